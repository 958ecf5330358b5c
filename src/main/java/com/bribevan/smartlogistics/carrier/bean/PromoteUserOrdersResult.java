/*
 * Models one invited user's waybill as a tree of plain beans: the outer result wraps a DataBean,
 * which holds a consignor, a carrier, a ship and lists of subsidy and timeline entries. Codes
 * become labels through three private static switches on DataBean. DataBean, TransporterBean and
 * TimelinesBean all call these switches, so editing one changes every label drawn from it. Each
 * switch sends unlisted codes, including the 0 that an unset int field holds, to the unknown
 * label. toString runs down the whole tree, so printing the result prints every nested bean and
 * list.
 */
package com.bribevan.smartlogistics.carrier.bean;

import com.bribevan.smartlogistics.carrier.base.BaseBean;

import java.util.List;

/**
 * Result of GET crir/promote-user-orders/{id}: one waybill of a user the promoter invited, with
 * both parties, the ship, the subsidies and the timeline. data stays null until set.
 */
public class PromoteUserOrdersResult extends BaseBean {

    /**
     * Stays null when no waybill is set, and getData hands back that same null, so callers must
     * check it before reading any field.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Stores the reference as given; passing null clears the waybill.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Appends the code and message inherited from BaseBean after data, so one string shows both
     * the waybill and the outcome of the call.
     */
    @Override
    public String toString() {
        return "PromoteUserOrdersResult{" +
                "data=" + data +
                ", code=" + code +
                ", message='" + message + '\'' +
                '}';
    }

    /**
     * One waybill, in the shape of the own waybill detail. status and payStatus use the waybill
     * codes (see getStatuStr); the wharf types, settleMode and freightCalcMode are boxed and stay
     * null when absent. The Str getters work the labels out from the codes.
     */
    public static class DataBean {

        /**
         * A primitive, so an unset id reads as 0 rather than null.
         */
        private long id;
        /**
         * Feeds getStatuStr; left unset it is 0, which that mapping labels as unknown.
         */
        private int status;
        /**
         * No Str getter in this class reads it, so only the raw int is available here.
         */
        private int payStatus;
        private String originRegionName;
        private String originName;
        /**
         * The coordinates are primitive doubles, so a missing value reads as 0.0 and this bean
         * alone cannot tell it from a real zero.
         */
        private double originLongitude;
        private double originLatitude;
        /**
         * Boxed, unlike the other codes: it stays null when unset, and unboxing it into an int
         * would throw NullPointerException, so compare it with null first.
         */
        private Integer originWharfType;
        private String targetRegionName;
        private String targetName;
        /**
         * Same rule as the origin coordinates: 0.0 when unset.
         */
        private double targetLongitude;
        private double targetLatitude;
        /**
         * Same null rule as originWharfType.
         */
        private Integer targetWharfType;
        private String cargoCatgName;
        private String cargoWeightName;
        /**
         * Read by getPeriodTypeStr, which labels only 1 and 2.
         */
        private int periodType;
        /**
         * A plain count with no label mapping; 0 when unset.
         */
        private int periodDays;
        /**
         * "yyyy-MM-dd HH:mm"; the screen shows the part before the first space.
         */
        private String planLoadingBeginTime;
        /**
         * Raw string; nothing in this class parses or splits it.
         */
        private String planLoadingEndTime;
        /**
         * Read by getCockpitFloorStr through the shared cockpitFloorStr switch, the same one
         * TransporterBean uses for its own cockpitFloor.
         */
        private int cockpitFloor;
        /**
         * Read by getCoverDeviceStr through the shared coverDeviceStr switch.
         */
        private int coverDevice;
        /**
         * Held as a float, whereas TransporterBean.holdDepth is a double; moving a value from that
         * field to this one needs a narrowing cast.
         */
        private float holdDepth;
        private String remark;
        /**
         * The amounts from here on are primitive doubles, so each reads 0.0 when unset; no method
         * in this class derives one amount from another.
         */
        private double weight;
        private double freightPerTon;
        private double freightTotalAmount;
        private double freightDepositAmount;
        private double freightRemainingAmount;
        private double serviceFeeTotalAmount;
        private double planMinAmount;
        private double planMaxAmount;
        /**
         * 2 when the consignor assigned the ship.
         */
        private int assigned;
        /**
         * 1 price-difference settlement, 2 contract settlement.
         */
        private Integer settleMode;
        /**
         * 2 counts containers; null or anything else counts tons.
         */
        private Integer freightCalcMode;
        /**
         * The timestamps are raw strings; nothing in this class parses them.
         */
        private String createTime;
        private String unloadingTime;
        private String endTime;
        /**
         * The nested party and ship beans are null until set, and their getters return them as
         * stored.
         */
        private ConsignorBean consignor;
        private CarrierBean carrier;
        private TransporterBean transporter;
        /**
         * The setter keeps the list passed in rather than a copy, so later changes to that list
         * show through getSubsidyItems; an unset list is null, not empty.
         */
        private List<SubsidyItemsBean> subsidyItems;
        /**
         * Same storage rule as subsidyItems; each entry's status is labelled through statuStr,
         * like the waybill's own status.
         */
        private List<TimelinesBean> timelines;

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getPayStatus() {
            return payStatus;
        }

