/*
 * Mutable request holder for adding a transporter. It holds a text licence number, name and
 * registry, long ids for the type, the monitor and three option fields, and eight measurements
 * stored as double. Nothing is validated, rounded or defaulted beyond Java's zero and null, so
 * unset ids read as 0 and unset measurements as 0.0. It has no toString of its own, so logging an
 * instance prints only the class name and hash code.
 */
package com.bribevan.smartlogistics.carrier.bean;

public class ProfileTransporterAddAsk {
    //* @param licenseNo 执照编号
    //     * @param name 船舶名
    //     * @param registry 船籍港
    //     * @param type 船舶类型id
    //     * @param monitor 用章人id（可从对外的机构详情接口获取）
    //     * @param cockpitType 驾驶室类型id（从字典接口获取）
    //     * @param coverDevice 直立导板id（从字典接口获取）
    //     * @param draftType 吃水刻画方式id（从字典接口获取）
    //     * @param dwct 载重吨（浮点型，一位小数，单位：吨）
    //     * @param depth 型深（浮点型，一位小数，单位：米）
    //     * @param length 总长（浮点型，一位小数，单位：米）
    //     * @param width 型宽（浮点型，一位小数，单位：米）
    //     * @param holdDepth 货舱型深（浮点型，两位小数，单位：米）
    //     * @param holdLength 货舱总长（浮点型，两位小数，单位：米）
    //     * @param holdWidth 型宽（浮点型，两位小数，单位：米）
    //     * @param fullDraft 满载吃水（浮点型，两位小数，单位：米）

    private long transportOrgId;

    /**
     * Text fields stay null until set; no trimming or length check happens here.
     */
    private String licenseNo;
    private String name;
    private String registry;
    /**
     * Ids are primitive longs, so an id that was never set cannot be told apart from an explicit
     * 0.
     */
    private long type;
    private long monitor;

    /**
     * Each of these holds an option id as a long, not its label, so the caller must resolve a
     * chosen label to its id before setting it.
     */
    private long cockpitType;
    private long coverDevice;
    private long draftType;
    /**
     * The doubles keep whatever precision the caller passes; the one- and two-decimal limits noted
     * above are not applied here, so 12.345 stays 12.345 unless it is rounded before setting.
     */
    private double dwct;
    private double depth;
    private double length;
    private double width;
    private double holdDepth;
    private double holdLength;
    private double holdWidth;
    private double fullDraft;

    public long getMonitor() {
        return monitor;
    }

    public void setMonitor(long monitor) {
        this.monitor = monitor;
    }

    public long getTransportOrgId() {
        return transportOrgId;
    }

    public void setTransportOrgId(long transportOrgId) {
        this.transportOrgId = transportOrgId;
    }

    public long getType() {
        return type;
    }

    public void setType(long type) {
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
}
