package com.bribevan.smartlogistics.carrier.bean;

/**
 * One consignor row of the local list in MyOwnerActivity: avatar url, name, a short description and
 * the phone number. Built only through the constructor.
 */
public class MyOwnerBean {

    private String url;
    private String name;
    private String desc;
    private String phone;

    public MyOwnerBean(String url, String name, String desc, String phone) {
        this.url = url;
        this.name = name;
        this.desc = desc;
        this.phone = phone;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    @Override
    public String toString() {
        return "MyOwnerBean{" +
                "url='" + url + '\'' +
                ", name='" + name + '\'' +
                ", desc='" + desc + '\'' +
                ", phone='" + phone + '\'' +
                '}';
    }
}
