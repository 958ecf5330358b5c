/*
 * Holds a decoded coupon list response: the @SerializedName annotations bind each field of the
 * outer object, its DataBean and every RowsBean to a Gson JSON key, and code and message come from
 * BaseBean. DataBean carries the limit, offset and total numbers alongside the rows list. RowsBean
 * adds display helpers that turn the numeric status, couponType and orderFinished codes into label
 * strings, background image resources and text colors. The status and orderFinished helpers read
 * each other's field, so both should be set before any helper is called.
 */
package com.bribevan.smartlogistics.carrier.bean;

import com.google.gson.annotations.SerializedName;
import com.bribevan.smartlogistics.carrier.R;
import com.bribevan.smartlogistics.carrier.base.BaseBean;
import com.bribevan.smartlogistics.carrier.utils.AppUtils;

import java.util.List;

/**
 * 优惠券列表
 */
public class CrirCouponsResult extends BaseBean{

    /**
     * Stays null unless the JSON has a data key or setData is called, so getData().getRows() needs
     * a null check first.
     */
    @SerializedName("data")
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Appends the inherited code and message after data; string concatenation prints any unset
     * field as "null" rather than failing.
     */
    @Override
    public String toString() {
        return "CrirCouponsResult{" +
                "data=" + data +
                ", code=" + code +
                ", message='" + message + '\'' +
                '}';
    }

    /**
     * Every field is boxed, so an absent key stays null and a reader can tell a missing count from
     * a real zero.
     */
    public static class DataBean {

        @SerializedName("limit")
        private Integer limit;
        @SerializedName("offset")
        private Integer offset;
        @SerializedName("total")
        private Integer total;
        /**
         * Null when the key is absent, while an empty JSON array gives an empty list, so callers
         * must handle both before iterating.
         */
        @SerializedName("rows")
        private List<RowsBean> rows;

        public Integer getLimit() {
            return limit;
        }

        public void setLimit(Integer limit) {
            this.limit = limit;
        }

        public Integer getOffset() {
            return offset;
        }

        public void setOffset(Integer offset) {
            this.offset = offset;
        }

        public Integer getTotal() {
            return total;
        }

        public void setTotal(Integer total) {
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
                    "limit=" + limit +
                    ", offset=" + offset +
                    ", total=" + total +
                    ", rows=" + rows +
                    '}';
        }

        /**
         * Every field is boxed and can be null; the helpers that unbox status or couponType
         * without a check need those values present.
         */
        public static class RowsBean {

            @SerializedName("id")
            private Long id;
            @SerializedName("status")
            private Integer status;
            @SerializedName("expiredTime")
            private String expiredTime;
            @SerializedName("name")
            private String name;
            @SerializedName("couponType")
            private Integer couponType;
            @SerializedName("computeMode")
            private Integer computeMode;
            @SerializedName("percent")
            private Double percent;
            @SerializedName("realAmount")
            private Double realAmount;
            @SerializedName("useDesc")
            private String useDesc;
            @SerializedName("noteDesc")
            private String noteDesc;
            @SerializedName("orderId")
            private Long orderId;
            @SerializedName("orderFinished")
            private Integer orderFinished;
            @SerializedName("transporterName")
            private String transporterName;

            public Long getId() {
                return id;
            }

            public void setId(Long id) {
                this.id = id;
            }

            public Integer getStatus() {
                return status;
            }
            /**
             * Only status 0 picks gift_bg2_2; any other value, including 1, 21 and 22, picks
             * gift_bg2_4. Comparing the Integer with 0 unboxes it, so a null status throws
             * NullPointerException.
             */
            public int getStatusResId() {
                if (getStatus() != 0) {
                    return R.mipmap.gift_bg2_4;
                } else {
                    return R.mipmap.gift_bg2_2;
                }
            }

            /**
             * Maps the status code to a label, and splits 0 further by orderFinished: 1 gives
             * "立即兑换", while null or any other value gives "待成航", so status 0 with orderFinished 2
             * reads "待成航". Codes other than 0, 1, 21 and 22 give "未知", and switching on a null
             * status throws NullPointerException.
             */
            public String getStatusText() {
                switch (getStatus()) {
                    case 21:
                        return "已过期";
                    case 22:
                        return "已失效";
                    case 1:
                        return "已使用";
                    case 0:
                        // The null test must come first: the && short-circuits before 1 ==
                        // getOrderFinished() unboxes, which would throw on null.
                        if (getOrderFinished() != null && 1 == getOrderFinished()) {
                            return "立即兑换";
                        } else {
                            return "待成航";
                        }
                    default:
                        return "未知";
                }
            }

