package com.bribevan.smartlogistics.carrier.bean;

/**
 * [运单支付申请]请求对象
 * Declared by the unused v2 pay endpoint only; no caller fills it.
 */
public class cnorOrdersPayApplyAsk {

    @Override
    public String toString() {
        return "cnorOrdersPayApplyAsk{" +
                '}';
    }
}
