// Stand-in for the Baidu OCR SDK model (com.baidu.ocr.sdk.model.BankCardResult): holds only the members the app calls,
// plus setters so the OCR stand-in can fill it.
package com.baidu.ocr.sdk.model;

public class BankCardResult {
    public enum BankCardType { Unknown, Debit, Credit }

    private String bankCardNumber;
    private BankCardType bankCardType;
    private String bankName;

    public String getBankCardNumber() { return bankCardNumber; }
    public void setBankCardNumber(String bankCardNumber) { this.bankCardNumber = bankCardNumber; }
    public BankCardType getBankCardType() { return bankCardType; }
    public void setBankCardType(BankCardType bankCardType) { this.bankCardType = bankCardType; }
    public String getBankName() { return bankName; }
    public void setBankName(String bankName) { this.bankName = bankName; }
}