            /**
             * Uses the same split as getStatusResId: 0 gives redColor, every other code
             * defultColor, each passed to AppUtils.getColor; a null status throws on unboxing.
             */
            public int getStatusTextColor() {
                if (getStatus() != 0) {
                    return AppUtils.getColor(R.color.defultColor);
                } else {
                    return AppUtils.getColor(R.color.redColor);
                }
            }

            public void setStatus(Integer status) {
                this.status = status;
            }

            public String getExpiredTime() {
                return expiredTime;
            }

            public void setExpiredTime(String expiredTime) {
                this.expiredTime = expiredTime;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public Integer getCouponType() {
                return couponType;
            }

            /**
             * Codes 1, 2 and 3 return their labels and anything else falls out of the switch to
             * "未知"; a null couponType throws NullPointerException on the switch.
             */
            public String getCouponTypeStr() {
                switch (getCouponType()) {
                    case 3:
                        return "邀请券";
                    case 2:
                        return "新人券";
                    case 1:
                        return "服务费券";
                }
                return "未知";
            }
            public void setCouponType(Integer couponType) {
                this.couponType = couponType;
            }

            public Integer getComputeMode() {
                return computeMode;
            }

            public void setComputeMode(Integer computeMode) {
                this.computeMode = computeMode;
            }

            public Double getPercent() {
                return percent;
            }

            public void setPercent(Double percent) {
                this.percent = percent;
            }

            public Double getRealAmount() {
                return realAmount;
            }

            public void setRealAmount(Double realAmount) {
                this.realAmount = realAmount;
            }

            public String getUseDesc() {
                return useDesc;
            }

            public void setUseDesc(String useDesc) {
                this.useDesc = useDesc;
            }

            public String getNoteDesc() {
                return noteDesc;
            }

            public void setNoteDesc(String noteDesc) {
                this.noteDesc = noteDesc;
            }

            public Long getOrderId() {
                return orderId;
            }

            public void setOrderId(Long orderId) {
                this.orderId = orderId;
            }

            public Integer getOrderFinished() {
                return orderFinished;
            }

            /**
             * Codes 2 and 1 have their own labels; 0 breaks out of the switch and reaches the
             * final return, so 0, null and any unlisted value all give "(未知)".
             */
            public String getOrderFinishedText() {
                if (getOrderFinished() == null) {
                    return "(未知)";
                }
                switch (getOrderFinished()) {
                    case 2:
                        return "(成航可提现)";
                    case 1:
                        return "(可兑换现金)";
                    case 0:
                        break;
                    default:
                        return "(未知)";
                }
                return "(未知)";
            }

            /**
             * Both nulls are checked before any unboxing, so unlike getStatusTextColor this never
             * throws. Red appears only for status 0 with orderFinished 1, the same case in which
             * getStatusText shows "立即兑换"; status 0 with orderFinished 2 falls through to
             * defultColor.
             */
            public int getOrderFinishedTextColor() {
                if (getOrderFinished() == null || getStatus() == null){
                    return AppUtils.getColor(R.color.defultColor);
                }
                if (getStatus() != 0) {
                    return AppUtils.getColor(R.color.defultColor);
                } else {
                    if (getOrderFinished() == 1) {
                        return AppUtils.getColor(R.color.redColor);
                    }
                }
                return AppUtils.getColor(R.color.defultColor);
            }

            public void setOrderFinished(Integer orderFinished) {
                this.orderFinished = orderFinished;
            }

            public String getTransporterName() {
                return transporterName;
            }

            public void setTransporterName(String transporterName) {
                this.transporterName = transporterName;
            }

            @Override
            public String toString() {
                return "RowsBean{" +
                        "id=" + id +
                        ", status=" + status +
                        ", expiredTime='" + expiredTime + '\'' +
                        ", name='" + name + '\'' +
                        ", couponType=" + couponType +
                        ", computeMode=" + computeMode +
                        ", percent=" + percent +
                        ", realAmount=" + realAmount +
                        ", useDesc='" + useDesc + '\'' +
                        ", noteDesc='" + noteDesc + '\'' +
                        ", orderId=" + orderId +
                        ", orderFinished=" + orderFinished +
                        ", transporterName='" + transporterName + '\'' +
                        '}';
            }
        }
    }
}
