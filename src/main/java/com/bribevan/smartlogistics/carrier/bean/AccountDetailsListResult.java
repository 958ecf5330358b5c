/*
 * Maps the server's wallet trade-record page answer: the inherited code and message plus a data
 * object holding the paging numbers and one page of records. Every nested type is a plain
 * getter/setter holder filled from the response. Each type's toString prints its part of the tree
 * for logs.
 */
package com.bribevan.smartlogistics.carrier.bean;

import com.bribevan.smartlogistics.carrier.base.BaseBean;

import java.util.List;

/**
 * [钱包交易记录列表]响应对象
 * One page of wallet trade records (GET wallet/trade-records?offset&limit).
 */
public class AccountDetailsListResult extends BaseBean {

    /**
     * Null until set, so callers check it before reading the paging values or the rows.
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
        return "AccountDetailsListResult{" +
                "data=" + data +
                ", code=" + code +
                ", message='" + message + '\'' +
                '}';
    }

    /**
     * One page: the paging fields as the server counts them, and the rows.
     */
    public static class DataBean {

        /**
         * The limit, offset and total values are kept exactly as received; nothing in this class
         * derives one from another or checks that they agree with the size of rows.
         */
        private int limit;
        private int offset;
        private int total;
        /**
         * May be null or empty. A null list prints as "null" in toString, since string
         * concatenation turns null into that text.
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
         * One trade record; the id opens its details (GET wallet/trade-records/{id}).
         */
        public static class RowsBean {

            private long id;//记录id
            private String title;//交易标题
            private String createTime;//交易时间
            /**
             * Already a display string from the server, unlike tradeStatus, which is a numeric
             * code.
             */
            private String tradeModeStr;//交易方式
            /**
             * Kept as the raw int with no check, so values outside 1 to 3 pass through unchanged;
             * code that maps it to text needs its own default case.
             */
            private int tradeStatus;//交易状态：1，成功；2，失败；3，处理中
            /**
             * Stored as a double, so amounts such as 0.1 are not held exactly. Round when
             * displaying, for example to two decimals.
             */
            private double totalAmount;//交易金额

            public long getId() {
                return id;
            }

            public void setId(long id) {
                this.id = id;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getTradeModeStr() {
                return tradeModeStr;
            }

            public void setTradeModeStr(String tradeModeStr) {
                this.tradeModeStr = tradeModeStr;
            }

            public int getTradeStatus() {
                return tradeStatus;
            }

            public void setTradeStatus(int tradeStatus) {
                this.tradeStatus = tradeStatus;
            }

            public double getTotalAmount() {
                return totalAmount;
            }

            public void setTotalAmount(double totalAmount) {
                this.totalAmount = totalAmount;
            }

            @Override
            public String toString() {
                return "RowsBean{" +
                        "id=" + id +
                        ", title='" + title + '\'' +
                        ", createTime='" + createTime + '\'' +
                        ", tradeModeStr='" + tradeModeStr + '\'' +
                        ", tradeStatus=" + tradeStatus +
                        ", totalAmount=" + totalAmount +
                        '}';
            }
        }
    }
}
