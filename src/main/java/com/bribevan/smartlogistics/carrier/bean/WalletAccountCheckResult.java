package com.bribevan.smartlogistics.carrier.bean;

import com.bribevan.smartlogistics.carrier.base.BaseBean;

/**
 * Result of GET wallet/account/v2/check. Only the inherited code and message are read.
 */
public class WalletAccountCheckResult extends BaseBean {

    @Override
    public String toString() {
        return "WalletAccountCheckResult{" +
                "code=" + code +
                ", message='" + message + '\'' +
                '}';
    }
}
