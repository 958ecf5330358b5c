/*
 * Models one page of the wallet's coupon list. DataBean holds the paging numbers limit, offset and
 * total together with the rows of the page. Each row is a coupon with an id, an expiry and a
 * CategoryBean that says what kind of coupon it is and how much it is worth. The only logic is
 * getCouponTypeStr, which turns the numeric couponType into a display label; everything else is
 * field access. A caller walks getData(), then getRows(), then each row's getCategory(), and any
 * of these can be null.
 */
package com.bribevan.smartlogistics.carrier.bean;

import com.bribevan.smartlogistics.carrier.base.BaseBean;

import java.util.List;

/**
 * [我的优惠券列表]响应对象
 * One page of the wallet's coupons (GET wallet/coupon-items?offset&limit&status).
 */
public class CouponItemsResult extends BaseBean {

    /**
     * Null until it is set; getData() does not create an empty page.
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
        return "CouponItemsResult{" +
                "data=" + data +
                ", code=" + code +
                ", message='" + message + '\'' +
                '}';
    }

    public static class DataBean {

        /**
         * The paging numbers are kept as sent. No getter checks them against rows.size(), so they
         * and the row count can differ.
         */
        private int limit;
        private int offset;
        private int total;
        /**
         * getRows() returns this same list, not a copy, so a caller that edits it edits the page.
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
            return "DataBean{" +
                    "limit=" + limit +
                    ", offset=" + offset +
                    ", total=" + total +
                    ", rows=" + rows +
                    '}';
        }

        /**
         * One coupon; its kind and value are in the category.
         */
        public static class RowsBean {

            /**
             * A primitive long, so a missing id reads 0.
             */
            private long id;//优惠券id
            /**
             * Kept as the server's text. Nothing here parses it or compares it with the current
             * time.
             */
            private String expiredTime;//到期时间
            /**
             * Null if the row came without a category, so a call such as getCategory().getName()
             * needs a guard.
             */
            private CategoryBean category;//优惠券类型

            public long getId() {
                return id;
            }

            public void setId(long id) {
                this.id = id;
            }

            public String getExpiredTime() {
                return expiredTime;
            }

            public void setExpiredTime(String expiredTime) {
                this.expiredTime = expiredTime;
            }

            public CategoryBean getCategory() {
                return category;
            }

            public void setCategory(CategoryBean category) {
                this.category = category;
            }

            @Override
            public String toString() {
                return "RowsBean{" +
                        "id=" + id +
                        ", expiredTime='" + expiredTime + '\'' +
                        ", category=" + category +
                        '}';
            }

            /**
             * The coupon kind: 1 waives the whole fee, 2 takes off amount, 3 takes off percent up to
             * maxAmount. minConsumeAmount is -1 when there is no minimum.
             */
            public static class CategoryBean {

                private String name;//名称
                /**
                 * Decides which of amount, percent and maxAmount apply. The same code drives
                 * getCouponTypeStr below.
                 */
                private int couponType;//优惠券类型：1，全抵券；2，代金券；3，折扣券
                /**
                 * These three are primitive doubles that read 0 when unset, so an absent value
                 * cannot be told from a real 0. No code here computes a discount from them.
                 */
                private double amount;//减免金额
                private double percent;//折扣百分比
                private double maxAmount;//折扣上限
                /**
                 * A boxed Double, unlike the fields around it, so it can be null as well as -1.
                 * Unboxing it into a double while null throws NullPointerException, and -1 has to
                 * be checked for before comparing it with an order amount.
                 */
                private Double minConsumeAmount;//最低消费金额，-1 为无门槛
                private String useDesc;//使用说明
                private String noteDesc;//注意事项

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public int getCouponType() {
                    return couponType;
                }

                public void setCouponType(int couponType) {
                    this.couponType = couponType;
                }

                public double getAmount() {
                    return amount;
                }

                public void setAmount(double amount) {
                    this.amount = amount;
                }

                public double getPercent() {
                    return percent;
                }

                public void setPercent(double percent) {
                    this.percent = percent;
                }

                public double getMaxAmount() {
                    return maxAmount;
                }

                public void setMaxAmount(double maxAmount) {
                    this.maxAmount = maxAmount;
                }

                public Double getMinConsumeAmount() {
                    return minConsumeAmount;
                }

                public void setMinConsumeAmount(Double minConsumeAmount) {
                    this.minConsumeAmount = minConsumeAmount;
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

                /**
                 * Maps couponType to its label, as CouponCatgsResult does for the same codes.
                 */
                public String getCouponTypeStr() {
                    String str;
                    // Switches on the getter, not the field, so an override of getCouponType would
                    // change the label too. Codes 1, 2 and 3 each get their own label. Any other
                    // value falls to the default, 0 included when couponType was never set; for
                    // example, couponType 4 returns 通用券.
                    switch (getCouponType()) {
                        case 1:
                            str = "全抵券";
                            // Each break stops fall-through. Without it, case 1 would run on into
                            // case 2 and overwrite str with the next label.
                            break;
                        case 2:
                            str = "代金券";
                            break;
                        case 3:
                            str = "折扣券";
                            break;
                        default:
                            str = "通用券";
                    }
                    // str is assigned on every path, the default included, so this method never
                    // returns null.
                    return str;
                }

                @Override
                public String toString() {
                    // Prints the category's fields but not the derived label from
                    // getCouponTypeStr.
                    return "CategoryBean{" +
                            "name='" + name + '\'' +
                            ", couponType=" + couponType +
                            ", amount=" + amount +
                            ", percent=" + percent +
                            ", maxAmount=" + maxAmount +
                            ", minConsumeAmount=" + minConsumeAmount +
                            ", useDesc='" + useDesc + '\'' +
                            ", noteDesc='" + noteDesc + '\'' +
                            '}';
                }
            }
        }
    }
}
