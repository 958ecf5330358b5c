package com.bribevan.smartlogistics.carrier.bean;

import com.bribevan.smartlogistics.carrier.base.BaseBean;

/**
 * Result of POST wallet/account/v2/pay-pwd/check. Only the inherited code and message are read.
 */
public class WalletAccountPaypwdSetResult extends BaseBean {

    @Override
    public String toString() {
        return "WalletAccountPaypwdSetResult{" +
                "code=" + code +
                ", message='" + message + '\'' +
                '}';
    }
}
