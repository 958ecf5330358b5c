package com.bribevan.smartlogistics.carrier.bean;

import com.bribevan.smartlogistics.carrier.base.BaseBean;

/**
 * Result of GET user/profile/promo-code. data is the user's invite code, appended to shared
 * activity links; the screen treats an empty value as an error.
 */
public class ProfilePromoCodeResult extends BaseBean {

    private String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "ProfilePromoCodeResult{" +
                "data='" + data + '\'' +
                ", code=" + code +
                ", message='" + message + '\'' +
                '}';
    }
}
