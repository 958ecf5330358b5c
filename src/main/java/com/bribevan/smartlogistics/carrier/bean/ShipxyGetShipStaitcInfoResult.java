package com.bribevan.smartlogistics.carrier.bean;

import com.bribevan.smartlogistics.carrier.base.BaseBean;

/**
 * Result of GET cfg/shipxy/getShipStaitcInfo. Only the inherited code and message are read.
 */
public class ShipxyGetShipStaitcInfoResult extends BaseBean {

    @Override
    public String toString() {
        return "ShipxyGetShipStaitcInfoResult{" +
                "code=" + code +
                ", message='" + message + '\'' +
                '}';
    }
}
