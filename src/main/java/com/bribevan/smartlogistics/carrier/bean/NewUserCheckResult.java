package com.bribevan.smartlogistics.carrier.bean;

import com.bribevan.smartlogistics.carrier.base.BaseBean;

/**
 * Result of GET wallet/coupon-items/new-user/check (has the new user's coupon been taken).
 */
public class NewUserCheckResult extends BaseBean {

    /**
     * true: 新人券已领取
     */
    private boolean data;

    public boolean isData() {
        return data;
    }

    public void setData(boolean data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "NewUserCheckResult{" +
                "code=" + code +
                ", message='" + message + '\'' +
                ", data=" + data +
                '}';
    }
}
