/*
 * Holds the three strings sent for a password login: the user name, the password and the client
 * type. Every field is null until its setter runs, and the class does no checking of its own.
 * toString prints all three values by name, the password among them.
 */
package com.bribevan.smartlogistics.carrier.bean;

/**
 * [账号密码登录]请求对象
 * The body of POST user/login/username; the same values must go into the request's Sign.
 */
public class LoginUserNameAsk {

    private String username;//用户名（手机号）
    private String password;//密码
    private String clientType;//客户端类型：carrier

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getClientType() {
        return clientType;
    }

    public void setClientType(String clientType) {
        this.clientType = clientType;
    }

    @Override
    public String toString() {
        return "LoginUserNameAsk{" +
                "username='" + username + '\'' +
                ", password='" + password + '\'' +
                ", clientType='" + clientType + '\'' +
                '}';
    }
}
