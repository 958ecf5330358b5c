/*
 * Models one page of the carrier's empty-ship plans. DataBean holds limit, offset, total and the
 * rows. Each row is a plan with an id, name, status, ship, origin and target names, vacancy time,
 * valid days and a tonnage range. RowsBean and its TransporterBean implement Serializable, so a
 * whole plan with its ship can be passed as one serialized object; the outer DataBean and the
 * result class do not. All members are plain field access with no logic of their own.
 */
package com.bribevan.smartlogistics.carrier.bean;

import com.bribevan.smartlogistics.carrier.base.BaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * [空船计划列表]响应对象
 * One page of the carrier's empty-ship plans (GET crir/transport-plans?offset&limit&status).
 */
public class EmptyShipPlanResult extends BaseBean {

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
        return "EmptyShipPlanResult{" +
                "data=" + data +
                ", code=" + code +
                ", message='" + message + '\'' +
                '}';
    }

    public static class DataBean {

        /**
         * The paging numbers are kept as sent. Nothing here checks them against the size of rows.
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
         * One plan. Serializable, as it opens the plan editor in a Bundle.
         */
        public static class RowsBean implements Serializable {

            /**
             * A primitive long, so a plan built without setId reads 0.
             */
            private long id;//计划id
            private String name;//计划名称
            /**
             * A boxed Integer, so it can be null, and only 1 is named as valid. Comparing with
             * status == 1 unboxes and throws NullPointerException on null, while
             * Integer.valueOf(1).equals(status) does not.
             */
            private Integer status;//状态：1，有效
            /**
             * Must itself be Serializable, which TransporterBean is. A field of a non-serializable
             * type here would make writing a RowsBean fail with NotSerializableException.
             */
            private TransporterBean transporter;//船舶
            private String originRegionName;//出发地
            private String targetRegionName;//目的地
            /**
             * Kept as the server's text. Nothing here parses it or checks it against validDays.
             */
            private String vacantTime;//空船时间
            /**
             * A primitive int, so an unset value reads 0, the same as a plan valid for zero days.
             */
            private int validDays;//有效天数
            /**
             * Boxed Doubles, so either bound may be null. Nothing here checks that minDwt is at
             * most maxDwt, so a range such as 5000 to 3000 passes through unchanged.
             */
            private Double minDwt;//最小载重吨
            private Double maxDwt;//最大载重吨

            public long getId() {
                return id;
            }

            public void setId(long id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public Integer getStatus() {
                return status;
            }

            public void setStatus(Integer status) {
                this.status = status;
            }

            public TransporterBean getTransporter() {
                return transporter;
            }

            public void setTransporter(TransporterBean transporter) {
                this.transporter = transporter;
            }

            public String getOriginRegionName() {
                return originRegionName;
            }

            public void setOriginRegionName(String originRegionName) {
                this.originRegionName = originRegionName;
            }

            public String getTargetRegionName() {
                return targetRegionName;
            }

            public void setTargetRegionName(String targetRegionName) {
                this.targetRegionName = targetRegionName;
            }

            public String getVacantTime() {
                return vacantTime;
            }

            public void setVacantTime(String vacantTime) {
                this.vacantTime = vacantTime;
            }

            public int getValidDays() {
                return validDays;
            }

            public void setValidDays(int validDays) {
                this.validDays = validDays;
            }

            public Double getMinDwt() {
                return minDwt;
            }

            public void setMinDwt(Double minDwt) {
                this.minDwt = minDwt;
            }

            public Double getMaxDwt() {
                return maxDwt;
            }

            public void setMaxDwt(Double maxDwt) {
                this.maxDwt = maxDwt;
            }

            @Override
            public String toString() {
                // Prints the nested ship through TransporterBean's own toString, or null when no
                // ship is set.
                return "RowsBean{" +
                        "id=" + id +
                        ", name='" + name + '\'' +
                        ", status=" + status +
                        ", transporter=" + transporter +
                        ", originRegionName='" + originRegionName + '\'' +
                        ", targetRegionName='" + targetRegionName + '\'' +
                        ", vacantTime='" + vacantTime + '\'' +
                        ", validDays=" + validDays +
                        ", minDwt=" + minDwt +
                        ", maxDwt=" + maxDwt +
                        '}';
            }

            /**
             * Implements Serializable because RowsBean holds it. It carries only the ship name, so
             * no ship id travels with a plan.
             */
            public static class TransporterBean implements Serializable {

                private String name;//船名

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                @Override
                public String toString() {
                    return "TransporterBean{" +
                            "name='" + name + '\'' +
                            '}';
                }
            }
        }
    }
}
