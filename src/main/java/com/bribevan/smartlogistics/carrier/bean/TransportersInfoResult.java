/*
 * Response with one transporter's details; the outer class wraps a DataBean beside BaseBean's code
 * and message. DataBean keeps numeric codes for cockpit floor, cockpit type, cover device, ship
 * type and audit status. Each code is paired with a getter that turns it into Chinese display text
 * through a switch, falling back to a fixed default text for codes outside the known set. These
 * display getters read the stored fields on every call and keep no state, so a setter call changes
 * their next result.
 */
package com.bribevan.smartlogistics.carrier.bean;

import com.bribevan.smartlogistics.carrier.base.BaseBean;

import java.util.List;

public class TransportersInfoResult extends BaseBean {

    /**
     * Replaced wholesale by setData; getData returns this same object, so edits made through it
     * change this response.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Prints code and message from BaseBean first, then data.
     */
    @Override
    public String toString() {
        return "TransportersInfoResult{" +
                ", code=" + code +
                ", message='" + message + '\'' +
                "  data=" + data +
                '}';
    }

    /**
     * The code fields are primitives, so a code missing from the response reads as 0, and every
     * display getter below then returns its default text.
     */
    public static class DataBean {

        private long id;
        private String mmsi;
        private String name;
        private String alias;
        private int cockpitType;
        private int cockpitFloor;
        private int coverDevice;
        private int shipType;
        private double dwct;
        private double holdDepth;
        private double fullDraft;
        private int auditStatus;
        private String auditTime;
        private String auditRemark;
        private List<String> licensePhotos;
        /**
         * Read and written only through getIdle and setIdle; no display text is derived from it.
         */
        private int idle;

        public int getIdle() {
            return idle;
        }

        public void setIdle(int idle) {
            this.idle = idle;
        }

        public int getCockpitFloor() {
            return cockpitFloor;
        }

        /**
         * Maps codes 1 to 4 to floor labels: one and a half, two, two and a half, and three
         * floors. Any other code, such as 0 when the field was never set, yields "未知" (unknown).
         */
        public String getCockpitFloorStr() {
            switch (cockpitFloor) {
                case 1:
                    return "层半";
                case 2:
                    return "两层";
                case 3:
                    return "两层半";
                case 4:
                    return "三层";

                default:
                    return "未知";
            }
        }

        public void setCockpitFloor(int cockpitFloor) {
            this.cockpitFloor = cockpitFloor;
        }

        /**
         * Starts from the unknown-status sentence and overwrites it for codes 1 to 4: 1 approved,
         * 2 not submitted, 3 under review with a request to wait, 4 rejected. For example,
         * auditStatus 3 returns the under-review message, while 5 keeps the unknown sentence.
         */
        public String getAuditStatuStr() {
            String desc = "您上传的船舶资料审核状态未知";
            switch (getAuditStatus()) {
                case 1:
                    desc = "您上传的船舶资料审核通过";
                    break;
                case 2:
                    desc = "您上传的船舶资料未提交审核";
                    break;
                case 3:
                    desc = "您上传的船舶资料在审核中，请耐心等待...";
                    break;
                case 4:
                    desc = "您上传的船舶资料审核被拒绝";
                    break;
            }
            return desc;
        }

        /**
         * Gives short labels for the same four audit codes as getAuditStatuStr and "状态未知" for
         * anything else, so the two getters must change together if a code is added.
         */
        public String getAuditStatuStr2() {
            String desc = "状态未知";
            switch (getAuditStatus()) {
                case 1:
                    desc = "审核通过";
                    break;
                case 2:
                    desc = "未提交";
                    break;
                case 3:
                    desc = "审核中";
                    break;
                case 4:
                    desc = "审核被拒";
                    break;
            }
            return desc;
        }

        public int getShipType() {
            return shipType;
        }

