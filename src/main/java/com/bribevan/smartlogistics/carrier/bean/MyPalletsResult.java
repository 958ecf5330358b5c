/*
 * Models a paged list of published pallets in three layers. The outer result holds the inherited
 * code and message, a page holds offset, limit, total and the rows, and there is one row per
 * pallet. A caller reads getData, then getRows, then each row. Rows keep the server's numeric
 * codes for status, payment status and period type. Three methods turn each code into a Chinese
 * label through a switch with an unknown fallback. Every other field is stored as received, and no
 * method computes one value from another.
 */
package com.bribevan.smartlogistics.carrier.bean;

import com.bribevan.smartlogistics.carrier.base.BaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * Result of GET cnor/pallets (myPallets): one page of the pallets the user published. data stays
 * null until set.
 */
public class MyPalletsResult extends BaseBean {

    /**
     * Null until set, so a caller tests getData before reaching the page.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * String concatenation prints a null data as the text null, so this does not throw on an empty
     * reply.
     */
    @Override
    public String toString() {
        return "MyPalletsResult{" +
                "data=" + data +
                ", code=" + code +
                ", message='" + message + '\'' +
                '}';
    }

    /**
     * One page of pallets. The paging fields are primitive ints, so a missing key reads as 0.
     */
    public static class DataBean {

        /**
         * Position of this page's first row in the whole list; for example, offset 40 with limit
         * 20 describes rows 40 to 59.
         */
        private int offset;
        /**
         * Page size as echoed back; a missing key gives 0, so divide by it only after a check.
         */
        private int limit;
        /**
         * Count over all pages, not this one; more rows remain while offset plus this page's row
         * count is below it, for example 40 + 20 < 75.
         */
        private int total;
        /**
         * Null when the key is absent; callers check before adding the rows.
         */
        private List<RowsBean> rows;

        public int getOffset() {
            return offset;
        }

        public void setOffset(int offset) {
            this.offset = offset;
        }

        public int getLimit() {
            return limit;
        }

        public void setLimit(int limit) {
            this.limit = limit;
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
            return "DataBean{" +
                    "offset=" + offset +
                    ", limit=" + limit +
                    ", total=" + total +
                    ", rows=" + rows +
                    '}';
        }

        /**
         * One published pallet. It is Serializable because MyPalletActivity hands it to
         * MyPalletInfoActivity in the intent. The Str getters turn the codes into labels and ignore
         * any text the server sends.
         */
        public static class RowsBean implements Serializable {

            /**
             * Primitive long, so an absent id reads as 0.
             */
            private long id;
            /**
             * Raw status code; getStatuStr is the only member here that maps it to a label.
             */
            private int status;
            /**
             * Uses its own code set, separate from status: 21 here reads as refunded in
             * getPayStatuStr, while status 21 reads as cancelled after an unpaid timeout.
             */
            private int payStatus;
            /**
             * The origin comes as two strings, region and place name, and nothing here joins or
             * checks them.
             */
            private String originRegionName;
            private String originName;
            /**
             * The destination is split the same way as the origin: region first, then place name.
             */
            private String targetRegionName;
            private String targetName;
            /**
             * Cargo category and weight class arrive as display names, so no id lookup happens in
             * this class.
             */
            private String cargoCatgName;
            private String cargoWeightName;
            /**
             * Kept as the server's text; nothing here parses it into a date.
             */
            private String planLoadingTime;
            /**
             * A numeric code whose label comes from getPeriodTypeStr; the number itself is what
             * the row stores and serializes.
             */
            private int periodType;
            /**
             * A plain count; nothing here checks it against periodType.
             */
            private int periodDays;
            /**
             * The money and weight fields are binary doubles, so decimal values are held
             * approximately; for example, 0.1 + 0.2 yields 0.30000000000000004, so format before
             * display.
             */
            private double freightPerTon;
            /**
             * Lower bound of the planned amount; together with planMaxAmount it forms a range, and
             * no member checks that min is not above max.
             */
            private double planMinAmount;
            private double planMaxAmount;
            /**
             * A planned freight range, kept apart from the amount range above; both ends read 0.0
             * when the keys are absent, the same as a real zero.
             */
            private double planMinFreightAmount;
            private double planMaxFreightAmount;
            /**
             * Deposit as sent; a missing key gives 0.0.
             */
            private double depositAmount;
            private double weight;
            /**
             * Stored as sent, not computed from weight and freightPerTon, so it need not equal
             * their product.
             */
            private double totalAmount;
            /**
             * Free text that stays null when the reply has no remark.
             */
            private String remark;
            /**
             * Both timestamps are plain strings; nothing here parses or compares them.
             */
            private String createTime;
            private String updateTime;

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

            public String getPlanLoadingTime() {
                return planLoadingTime;
            }

