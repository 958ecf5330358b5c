package com.bribevan.smartlogistics.carrier.bean;

import com.bribevan.smartlogistics.carrier.base.BaseBean;

/**
 * Result of GET cfg/shipxy/getMmsiByParamters. Only the inherited code and message are read.
 */
public class ShipxyGetMmsiByParamtersResult extends BaseBean {

    @Override
    public String toString() {
        return "ShipxyGetMmsiByParamtersResult{" +
                "code=" + code +
                ", message='" + message + '\'' +
                '}';
    }
}
