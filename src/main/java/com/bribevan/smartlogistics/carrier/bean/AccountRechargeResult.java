package com.bribevan.smartlogistics.carrier.bean;

import com.bribevan.smartlogistics.carrier.base.BaseBean;

/**
 * [钱包充值]响应对象
 * Carries only the inherited code and message; the screen only reports success.
 */
public class AccountRechargeResult extends BaseBean {

    @Override
    public String toString() {
        return "AccountRechargeResult{" +
                "code=" + code +
                ", message='" + message + '\'' +
                '}';
    }
}
