/*
 * Holds one transport plan reply as plain getters and setters: the outer object carries the
 * inherited code and message plus one DataBean for the plan. The plan carries its route, its
 * ship's free time, its tonnage range, its valid days and a nested TransporterBean for the ship.
 * getStatuStr is the only derived value; it turns the numeric status into a display label.
 * Primitive fields read as zero when unset, while strings and the transporter read as null.
 */
package com.bribevan.smartlogistics.carrier.bean;

import com.bribevan.smartlogistics.carrier.base.BaseBean;

/**
 * Result of GET crir/transport-plans/{id}: one empty-ship plan. data stays null until set.
 */
public class TransportPlansInfoResult extends BaseBean {

    /**
     * No default object is created, so getData returns null until setData has run.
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
        // data is printed through DataBean.toString, which also nests the transporter's toString.
        return "TransportPlansInfoResult{" +
                "data=" + data +
                ", code=" + code +
                ", message='" + message + '\'' +
                '}';
    }

    /**
     * One plan. status 1 means the plan is published and may still be edited; any other value means
     * it ran out. vacantTime is the time the ship is free, as sent.
     */
    public static class DataBean {

        /**
         * id is a primitive long, so an unset id reads as 0.
         */
        private long id;
        /**
         * status is a primitive int that defaults to 0, so an unset status gets the expired label
         * from getStatuStr.
         */
        private int status;
        private String name;
        /**
         * Each region id and its name are separate fields. Setting one does not update the other,
         * so both must be set together to stay consistent.
         */
        private long originRegionId;
        private String originRegionName;
        private long targetRegionId;
        private String targetRegionName;
        /**
         * vacantTime is kept as the raw string that was set and is never parsed into a date here.
         */
        private String vacantTime;
        /**
         * minDwt and maxDwt are primitive doubles that read 0.0 when unset. The setters do not
         * compare them with each other.
         */
        private double minDwt;
        private double maxDwt;
        /**
         * validDays reads 0 when unset; nothing here turns it into a date.
         */
        private int validDays;
        /**
         * The ship of the plan; null when the key is absent.
         */
        private TransporterBean transporter;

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

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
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

        public String getVacantTime() {
            return vacantTime;
        }

        public void setVacantTime(String vacantTime) {
            this.vacantTime = vacantTime;
        }

        public double getMinDwt() {
            return minDwt;
        }

        public void setMinDwt(double minDwt) {
            this.minDwt = minDwt;
        }

        public double getMaxDwt() {
            return maxDwt;
        }

        public void setMaxDwt(double maxDwt) {
            this.maxDwt = maxDwt;
        }

        public int getValidDays() {
            return validDays;
        }

        public void setValidDays(int validDays) {
            this.validDays = validDays;
        }

        public TransporterBean getTransporter() {
            return transporter;
        }

        public void setTransporter(TransporterBean transporter) {
            this.transporter = transporter;
        }

        /**
         * Label of status: 1 published, anything else expired.
         */
        public String getStatuStr() {
            // Only an exact 1 gives the first label. For example, status 1 gives "发布中", while 0, 2
            // or -1 all give "已失效". Both labels are fixed strings in the code, not loaded from
            // resources.
            return status == 1 ? "发布中" : "已失效";
        }

        @Override
        public String toString() {
            // A null transporter prints as transporter=null; otherwise TransporterBean.toString is
            // nested inside this string.
            return "DataBean{" +
                    "id=" + id +
                    ", status=" + status +
                    ", name='" + name + '\'' +
                    ", originRegionId=" + originRegionId +
                    ", originRegionName='" + originRegionName + '\'' +
                    ", targetRegionId=" + targetRegionId +
                    ", targetRegionName='" + targetRegionName + '\'' +
                    ", vacantTime='" + vacantTime + '\'' +
                    ", minDwt=" + minDwt +
                    ", maxDwt=" + maxDwt +
                    ", validDays=" + validDays +
                    ", transporter=" + transporter +
                    '}';
        }

        /**
         * The plan's ship: its id and name.
         */
        public static class TransporterBean {

            /**
             * id reads 0 and name reads null when unset.
             */
            private long id;
            private String name;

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

            @Override
            public String toString() {
                // name is wrapped in quotes, so a missing name prints as name='null'.
                return "TransporterBean{" +
                        "id=" + id +
                        ", name='" + name + '\'' +
                        '}';
            }
        }
    }
}
