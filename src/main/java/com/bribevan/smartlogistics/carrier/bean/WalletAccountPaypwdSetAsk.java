package com.bribevan.smartlogistics.carrier.bean;

/**
 * Request body asking for the page that sets the v2 wallet pay password (POST
 * wallet/account/v2/pay-pwd/check). The view model also signs the three values.
 */
public class WalletAccountPaypwdSetAsk {

    private String newPhoneNum;
    private String idCard;
    private String accountName;

    public String getNewPhoneNum() {
        return newPhoneNum;
    }

    public void setNewPhoneNum(String newPhoneNum) {
        this.newPhoneNum = newPhoneNum;
    }

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public String getAccountName() {
        return accountName;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    @Override
    public String toString() {
        return "WalletAccountPaypwdSetAsk{" +
                "newPhoneNum='" + newPhoneNum + '\'' +
                ", idCard='" + idCard + '\'' +
                ", accountName='" + accountName + '\'' +
                '}';
    }
}
