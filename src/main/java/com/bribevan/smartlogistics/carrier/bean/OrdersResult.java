/*
 * Holds a paged order-list response: OrdersResult wraps one DataBean, which has paging counters
 * and a list of RowsBean records, one per order. Callers read getData().getRows(). For display
 * they call the RowsBean helpers ending in Str, which turn the numeric codes for status, payment
 * status, period type, cockpit floor and cover device into fixed label text. Rows share no state
 * with each other. The plain getters return zero or null for anything never set, while the Str
 * helpers fall back to a default label.
 */
package com.bribevan.smartlogistics.carrier.bean;

import com.bribevan.smartlogistics.carrier.base.BaseBean;

import java.util.List;

public class OrdersResult extends BaseBean {

    /**
     * Whole payload of the response; null until setData is called, so getData().getRows() needs a
     * null check first.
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
        // Prints the inherited code and message along with data, and nests DataBean.toString,
        // which prints every row in turn, so the output grows with the row count.
        return "OrdersResult{" +
                "data=" + data +
                ", code=" + code +
                ", message='" + message + '\'' +
                '}';
    }

    /**
     * Paging wrapper: three counters describing the page plus the records it contains, all stored
     * as given with no checks.
     */
    public static class DataBean {

        /**
         * Page size as received; nothing here checks that rows has at most this many entries.
         */
        private int limit;
        /**
         * Starting position of this page as received; it is not checked against total, so an
         * offset past the end simply comes with an empty or null rows list.
         */
        private int offset;
        /**
         * Overall record count as received; it can exceed rows.size(), and a caller deciding
         * whether more pages exist has to compare offset plus rows.size() against it.
         */
        private int total;
        /**
         * Records on this page; null if never set, which is different from an empty page, so
         * iterate only after a null check.
         */
        private List<RowsBean> rows;

        public int getLimit() {
            return limit;
        }

        public void setLimit(int limit) {
            this.limit = limit;
        }

        public int getOffset() {
            return offset;
        }