        /**
         * Codes 1 to 6 name the ship type: bulk carrier, self-unloading, tanker, dry cargo,
         * container ship and multipurpose; any other code gives "未知".
         */
        public String getShipTypeStr() {
            String desc = "未知";
            switch (shipType) {
                case 1:
                    desc = "散货船";
                    break;
                case 2:
                    desc = "自卸船";
                    break;
                case 3:
                    desc = "罐装船";
                    break;
                case 4:
                    desc = "干货船";
                    break;
                case 5:
                    desc = "集装箱船";
                    break;
                case 6:
                    desc = "多用途船";
                    break;
            }
            return desc;
        }

        public void setShipType(int shipType) {
            this.shipType = shipType;
        }

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public String getMmsi() {
            return mmsi;
        }

        public void setMmsi(String mmsi) {
            this.mmsi = mmsi;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getAlias() {
            return alias;
        }

        public void setAlias(String alias) {
            this.alias = alias;
        }

        public int getCockpitType() {
            return cockpitType;
        }

        public void setCockpitType(int cockpitType) {
            this.cockpitType = cockpitType;
        }

        public int getCoverDevice() {
            return coverDevice;
        }

        public void setCoverDevice(int coverDevice) {
            this.coverDevice = coverDevice;
        }

        public double getDwct() {
            return dwct;
        }

        public void setDwct(double dwct) {
            this.dwct = dwct;
        }

        public double getHoldDepth() {
            return holdDepth;
        }

        public void setHoldDepth(double holdDepth) {
            this.holdDepth = holdDepth;
        }

        public double getFullDraft() {
            return fullDraft;
        }

        public void setFullDraft(double fullDraft) {
            this.fullDraft = fullDraft;
        }

        public int getAuditStatus() {
            return auditStatus;
        }

        public void setAuditStatus(int auditStatus) {
            this.auditStatus = auditStatus;
        }

        public String getAuditTime() {
            return auditTime;
        }

        public void setAuditTime(String auditTime) {
            this.auditTime = auditTime;
        }

        public String getAuditRemark() {
            return auditRemark;
        }

        public void setAuditRemark(String auditRemark) {
            this.auditRemark = auditRemark;
        }

        /**
         * Returns the stored list itself, so a caller's changes to it are seen by this object.
         */
        public List<String> getLicensePhotos() {
            return licensePhotos;
        }

        public void setLicensePhotos(List<String> licensePhotos) {
            this.licensePhotos = licensePhotos;
        }

        /**
         * Only codes 1 and 2 have labels; any other value, 0 included, returns the "请选择" select
         * prompt, which reads as if no choice had been made.
         */
        public String getCockpitTypeStrs() {
            String desc = "请选择";
            switch (cockpitType) {
                case 1:
                    desc = "一层";
                    break;
                case 2:
                    desc = "二层";
                    break;
            }
            return desc;
        }

        /**
         * Codes 1 and 2 both fall through to "无" (none), and 3 gives "有" (present); every other
         * value returns the "请选择" prompt.
         */
        public String getCoverDeviceStr() {
            String desc = "请选择";
            switch (coverDevice) {
                case 1:
                case 2:
                    desc = "无";
                    break;
                case 3:
                    desc = "有";
                    break;
            }
            return desc;
        }

        /**
         * Prints all sixteen fields; cockpitType is labeled "cockpitType(del)", and shipType,
         * though an int, is shown in single quotes.
         */
        @Override
        public String toString() {
            return "DataBean{" +
                    "id=" + id +
                    ", mmsi='" + mmsi + '\'' +
                    ", name='" + name + '\'' +
                    ", alias='" + alias + '\'' +
                    ", cockpitType(del)=" + cockpitType +
                    ", cockpitFloor=" + cockpitFloor +
                    ", coverDevice=" + coverDevice +
                    ", dwct=" + dwct +
                    ", holdDepth=" + holdDepth +
                    ", fullDraft=" + fullDraft +
                    ", auditStatus=" + auditStatus +
                    ", auditTime='" + auditTime + '\'' +
                    ", auditRemark='" + auditRemark + '\'' +
                    ", shipType='" + shipType + '\'' +
                    ", licensePhotos=" + licensePhotos +
                    ", idle=" + idle +
                    '}';
        }
    }
}
