/*
 * Holds one order's details for display: OrdersInfoResult wraps a single DataBean, which carries
 * the order's route, cargo, pricing, payment and status fields plus nested ConsignorBean,
 * TransporterBean and SubsidyItemsBean records. Values go in through setters and come back
 * unchanged through getters, with two exceptions. The *Str methods turn integer codes into fixed
 * Chinese display labels, and ConsignorBean.getAuditStatus reports a reduced form of the stored
 * code. Instances share no state and need no call order, except that each label method reads
 * whatever code was last set.
 */
package com.bribevan.smartlogistics.carrier.bean;

import com.bribevan.smartlogistics.carrier.base.BaseBean;

import java.util.List;

/**
 * Response envelope whose code and message fields come from BaseBean, since this class declares
 * neither. The data field stays null until setData is called.
 */
public class OrdersInfoResult extends BaseBean {

    /**
     * The single order payload. Nothing here creates it, so readers must null-check it before
     * calling its getters.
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
        // String concatenation calls data.toString(), so the whole nested order is printed in one
        // line. A null data prints as "data=null" instead of throwing.
        return "OrdersInfoResult{" +
                "data=" + data +
                ", code=" + code +
                ", message='" + message + '\'' +
                '}';
    }

    /**
     * A single order record. Primitive fields read 0 or 0.0 when never set, while the boxed fields
     * (settleMode, freightCalcMode, the wharf types, subsidy values) stay null. Callers can
     * therefore tell "absent" from zero only for the boxed ones.
     */
    public static class DataBean {

        private long id;
        private String orderNo;
        /**
         * Raw status code. getStatuStr maps it to a label, and the default 0 maps to "未知"
         * (unknown).
         */
        private int status;
        /**
         * Stored as given and never consulted by getStatuStr, so this text and the computed label
         * are independent and can differ.
         */
        private String statusDesc;
        /**
         * Raw payment code read by getPayStatuStr. payStatusDesc beside it is likewise kept
         * separately and not derived from it.
         */
        private int payStatus;
        private String payStatusDesc;
        private long originRegionId;
        private String originRegionName;
        private long originId;
        private String originName;
        /**
         * Coordinates are held as float. No range check is made, and an unset coordinate reads
         * 0.0.
         */
        private float originLongitude;
        private float originLatitude;
        private long targetRegionId;
        private String targetRegionName;
        private long targetId;
        private String targetName;
        private float targetLongitude;
        private float targetLatitude;
        private long cargoCatgId;
        private String cargoCatgName;
        private String cargoCatgIcon;
        private long cargoWeightId;
        private String cargoWeightName;
        /**
         * This float pair is separate from the double planMaxAmount/planMinAmount fields below.
         * Nothing here keeps the two pairs in step or checks that max is at least min.
         */
        private float planMaxFreightAmount;
        private float planMinFreightAmount;
        /**
         * Code read by getPeriodTypeStr. periodDays is an independent count that the label method
         * does not use.
         */
        private int periodType;
        private int periodDays;
        /**
         * Times are kept as plain strings with no parsing or format check here, so any ordering or
         * comparison must parse them elsewhere.
         */
        private String planLoadingBeginTime;
        private String planLoadingEndTime;
        /**
         * Code read by getCockpitFloorStr. 0, or any value outside 1–4, labels as unknown.
         */
        private int cockpitFloor;
        /**
         * Code read by getCoverDeviceStr through getCoverDevice.
         */
        private int coverDevice;
        private float holdDepth;
        private String contact;
        private String phone;
        private String remark;
        /**
         * Total is a double while deposit and remaining are floats. No code here checks that
         * deposit plus remaining equals the total.
         */
        private double freightTotalAmount;
        private float freightDepositAmount;
        private float freightRemainingAmount;
        /**
         * Code read by getCrirCommentedStr. Only 1 and 2 have labels.
         */
        private int crirCommented;
        private float weight;
        /**
         * Nested carrier record. It is null unless set, and toString prints it through
         * TransporterBean.toString.
         */
        private TransporterBean transporter;
        private long transportPlanId;
        private String publishTime;
        private String unloadingTime;
        private String endTime;
        private String updateTime;
        private String createTime;
        private ConsignorBean consignor;
        /**
         * The three string lists are stored by reference. The setters do not copy, so later
         * changes to the caller's list show through the getters, and an unset list reads null.
         */
        private List<String> cancelReasons;
        private List<String> loadingEvidences;
        private List<String> unloadingEvidences;
        private long couponItemId;
        private String couponCatgName;
        private double couponItemRealAmount;
        private double planMaxAmount;
        private double planMinAmount;
        private double totalAmount;
        private double freightPerTon;
        private double serviceFeeTotalAmount;
        /**
         * Plain int flag with no label method. Its meaning is left to callers.
         */
        private int assigned;
        /**
         * Boxed so that an absent mode reads null rather than 0. Unboxing it into an int without a
         * check throws NullPointerException.
         */
        private Integer settleMode;
        private Integer freightCalcMode;
        /**
         * Subsidy lines for the order, stored by reference like the other lists.
         */
        private List<SubsidyItemsBean> subsidyItems;

