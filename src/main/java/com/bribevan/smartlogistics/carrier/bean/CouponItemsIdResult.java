package com.bribevan.smartlogistics.carrier.bean;

import com.bribevan.smartlogistics.carrier.base.BaseBean;

/**
 * [优惠券详情]响应对象
 * Carries only the inherited code and message; no caller reads a payload.
 */
public class CouponItemsIdResult extends BaseBean {

    @Override
    public String toString() {
        return "CouponItemsIdResult{" +
                "code=" + code +
                ", message='" + message + '\'' +
                '}';
    }
}
