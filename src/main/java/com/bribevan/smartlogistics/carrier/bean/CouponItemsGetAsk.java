/*
 * Request wrapping one coupon category id. The only constructor requires the id, and
 * setCouponCatgId can replace it later.
 */
package com.bribevan.smartlogistics.carrier.bean;

/**
 * 获取可领取的优惠券实例
 */
public class CouponItemsGetAsk {

    private long couponCatgId;

    public long getCouponCatgId() {
        return couponCatgId;
    }

    public void setCouponCatgId(long couponCatgId) {
        this.couponCatgId = couponCatgId;
    }

    public CouponItemsGetAsk(long couponCatgId) {
        this.couponCatgId = couponCatgId;
    }
}
