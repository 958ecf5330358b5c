package com.bribevan.smartlogistics.carrier.bean;

import com.bribevan.smartlogistics.carrier.base.BaseBean;

/**
 * Result of GET wallet/account/v2/phone/unanimous. Only the inherited code and message are read.
 */
public class WalletAccountPhoneUnanimousResult extends BaseBean {

    @Override
    public String toString() {
        return "WalletAccountPhoneUnanimousResult{" +
                "code=" + code +
                ", message='" + message + '\'' +
                '}';
    }
}
