/*
 * Holds one request's values as plain mutable fields: callers fill it through the setters, and
 * toString prints every field for logging. No method reads or checks another field, so setter
 * calls can come in any order. A field that is never set keeps its Java default, which is 0 or 0.0
 * for the numbers and null for the strings.
 */
package com.bribevan.smartlogistics.carrier.bean;

/**
 * Request body for publishing a pallet as a consignor (POST cnor/pallets). Ids, amounts and the
 * loading time are sent as set; nothing here checks them.
 */
public class OrdersConfirmdAsk {

    /**
     * The ids are primitive longs that default to 0, so an id that was never set looks the same
     * here as an explicit 0.
     */
    private long originId;
    private long targetId;
    private long cargoCatgId;
    private long cargoWeightId;
    /**
     * periodType is an int code and periodDays a long count; no code here ties one to the other,
     * so setting one leaves the other as it was.
     */
    private int periodType;
    private long periodDays;
    /**
     * Kept as a plain String, so its format is whatever the caller passes; nothing here parses or
     * checks it.
     */
    private String planLoadingTime;
    private String contact;
    private String phone;
    /**
     * The money fields are binary doubles, not exact decimals, so a value such as a sum of
     * fractions may not be stored exactly as written.
     */
    private double freightPerTon;
    private String remark;
    /**
     * planMaxAmount and planMinAmount are set on their own; nothing here keeps the minimum at or
     * below the maximum.
     */
    private double planMaxAmount;
    private double planMinAmount;
    private double depositAmount;

    public long getOriginId() {
        return originId;
    }

    public void setOriginId(long originId) {
        this.originId = originId;
    }

    public long getTargetId() {
        return targetId;
    }

    public void setTargetId(long targetId) {
        this.targetId = targetId;
    }

    public long getCargoCatgId() {
        return cargoCatgId;
    }

    public void setCargoCatgId(long cargoCatgId) {
        this.cargoCatgId = cargoCatgId;
    }

    public long getCargoWeightId() {
        return cargoWeightId;
    }

    public void setCargoWeightId(long cargoWeightId) {
        this.cargoWeightId = cargoWeightId;
    }

    public int getPeriodType() {
        return periodType;
    }

    public void setPeriodType(int periodType) {
        this.periodType = periodType;
    }

    public long getPeriodDays() {
        return periodDays;
    }

    public void setPeriodDays(long periodDays) {
        this.periodDays = periodDays;
    }

    public String getPlanLoadingTime() {
        return planLoadingTime;
    }

    public void setPlanLoadingTime(String planLoadingTime) {
        this.planLoadingTime = planLoadingTime;
    }

    public String getContact() {
        return contact;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public double getFreightPerTon() {
        return freightPerTon;
    }

    public void setFreightPerTon(double freightPerTon) {
        this.freightPerTon = freightPerTon;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public double getPlanMaxAmount() {
        return planMaxAmount;
    }

    public void setPlanMaxAmount(double planMaxAmount) {
        this.planMaxAmount = planMaxAmount;
    }

    public double getPlanMinAmount() {
        return planMinAmount;
    }

    public void setPlanMinAmount(double planMinAmount) {
        this.planMinAmount = planMinAmount;
    }

    public double getDepositAmount() {
        return depositAmount;
    }

    public void setDepositAmount(double depositAmount) {
        this.depositAmount = depositAmount;
    }

    /**
     * String fields are wrapped in single quotes and numbers print bare; a null string prints as
     * 'null' inside the quotes. The contact and phone values appear in the output exactly as they
     * were set.
     */
    @Override
    public String toString() {
        return "OrdersConfirmdAsk{" +
                "originId=" + originId +
                ", targetId=" + targetId +
                ", cargoCatgId=" + cargoCatgId +
                ", cargoWeightId=" + cargoWeightId +
                ", periodType=" + periodType +
                ", periodDays=" + periodDays +
                ", planLoadingTime='" + planLoadingTime + '\'' +
                ", contact='" + contact + '\'' +
                ", phone='" + phone + '\'' +
                ", freightPerTon=" + freightPerTon +
                ", remark='" + remark + '\'' +
                ", planMaxAmount=" + planMaxAmount +
                ", planMinAmount=" + planMinAmount +
                ", depositAmount=" + depositAmount +
                '}';
    }
}
