package com.bribevan.smartlogistics.carrier.bean;

import com.bribevan.smartlogistics.carrier.base.BaseBean;

/**
 * [订单支付结果检测]响应对象
 * Carries only the inherited code and message; no caller reads a payload.
 */
public class CnorOrderIdPayCheckResult extends BaseBean {

    @Override
    public String toString() {
        return "CnorOrderIdPayCheckResult{" +
                "code=" + code +
                ", message='" + message + '\'' +
                '}';
    }
}
