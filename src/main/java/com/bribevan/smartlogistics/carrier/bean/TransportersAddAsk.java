/*
 * Request payload for adding a transporter. It holds a type code, a license number, a name and a
 * registry, plus three option codes held as longs. It also holds a deadweight value, overall and
 * hold dimensions, and a full-load draft. It is a plain mutable holder whose setters store values
 * unchecked. Any field never set keeps Java's default, 0 for numbers and null for strings, and
 * stays that way in the object.
 */
package com.bribevan.smartlogistics.carrier.bean;

public class TransportersAddAsk {

    /**
     * Integer code whose meaning is defined outside this class and is not checked here.
     */
    private int type;
    private String licenseNo;
    private String name;
    private String registry;

    /**
     * These three are numeric option codes rather than text; any that are never set stay 0.
     */
    private long cockpitType;
    private long coverDevice;
    private long draftType;

    /**
     * The doubles accept any value, negatives and NaN included, since no setter validates.
     */
    private double dwct;
    private double depth;
    private double length;
    private double width;
    /**
     * The hold measurements are separate from the overall depth, length and width above and are
     * set independently of them.
     */
    private double holdDepth;
    private double holdLength;
    private double holdWidth;

    /**
     * Stored as given; this class derives nothing from it and does not compare it with depth.
     */
    private double fullDraft;


    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getLicenseNo() {
        return licenseNo;
    }

    public void setLicenseNo(String licenseNo) {
        this.licenseNo = licenseNo;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRegistry() {
        return registry;
    }

    public void setRegistry(String registry) {
        this.registry = registry;
    }

    public long getCockpitType() {
        return cockpitType;
    }

    public void setCockpitType(long cockpitType) {
        this.cockpitType = cockpitType;
    }

    public long getCoverDevice() {
        return coverDevice;
    }

    public void setCoverDevice(long coverDevice) {
        this.coverDevice = coverDevice;
    }

    public long getDraftType() {
        return draftType;
    }

    public void setDraftType(long draftType) {
        this.draftType = draftType;
    }

    public double getDwct() {
        return dwct;
    }

    public void setDwct(double dwct) {
        this.dwct = dwct;
    }

    public double getDepth() {
        return depth;
    }

    public void setDepth(double depth) {
        this.depth = depth;
    }

    public double getLength() {
        return length;
    }

    public void setLength(double length) {
        this.length = length;
    }

    public double getWidth() {
        return width;
    }

    public void setWidth(double width) {
        this.width = width;
    }

    public double getHoldDepth() {
        return holdDepth;
    }

    public void setHoldDepth(double holdDepth) {
        this.holdDepth = holdDepth;
    }

    public double getHoldLength() {
        return holdLength;
    }

    public void setHoldLength(double holdLength) {
        this.holdLength = holdLength;
    }

    public double getHoldWidth() {
        return holdWidth;
    }

    public void setHoldWidth(double holdWidth) {
        this.holdWidth = holdWidth;
    }

    public double getFullDraft() {
        return fullDraft;
    }

    public void setFullDraft(double fullDraft) {
        this.fullDraft = fullDraft;
    }

    /**
     * Prints all fifteen fields in declaration order, quoting only the three string fields,
     * licenseNo, name and registry.
     */
    @Override
    public String toString() {
        return "TransportersAddAsk{" +
                "type=" + type +
                ", licenseNo='" + licenseNo + '\'' +
                ", name='" + name + '\'' +
                ", registry='" + registry + '\'' +
                ", cockpitType=" + cockpitType +
                ", coverDevice=" + coverDevice +
                ", draftType=" + draftType +
                ", dwct=" + dwct +
                ", depth=" + depth +
                ", length=" + length +
                ", width=" + width +
                ", holdDepth=" + holdDepth +
                ", holdLength=" + holdLength +
                ", holdWidth=" + holdWidth +
                ", fullDraft=" + fullDraft +
                '}';
    }
}
