package com.bribevan.smartlogistics.carrier.bean;

import com.bribevan.smartlogistics.carrier.base.BaseBean;

/**
 * Result of POST crir/wharf/passage/{wharfOrderId} (set off to the booked wharf). Only the
 * inherited code and message are read.
 */
public class WharfPassageResult extends BaseBean {

    @Override
    public String toString() {
        return "WharfPassageResult{" +
                "code=" + code +
                ", message='" + message + '\'' +
                '}';
    }
}
