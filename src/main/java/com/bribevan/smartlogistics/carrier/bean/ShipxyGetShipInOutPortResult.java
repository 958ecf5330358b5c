/*
 * Holds a list of DataBean records under data, next to the inherited code and message. Each record
 * keeps its four values, mmsi, p_nam, time_stamp and stat, as raw Strings. No time or status
 * parsing happens here; callers interpret the text themselves.
 */
package com.bribevan.smartlogistics.carrier.bean;

import com.bribevan.smartlogistics.carrier.base.BaseBean;

import java.util.List;

public class ShipxyGetShipInOutPortResult extends BaseBean {

    /**
     * A null list and an empty list are distinct states, so code that iterates it must check for
     * null first.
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
        return "ShipxyGetShipInOutPortResult{" +
                "data=" + data +
                ", code=" + code +
                ", message='" + message + '\'' +
                '}';
    }

    /**
     * Plain static nested holder rather than a BaseBean, so its records carry no code or message
     * of their own.
     */
    public static class DataBean {

        private String mmsi;
        private String p_nam;
        private String time_stamp;
        private String stat;

        public String getMmsi() {
            return mmsi;
        }

        public void setMmsi(String mmsi) {
            this.mmsi = mmsi;
        }

        public String getP_nam() {
            return p_nam;
        }

        public void setP_nam(String p_nam) {
            this.p_nam = p_nam;
        }

        public String getTime_stamp() {
            return time_stamp;
        }

        public void setTime_stamp(String time_stamp) {
            this.time_stamp = time_stamp;
        }

        public String getStat() {
            return stat;
        }

        public void setStat(String stat) {
            this.stat = stat;
        }

        @Override
        public String toString() {
            return "DataBean{" +
                    "mmsi='" + mmsi + '\'' +
                    ", p_nam='" + p_nam + '\'' +
                    ", time_stamp='" + time_stamp + '\'' +
                    ", stat='" + stat + '\'' +
                    '}';
        }
    }
}
