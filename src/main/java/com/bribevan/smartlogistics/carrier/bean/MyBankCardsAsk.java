/*
 * Collects the five values sent to bind a card: the bank's numeric id, the holder name, the card
 * number, the identity card number and the payment password. Each is set through its own setter,
 * and nothing here validates any of them. toString prints each field by name, including the card
 * number, the identity number and the password.
 */
package com.bribevan.smartlogistics.carrier.bean;

/**
 * Request body for binding a bank card to the wallet (POST wallet/bank-cards). password is the
 * wallet payment password, sent as typed.
 */
public class MyBankCardsAsk {

    /**
     * A primitive long, so an unset bank id holds 0, not null.
     */
    private long bankId;
    private String cardHolder;
    private String cardNo;
    private String idCardNo;
    private String password;

    public long getBankId() {
        return bankId;
    }

    public void setBankId(long bankId) {
        this.bankId = bankId;
    }

    public String getCardHolder() {
        return cardHolder;
    }

    public void setCardHolder(String cardHolder) {
        this.cardHolder = cardHolder;
    }

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public String getIdCardNo() {
        return idCardNo;
    }

    public void setIdCardNo(String idCardNo) {
        this.idCardNo = idCardNo;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    @Override
    public String toString() {
        return "MyBankCardsAsk{" +
                "bankId=" + bankId +
                ", cardHolder='" + cardHolder + '\'' +
                ", cardNo='" + cardNo + '\'' +
                ", idCardNo='" + idCardNo + '\'' +
                ", password='" + password + '\'' +
                '}';
    }
}
