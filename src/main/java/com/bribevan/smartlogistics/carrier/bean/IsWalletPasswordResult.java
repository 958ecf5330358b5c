package com.bribevan.smartlogistics.carrier.bean;

import com.bribevan.smartlogistics.carrier.base.BaseBean;

/**
 * [是否设置支付密码]响应对象
 * The answer is the code alone: 200000 when a wallet password is set, 421436 when not.
 */
public class IsWalletPasswordResult extends BaseBean {

    @Override
    public String toString() {
        return "IsWalletPasswordResult{" +
                "code=" + code +
                ", message='" + message + '\'' +
                '}';
    }
}
