// Stand-in for the Baidu OCR SDK model (com.baidu.ocr.sdk.model.IDCardResult): holds only the members the app calls,
// plus setters so the OCR stand-in (com.baidu.ocr.sdk.OCR) can fill it. idCardSide is "front" or "back".
package com.baidu.ocr.sdk.model;

/**
 * Plain holder: each getter returns what its setter last stored, null until set; toString lists
 * every field, a Word printing as its text and an unset one as null.
 */
public class IDCardResult {
    private String idCardSide;
    private Word address, idNumber, birthday, name, gender, ethnic, signDate, expiryDate, issueAuthority;

    public String getIdCardSide() { return idCardSide; }
    public void setIdCardSide(String idCardSide) { this.idCardSide = idCardSide; }
    public Word getAddress() { return address; }
    public void setAddress(Word address) { this.address = address; }
    public Word getIdNumber() { return idNumber; }
    public void setIdNumber(Word idNumber) { this.idNumber = idNumber; }
    public Word getBirthday() { return birthday; }
    public void setBirthday(Word birthday) { this.birthday = birthday; }
    public Word getName() { return name; }
    public void setName(Word name) { this.name = name; }
    public Word getGender() { return gender; }
    public void setGender(Word gender) { this.gender = gender; }
    public Word getEthnic() { return ethnic; }
    public void setEthnic(Word ethnic) { this.ethnic = ethnic; }
    public Word getSignDate() { return signDate; }
    public void setSignDate(Word signDate) { this.signDate = signDate; }
    public Word getExpiryDate() { return expiryDate; }
    public void setExpiryDate(Word expiryDate) { this.expiryDate = expiryDate; }
    public Word getIssueAuthority() { return issueAuthority; }
    public void setIssueAuthority(Word issueAuthority) { this.issueAuthority = issueAuthority; }

    @Override
    public String toString() {
        return "IDCardResult{idCardSide=" + idCardSide + ", name=" + name + ", gender=" + gender + ", ethnic=" + ethnic
                + ", birthday=" + birthday + ", address=" + address + ", idNumber=" + idNumber + ", issueAuthority="
                + issueAuthority + ", signDate=" + signDate + ", expiryDate=" + expiryDate + '}';
    }
}
