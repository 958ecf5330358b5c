/*
 * Adds no fields to BaseBean; it only overrides toString to print the inherited code and message.
 */
package com.bribevan.smartlogistics.carrier.bean;

import com.bribevan.smartlogistics.carrier.base.BaseBean;

/**
 * 抢单结果
 */
public class CrirPalletsGrabResult extends BaseBean{


    @Override
    public String toString() {
        return "CrirPalletsGrabResult{" +
                "code=" + code +
                ", message='" + message + '\'' +
                '}';
    }
}
