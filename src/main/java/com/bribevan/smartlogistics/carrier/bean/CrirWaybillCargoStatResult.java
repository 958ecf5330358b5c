/*
 * Holds the cargo types and their shares for a period, one DataBean per type with a name and a
 * percent, beside the inherited code and message. The class only passes fields through. It neither
 * sorts the list nor checks that the shares add up to 100.
 */
package com.bribevan.smartlogistics.carrier.bean;

import com.bribevan.smartlogistics.carrier.base.BaseBean;

import java.util.List;

/**
 * [运单货物统计]响应对象
 * The share of each cargo type in the period (GET crir/waybill-cargo-stat?beginDate&endDate).
 */
public class CrirWaybillCargoStatResult extends BaseBean {

    /**
     * Null until it is set; a chart built from it needs a null check first.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "CrirWaybillCargoStatResult{" +
                "data=" + data +
                ", code=" + code +
                ", message='" + message + '\'' +
                '}';
    }

    public static class DataBean {

        private String name;//货物类别名称
        /**
         * A boxed Double, so it can be null, and unboxing it for a chart slice then throws
         * NullPointerException. Going by the field's note, a value of 25.0 stands for 25 percent,
         * not 0.25.
         */
        private Double percent;//占比（百分数）

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public Double getPercent() {
            return percent;
        }

        public void setPercent(Double percent) {
            this.percent = percent;
        }

        @Override
        public String toString() {
            return "DataBean{" +
                    "name='" + name + '\'' +
                    ", percent=" + percent +
                    '}';
        }
    }
}
