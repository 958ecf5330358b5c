package com.bribevan.smartlogistics.carrier.bean;

/**
 * Request body for setting the wallet payment password (POST wallet/password): the profile mobile,
 * the SMS code sent to it and the new six-digit password.
 */
public class SetAccountPasswordAsk {

    private String mobile;
    private String password;
    private String captcha;

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getCaptcha() {
        return captcha;
    }

    public void setCaptcha(String captcha) {
        this.captcha = captcha;
    }

    @Override
    public String toString() {
        return "SetAccountPasswordAsk{" +
                "mobile='" + mobile + '\'' +
                ", password='" + password + '\'' +
                ", captcha='" + captcha + '\'' +
                '}';
    }
}
