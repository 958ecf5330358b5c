package com.bribevan.smartlogistics.carrier.bean;

/**
 * [账户提现]请求对象
 * No caller fills this body yet; it is only passed through and logged.
 */
public class AccountWithdrawalAsk {

    @Override
    public String toString() {
        return "AccountWithdrawalAsk{" +
                '}';
    }
}
