/*
 * Response to claiming a coupon. It carries only BaseBean's code and message, and toString prints
 * exactly those two.
 */
package com.bribevan.smartlogistics.carrier.bean;

import com.bribevan.smartlogistics.carrier.base.BaseBean;

/**
 * 领取优惠券实例
 */
public class CouponItemsGetResult extends BaseBean {

    @Override
    public String toString() {
        return "CouponItemsGetResult{" +
                "code=" + code +
                ", message='" + message + '\'' +
                '}';
    }
}
