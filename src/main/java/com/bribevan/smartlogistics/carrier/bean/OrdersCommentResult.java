package com.bribevan.smartlogistics.carrier.bean;

import com.bribevan.smartlogistics.carrier.base.BaseBean;

/**
 * Result of POST crir/waybills/{id}/comment (rating a consignor). Only the inherited code and
 * message are read.
 */
public class OrdersCommentResult extends BaseBean {

    @Override
    public String toString() {
        return "OrdersCommentResult{" +
                "code=" + code +
                ", message='" + message + '\'' +
                '}';
    }
}
