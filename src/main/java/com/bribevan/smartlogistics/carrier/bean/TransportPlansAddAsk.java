/*
 * Mutable request holder for a transport plan. It holds the transporter used, a plan name, a
 * weight range, a start date string with a day count, and origin and target regions, each given as
 * both id and name. Values are stored exactly as set; minDwt against maxDwt, the sign of validDays
 * and the date format are not cross-checked here. toString prints every field for logging.
 */
package com.bribevan.smartlogistics.carrier.bean;

public class TransportPlansAddAsk {
    //     * @param transporterId 运力id
//     * @param name 计划名称
//     * @param minDwt 货物最小总重量（可为小数，一位，单位：吨）
//     * @param maxDwt 货货物最大总重量（可为小数，一位，单位：吨）
//     * @param vacantTime 空闲时间（格式：yyyy-MM-dd）
//     * @param validDays 有效天数（整数数值）
//     * @param originRegionId 出发地区域id（二级）
//     * @param originRegionName 出发地区域名称（二级）
//     * @param targetRegionId 目的地区域id（二级）
//     * @param targetRegionName 目的地区域名称（二级）

    private long transporterId;
    private String name;
    /**
     * Both bounds default to 0.0, so a request built without setting them reads as a range from 0
     * to 0.
     */
    private double minDwt;
    private double maxDwt;
    /**
     * Kept as text, so the date is passed on in whatever form the caller formats it; this class
     * does no date parsing.
     */
    private String vacantTime;
    private int validDays;
    /**
     * Each region is an id plus a name, set separately; nothing ties them together, so setting one
     * without the other can leave them describing different regions.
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

    @Override
    public String toString() {
        return "TransportPlansAddAsk{" +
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
