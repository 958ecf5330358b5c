package com.bribevan.smartlogistics.carrier.bean;

import com.bribevan.smartlogistics.carrier.base.BaseBean;

/**
 * Result of PUT crir/waybills/{id}/cancel. Only the inherited code and message are read; success is
 * code 200000.
 */
public class OrdersCancelResult extends BaseBean {

    @Override
    public String toString() {
        return "OrdersCancelResult{" +
                "code=" + code +
                ", message='" + message + '\'' +
                '}';
    }
}
