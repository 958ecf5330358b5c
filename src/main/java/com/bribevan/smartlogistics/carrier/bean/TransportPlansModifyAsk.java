/*
 * Request payload for changing a transport plan. It holds a transporter id, a plan name, a
 * deadweight range, a vacancy time with a validity period in days, and origin and target regions,
 * each region kept as both an id and a display name. It is a plain mutable holder whose setters
 * store values exactly as given and check nothing, so every rule about the values rests with
 * whoever fills it in.
 */
package com.bribevan.smartlogistics.carrier.bean;

public class TransportPlansModifyAsk {

    private long transporterId;
    private String name;
    /**
     * The setters accept any pair of values, so keeping minDwt no greater than maxDwt is up to the
     * caller.
     */
    private double minDwt;
    private double maxDwt;
    /**
     * Kept as a string; no parsing or format check of it happens in this class.
     */
    private String vacantTime;
    private int validDays;
    /**
     * Each region travels twice, as an id and as a name, and the two are set independently of each
     * other.
     */
    private long originRegionId;
    private String originRegionName;
    private long targetRegionId;
    private String targetRegionName;


    public long getTransporterId() {
        return transporterId;
    }

    public void setTransporterId(long transporterId) {
        this.transporterId = transporterId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public double getMinDwt() {
        return minDwt;
    }

    public void setMinDwt(double minDwt) {
        this.minDwt = minDwt;
    }

    public double getMaxDwt() {
        return maxDwt;
    }

    public void setMaxDwt(double maxDwt) {
        this.maxDwt = maxDwt;
    }

    public String getVacantTime() {
        return vacantTime;
    }

    public void setVacantTime(String vacantTime) {
        this.vacantTime = vacantTime;
    }

    public int getValidDays() {
        return validDays;
    }

    public void setValidDays(int validDays) {
        this.validDays = validDays;
    }

    public long getOriginRegionId() {
        return originRegionId;
    }

    public void setOriginRegionId(long originRegionId) {
        this.originRegionId = originRegionId;
    }

    public String getOriginRegionName() {
        return originRegionName;
    }

    public void setOriginRegionName(String originRegionName) {
        this.originRegionName = originRegionName;
    }

    public long getTargetRegionId() {
        return targetRegionId;
    }

    public void setTargetRegionId(long targetRegionId) {
        this.targetRegionId = targetRegionId;
    }

    public String getTargetRegionName() {
        return targetRegionName;
    }

    public void setTargetRegionName(String targetRegionName) {
        this.targetRegionName = targetRegionName;
    }

    /**
     * Lists every field; string fields are wrapped in single quotes, and a null string prints as
     * 'null'.
     */
    @Override
    public String toString() {
        return "TransportPlansModifyAsk{" +
                "transporterId=" + transporterId +
                ", name='" + name + '\'' +
                ", minDwt=" + minDwt +
                ", maxDwt=" + maxDwt +
                ", vacantTime='" + vacantTime + '\'' +
                ", validDays=" + validDays +
                ", originRegionId=" + originRegionId +
                ", originRegionName='" + originRegionName + '\'' +
                ", targetRegionId=" + targetRegionId +
                ", targetRegionName='" + targetRegionName + '\'' +
                '}';
    }
}
