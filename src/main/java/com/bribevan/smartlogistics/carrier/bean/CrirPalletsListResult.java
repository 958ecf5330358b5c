/*
 * Holds one page of list results: the outer object adds a DataBean to the inherited code and
 * message, DataBean holds limit, offset, total and a list of RowsBean, and each RowsBean holds one
 * row's place, cargo, period, vessel and money values. Each setter writes only its own field, and
 * nothing checks ranges or agreement between values. Three label getters on RowsBean turn the
 * period, cockpit-floor and cover codes into display text. The toString methods nest, so printing
 * the outer object prints the page counters and every row.
 */
package com.bribevan.smartlogistics.carrier.bean;

import com.bribevan.smartlogistics.carrier.base.BaseBean;

import java.util.List;

/**
 * [运力端查询货盘列表]响应对象 
 * 
 */
public class CrirPalletsListResult extends BaseBean {

    /**
     * Stays null until setData is called, so getData() can return null and callers must check
     * before reading limit, offset, total or rows.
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
        // Prints data through DataBean.toString, which prints rows through List.toString and each
        // RowsBean.toString, so one call can produce a long line for a full page.
        return "CrirPalletsListResult{" +
                "data=" + data +
                ", code=" + code +
                ", message='" + message + '\'' +
                '}';
    }

    /**
     * Page wrapper that extends BaseBean like the outer result, so it also carries its own code
     * and message fields, though its toString prints neither.
     */
    public static class DataBean extends BaseBean{

        private int limit;
        private int offset;
        private int total;
        /**
         * Stays null unless set, and is kept separate from the three int counters: nothing ties
         * rows.size() to limit or total, and the ints default to 0 when never set.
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

        public List<RowsBean> getRows() {
            return rows;
        }

        public void setRows(List<RowsBean> rows) {
            this.rows = rows;
        }

        @Override
        public String toString() {
            // A null rows prints as "rows=null", while an empty list prints as "rows=[]", so the
            // two cases can be told apart in logs.
            return "DataBean{" +
                    "limit=" + limit +
                    ", offset=" + offset +
                    ", total=" + total +
                    ", rows=" + rows +
                    '}';
        }

        /**
         * One row of the list. Primitive fields fall back to 0, 0.0 or false when never set, while
         * the Integer fields stay null. So a missing code and a code of 0 look the same for the
         * int fields but differ for the Integer ones. Times are kept as plain Strings and are
         * never parsed here.
         */
        public static class RowsBean extends BaseBean{

            /**
             * A long, so values past the int range are kept whole.
             */
            private long id;
            private String orderNo;
            private String originRegionName;
            private String originName;
            private String targetRegionName;
            private String targetName;
            private String cargoCatgName;
            private String cargoWeightName;
            /**
             * Coded value read by getPeriodTypeStr; only 1 and 2 have labels there.
             */
            private int periodType;
            private int periodDays;
            /**
             * Begin and end are stored as separate Strings, and nothing here checks that the end
             * comes after the begin or that either one parses as a time.
             */
            private String planLoadingBeginTime;
            private String planLoadingEndTime;
            /**
             * Coded value read by getCockpitFloorStr, which labels 1 to 4 only; an unset field
             * reads 0 and so gets the unknown label.
             */
            private int cockpitFloor;
            /**
             * Coded value read by getCoverDeviceStr, where 1 and 2 share one label and 3 has
             * another.
             */
            private int coverDevice;
            /**
             * The only float field; all the other numeric amounts are double.
             */
            private float holdDepth;
            /**
             * Max and min are stored independently, and nothing here enforces max >= min for these
             * amounts or for the freight pair below.
             */
            private double planMaxAmount;
            private double planMinAmount;
            private double planMaxFreightAmount;
            private double planMinFreightAmount;
            private String publishTime;

            /**
             * This block and the service-fee block below are not part of the toString text and
             * must be read through their getters.
             */
            private double serviceFeeTotalAmount;
            private String cargoCatgIcon;
            private double freightPerTon;
            /**
             * Both booleans default to false when never set, so an absent value reads the same as
             * an explicit false.
             */
            private boolean enable;
            private double freightDepositAmount;
            private boolean showMoney;


            /**
             * A primitive int, so unlike freightCalcMode an absent value reads as 0 rather than
             * null.
             */
            private int serviceFeeComputeMode;
            private double serviceFeePct;
            /**
             * Boxed Integer: it stays null when never set, so unboxing getFreightCalcMode() into
             * an int throws NullPointerException unless null is checked first.
             */
            private Integer freightCalcMode;

            /**
             * Both wharf types are boxed like freightCalcMode and carry the same null rule on
             * unboxing.
             */
            private Integer originWharfType;
            private Integer targetWharfType;

            private double estimateFreightPerTon;//预估运费
            private double paidFreightPerTon;//已付运费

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
             * Returns the boxed value as stored, possibly null; no default is put in its place.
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

            public double getServiceFeePct() {
                return serviceFeePct;
            }

            public void setServiceFeePct(double serviceFeePct) {
                this.serviceFeePct = serviceFeePct;
            }