        public void setPayStatus(int payStatus) {
            this.payStatus = payStatus;
        }

        public String getOriginRegionName() {
            return originRegionName;
        }

        public void setOriginRegionName(String originRegionName) {
            this.originRegionName = originRegionName;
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

        /**
         * Returns the boxed value, which may be null.
         */
        public Integer getOriginWharfType() {
            return originWharfType;
        }

        public void setOriginWharfType(Integer originWharfType) {
            this.originWharfType = originWharfType;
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

        public Integer getTargetWharfType() {
            return targetWharfType;
        }

        public void setTargetWharfType(Integer targetWharfType) {
            this.targetWharfType = targetWharfType;
        }

        public String getCargoCatgName() {
            return cargoCatgName;
        }

        public void setCargoCatgName(String cargoCatgName) {
            this.cargoCatgName = cargoCatgName;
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

        public void setCoverDevice(int coverDevice) {
            this.coverDevice = coverDevice;
        }

        public float getHoldDepth() {
            return holdDepth;
        }

        public void setHoldDepth(float holdDepth) {
            this.holdDepth = holdDepth;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public double getWeight() {
            return weight;
        }

        public void setWeight(double weight) {
            this.weight = weight;
        }

        public double getFreightPerTon() {
            return freightPerTon;
        }

        public void setFreightPerTon(double freightPerTon) {
            this.freightPerTon = freightPerTon;
        }

        public double getFreightTotalAmount() {
            return freightTotalAmount;
        }

        public void setFreightTotalAmount(double freightTotalAmount) {
            this.freightTotalAmount = freightTotalAmount;
        }

        public double getFreightDepositAmount() {
            return freightDepositAmount;
        }

        public void setFreightDepositAmount(double freightDepositAmount) {
            this.freightDepositAmount = freightDepositAmount;
        }

        public double getFreightRemainingAmount() {
            return freightRemainingAmount;
        }

        public void setFreightRemainingAmount(double freightRemainingAmount) {
            this.freightRemainingAmount = freightRemainingAmount;
        }

        public double getServiceFeeTotalAmount() {
            return serviceFeeTotalAmount;
        }

        public void setServiceFeeTotalAmount(double serviceFeeTotalAmount) {
            this.serviceFeeTotalAmount = serviceFeeTotalAmount;
        }

        public double getPlanMinAmount() {
            return planMinAmount;
        }

        public void setPlanMinAmount(double planMinAmount) {
            this.planMinAmount = planMinAmount;
        }

        public double getPlanMaxAmount() {
            return planMaxAmount;
        }

        public void setPlanMaxAmount(double planMaxAmount) {
            this.planMaxAmount = planMaxAmount;
        }

        /**
         * Primitive int: an unset value reads as 0, which is not 2, so the waybill then counts as
         * not assigned by the consignor.
         */
        public int getAssigned() {
            return assigned;
        }

        public void setAssigned(int assigned) {
            this.assigned = assigned;
        }

        /**
         * Returns the boxed value, null when unset; compare it with equals, or unbox only after a
         * null check, because == on Integer compares references outside the small cached range.
         */
        public Integer getSettleMode() {
            return settleMode;
        }

        public void setSettleMode(Integer settleMode) {
            this.settleMode = settleMode;
        }

        /**
         * Null or any value but 2 means tons, so a test for containers must cope with null, e.g.
         * Integer.valueOf(2).equals(getFreightCalcMode()) is false for null and true only for 2.
         */
        public Integer getFreightCalcMode() {
            return freightCalcMode;
        }

        public void setFreightCalcMode(Integer freightCalcMode) {
            this.freightCalcMode = freightCalcMode;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getUnloadingTime() {
            return unloadingTime;
        }

        public void setUnloadingTime(String unloadingTime) {
            this.unloadingTime = unloadingTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public ConsignorBean getConsignor() {
            return consignor;
        }

        public void setConsignor(ConsignorBean consignor) {
            this.consignor = consignor;
        }

        public CarrierBean getCarrier() {
            return carrier;
        }

        public void setCarrier(CarrierBean carrier) {
            this.carrier = carrier;
        }

        public TransporterBean getTransporter() {
            return transporter;
        }

        public void setTransporter(TransporterBean transporter) {
            this.transporter = transporter;
        }

        public List<SubsidyItemsBean> getSubsidyItems() {
            return subsidyItems;
        }

        public void setSubsidyItems(List<SubsidyItemsBean> subsidyItems) {
            this.subsidyItems = subsidyItems;
        }

        public List<TimelinesBean> getTimelines() {
            return timelines;
        }

        public void setTimelines(List<TimelinesBean> timelines) {
            this.timelines = timelines;
        }

        /**
         * Waybill status label: 1 and 10 completed, 2 and 21 to 24 cancelled, 3 and 30 to 37
         * the steps in progress. Any other value, including the unset 0, reads as unknown.
         */
        public String getStatuStr() {
            // Hands the field to the shared static statuStr; e.g. status 33 returns "待确认磅单", and
            // the unset value 0 falls through to "未知".
            return statuStr(status);
        }

        /**
         * Only period types 1 and 2 are labelled; 0 and everything else read as unknown.
         */
        public String getPeriodTypeStr() {
            // Switches on a primitive field, so no null check is needed; e.g. periodType 2 returns
            // "卸货包期".
            switch (periodType) {
                case 1:
                    return "装卸包期";
                case 2:
                    return "卸货包期";
                default:
                    return "未知";
            }
        }

        /**
         * Codes 1 to 4 rise from one and a half floors to three; anything else is unknown.
         */
        public String getCockpitFloorStr() {
            // Uses the same switch as TransporterBean.getCockpitFloorStr; e.g. cockpitFloor 3
            // returns "两层半".
            return cockpitFloorStr(cockpitFloor);
        }

        /**
         * Codes 1 and 2 mean no cover, 3 means one is fitted; anything else is unknown.
         */
        public String getCoverDeviceStr() {
            // e.g. coverDevice 3 returns "有", and the unset 0 returns "未知".
            return coverDeviceStr(coverDevice);
        }

        /**
         * Private static so that the static nested TimelinesBean can reuse it without a DataBean
         * instance; codes in the gaps, such as 4 to 9, 11 to 20, 25 to 29 and 38 upward, all reach
         * the default.
         */
        private static String statuStr(int status) {
            switch (status) {
                // Codes 1 and 10 both mean completed but return different strings, so a caller
                // comparing labels has to accept both.
                case 1:
                    return "已完成";
                case 2:
                    return "取消";
                case 3:
                    return "进行中";
                case 10:
                    return "完成";
                // 21 to 24 name why the waybill was cancelled, where 2 gives only the general
                // cancelled label.
                case 21:
                    return "未支付超时取消";
                case 22:
                    return "未接单超时取消";
                case 23:
                    return "货主取消";
                case 24:
                    return "船家取消";
                // 30 to 37 each name one in-progress step, where 3 gives only the general
                // in-progress label.
                case 30:
                    return "未发布";
                case 31:
                    return "待接单";
                case 32:
                    return "接单成功";
                case 33:
                    return "待确认磅单";
                case 34:
                    return "磅单已确认";
                case 35:
                    return "尾款已支付";
                case 36:
                    return "已卸货";
                case 37:
                    return "申请接单";
                // Any code not listed, negatives included, returns "未知" rather than null, so
                // callers can display the result directly.
                default:
                    return "未知";
            }
        }

        /**
         * Private static for the same reason as statuStr; e.g. 2 returns "两层", while 0 or 5 return
         * "未知".
         */
        private static String cockpitFloorStr(int cockpitFloor) {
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

        /**
         * Shared by DataBean and TransporterBean, so both label cover codes the same way.
         */
        private static String coverDeviceStr(int coverDevice) {
            switch (coverDevice) {
                case 1:
                // Case 1 has no body and falls through to this case, so both return "无"; adding a
                // return under case 1 would split them.
                case 2:
                    return "无";
                case 3:
                    return "有";
                default:
                    return "未知";
            }
        }

        /**
         * Concatenates every field; nested beans and lists print through their own toString, and a
         * null reference prints as "null" rather than throwing.
         */
        @Override
        public String toString() {
            return "DataBean{" +
                    "id=" + id +
                    ", status=" + status +
                    ", payStatus=" + payStatus +
                    ", originRegionName='" + originRegionName + '\'' +
                    ", originName='" + originName + '\'' +
                    ", originLongitude=" + originLongitude +
                    ", originLatitude=" + originLatitude +
                    ", originWharfType=" + originWharfType +
                    ", targetRegionName='" + targetRegionName + '\'' +
                    ", targetName='" + targetName + '\'' +
                    ", targetLongitude=" + targetLongitude +
                    ", targetLatitude=" + targetLatitude +
                    ", targetWharfType=" + targetWharfType +
                    ", cargoCatgName='" + cargoCatgName + '\'' +
                    ", cargoWeightName='" + cargoWeightName + '\'' +
                    ", periodType=" + periodType +
                    ", periodDays=" + periodDays +
                    ", planLoadingBeginTime='" + planLoadingBeginTime + '\'' +
                    ", planLoadingEndTime='" + planLoadingEndTime + '\'' +
                    ", cockpitFloor=" + cockpitFloor +
                    ", coverDevice=" + coverDevice +
                    ", holdDepth=" + holdDepth +
                    ", remark='" + remark + '\'' +
                    ", weight=" + weight +
                    ", freightPerTon=" + freightPerTon +
                    ", freightTotalAmount=" + freightTotalAmount +
                    ", freightDepositAmount=" + freightDepositAmount +
                    ", freightRemainingAmount=" + freightRemainingAmount +
                    ", serviceFeeTotalAmount=" + serviceFeeTotalAmount +
                    ", planMinAmount=" + planMinAmount +
                    ", planMaxAmount=" + planMaxAmount +
                    ", assigned=" + assigned +
                    ", settleMode=" + settleMode +
                    ", freightCalcMode=" + freightCalcMode +
                    ", createTime='" + createTime + '\'' +
                    ", unloadingTime='" + unloadingTime + '\'' +
                    ", endTime='" + endTime + '\'' +
                    ", consignor=" + consignor +
                    ", carrier=" + carrier +
                    ", transporter=" + transporter +
                    ", subsidyItems=" + subsidyItems +
                    ", timelines=" + timelines +
                    '}';
        }

        /**
         * The consignor of the waybill. starRating is the average rating shown next to the name.
         */
        public static class ConsignorBean {

            /**
             * ConsignorBean carries an id while CarrierBean does not, so only the consignor can be
             * identified by number from this result.
             */
            private long id;
            private String mobile;
            private String nickname;
            private String avatar;
            /**
             * Primitive float, so a missing rating reads as 0.0.
             */
            private float starRating;

            public long getId() {
                return id;
            }

            public void setId(long id) {
                this.id = id;
            }

            public String getMobile() {
                return mobile;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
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

            public void setStarRating(float starRating) {
                this.starRating = starRating;
            }

            @Override
            public String toString() {
                return "ConsignorBean{" +
                        "id=" + id +
                        ", mobile='" + mobile + '\'' +
                        ", nickname='" + nickname + '\'' +
                        ", avatar='" + avatar + '\'' +
                        ", starRating=" + starRating +
                        '}';
            }
        }

        /**
         * The invited carrier who took the waybill.
         */
        public static class CarrierBean {

            /**
             * No id field; within this result the carrier is known only by mobile, nickname and
             * avatar.
             */
            private String mobile;
            private String nickname;
            private String avatar;
            /**
             * Primitive float like the consignor's rating; 0.0 when unset.
             */
            private float starRating;

            public String getMobile() {
                return mobile;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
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

            public void setStarRating(float starRating) {
                this.starRating = starRating;
            }

            @Override
            public String toString() {
                return "CarrierBean{" +
                        "mobile='" + mobile + '\'' +
                        ", nickname='" + nickname + '\'' +
                        ", avatar='" + avatar + '\'' +
                        ", starRating=" + starRating +
                        '}';
            }
        }

        /**
         * The ship carrying the waybill. The Str getters map the codes as the ship detail does.
         */
        public static class TransporterBean {

            /**
             * Kept as a String, so leading zeros and any non-digit characters remain exactly as
             * set.
             */
            private String mmsi;
            private String name;
            private String alias;
            /**
             * Read by getShipTypeStr; 0 when unset.
             */
            private int shipType;
            /**
             * These two codes go through the outer DataBean's shared switches, so ship and waybill
             * labels always agree for the same code.
             */
            private int cockpitFloor;
            private int coverDevice;
            /**
             * Tonnage and the two depths are doubles, 0.0 when unset; no method here converts or
             * checks them.
             */
            private double dwct;
            private double holdDepth;
            private double fullDraft;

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

            public int getShipType() {
                return shipType;
            }

            public void setShipType(int shipType) {
                this.shipType = shipType;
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

            /**
             * Codes 1 to 6 each name a ship type; anything else is unknown.
             */
            public String getShipTypeStr() {
                // e.g. shipType 5 returns "集装箱船"; 7 or the unset 0 return "未知".
                switch (shipType) {
                    case 1:
                        return "散货船";
                    case 2:
                        return "自卸船";
                    case 3:
                        return "罐装船";
                    case 4:
                        return "干货船";
                    case 5:
                        return "集装箱船";
                    case 6:
                        return "多用途船";
                    default:
                        return "未知";
                }
            }

            /**
             * Calls DataBean's private static helper by its bare name, which a static nested class
             * may do; the argument is this ship's own cockpitFloor, not the waybill's.
             */
            public String getCockpitFloorStr() {
                return cockpitFloorStr(cockpitFloor);
            }

            /**
             * Same helper as DataBean.getCoverDeviceStr, applied to the ship's own coverDevice.
             */
            public String getCoverDeviceStr() {
                return coverDeviceStr(coverDevice);
            }

            @Override
            public String toString() {
                // Prints the raw codes; the Str getters give the labels.
                return "TransporterBean{" +
                        "mmsi='" + mmsi + '\'' +
                        ", name='" + name + '\'' +
                        ", alias='" + alias + '\'' +
                        ", shipType=" + shipType +
                        ", cockpitFloor=" + cockpitFloor +
                        ", coverDevice=" + coverDevice +
                        ", dwct=" + dwct +
                        ", holdDepth=" + holdDepth +
                        ", fullDraft=" + fullDraft +
                        '}';
            }
        }

        /**
         * One subsidy on the waybill. clientTypeStr names who grants it, as the server words it;
         * type says how it is counted (see getTypeStr); subsidyAmount is in yuan.
         */
        public static class SubsidyItemsBean {

            /**
             * Used as given; no code here maps it to anything.
             */
            private String clientTypeStr;
            /**
             * Read by getTypeStr; 0 when unset.
             */
            private int type;
            /**
             * 0.0 when unset; this class never multiplies it by a weight or a count.
             */
            private double subsidyAmount;

            public String getClientTypeStr() {
                return clientTypeStr;
            }

            public void setClientTypeStr(String clientTypeStr) {
                this.clientTypeStr = clientTypeStr;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public double getSubsidyAmount() {
                return subsidyAmount;
            }

            public void setSubsidyAmount(double subsidyAmount) {
                this.subsidyAmount = subsidyAmount;
            }

            /**
             * Codes 1 to 3 are labelled; anything else is unknown.
             */
            public String getTypeStr() {
                // e.g. type 2 returns "每吨/柜", and the unset 0 returns "未知".
                switch (type) {
                    case 1:
                        return "每单";
                    case 2:
                        return "每吨/柜";
                    case 3:
                        return "运费";
                    default:
                        return "未知";
                }
            }

            @Override
            public String toString() {
                return "SubsidyItemsBean{" +
                        "clientTypeStr='" + clientTypeStr + '\'' +
                        ", type=" + type +
                        ", subsidyAmount=" + subsidyAmount +
                        '}';
            }
        }

        /**
         * One step of the waybill's timeline: the status it reached, when, and a description.
         */
        public static class TimelinesBean {

            /**
             * Uses the waybill status codes, so it is labelled through the same statuStr.
             */
            private int status;
            private String content;
            /**
             * Raw string, as is content; nothing here parses either of them.
             */
            private String createTime;

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            /**
             * Label of the step's status, with the waybill codes of getStatuStr.
             */
            public String getStatuStr2() {
                // Calls the enclosing class's private static statuStr; e.g. a step with status 36
                // returns "已卸货".
                return statuStr(status);
            }

            @Override
            public String toString() {
                // Prints the raw status code, not its label.
                return "TimelinesBean{" +
                        "status=" + status +
                        ", content='" + content + '\'' +
                        ", createTime='" + createTime + '\'' +
                        '}';
            }
        }
    }
}