        /**
         * Boxed wharf-type codes that stay null when not supplied. No label method exists for
         * them.
         */
        private Integer originWharfType;
        private Integer targetWharfType;

        /**
         * Estimated and paid per-ton freight are independent doubles. Neither is computed from
         * freightPerTon or from the other.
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

        public List<SubsidyItemsBean> getSubsidyItems() {
            return subsidyItems;
        }

        public void setSubsidyItems(List<SubsidyItemsBean> subsidyItems) {
            this.subsidyItems = subsidyItems;
        }

        public Integer getFreightCalcMode() {
            return freightCalcMode;
        }

        public void setFreightCalcMode(Integer freightCalcMode) {
            this.freightCalcMode = freightCalcMode;
        }

        public Integer getSettleMode() {
            return settleMode;
        }

        public void setSettleMode(Integer settleMode) {
            this.settleMode = settleMode;
        }

        public int getAssigned() {
            return assigned;
        }

        public void setAssigned(int assigned) {
            this.assigned = assigned;
        }

        public List<String> getLoadingEvidences() {
            return loadingEvidences;
        }

        public void setLoadingEvidences(List<String> loadingEvidences) {
            this.loadingEvidences = loadingEvidences;
        }

        public List<String> getUnloadingEvidences() {
            return unloadingEvidences;
        }

        public void setUnloadingEvidences(List<String> unloadingEvidences) {
            this.unloadingEvidences = unloadingEvidences;
        }

        public double getFreightPerTon() {
            return freightPerTon;
        }

        public void setFreightPerTon(double freightPerTon) {
            this.freightPerTon = freightPerTon;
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

        public double getTotalAmount() {
            return totalAmount;
        }

        public void setTotalAmount(double totalAmount) {
            this.totalAmount = totalAmount;
        }

        public double getServiceFeeTotalAmount() {
            return serviceFeeTotalAmount;
        }

        public void setServiceFeeTotalAmount(double serviceFeeTotalAmount) {
            this.serviceFeeTotalAmount = serviceFeeTotalAmount;
        }

        public double getCouponItemRealAmount() {
            return couponItemRealAmount;
        }

        public void setCouponItemRealAmount(double couponItemRealAmount) {
            this.couponItemRealAmount = couponItemRealAmount;
        }

        public long getCouponItemId() {
            return couponItemId;
        }

        public void setCouponItemId(long couponItemId) {
            this.couponItemId = couponItemId;
        }

        public String getCouponCatgName() {
            return couponCatgName;
        }

        public void setCouponCatgName(String couponCatgName) {
            this.couponCatgName = couponCatgName;
        }

        /**
         * Maps status to a fixed label by exact value. For example, 32 yields "接单成功" (order
         * accepted), 23 yields "货主取消", and 0 or 4 fall to the default "未知". Codes 1 and 10 both
         * give completion labels, and codes 21–24 give different cancellation reasons.
         */
        public String getStatuStr() {
            // The empty starting value is never returned, because every branch, including default,
            // assigns str. The other label methods follow the same pattern.
            String str = "";
            switch (status) {
                case 1:
                    str = "已完成";
                    break;
                case 2:
                    str = "取消";
                    break;
                case 3:
                    str = "进行中";
                    break;
                case 21:
                    str = "未支付超时取消";
                    break;
                case 22:
                    str = "未接单超时取消";
                    break;
                case 23:
                    str = "货主取消";
                    break;
                case 24:
                    str = "船家取消";
                    break;
                // The 30–37 group covers the publish, accept, weigh-slip and unloading steps. Case
                // order in the source does not matter, because a switch matches by value.
                case 30:
                    str = "未发布";
                    break;
                case 31:
                    str = "待接单";
                    break;
                case 32:
                    str = "接单成功";
                    break;
                case 33:
                    str = "待确认磅单";
                    break;
                case 34:
                    str = "磅单已确认";
                    break;
                case 35:
                    str = "尾款已支付";
                    break;
                case 36:
                    str = "已卸货";
                    break;
                case 37:
                    str = "申请接单";
                    break;
                case 10:
                    str = "完成";
                    break;
                default:
                    str = "未知";
                    break;
            }
            return str;
        }