            public int getServiceFeeComputeMode() {
                return serviceFeeComputeMode;
            }

            public void setServiceFeeComputeMode(int serviceFeeComputeMode) {
                this.serviceFeeComputeMode = serviceFeeComputeMode;
            }

            /**
             * May return null; for example, `int m = getFreightCalcMode();` fails when the field
             * was never set.
             */
            public Integer getFreightCalcMode() {
                return freightCalcMode;
            }

            public void setFreightCalcMode(Integer freightCalcMode) {
                this.freightCalcMode = freightCalcMode;
            }

            public double getServiceFeeTotalAmount() {
                return serviceFeeTotalAmount;
            }

            public void setServiceFeeTotalAmount(double serviceFeeTotalAmount) {
                this.serviceFeeTotalAmount = serviceFeeTotalAmount;
            }

            public double getFreightPerTon() {
                return freightPerTon;
            }

            public void setFreightPerTon(double freightPerTon) {
                this.freightPerTon = freightPerTon;
            }

            public boolean isShowMoney() {
                return showMoney;
            }

            public void setShowMoney(boolean showMoney) {
                this.showMoney = showMoney;
            }

            public boolean isEnable() {
                return enable;
            }

            public void setEnable(boolean enable) {
                this.enable = enable;
            }

            public double getFreightDepositAmount() {
                return freightDepositAmount;
            }

            public void setFreightDepositAmount(double freightDepositAmount) {
                this.freightDepositAmount = freightDepositAmount;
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

            public String getCargoCatgIcon() {
                return cargoCatgIcon;
            }

            public void setCargoCatgIcon(String cargoCatgIcon) {
                this.cargoCatgIcon = cargoCatgIcon;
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

            public String getOriginName() {
                return originName;
            }

            public void setOriginName(String originName) {
                this.originName = originName;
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

            /**
             * Switches on the raw field: 1 and 2 each return their own label, and any other value,
             * including the 0 of an unset field, returns "未知". Adding a new period code means
             * adding a case here, or it will show as unknown.
             */
            public String getPeriodTypeStr(){
                switch (periodType){
                    case 1:
                        return "装卸包期";
                    case 2:
                        return "卸货包期";
                    default:
                        return "未知";
                }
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
             * Reads through getCockpitFloor() rather than the field, so it follows any override of
             * that getter. For example, 3 returns "两层半", while 0 or 5 fall through to "未知".
             */
            public String getCockpitFloorStr(){
                switch (getCockpitFloor()){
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
             * Cases 1 and 2 fall through to the same "无" label, 3 returns "有", and anything else,
             * including an unset 0, returns "未知". A value of 2 therefore reads the same as 1 on
             * screen.
             */
            public String getCoverDeviceStr(){
                switch (getCoverDevice()){
                    case 1:
                    case 2:
                        return "无";
                    case 3:
                        return "有";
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

            public String getPublishTime() {
                return publishTime;
            }

            public void setPublishTime(String publishTime) {
                this.publishTime = publishTime;
            }

            @Override
            public String toString() {
                // String fields are wrapped in single quotes, except the two loading times, which
                // are printed bare. A null String prints as 'null', and the Integer fields print
                // null when unset. enable is taken through isEnable() and also quoted. The
                // service-fee fields and showMoney are not in the text.
                return "RowsBean{" +
                        "id=" + id +
                        ", orderNo='" + orderNo + '\'' +
                        ", originRegionName='" + originRegionName + '\'' +
                        ", originName='" + originName + '\'' +
                        ", targetRegionName='" + targetRegionName + '\'' +
                        ", targetName='" + targetName + '\'' +
                        ", cargoCatgName='" + cargoCatgName + '\'' +
                        ", cargoWeightName='" + cargoWeightName + '\'' +
                        ", periodType=" + periodType +
                        ", periodDays=" + periodDays +
                        ", planLoadingBeginTime=" + planLoadingBeginTime +
                        ", planLoadingEndTime=" + planLoadingEndTime +
                        ", cockpitFloor=" + cockpitFloor +
                        ", coverDevice=" + coverDevice +
                        ", holdDepth=" + holdDepth +
                        ", planMaxAmount=" + planMaxAmount +
                        ", planMinAmount=" + planMinAmount +
                        ", planMaxFreightAmount=" + planMaxFreightAmount +
                        ", planMinFreightAmount=" + planMinFreightAmount +
                        ", freightDepositAmount=" + freightDepositAmount +
                        ", freightPerTon=" + freightPerTon +
                        ", publishTime='" + publishTime + '\'' +
                        ", cargoCatgIcon='" + cargoCatgIcon + '\'' +
                        ", enable='" + isEnable() + '\'' +
                        ", freightCalcMode=" + freightCalcMode +
                        ", originWharfType=" + originWharfType +
                        ", targetWharfType=" + targetWharfType +
                        ", estimateFreightPerTon=" + estimateFreightPerTon +
                        ", paidFreightPerTon=" + paidFreightPerTon +
                        '}';
            }
        }
    }
}
