package com.bribevan.smartlogistics.carrier.bean;

/**
 * [钱包充值]请求对象
 * The body of POST wallet/recharge; the same values must go into the request's Sign.
 */
public class AccountRechargeAsk {

    private double amount;//充值金额
    private String payMode;//支付方式，如 weixin

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public String getPayMode() {
        return payMode;
    }

    public void setPayMode(String payMode) {
        this.payMode = payMode;
    }

    @Override
    public String toString() {
        return "AccountRechargeAsk{" +
                "amount=" + amount +
                ", payMode='" + payMode + '\'' +
                '}';
    }
}
