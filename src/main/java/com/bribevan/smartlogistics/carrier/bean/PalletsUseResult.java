package com.bribevan.smartlogistics.carrier.bean;

import com.bribevan.smartlogistics.carrier.base.BaseBean;

/**
 * Result of GET pallets/{id}. Only the inherited code and message are read.
 */
public class PalletsUseResult extends BaseBean {

    @Override
    public String toString() {
        return "PalletsUseResult{" +
                "code=" + code +
                ", message='" + message + '\'' +
                '}';
    }
}
