/*
 * Request body for sending a bank-card verification code. It holds the cardholder's name, ID
 * number, the phone number registered with the bank, and the card number, all as strings that the
 * bean never checks or formats. toString prints all four values in full.
 */
package com.bribevan.smartlogistics.carrier.bean;

public class BankCardsCodeSendAsk {

    /**
     * Each of the four fields is null until its setter runs; toString renders an unset value as
     * 'null' inside the quotes.
     */
    private String cardHolder;//持卡人姓名
    private String idCardNo;//持卡人身份证号
    private String bankCardPhoneNum;//银行卡预留手机
    private String cardNo;//银行卡号

    public String getCardHolder() {
        return cardHolder;
    }

    public void setCardHolder(String cardHolder) {
        this.cardHolder = cardHolder;
    }

    public String getIdCardNo() {
        return idCardNo;
    }

    public void setIdCardNo(String idCardNo) {
        this.idCardNo = idCardNo;
    }

    public String getBankCardPhoneNum() {
        return bankCardPhoneNum;
    }

    public void setBankCardPhoneNum(String bankCardPhoneNum) {
        this.bankCardPhoneNum = bankCardPhoneNum;
    }

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    @Override
    public String toString() {
        return "BankCardsCodeSendAsk{" +
                "cardHolder='" + cardHolder + '\'' +
                ", idCardNo='" + idCardNo + '\'' +
                ", bankCardPhoneNum='" + bankCardPhoneNum + '\'' +
                ", cardNo='" + cardNo + '\'' +
                '}';
    }
}
