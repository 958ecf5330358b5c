/*
 * Holds one nickname string with a plain getter and setter; toString wraps it in single quotes,
 * and an unset value prints as null.
 */
package com.bribevan.smartlogistics.carrier.bean;

/**
 * Request body for changing the nickname (PUT user/profile/carrier/nickname).
 */
public class ProfileNicknameAsk {

    private String nickname;

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    @Override
    public String toString() {
        return "ProfileNicknameAsk{" +
                "nickname='" + nickname + '\'' +
                '}';
    }
}
