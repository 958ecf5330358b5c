/*
 * Response listing the coupon categories for an account. BaseBean provides code and message, and
 * DataBean carries three parts: a count summary, the list of categories, and share-promotion
 * content. Each CategoriesBean is a flat record of coupon settings, and its integer codes for
 * receive limit and coupon type are turned into Chinese display labels by getReceiveLimitStr and
 * getCouponTypeStr. The beans only hold values set through setters or a deserializer and never
 * compute or validate amounts. Each toString calls the inner toString methods, so one print shows
 * the whole tree.
 */
package com.bribevan.smartlogistics.carrier.bean;

import com.bribevan.smartlogistics.carrier.base.BaseBean;

import java.util.List;

/**
 * 获取账户的优惠券类型列表
 */
public class CouponCatgsResult extends BaseBean {

    /**
     * Null until set; callers must check it before reaching countStat, categories or promoShare.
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
        return "CouponCatgsResult{" +
                "data=" + data +
                ", code=" + code +
                ", message='" + message + '\'' +
                '}';
    }

    /**
     * Groups the summary counts, the category list and the share content. Any of the three may be
     * null when not supplied, and categories can be either null or an empty list, so code that
     * iterates it must guard against null.
     */
    public static class DataBean {

        private CountStatBean countStat;
        private List<CategoriesBean> categories;
        private PromoShareBean promoShare;

        public PromoShareBean getPromoShare() {
            return promoShare;
        }

        public void setPromoShare(PromoShareBean promoShare) {
            this.promoShare = promoShare;
        }

        public CountStatBean getCountStat() {
            return countStat;
        }

        public void setCountStat(CountStatBean countStat) {
            this.countStat = countStat;
        }

        public List<CategoriesBean> getCategories() {
            return categories;
        }

        public void setCategories(List<CategoriesBean> categories) {
            this.categories = categories;
        }

        /**
         * Prints promoShare first, which differs from the field order; an empty ArrayList for
         * categories prints as [] and a missing one prints as null.
         */
        @Override
        public String toString() {
            return "DataBean{" +
                    "promoShare=" + promoShare +
                    ", countStat=" + countStat +
                    ", categories=" + categories +
                    '}';
        }

        /**
         * Two primitive counts that read as 0 when not set; no code here checks that receivedTotal
         * stays within total.
         */
        public static class CountStatBean {

            private int total;
            private int receivedTotal;

            public int getTotal() {
                return total;
            }

            public void setTotal(int total) {
                this.total = total;
            }

            public int getReceivedTotal() {
                return receivedTotal;
            }

            public void setReceivedTotal(int receivedTotal) {
                this.receivedTotal = receivedTotal;
            }

            @Override
            public String toString() {
                return "CountStatBean{" +
                        "total=" + total +
                        ", receivedTotal=" + receivedTotal +
                        '}';
            }
        }

        /**
         * One coupon category as a flat set of fields with no cross-field checks. For example,
         * nothing here ties amount to minConsumeAmount, or percent to maxAmount, and none of them
         * is range-checked.
         */
        public static class CategoriesBean {
            /**
             * A long, the same type as CouponItemsGetAsk's couponCatgId.
             */
            private long id;

            private int status;
            /**
             * Integer code that getCouponTypeStr maps to a label. Only 1, 2 and 3 have their own
             * labels; every other value, including the default 0, shows the fallback label.
             */
            private int couponType;
            /**
             * Integer code that getReceiveLimitStr maps to a label. Only 1 to 4 have their own
             * labels, and any other value falls back to the default text.
             */
            private int receiveLimit;
            private String name;
            private int computeMode;
            private double percent;
            private double maxAmount;
            private double amount;
            private double minConsumeAmount;
            private int expiredIn;
            /**
             * Kept as raw strings and never parsed here, so their format depends entirely on
             * whatever supplied them.
             */
            private String issueBeginTime;
            private String issueEndTime;
            private String useDesc;
            private String noteDesc;
            /**
             * Primitive boolean, so an unset value reads as false; the getter uses the is-prefix
             * that JavaBeans uses for booleans.
             */
            private boolean received;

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

