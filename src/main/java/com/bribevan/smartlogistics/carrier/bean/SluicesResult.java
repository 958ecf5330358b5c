/*
 * Holds the sluice readings reply as plain getters and setters: the outer object carries the
 * inherited code and message plus one DataBean, whose only field is the list of RowsBean readings.
 * Nothing is computed here. Each reading keeps its texts as strings and its measurements as boxed
 * doubles, so every value may be null.
 */
package com.bribevan.smartlogistics.carrier.bean;

import com.bribevan.smartlogistics.carrier.base.BaseBean;

import java.util.List;

/**
 * Result of GET cfg/sluices: the latest sluice water readings. data stays null until set.
 */
public class SluicesResult extends BaseBean {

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
        return "SluicesResult{" +
                "data=" + data +
                ", code=" + code +
                ", message='" + message + '\'' +
                '}';
    }

    /**
     * Null rows and an empty list both show as no data.
     */
    public static class DataBean {

        /**
         * setRows stores the caller's list reference as given, without copying it or checking for
         * null.
         */
        private List<RowsBean> rows;

        public List<RowsBean> getRows() {
            return rows;
        }

        public void setRows(List<RowsBean> rows) {
            this.rows = rows;
        }

        @Override
        public String toString() {
            return "DataBean{" +
                    "rows=" + rows +
                    '}';
        }

        /**
         * One reading. waterLevel and waterFlowRate are boxed, so a reading without them stays null
         * and shows "--".
         */
        public static class RowsBean {

            private String name;
            private String riverName;
            /**
             * publishTime is kept as the raw string that was set and is never parsed into a date
             * here.
             */
            private String publishTime;
            /**
             * Because these are Double, not double, unboxing a null one, for example in waterLevel
             * + 1, throws NullPointerException. Check for null before doing any arithmetic with
             * them.
             */
            private Double waterLevel;
            private Double waterFlowRate;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getRiverName() {
                return riverName;
            }

            public void setRiverName(String riverName) {
                this.riverName = riverName;
            }

            public String getPublishTime() {
                return publishTime;
            }

            public void setPublishTime(String publishTime) {
                this.publishTime = publishTime;
            }

            public Double getWaterLevel() {
                return waterLevel;
            }

            public void setWaterLevel(Double waterLevel) {
                this.waterLevel = waterLevel;
            }

            public Double getWaterFlowRate() {
                return waterFlowRate;
            }

            public void setWaterFlowRate(Double waterFlowRate) {
                this.waterFlowRate = waterFlowRate;
            }

            @Override
            public String toString() {
                // A missing measurement prints as waterLevel=null, while the strings print in
                // quotes, as name='null'.
                return "RowsBean{" +
                        "name='" + name + '\'' +
                        ", riverName='" + riverName + '\'' +
                        ", publishTime='" + publishTime + '\'' +
                        ", waterLevel=" + waterLevel +
                        ", waterFlowRate=" + waterFlowRate +
                        '}';
            }
        }
    }
}
