/*
 * Holds the bank-card deletion response with only the inherited code and message; toString prints
 * those two values.
 */
package com.bribevan.smartlogistics.carrier.bean;

import com.bribevan.smartlogistics.carrier.base.BaseBean;

/**
 * [运营删除银行卡]响应对象 
 * 
 */
public class DelBankCardResult extends BaseBean {

    @Override
    public String toString() {
        return "DelBankCardResult{" +
                "code=" + code +
                ", message='" + message + '\'' +
                '}';
    }
}
