package com.bribevan.smartlogistics.carrier.bean;

/**
 * Request body for setting the login password after the first SMS login (POST
 * user/profile/password).
 */
public class SetProfilePasswordAsk {

    private String password;

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    @Override
    public String toString() {
        return "SetProfilePasswordAsk{" +
                "password='" + password + '\'' +
                '}';
    }
}
