package com.bribevan.smartlogistics.carrier.bean;

/**
 * [解绑银行卡]请求对象
 * The wallet password that confirms the unbinding (DELETE wallet/bank-cards/{id}).
 */
public class DelBankCardAsk {

    private String password;//支付密码

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    @Override
    public String toString() {
        return "DelBankCardAsk{" +
                "password='" + password + '\'' +
                '}';
    }
}
