package com.bribevan.smartlogistics.carrier.bean;

import com.bribevan.smartlogistics.carrier.base.BaseBean;

/**
 * Result of POST crir/wharf/arrive/{wharfOrderId} (report arrival at the booked wharf). Only the
 * inherited code and message are read.
 */
public class wharfArriveResult extends BaseBean {

    @Override
    public String toString() {
        return "wharfArriveResult{" +
                "code=" + code +
                ", message='" + message + '\'' +
                '}';
    }
}