            public void setPlanLoadingTime(String planLoadingTime) {
                this.planLoadingTime = planLoadingTime;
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

            public double getFreightPerTon() {
                return freightPerTon;
            }

            public void setFreightPerTon(double freightPerTon) {
                this.freightPerTon = freightPerTon;
            }

            public double getPlanMinAmount() {
                return planMinAmount;
            }

            public double getPlanMaxAmount() {
                return planMaxAmount;
            }

            public void setPlanMinAmount(double planMinAmount) {
                this.planMinAmount = planMinAmount;
            }

            public double getPlanMinFreightAmount() {
                return planMinFreightAmount;
            }

            public void setPlanMinFreightAmount(double planMinFreightAmount) {
                this.planMinFreightAmount = planMinFreightAmount;
            }

            public double getPlanMaxFreightAmount() {
                return planMaxFreightAmount;
            }

            public void setPlanMaxFreightAmount(double planMaxFreightAmount) {
                this.planMaxFreightAmount = planMaxFreightAmount;
            }

            public double getDepositAmount() {
                return depositAmount;
            }

            public void setDepositAmount(double depositAmount) {
                this.depositAmount = depositAmount;
            }

            public double getWeight() {
                return weight;
            }

            public void setWeight(double weight) {
                this.weight = weight;
            }

            public double getTotalAmount() {
                return totalAmount;
            }

            public void setTotalAmount(double totalAmount) {
                this.totalAmount = totalAmount;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getUpdateTime() {
                return updateTime;
            }

            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
            }

        /**
         * Uses the waybill status codes: 1 and 10 completed, 2 and 21 to 24 cancelled, 3 and 30
         * to 37 the steps in progress. Any other value, including the unset 0, reads as unknown.
         */
        public String getStatuStr() {
            // Each case returns at once, so none falls through; for example, status 33 yields the
            // label for a weighing slip awaiting confirmation.
            switch (status) {
                case 1:
                    return "已完成";
                case 2:
                    return "取消";
                case 3:
                    return "进行中";
                case 10:
                    return "完成";
                // Codes 21 to 24 name the cause of cancelling: an unpaid timeout, an unaccepted
                // timeout, the consignor or the ship owner.
                case 21:
                    return "未支付超时取消";
                case 22:
                    return "未接单超时取消";
                case 23:
                    return "货主取消";
                case 24:
                    return "船家取消";
                // Codes 30 to 37 trace the order's steps: unpublished, awaiting acceptance,
                // accepted, weighing slip pending and then confirmed, balance paid and unloaded,
                // with 37 for an acceptance request.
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
                // A label is returned rather than null, so callers can show the result directly.
                default:
                    return "未知";
            }
        }

        /**
         * Only 11 to 13 and 21 to 23 have labels; anything else reads as unknown.
         */
        public String getPayStatuStr() {
            // Going by the labels, codes in the tens describe payment and codes in the twenties
            // describe refunds; for example, 13 gives deposit paid and 22 gives deposit refunded.
            switch (payStatus) {
                case 11:
                    return "已支付";
                case 12:
                    return "未支付";
                case 13:
                    return "已支付定金";
                case 21:
                    return "已退款";
                case 22:
                    return "已退定金";
                case 23:
                    return "退款中";
                default:
                    return "未知";
            }
        }

        /**
         * Only period types 1 and 2 are labelled; 0 and everything else read as unknown.
         */
        public String getPeriodTypeStr() {
            // 1 labels a period covering loading and unloading; 2 labels one covering unloading
            // only.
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
             * Joins the fields into one line by name; doubles print through Double.toString, so
             * ten million shows as 1.0E7.
             */
            @Override
            public String toString() {
                return "RowsBean{" +
                        "id=" + id +
                        ", status=" + status +
                        ", payStatus=" + payStatus +
                        ", originRegionName='" + originRegionName + '\'' +
                        ", originName='" + originName + '\'' +
                        ", targetRegionName='" + targetRegionName + '\'' +
                        ", targetName='" + targetName + '\'' +
                        ", cargoCatgName='" + cargoCatgName + '\'' +
                        ", cargoWeightName='" + cargoWeightName + '\'' +
                        ", planLoadingTime='" + planLoadingTime + '\'' +
                        ", periodType=" + periodType +
                        ", periodDays=" + periodDays +
                        ", freightPerTon=" + freightPerTon +
                        ", planMinAmount=" + planMinAmount +
                        ", planMinFreightAmount=" + planMinFreightAmount +
                        ", planMaxFreightAmount=" + planMaxFreightAmount +
                        ", depositAmount=" + depositAmount +
                        ", weight=" + weight +
                        ", totalAmount=" + totalAmount +
                        ", remark='" + remark + '\'' +
                        ", createTime='" + createTime + '\'' +
                        ", updateTime='" + updateTime + '\'' +
                        '}';
            }
        }
    }
}
