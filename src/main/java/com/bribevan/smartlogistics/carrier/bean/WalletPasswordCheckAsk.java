package com.bribevan.smartlogistics.carrier.bean;

/**
 * Request body for checking the wallet payment password (POST wallet/password/check) before a card
 * is bound or removed.
 */
public class WalletPasswordCheckAsk {

    private String password;

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    @Override
    public String toString() {
        return "WalletPasswordCheckAsk{" +
                "password='" + password + '\'' +
                '}';
    }
}
