package com.bribevan.smartlogistics.carrier.bean;

import com.bribevan.smartlogistics.carrier.base.BaseBean;

/**
 * Result of GET user/promoter/check. data is 1 when the user is a promoter; other values (the
 * invitation screen also knows 3) mean not. isData is the same test as a boolean.
 */
public class UserPromoterCheckResult extends BaseBean {

    private int data;

    public int getData() {
        return data;
    }

    public void setData(int data) {
        this.data = data;
    }

    /**
     * True only for data 1, so an unset value reads as not a promoter.
     */
    public boolean isData() {
        return data == 1;
    }

    @Override
    public String toString() {
        return "UserPromoterCheckResult{" +
                "data=" + data +
                ", code=" + code +
                ", message='" + message + '\'' +
                '}';
    }
}
