package com.bribevan.smartlogistics.carrier.bean;

import com.bribevan.smartlogistics.carrier.base.BaseBean;

/**
 * [优惠券类型详情]响应对象
 * Carries only the inherited code and message; no caller reads a payload.
 */
public class CouponCatgsIdResult extends BaseBean {

    @Override
    public String toString() {
        return "CouponCatgsIdResult{" +
                "code=" + code +
                ", message='" + message + '\'' +
                '}';
    }
}
