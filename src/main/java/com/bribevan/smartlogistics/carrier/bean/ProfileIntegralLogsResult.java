/*
 * Models a paged list of point changes in three nested holders. The outer class adds data to the
 * inherited code and message, DataBean carries the paging counters and rows, and each RowsBean is
 * one change with an amount, a type code and a time string. All fields are filled through setters.
 * getIntegralTypeStr is the only derived value: it turns the type code into one of two fixed
 * labels.
 */
package com.bribevan.smartlogistics.carrier.bean;

import com.bribevan.smartlogistics.carrier.base.BaseBean;

import java.util.List;

/**
 * Result of GET user/profile/integral-logs: one page of the user's points history. data stays null
 * until set.
 */
public class ProfileIntegralLogsResult extends BaseBean {

    /**
     * Stays null until setData is called, so a caller has to check it before reaching the rows.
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
        return "ProfileIntegralLogsResult{" +
                "data=" + data +
                ", code=" + code +
                ", message='" + message + '\'' +
                '}';
    }

    /**
     * One page of log rows. The paging fields are primitive ints, so a missing key reads as 0.
     */
    public static class DataBean {

        /**
         * The counters default to 0 and are never checked against the number of rows.
         */
        private int offset;
        private int limit;
        private int total;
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
         * One points change. integralType 1 adds points; every other value spends them.
         */
        public static class RowsBean {

            /**
             * The label comes only from integralType, never from the sign of integral, so a
             * positive amount with type 2 is still shown as a spend.
             */
            private int integral;
            private int integralType;
            /**
             * Kept as the raw string it was set to; nothing here parses or formats it.
             */
            private String createTime;

            public int getIntegral() {
                return integral;
            }

            public void setIntegral(int integral) {
                this.integral = integral;
            }

            public int getIntegralType() {
                return integralType;
            }

            public void setIntegralType(int integralType) {
                this.integralType = integralType;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            /**
             * Label of the change: type 1 is a gain, anything else a spend.
             */
            public String getIntegralTypeStr() {
                // Only equality with 1 is tested. Type 1 gives the gain label, while 2, -1 or the
                // unset default of 0 all give the spend label.
                return integralType == 1 ? "积分增加" : "积分消耗";
            }

            /**
             * The printed form includes the raw integralType but not the label derived from it.
             */
            @Override
            public String toString() {
                return "RowsBean{" +
                        "integral=" + integral +
                        ", integralType=" + integralType +
                        ", createTime='" + createTime + '\'' +
                        '}';
            }
        }
    }
}
