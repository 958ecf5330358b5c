/*
 * Response for an account withdrawal. It carries only BaseBean's code and message, and toString
 * prints those two fields.
 */
package com.bribevan.smartlogistics.carrier.bean;

import com.bribevan.smartlogistics.carrier.base.BaseBean;

/**
 * 用户账户提现
 */
public class AccountWithdrawalResult extends BaseBean {
@Override
public String toString() {
    return "AccountRechargeResult{" +
            "code=" + code +
            ", message='" + message + '\'' +
            '}';
}
}
