package com.bribevan.smartlogistics.carrier.bean;

/**
 * Request body for a withdrawal to a bound bank card (POST wallet/withdrawal/apply). amount is in
 * yuan; password is the wallet payment password.
 */
public class WithdrawalApplyAsk {

    private double amount;
    private long bankCardId;
    private String password;

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public long getBankCardId() {
        return bankCardId;
    }

    public void setBankCardId(long bankCardId) {
        this.bankCardId = bankCardId;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    @Override
    public String toString() {
        return "WithdrawalApplyAsk{" +
                "amount=" + amount +
                ", bankCardId=" + bankCardId +
                ", password='" + password + '\'' +
                '}';
    }
}
