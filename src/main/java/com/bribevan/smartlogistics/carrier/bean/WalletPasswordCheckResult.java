package com.bribevan.smartlogistics.carrier.bean;

import com.bribevan.smartlogistics.carrier.base.BaseBean;

/**
 * Result of POST wallet/password/check. Only the inherited code and message are read: 200000 means
 * the password matched.
 */
public class WalletPasswordCheckResult extends BaseBean {

    @Override
    public String toString() {
        return "WalletPasswordCheckResult{" +
                "code=" + code +
                ", message='" + message + '\'' +
                '}';
    }
}
