/*
 * Response for the offline recharge card-number check. It carries only BaseBean's code and
 * message, and toString prints just those two.
 */
package com.bribevan.smartlogistics.carrier.bean;

import com.bribevan.smartlogistics.carrier.base.BaseBean;

/**
 * 线下充值校验卡号
 */
public class AccountRechargeCheckResult extends BaseBean {
@Override
public String toString() {
    return "AccountRechargeResult{" +
            "code=" + code +
            ", message='" + message + '\'' +
            '}';
}
}