        /**
         * Labels payStatus without looking at payStatusDesc. 11–13 are paid, unpaid and
         * deposit-paid, and 21–23 are refund states. For example, 13 yields "已支付定金", and the unset
         * value 0 yields "未知".
         */
        public String getPayStatuStr() {
            String str = "";
            switch (payStatus) {
                case 11:
                    str = "已支付";
                    break;
                case 12:
                    str = "未支付";
                    break;
                case 13:
                    str = "已支付定金";
                    break;
                case 21:
                    str = "已退款";
                    break;
                case 22:
                    str = "已退定金";
                    break;
                case 23:
                    str = "退款中";
                    break;
                default:
                    str = "未知";
                    break;
            }
            return str;
        }

        /**
         * Only 1 ("装卸包期") and 2 ("卸货包期") have labels. Every other periodType, including the
         * default 0, reads "未知".
         */
        public String getPeriodTypeStr() {
            String str = "";
            switch (periodType) {
                case 1:
                    str = "装卸包期";
                    break;
                case 2:
                    str = "卸货包期";
                    break;
                default:
                    str = "未知";
                    break;
            }
            return str;
        }

        /**
         * 1 gives "已评论" (commented) and 2 gives "未评论" (not commented). The unset 0 is not treated
         * as "not commented" but as "未知".
         */
        public String getCrirCommentedStr() {
            String str = "";
            switch (crirCommented) {
                case 1:
                    str = "已评论";
                    break;
                case 2:
                    str = "未评论";
                    break;

                default:
                    str = "未知";
                    break;
            }
            return str;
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

        public float getOriginLongitude() {
            return originLongitude;
        }

        public void setOriginLongitude(float originLongitude) {
            this.originLongitude = originLongitude;
        }

        public float getOriginLatitude() {
            return originLatitude;
        }

        public void setOriginLatitude(float originLatitude) {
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

        public float getTargetLongitude() {
            return targetLongitude;
        }

        public void setTargetLongitude(float targetLongitude) {
            this.targetLongitude = targetLongitude;
        }

        public float getTargetLatitude() {
            return targetLatitude;
        }

        public void setTargetLatitude(float targetLatitude) {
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

        public float getPlanMaxFreightAmount() {
            return planMaxFreightAmount;
        }

        public void setPlanMaxFreightAmount(float planMaxFreightAmount) {
            this.planMaxFreightAmount = planMaxFreightAmount;
        }

        public float getPlanMinFreightAmount() {
            return planMinFreightAmount;
        }

        public void setPlanMinFreightAmount(float planMinFreightAmount) {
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

        /**
         * Reads the code through the getter and maps 1–4 to increasing deck heights. For example,
         * 3 yields "两层半" (two and a half floors), while 0 or 5 yield "未知".
         */
        public String getCockpitFloorStr() {
            String str = "";
            switch (getCockpitFloor()) {
                case 1:
                    str = "层半";
                    break;
                case 2:
                    str = "两层";
                    break;
                case 3:
                    str = "两层半";
                    break;
                case 4:
                    str = "三层";
                    break;
                default:
                    str = "未知";
                    break;
            }
            return str;
        }

        /**
         * Codes 1 and 2 both yield "无" (none) and 3 yields "有" (present). The label cannot
         * separate 1 from 2, so code that needs that difference must compare getCoverDevice()
         * directly.
         */
        public String getCoverDeviceStr() {
            String str = "";
            switch (getCoverDevice()) {
                case 1:
                    str = "无";
                    break;
                case 2:
                    str = "无";
                    break;
                case 3:
                    str = "有";
                    break;
                default:
                    str = "未知";
                    break;
            }
            return str;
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

        public float getFreightDepositAmount() {
            return freightDepositAmount;
        }

        public void setFreightDepositAmount(float freightDepositAmount) {
            this.freightDepositAmount = freightDepositAmount;
        }

        public float getFreightRemainingAmount() {
            return freightRemainingAmount;
        }

        public void setFreightRemainingAmount(float freightRemainingAmount) {
            this.freightRemainingAmount = freightRemainingAmount;
        }

        public int getCrirCommented() {
            return crirCommented;
        }

        public void setCrirCommented(int crirCommented) {
            this.crirCommented = crirCommented;
        }

        public float getWeight() {
            return weight;
        }

        public void setWeight(float weight) {
            this.weight = weight;
        }

        public TransporterBean getTransporter() {
            return transporter;
        }

        public void setTransporter(TransporterBean transporter) {
            this.transporter = transporter;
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

        public ConsignorBean getConsignor() {
            return consignor;
        }

        public void setConsignor(ConsignorBean consignor) {
            this.consignor = consignor;
        }

        public List<String> getCancelReasons() {
            return cancelReasons;
        }

        public void setCancelReasons(List<String> cancelReasons) {
            this.cancelReasons = cancelReasons;
        }

        /**
         * Prints every field, including the three lists and the nested beans through their own
         * toString. Null strings and lists appear as the word null, and unset primitives appear as
         * 0 or 0.0.
         */
        @Override
        public String toString() {
            return "DataBean{" +
                    "id=" + id +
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
                    ", planMaxWeight=" + planMaxFreightAmount +
                    ", planMinWeight=" + planMinFreightAmount +
                    ", periodType=" + periodType +
                    ", periodDays=" + periodDays +
                    ", planLoadingBeginTime=" + planLoadingBeginTime +
                    ", planLoadingEndTime=" + planLoadingEndTime +
                    ", cockpitFloor=" + cockpitFloor +
                    ", coverDevice=" + coverDevice +
                    ", holdDepth=" + holdDepth +
                    ", contact='" + contact + '\'' +
                    ", phone='" + phone + '\'' +
                    ", remark='" + remark + '\'' +
                    ", freightTotalAmount=" + freightTotalAmount +
                    ", freightDepositAmount=" + freightDepositAmount +
                    ", freightRemainingAmount=" + freightRemainingAmount +
                    ", crirCommented=" + crirCommented +
                    ", weight=" + weight +
                    ", transporter=" + transporter +
                    ", transportPlanId=" + transportPlanId +
                    ", publishTime='" + publishTime + '\'' +
                    ", unloadingTime='" + unloadingTime + '\'' +
                    ", endTime='" + endTime + '\'' +
                    ", updateTime='" + updateTime + '\'' +
                    ", createTime='" + createTime + '\'' +
                    ", consignor=" + consignor +
                    ", cancelReasons=" + cancelReasons +
                    ", loadingEvidences=" + loadingEvidences +
                    ", unloadingEvidences=" + unloadingEvidences +
                    ", couponItemId=" + couponItemId +
                    ", couponCatgName=" + couponCatgName +
                    ", couponItemRealAmount=" + couponItemRealAmount +
                    ", planMaxAmount=" + planMaxAmount +
                    ", planMinAmount=" + planMinAmount +
                    ", totalAmount=" + totalAmount +
                    ", serviceFeeTotalAmount=" + serviceFeeTotalAmount +
                    ", freightPerTon=" + freightPerTon +
                    ", subsidyItems=" + subsidyItems +
                    ", assigned=" + assigned +
                    ", settleMode=" + settleMode +
                    ", freightCalcMode=" + freightCalcMode +
                    ", originWharfType=" + originWharfType +
                    ", targetWharfType=" + targetWharfType +
                    ", estimateFreightPerTon=" + estimateFreightPerTon +
                    ", paidFreightPerTon=" + paidFreightPerTon +
                    '}';
        }

        /**
         * Static nested record for the order's owner. It needs no enclosing DataBean instance and,
         * unlike the other two nested classes, does not extend BaseBean.
         */
        public static class ConsignorBean {

            private long id;
            private String mobile;
            private int auditStatus;
            private String nickname;
            private String avatar;
            /**
             * Rating is stored as given, with no bound enforced here.
             */
            private float starRating;
            /**
             * Boxed, so it reads null when the count was never supplied.
             */
            private Long finishOrderNum;

            public Long getFinishOrderNum() {
                return finishOrderNum;
            }

            public void setFinishOrderNum(Long finishOrderNum) {
                this.finishOrderNum = finishOrderNum;
            }

            @Override
            public String toString() {
                // Prints the raw auditStatus field, not the reduced value from getAuditStatus. A
                // stored 23 therefore shows here as 23 but reads back as 2.
                return "ConsignorBean{" +
                        "id=" + id +
                        ", mobile='" + mobile + '\'' +
                        ", auditStatus=" + auditStatus +
                        ", nickname='" + nickname + '\'' +
                        ", avatar='" + avatar + '\'' +
                        ", starRating=" + starRating +
                        ", finishOrderNum=" + finishOrderNum +
                        '}';
            }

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

            // Only the tens part of the raw audit status is exposed
            public int getAuditStatus() {
                // Uses Java integer division, which truncates toward zero. A stored 23 returns 2,
                // 9 returns 0, and -15 returns -1. A value passed to setAuditStatus therefore does
                // not round-trip unless it is 0.
                return auditStatus / 10;
            }

            /**
             * Keeps the full raw code. Only the getter reduces it.
             */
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

            /**
             * Returns the stored float unchanged, so an unset rating reads 0.0.
             */
            public float getStarRating() {
                return starRating;
            }

            public void setStarRating(float starRating) {
                this.starRating = starRating;
            }
        }

        /**
         * Carrier record that inherits BaseBean's members. Its toString prints only the four
         * fields declared here, not the inherited ones.
         */
        public static class TransporterBean extends BaseBean {

            private long id;
            private String mmsi;
            private String name;
            private String alias;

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

            @Override
            public String toString() {
                return "TransporterBean{" +
                        "id=" + id +
                        ", mmsi='" + mmsi + '\'' +
                        ", name='" + name + '\'' +
                        ", alias='" + alias + '\'' +
                        '}';
            }
        }

        /**
         * One subsidy line. Every field is boxed, so any of them may be null when not supplied.
         */
        public static class SubsidyItemsBean extends BaseBean {

            private Long id;
            private String name;
            private Integer type;
            /**
             * computeMode, computePercent and computeAmount are only stored. Nothing in this class
             * computes subsidyAmount from them or checks that they agree.
             */
            private Integer computeMode;
            private Float computePercent;
            private Float computeAmount;
            private Float subsidyAmount;

            public Integer getComputeMode() {
                return computeMode;
            }

            public void setComputeMode(Integer computeMode) {
                this.computeMode = computeMode;
            }

            public Float getComputePercent() {
                return computePercent;
            }

            public void setComputePercent(Float computePercent) {
                this.computePercent = computePercent;
            }

            public Float getComputeAmount() {
                return computeAmount;
            }

            public void setComputeAmount(Float computeAmount) {
                this.computeAmount = computeAmount;
            }

            public Long getId() {
                return id;
            }

            public void setId(Long id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            /**
             * Labels the subsidy type: 1 gives "每单" (per order), 2 gives "每吨/柜" (per ton or
             * container), 3 gives "运费" (freight), and any other number gives "未知".
             */
            public String getTypeStr() {
                String str = "";
                // The switch unboxes the Integer from getType(). When type is null it throws
                // NullPointerException instead of reaching the default branch, so type must be set
                // before this is called.
                switch (getType()) {
                    case 1:
                        str = "每单";
                        break;
                    case 2:
                        str = "每吨/柜";
                        break;
                    case 3:
                        str = "运费";
                        break;
                    default:
                        str = "未知";
                        break;
                }
                return str;
            }

            public Integer getType() {
                return type;
            }

            public void setType(Integer type) {
                this.type = type;
            }

            public Float getSubsidyAmount() {
                return subsidyAmount;
            }

            public void setSubsidyAmount(Float subsidyAmount) {
                this.subsidyAmount = subsidyAmount;
            }

            @Override
            public String toString() {
                // Null boxed fields print as the word null, and BaseBean's inherited members are
                // not included.
                return "SubsidyItemsBean{" +
                        "id=" + id +
                        ", name='" + name + '\'' +
                        ", type=" + type +
                        ", computeMode=" + computeMode +
                        ", computePercent=" + computePercent +
                        ", computeAmount=" + computeAmount +
                        ", subsidyAmount=" + subsidyAmount +
                        '}';
            }
        }
    }
}
