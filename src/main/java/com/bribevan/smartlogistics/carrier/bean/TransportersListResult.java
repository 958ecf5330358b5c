package com.bribevan.smartlogistics.carrier.bean;

import com.bribevan.smartlogistics.carrier.base.BaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * Result of GET crir/transporters: one page of the carrier's ships. data stays null until set.
 */
public class TransportersListResult extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "TransportersListResult{" +
                "data=" + data +
                ", code=" + code +
                ", message='" + message + '\'' +
                '}';
    }

    /**
     * One page of ships. The paging fields are primitive ints, so a missing key reads as 0.
     */
    public static class DataBean {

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
         * One ship. It is Serializable because the ship list hands it to the ship detail screen.
         * auditStatus: 1 approved, 2 not submitted, 3 under review, 4 rejected. idle: 1 free, 2
         * transporting. The Str and Color getters are worked out from these codes.
         */
        public static class RowsBean implements Serializable {

            private long id;
            private String name;
            private String alias;
            private String mmsi;
            /**
             * Boxed; the lists unbox it, so every row needs a tonnage.
             */
            private Double dwct;
            private int auditStatus;
            private int idle;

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

            public String getAlias() {
                return alias;
            }

            public void setAlias(String alias) {
                this.alias = alias;
            }

            public String getMmsi() {
                return mmsi;
            }

            public void setMmsi(String mmsi) {
                this.mmsi = mmsi;
            }

            public Double getDwct() {
                return dwct;
            }

            public void setDwct(Double dwct) {
                this.dwct = dwct;
            }

            public int getAuditStatus() {
                return auditStatus;
            }

            public void setAuditStatus(int auditStatus) {
                this.auditStatus = auditStatus;
            }

            public int getIdle() {
                return idle;
            }

            public void setIdle(int idle) {
                this.idle = idle;
            }

            /**
             * Short audit label, used in the lists and in the "该船舶…" prompts. Codes other than 1
             * to 4 read as unknown.
             */
            public String getAuditStatuStr() {
                switch (auditStatus) {
                    case 1:
                        return "审核通过";
                    case 2:
                        return "未提交";
                    case 3:
                        return "审核中";
                    case 4:
                        return "审核被拒";
                    default:
                        return "状态未知";
                }
            }

            /**
             * Colour resource of the status label (framework colours, always present): green when
             * approved, blue under review, red when rejected, grey otherwise.
             */
            public int getAuditStatuColor() {
                switch (auditStatus) {
                    case 1:
                        return android.R.color.holo_green_dark;
                    case 3:
                        return android.R.color.holo_blue_dark;
                    case 4:
                        return android.R.color.holo_red_dark;
                    default:
                        return android.R.color.darker_gray;
                }
            }

            /**
             * Idle label the adapters switch on: idle 2 is "运输中", anything else "空闲中". Never
             * null.
             */
            public String getIdleStr() {
                return idle == 2 ? "运输中" : "空闲中";
            }

            @Override
            public String toString() {
                return "RowsBean{" +
                        "id=" + id +
                        ", name='" + name + '\'' +
                        ", alias='" + alias + '\'' +
                        ", mmsi='" + mmsi + '\'' +
                        ", dwct=" + dwct +
                        ", auditStatus=" + auditStatus +
                        ", idle=" + idle +
                        '}';
            }
        }
    }
}