        public void setOffset(int offset) {
            this.offset = offset;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        /**
         * Returns the stored list reference itself, so changes made through it show up in this
         * DataBean.
         */
        public List<RowsBean> getRows() {
            return rows;
        }

        public void setRows(List<RowsBean> rows) {
            this.rows = rows;
        }

        @Override
        public String toString() {
            // Uses List.toString on rows, which calls RowsBean.toString on each element and prints
            // null for a missing list.
            return "DataBean{" +
                    "limit=" + limit +
                    ", offset=" + offset +
                    ", total=" + total +
                    ", rows=" + rows +
                    '}';
        }

        /**
         * One order record. It extends BaseBean, so each row also carries the inherited code and
         * message, although its toString leaves them out. Numeric codes and their separately
         * stored description strings are kept side by side, and the Str helpers derive labels from
         * the codes alone.
         */
        public static class RowsBean extends BaseBean {

            private long id;
            private long consignorId;
            /**
             * Kept as text rather than a number, so leading zeros or letters survive as received.
             */
            private String orderNo;
            /**
             * Numeric order state read by getStatuStr; the default 0 when unset maps to the
             * fallback label there.
             */
            private int status;
            /**
             * Description text stored alongside status; getStatuStr ignores it and builds its
             * label from status only, so the two can disagree.
             */
            private String statusDesc;
            /**
             * Numeric payment state read by getPayStatuStr; 0 when unset, which falls to that
             * method's default label.
             */
            private int payStatus;
            /**
             * Stored description for payStatus; no method here reads it except toString.
             */
            private String payStatusDesc;
            /**
             * Region id and name, and the location id and name below, are stored independently;
             * nothing here keeps an id consistent with its name.
             */
            private long originRegionId;
            private String originRegionName;
            private long originId;
            private String originName;
            /**
             * Coordinates are primitive doubles, so a missing value reads as 0.0 and cannot be
             * told apart from a real zero coordinate.
             */
            private double originLongitude;
            private double originLatitude;
            private long targetRegionId;
            private String targetRegionName;
            private long targetId;
            private String targetName;
            private double targetLongitude;
            private double targetLatitude;
            /**
             * Cargo category id, name and icon text are set separately; the icon is kept as a
             * plain string and not loaded here.
             */
            private long cargoCatgId;
            private String cargoCatgName;
            private String cargoCatgIcon;
            /**
             * Weight-class id and name pair, distinct from the numeric weight field further down.
             */
            private long cargoWeightId;
            private String cargoWeightName;
            /**
             * Upper end of a freight range, with planMinFreightAmount as the lower end; nothing
             * enforces min not above max.
             */
            private double planMaxFreightAmount;
            private double planMinFreightAmount;
            /**
             * Numeric code read by getPeriodTypeStr; periodDays is a separate count that the label
             * method does not use.
             */
            private int periodType;
            private int periodDays;
            /**
             * Loading window bounds are kept as raw strings; nothing here parses them, so ordering
             * or duration math needs parsing first.
             */
            private String planLoadingBeginTime;
            private String planLoadingEndTime;
            /**
             * Numeric code turned into a label by getCockpitFloorStr, which reads it through the
             * getter.
             */
            private int cockpitFloor;
            /**
             * Numeric code turned into a label by getCoverDeviceStr; 0 when unset.
             */
            private int coverDevice;
            /**
             * Only float field in the record while the other measures are double, so it keeps less
             * precision when copied into a double.
             */
            private float holdDepth;
            private String contact;
            private String phone;
            /**
             * Second min/max amount pair, stored independently of planMaxFreightAmount and
             * planMinFreightAmount, again with no ordering check.
             */
            private double planMaxAmount;
            private double planMinAmount;
            private String remark;
            /**
             * Total, deposit and remaining amounts are three separate doubles; nothing here checks
             * that deposit plus remaining equals total.
             */
            private double freightTotalAmount;
            private double freightDepositAmount;
            private double freightRemainingAmount;
            /**
             * Integer stored as received; no method here interprets its value.
             */
            private int crirCommented;
            /**
             * Numeric weight as a double, separate from the cargoWeightId and cargoWeightName
             * class fields.
             */
            private double weight;
            /**
             * Photo reference kept as a string; nothing here loads or checks it.
             */
            private String weighingListPhoto;
            private long transporterId;
            private long transportPlanId;
            /**
             * Timestamps are kept as raw strings like the loading window, unparsed and possibly
             * null.
             */
            private String publishTime;
            private String unloadingTime;
            private String endTime;
            private String updateTime;
            private String createTime;
            /**
             * Possibly null list of reason texts; getter and setter pass the same list reference
             * through.
             */
            private List<String> cancelReasons;

            /**
             * Plain int defaulting to 0 when absent; no method here interprets it.
             */
            private int assigned;

            /**
             * Boxed Integer, so unlike the int fields it can be null; unboxing a null into int
             * throws NullPointerException.
             */
            private Integer freightCalcMode;
            private String transporterName;

            /**
             * Boxed like targetWharfType below, so null means the value was not supplied rather
             * than 0.
             */
            private Integer originWharfType;

            private Integer targetWharfType;

            /**
             * Per-ton freight figures as doubles, defaulting to 0.0 when absent; no method here
             * relates them to the total amounts.
             */
            private double estimateFreightPerTon;

            private double paidFreightPerTon;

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

            /**
             * May return null; assigning the result to an int unboxes it and throws
             * NullPointerException when no value was set.
             */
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

            public String getTransporterName() {
                return transporterName;
            }

            public void setTransporterName(String transporterName) {
                this.transporterName = transporterName;
            }

            public int getAssigned() {
                return assigned;
            }

            public void setAssigned(int assigned) {
                this.assigned = assigned;
            }

            /**
             * May return null for the same reason as the wharf type getters, so check before
             * unboxing.
             */
            public Integer getFreightCalcMode() {
                return freightCalcMode;
            }

            public void setFreightCalcMode(Integer freightCalcMode) {
                this.freightCalcMode = freightCalcMode;
            }

            // Display text for the order status code
            public String getStatuStr() {
                // Cases 21 to 24 give four distinct cancellation labels, 30 to 37 step through the
                // in-progress states, and 1, 2 and 3 give their own labels; any other value,
                // including an unset 0, returns the fallback label.
                switch (status) {
                    case 21: {
                        return "未支付超时取消";
                    }
                    case 22: {
                        return "未接单超时取消";
                    }
                    case 23: {
                        return "货主取消";
                    }
                    case 24: {
                        return "船家取消";
                    }
                    // Fall-through: status 10 returns the same label as status 1, so the label
                    // alone cannot tell them apart.
                    case 1:
                    case 10: {
                        return "已完成";
                    }

                    case 30: {
                        return "未发布";
                    }
                    case 31: {
                        return "待接单";
                    }
                    case 32: {
                        return "接单成功";
                    }
                    case 33: {
                        return "待确认磅单";
                    }
                    case 34: {
                        return "磅单已确认";
                    }
                    case 35: {
                        return "尾款已支付";
                    }
                    case 36: {
                        return "已卸货";
                    }
                    case 37: {
                        return "申请接单";
                    }
                    case 2: {
                        return "取消";
                    }
                    case 3: {
                        return "进行中";
                    }

                    // Catches every unlisted code, so a new status from the source shows the
                    // fallback label until a case is added here.
                    default:
                        return "未知";
                }

            }

            public String getPayStatuStr() {
                // Known codes are 11, 12 and 13 and 21, 22 and 23, each with its own label; for
                // example an unset payStatus of 0 matches none and reaches default.
                switch (payStatus) {
                    case 21: {
                        return "已退款";
                    }
                    case 22: {
                        return "已退定金";
                    }
                    case 23: {
                        return "退款中";
                    }
                    case 12: {
                        return "未支付";
                    }
                    case 11: {
                        return "已支付";
                    }
                    case 13: {
                        return "已支付定金";
                    }

                    // Same fallback label as the other Str helpers, so callers cannot tell which
                    // field was unrecognised from the text alone.
                    default: {
                        return "未知";
                    }
                }


            }

            public String getPeriodTypeStr() {
                // Only 1 and 2 have labels; an unset periodType of 0 or any other value gives the
                // fallback label.
                switch (periodType) {
                    case 1: {
                        return "装卸包期";
                    }
                    case 2: {
                        return "卸货包期";
                    }
                    default: {
                        return "未知";
                    }
                }
            }

            public long getId() {
                return id;
            }

            public void setId(long id) {
                this.id = id;
            }

            public long getConsignorId() {
                return consignorId;
            }

            public void setConsignorId(long consignorId) {
                this.consignorId = consignorId;
            }

            public String getOrderNo() {
                return orderNo;
            }

            public void setOrderNo(String orderNo) {
                this.orderNo = orderNo;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public String getStatusDesc() {
                return statusDesc;
            }

            public void setStatusDesc(String statusDesc) {
                this.statusDesc = statusDesc;
            }

            public int getPayStatus() {
                return payStatus;
            }

            public void setPayStatus(int payStatus) {
                this.payStatus = payStatus;
            }

            public String getPayStatusDesc() {
                return payStatusDesc;
            }

            public void setPayStatusDesc(String payStatusDesc) {
                this.payStatusDesc = payStatusDesc;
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

            public long getOriginId() {
                return originId;
            }

            public void setOriginId(long originId) {
                this.originId = originId;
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

            public long getTargetId() {
                return targetId;
            }

            public void setTargetId(long targetId) {
                this.targetId = targetId;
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

            public long getCargoCatgId() {
                return cargoCatgId;
            }

            public void setCargoCatgId(long cargoCatgId) {
                this.cargoCatgId = cargoCatgId;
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

            public long getCargoWeightId() {
                return cargoWeightId;
            }

            public void setCargoWeightId(long cargoWeightId) {
                this.cargoWeightId = cargoWeightId;
            }

            public String getCargoWeightName() {
                return cargoWeightName;
            }

            public void setCargoWeightName(String cargoWeightName) {
                this.cargoWeightName = cargoWeightName;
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


            public String getCockpitFloorStr() {
                // Reads through getCockpitFloor rather than the field, so an override of that
                // getter changes this label too; codes 1 to 4 map to four labels and anything else
                // to the fallback.
                switch (getCockpitFloor()) {
                    case 1: {
                        return "层半";
                    }
                    case 2: {
                        return "两层";
                    }
                    case 3: {
                        return "两层半";
                    }
                    case 4: {
                        return "三层";
                    }
                    default:
                        return "未知";
                }
            }

            public String getCoverDeviceStr() {
                // Code 3 gives one label and codes 1 and 2 share another, so 1 and 2 cannot be
                // told apart here; an unset 0 gives the fallback.
                switch (getCoverDevice()) {
                    case 3: {
                        return "有";
                    }
                    case 1:
                    case 2: {
                        return "无";
                    }
                    default:
                        return "未知";
                }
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

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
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

            public int getCrirCommented() {
                return crirCommented;
            }

            public void setCrirCommented(int crirCommented) {
                this.crirCommented = crirCommented;
            }

            public double getWeight() {
                return weight;
            }

            public void setWeight(double weight) {
                this.weight = weight;
            }

            public String getWeighingListPhoto() {
                return weighingListPhoto;
            }

            public void setWeighingListPhoto(String weighingListPhoto) {
                this.weighingListPhoto = weighingListPhoto;
            }

            public long getTransporterId() {
                return transporterId;
            }

            public void setTransporterId(long transporterId) {
                this.transporterId = transporterId;
            }

            public long getTransportPlanId() {
                return transportPlanId;
            }

            public void setTransportPlanId(long transportPlanId) {
                this.transportPlanId = transportPlanId;
            }

            public String getPublishTime() {
                return publishTime;
            }

            public void setPublishTime(String publishTime) {
                this.publishTime = publishTime;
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

            /**
             * Returns the stored reference itself, so changes made through it alter this row.
             */
            public List<String> getCancelReasons() {
                return cancelReasons;
            }

            /**
             * Keeps the caller's list reference itself, so later changes by the caller show up in
             * this row.
             */
            public void setCancelReasons(List<String> cancelReasons) {
                this.cancelReasons = cancelReasons;
            }

            @Override
            public String toString() {
                // Lists every declared field in declaration order followed by the later-added
                // ones, but leaves out the inherited code and message; null strings print as the
                // word null.
                return "RowsBean{" +
                        "id=" + id +
                        ", consignorId=" + consignorId +
                        ", orderNo='" + orderNo + '\'' +
                        ", status=" + status +
                        ", statusDesc='" + statusDesc + '\'' +
                        ", payStatus=" + payStatus +
                        ", payStatusDesc='" + payStatusDesc + '\'' +
                        ", originRegionId=" + originRegionId +
                        ", originRegionName='" + originRegionName + '\'' +
                        ", originId=" + originId +
                        ", originName='" + originName + '\'' +
                        ", originLongitude=" + originLongitude +
                        ", originLatitude=" + originLatitude +
                        ", targetRegionId=" + targetRegionId +
                        ", targetRegionName='" + targetRegionName + '\'' +
                        ", targetId=" + targetId +
                        ", targetName='" + targetName + '\'' +
                        ", targetLongitude=" + targetLongitude +
                        ", targetLatitude=" + targetLatitude +
                        ", cargoCatgId=" + cargoCatgId +
                        ", cargoCatgName='" + cargoCatgName + '\'' +
                        ", cargoCatgIcon='" + cargoCatgIcon + '\'' +
                        ", cargoWeightId=" + cargoWeightId +
                        ", cargoWeightName='" + cargoWeightName + '\'' +
                        ", planMaxFreightAmount=" + planMaxFreightAmount +
                        ", planMinFreightAmount=" + planMinFreightAmount +
                        ", periodType=" + periodType +
                        ", periodDays=" + periodDays +
                        ", planLoadingBeginTime=" + planLoadingBeginTime +
                        ", planLoadingEndTime=" + planLoadingEndTime +
                        ", cockpitFloor=" + cockpitFloor +
                        ", coverDevice=" + coverDevice +
                        ", holdDepth=" + holdDepth +
                        ", contact='" + contact + '\'' +
                        ", phone='" + phone + '\'' +
                        ", planMaxAmount=" + planMaxAmount +
                        ", planMinAmount=" + planMinAmount +
                        ", remark='" + remark + '\'' +
                        ", freightTotalAmount=" + freightTotalAmount +
                        ", freightDepositAmount=" + freightDepositAmount +
                        ", freightRemainingAmount=" + freightRemainingAmount +
                        ", crirCommented=" + crirCommented +
                        ", weight=" + weight +
                        ", weighingListPhoto='" + weighingListPhoto + '\'' +
                        ", transporterId=" + transporterId +
                        ", transportPlanId=" + transportPlanId +
                        ", publishTime='" + publishTime + '\'' +
                        ", unloadingTime='" + unloadingTime + '\'' +
                        ", endTime='" + endTime + '\'' +
                        ", updateTime='" + updateTime + '\'' +
                        ", createTime='" + createTime + '\'' +
                        ", cancelReasons=" + cancelReasons +
                        ", assigned=" + assigned +
                        ", freightCalcMode=" + freightCalcMode +
                        ", transporterName=" + transporterName +
                        ", originWharfType=" + originWharfType +
                        ", targetWharfType=" + targetWharfType +
                        ", estimateFreightPerTon=" + estimateFreightPerTon +
                        ", paidFreightPerTon=" + paidFreightPerTon +
                        '}';
            }
        }
    }
}
