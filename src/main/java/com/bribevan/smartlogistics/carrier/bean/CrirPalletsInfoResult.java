/*
 * Holds the decoded detail of one order: the outer object adds a DataBean to the code and message
 * inherited from BaseBean, DataBean holds route, cargo, loading time and amount fields, and
 * ConsignorBean nests the consignor's profile. Most numeric fields are primitives that read 0 or
 * false when never set, while freightCalcMode, the two wharf types and finishOrderNum are boxed
 * and stay null. A few getters derive display values: the period type, cockpit floor and cover
 * device codes become label strings, and the consignor's audit status is returned divided by ten.
 * No field carries a serialized-name annotation, so renaming a field changes the JSON key a
 * reflective mapper such as Gson would bind it to.
 */
package com.bribevan.smartlogistics.carrier.bean;

import com.bribevan.smartlogistics.carrier.base.BaseBean;

/**
 * 订单详情
 */
public class CrirPalletsInfoResult extends BaseBean {

    /**
     * Stays null until set; toString prints "null" for it, but callers of getData() must check it
     * before reading any detail field.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "CrirPalletsInfoResult{" +
                "data=" + data +
                ", code=" + code +
                ", message='" + message + '\'' +
                '}';
    }

    /**
     * Primitive long, int, double, float and boolean fields cannot hold null, so a missing value
     * reads as 0 or false and looks the same as a real zero; only the Integer fields can show that
     * a value was absent.
     */
    public static class DataBean {

        private long id;
        private String orderNo;
        private String originRegionName;
        private String originName;
        /**
         * Coordinates are doubles, so an unset pair reads as 0.0, 0.0, which cannot be told apart
         * from a real point at those values.
         */
        private double originLongitude;
        private double originLatitude;
        private String targetRegionName;
        private String targetName;
        private double targetLongitude;
        private double targetLatitude;
        private String cargoCatgName;
        private String cargoCatgIcon;
        private String cargoWeightName;
        /**
         * Code read by getPeriodTypeStr: only 1 and 2 have labels, so the unset value 0 shows
         * "未知".
         */
        private int periodType;
        private int periodDays;
        /**
         * Loading window times are kept as the raw strings received; nothing here parses them or
         * checks that begin comes before end.
         */
        private String planLoadingBeginTime;
        private String planLoadingEndTime;
        /**
         * Code read by getCockpitFloorStr; only 1 to 4 have labels.
         */
        private int cockpitFloor;
        /**
         * Code read by getCoverDeviceStr; 1 and 2 share one label and 3 has another.
         */
        private int coverDevice;
        /**
         * Stored as float, so precision beyond about seven significant digits is rounded away.
         */
        private float holdDepth;
        /**
         * planMax/MinAmount and planMax/MinFreightAmount are two separate pairs with their own
         * accessors; nothing here checks that a minimum does not exceed its maximum.
         */
        private double planMaxAmount;
        private double planMinAmount;
        private double planMaxFreightAmount;
        private double planMinFreightAmount;
        private String remark;
        private String publishTime;
        private String updateTime;
        private String createTime;
        private ConsignorBean consignor;
        /**
         * Primitive boolean, so an order that never had canGrab set reads as false.
         */
        private boolean canGrab;
        /**
         * An int, unlike the boxed codes below, so an unset value reads as 0.
         */
        private int assigned;
        /**
         * Boxed, so null marks an absent mode; comparing it with == against an int literal unboxes
         * it and throws NullPointerException on null.
         */
        private Integer freightCalcMode;
        private Integer originWharfType;
        private Integer targetWharfType;
        /**
         * Three per-ton figures kept apart, freightPerTon, estimateFreightPerTon and
         * paidFreightPerTon; none is derived from another in this class.
         */
        private double freightPerTon;
        private double estimateFreightPerTon;
        private double paidFreightPerTon;
        // 运费定金
        private double freightDepositAmount;

        public double getEstimateFreightPerTon() {
            return estimateFreightPerTon;
        }

        public void setEstimateFreightPerTon(double estimateFreightPerTon) {
            this.estimateFreightPerTon = estimateFreightPerTon;
        }

        public double getPaidFreightPerTon() {
            return paidFreightPerTon;
        }

        public void setPaidFreightPerTon(double paidFreightPerTon) {
            this.paidFreightPerTon = paidFreightPerTon;
        }

        public Integer getOriginWharfType() {
            return originWharfType;
        }

        public void setOriginWharfType(Integer originWharfType) {
            this.originWharfType = originWharfType;
        }

        public Integer getTargetWharfType() {
            return targetWharfType;
        }

        public void setTargetWharfType(Integer targetWharfType) {
            this.targetWharfType = targetWharfType;
        }

        public double getFreightPerTon() {
            return freightPerTon;
        }

        public void setFreightPerTon(double freightPerTon) {
            this.freightPerTon = freightPerTon;
        }

