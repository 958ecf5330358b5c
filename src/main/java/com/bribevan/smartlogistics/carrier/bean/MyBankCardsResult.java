/*
 * Holds the bank-card query response with only the inherited code and message; toString prints
 * those two values.
 */
package com.bribevan.smartlogistics.carrier.bean;

import com.bribevan.smartlogistics.carrier.base.BaseBean;

/**
 * [运营获取银行卡]响应对象 
 * 
 */
public class MyBankCardsResult extends BaseBean{

    @Override
    public String toString() {
        return "AccountRechargeResult{" +
                "code=" + code +
                ", message='" + message + '\'' +
                '}';
    }
}
