/*
 * Holds the three strings sent for a code login: the mobile number, the SMS code and the client
 * type. Every field is null until its setter runs, and nothing here checks format or length.
 * toString prints all three values by name.
 */
package com.bribevan.smartlogistics.carrier.bean;

/**
 * [手机验证码登录]请求对象
 * The body of POST user/login/mobile; the same values must go into the request's Sign.
 */
public class LoginMobileAsk {

    private String mobile;//手机号
    private String captcha;//验证码
    private String clientType;//客户端类型：carrier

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

    public String getClientType() {
        return clientType;
    }

    public void setClientType(String clientType) {
        this.clientType = clientType;
    }

    @Override
    public String toString() {
        return "LoginMobileAsk{" +
                "mobile='" + mobile + '\'' +
                ", captcha='" + captcha + '\'' +
                ", clientType='" + clientType + '\'' +
                '}';
    }
}
