package com.bribevan.smartlogistics.carrier.bean;

/**
 * Request body for resetting a forgotten login password (POST user/password): the mobile, the SMS
 * code sent to it and the new password.
 */
public class UserPasswordAsk {

    private String mobile;
    private String captcha;
    private String password;

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getCaptcha() {
        return captcha;
    }

    public void setCaptcha(String captcha) {
        this.captcha = captcha;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    @Override
    public String toString() {
        return "UserPasswordAsk{" +
                "mobile='" + mobile + '\'' +
                ", captcha='" + captcha + '\'' +
                ", password='" + password + '\'' +
                '}';
    }
}