            public int getCouponType() {
                return couponType;
            }

            public void setCouponType(int couponType) {
                this.couponType = couponType;
            }

            public int getReceiveLimit() {
                return receiveLimit;
            }

            public void setReceiveLimit(int receiveLimit) {
                this.receiveLimit = receiveLimit;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getComputeMode() {
                return computeMode;
            }

            public void setComputeMode(int computeMode) {
                this.computeMode = computeMode;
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

            public double getAmount() {
                return amount;
            }

            public void setAmount(double amount) {
                this.amount = amount;
            }

            public double getMinConsumeAmount() {
                return minConsumeAmount;
            }

            public void setMinConsumeAmount(double minConsumeAmount) {
                this.minConsumeAmount = minConsumeAmount;
            }

            public int getExpiredIn() {
                return expiredIn;
            }

            public void setExpiredIn(int expiredIn) {
                this.expiredIn = expiredIn;
            }

            public String getIssueBeginTime() {
                return issueBeginTime;
            }

            public void setIssueBeginTime(String issueBeginTime) {
                this.issueBeginTime = issueBeginTime;
            }

            public String getIssueEndTime() {
                return issueEndTime;
            }

            public void setIssueEndTime(String issueEndTime) {
                this.issueEndTime = issueEndTime;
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

            public boolean isReceived() {
                return received;
            }

            public void setReceived(boolean received) {
                this.received = received;
            }

            /**
             * Reads the code through getReceiveLimit and returns directly from each case, so no
             * break is needed. For example, 3 returns "船舶认证即可领取", while 0 (the unset default) or 7
             * both return "马上领取".
             */
            public String getReceiveLimitStr() {
                switch (getReceiveLimit()) {
                    case 1:
                        return "新人即可领取";
                    case 2:
                        return "实名认证即可领取";
                    case 3:
                        return "船舶认证即可领取";
                    case 4:
                        return "完成首单即可领取";
                    default:
                        return "马上领取";
                }
            }

            /**
             * Assigns a local variable and returns it after the switch, so every case needs its
             * break. Without the break after case 1, a value of 1 would fall through the later
             * assignments and end as "通用券". For example, 2 gives "代金券", and 0 or 9 gives "通用券".
             */
            public String getCouponTypeStr() {
                String str;
                switch (getCouponType()) {
                    case 1:
                        str = "全抵券";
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
                return str;
            }

            /**
             * Prints all sixteen fields with the raw integer codes, not the labels from
             * getReceiveLimitStr or getCouponTypeStr; null strings appear as 'null' inside the
             * quotes.
             */
            @Override
            public String toString() {
                return "CategoriesBean{" +
                        "id=" + id +
                        ", status=" + status +
                        ", couponType=" + couponType +
                        ", receiveLimit=" + receiveLimit +
                        ", name='" + name + '\'' +
                        ", computeMode=" + computeMode +
                        ", percent=" + percent +
                        ", maxAmount=" + maxAmount +
                        ", amount=" + amount +
                        ", minConsumeAmount=" + minConsumeAmount +
                        ", expiredIn=" + expiredIn +
                        ", issueBeginTime='" + issueBeginTime + '\'' +
                        ", issueEndTime='" + issueEndTime + '\'' +
                        ", useDesc='" + useDesc + '\'' +
                        ", noteDesc='" + noteDesc + '\'' +
                        ", received=" + received +
                        '}';
            }
        }

        /**
         * Four string fields for share content, each null until set; the bean neither loads the
         * icon nor checks the url.
         */
        public static class PromoShareBean {

            private String title;
            private String icon;
            private String url;
            private String description;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getIcon() {
                return icon;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public String getDescription() {
                return description;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            @Override
            public String toString() {
                return "PromoShareBean{" +
                        "title='" + title + '\'' +
                        ", icon='" + icon + '\'' +
                        ", url='" + url + '\'' +
                        ", description='" + description + '\'' +
                        '}';
            }
        }
    }
}
