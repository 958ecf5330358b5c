package com.bribevan.smartlogistics.carrier.bean;

import com.bribevan.smartlogistics.carrier.base.BaseBean;

/**
 * Result of POST wallet/account/v2/pay-pwd/modify. Only the inherited code and message are read.
 */
public class WalletAccountPaypwdMdyResult extends BaseBean {

    @Override
    public String toString() {
        return "WalletAccountPaypwdMdyResult{" +
                "code=" + code +
                ", message='" + message + '\'' +
                '}';
    }
}
