package com.bribevan.smartlogistics.carrier.bean;

import com.bribevan.smartlogistics.carrier.base.BaseBean;

/**
 * Result of GET wallet/account/v2/sign/check. Only the inherited code and message are read.
 */
public class WalletAccountSignCheckResult extends BaseBean {

    @Override
    public String toString() {
        return "WalletAccountSignCheckResult{" +
                "code=" + code +
                ", message='" + message + '\'' +
                '}';
    }
}