        public Integer getFreightCalcMode() {
            return freightCalcMode;
        }

        public void setFreightCalcMode(Integer freightCalcMode) {
            this.freightCalcMode = freightCalcMode;
        }

        public int getAssigned() {
            return assigned;
        }

        public void setAssigned(int assigned) {
            this.assigned = assigned;
        }

        public boolean isCanGrab() {
            return canGrab;
        }

        public void setCanGrab(boolean canGrab) {
            this.canGrab = canGrab;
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

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public String getOriginRegionName() {
            return originRegionName;
        }

        public void setOriginRegionName(String originRegionName) {
            this.originRegionName = originRegionName;
        }

        /**
         * Switches on the field directly; 2 and 1 return labels, and every other value, including
         * the default 0, falls out of the switch to "未知".
         */
        public String getPeriodTypeStr() {
            switch (periodType) {
                case 2:
                    return "卸货包期";
                case 1:
                    return "装卸包期";
            }
            return "未知";
        }

        public String getOriginName() {
            return originName;
        }

        public void setOriginName(String originName) {
            this.originName = originName;
        }

        public double getOriginLongitude() {
            return originLongitude;
        }

        public void setOriginLongitude(double originLongitude) {
            this.originLongitude = originLongitude;
        }

        public double getOriginLatitude() {
            return originLatitude;
        }

        public void setOriginLatitude(double originLatitude) {
            this.originLatitude = originLatitude;
        }

        public String getTargetRegionName() {
            return targetRegionName;
        }

        public void setTargetRegionName(String targetRegionName) {
            this.targetRegionName = targetRegionName;
        }

        public String getTargetName() {
            return targetName;
        }

        public void setTargetName(String targetName) {
            this.targetName = targetName;
        }

        public double getTargetLongitude() {
            return targetLongitude;
        }

        public void setTargetLongitude(double targetLongitude) {
            this.targetLongitude = targetLongitude;
        }

        public double getTargetLatitude() {
            return targetLatitude;
        }

        public void setTargetLatitude(double targetLatitude) {
            this.targetLatitude = targetLatitude;
        }

        public String getCargoCatgName() {
            return cargoCatgName;
        }

        public void setCargoCatgName(String cargoCatgName) {
            this.cargoCatgName = cargoCatgName;
        }

        public String getCargoCatgIcon() {
            return cargoCatgIcon;
        }

        public void setCargoCatgIcon(String cargoCatgIcon) {
            this.cargoCatgIcon = cargoCatgIcon;
        }

        public String getCargoWeightName() {
            return cargoWeightName;
        }

        public void setCargoWeightName(String cargoWeightName) {
            this.cargoWeightName = cargoWeightName;
        }

        public int getPeriodType() {
            return periodType;
        }

        public void setPeriodType(int periodType) {
            this.periodType = periodType;
        }

        public int getPeriodDays() {
            return periodDays;
        }

        public void setPeriodDays(int periodDays) {
            this.periodDays = periodDays;
        }

        public String getPlanLoadingBeginTime() {
            return planLoadingBeginTime;
        }

        public void setPlanLoadingBeginTime(String planLoadingBeginTime) {
            this.planLoadingBeginTime = planLoadingBeginTime;
        }

        public String getPlanLoadingEndTime() {
            return planLoadingEndTime;
        }

        public void setPlanLoadingEndTime(String planLoadingEndTime) {
            this.planLoadingEndTime = planLoadingEndTime;
        }

        public int getCockpitFloor() {
            return cockpitFloor;
        }

        public void setCockpitFloor(int cockpitFloor) {
            this.cockpitFloor = cockpitFloor;
        }

        public int getCoverDevice() {
            return coverDevice;
        }

        /**
         * Maps 4, 3, 2 and 1 to labels; any other value falls out to "未知", e.g. 0 or 5.
         * cockpitFloor is an int, so no null case exists.
         */
        public String getCockpitFloorStr() {
            switch (getCockpitFloor()) {
                case 4:
                    return "三层";
                case 3:
                    return "两层半";
                case 2:
                    return "两层";
                case 1:
                    return "层半";
            }
            return "未知";
        }


        /**
         * 3 returns "有"; case 1 has no body and falls through to case 2, so both give "无"; 0 and
         * any other value give "未知".
         */
        public String getCoverDeviceStr() {
            switch (getCoverDevice()) {
                case 3:
                    return "有";
                case 1:
                case 2:
                    return "无";
            }
            return "未知";
        }


        public void setCoverDevice(int coverDevice) {
            this.coverDevice = coverDevice;
        }

        public float getHoldDepth() {
            return holdDepth;
        }

        public void setHoldDepth(float holdDepth) {
            this.holdDepth = holdDepth;
        }

        public double getPlanMaxFreightAmount() {
            return planMaxFreightAmount;
        }

        public void setPlanMaxFreightAmount(double planMaxFreightAmount) {
            this.planMaxFreightAmount = planMaxFreightAmount;
        }

        public double getPlanMinFreightAmount() {
            return planMinFreightAmount;
        }

        public void setPlanMinFreightAmount(double planMinFreightAmount) {
            this.planMinFreightAmount = planMinFreightAmount;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public double getFreightDepositAmount() {
            return freightDepositAmount;
        }

        public void setFreightDepositAmount(double freightDepositAmount) {
            this.freightDepositAmount = freightDepositAmount;
        }

        public String getPublishTime() {
            return publishTime;
        }

        public void setPublishTime(String publishTime) {
            this.publishTime = publishTime;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public ConsignorBean getConsignor() {
            return consignor;
        }

        public void setConsignor(ConsignorBean consignor) {
            this.consignor = consignor;
        }

        /**
         * Prints every field, the nested consignor through its own toString; string values are
         * wrapped in single quotes except the two loading times.
         */
        @Override
        public String toString() {
            return "DataBean{" +
                    "id=" + id +
                    ", orderNo='" + orderNo + '\'' +
                    ", originRegionName='" + originRegionName + '\'' +
                    ", originName='" + originName + '\'' +
                    ", originLongitude=" + originLongitude +
                    ", originLatitude=" + originLatitude +
                    ", targetRegionName='" + targetRegionName + '\'' +
                    ", targetName='" + targetName + '\'' +
                    ", targetLongitude=" + targetLongitude +
                    ", targetLatitude=" + targetLatitude +
                    ", cargoCatgName='" + cargoCatgName + '\'' +
                    ", cargoCatgIcon='" + cargoCatgIcon + '\'' +
                    ", cargoWeightName='" + cargoWeightName + '\'' +
                    ", periodType=" + periodType +
                    ", periodDays=" + periodDays +
                    ", planLoadingBeginTime=" + planLoadingBeginTime +
                    ", planLoadingEndTime=" + planLoadingEndTime +
                    ", cockpitFloor=" + cockpitFloor +
                    ", coverDevice=" + coverDevice +
                    ", holdDepth=" + holdDepth +
                    ", planMaxAmount=" + planMaxFreightAmount +
                    ", planMinAmount=" + planMinFreightAmount +
                    ", remark='" + remark + '\'' +
                    ", freightDepositAmount=" + freightDepositAmount +
                    ", publishTime='" + publishTime + '\'' +
                    ", updateTime='" + updateTime + '\'' +
                    ", createTime='" + createTime + '\'' +
                    ", consignor=" + consignor +
                    ", canGrab=" + canGrab +
                    ", assigned=" + assigned +
                    ", freightCalcMode=" + freightCalcMode +
                    ", originWharfType=" + originWharfType +
                    ", targetWharfType=" + targetWharfType +
                    ", estimateFreightPerTon=" + estimateFreightPerTon +
                    ", paidFreightPerTon=" + paidFreightPerTon +
                    '}';
        }

        /**
         * Consignor profile; only finishOrderNum is boxed and can be null, the other fields read 0
         * when unset.
         */
        public static class ConsignorBean {

            private long id;
            /**
             * Raw value as stored: getAuditStatus reports it divided by 10, while toString prints
             * it unchanged.
             */
            private int auditStatus;
            private String nickname;
            private String avatar;
            /**
             * A float with no range check; an unset rating reads as 0.0.
             */
            private float starRating;
            /**
             * Boxed Long, so a missing count stays null, and unboxing it into long arithmetic
             * would throw NullPointerException.
             */
            private Long finishOrderNum;

            public long getId() {
                return id;
            }

            public void setId(long id) {
                this.id = id;
            }

            /**
             * 认证状态：原值除以10
             */
            public int getAuditStatus() {
                // Integer division drops the remainder: a raw 21 and a raw 29 both give 2, any
                // value from 0 to 9 gives 0, and negatives round toward zero, so -15 gives -1.
                return auditStatus / 10;
            }

            public void setAuditStatus(int auditStatus) {
                this.auditStatus = auditStatus;
            }

            public String getNickname() {
                return nickname;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public String getAvatar() {
                return avatar;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public float getStarRating() {
                return starRating;
            }

            public Long getFinishOrderNum() {
                return finishOrderNum;
            }

            public void setFinishOrderNum(Long finishOrderNum) {
                this.finishOrderNum = finishOrderNum;
            }

            public void setStarRating(float starRating) {
                this.starRating = starRating;
            }

            @Override
            public String toString() {
                return "ConsignorBean{" +
                        "id=" + id +
                        ", auditStatus=" + auditStatus +
                        ", nickname='" + nickname + '\'' +
                        ", avatar='" + avatar + '\'' +
                        ", starRating=" + starRating +
                        ", finishOrderNum=" + finishOrderNum +
                        '}';
            }
        }
    }
}
