package com.bribevan.smartlogistics.carrier.bean;

import com.bribevan.smartlogistics.carrier.base.BaseBean;

import java.util.List;

/**
 * Result of GET map/h5/getShipTrack/{shipId}: the ship's track between two times, oldest point
 * first. data is null when the key is absent.
 */
public class ShipxyGetShipHistorTrackResult extends BaseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "ShipxyGetShipHistorTrackResult{" +
                "data=" + data +
                ", code=" + code +
                ", message='" + message + '\'' +
                '}';
    }

    /**
     * One track point in degrees.
     */
    public static class DataBean {

        private double lat;
        private double lon;

        public double getLat() {
            return lat;
        }

        public void setLat(double lat) {
            this.lat = lat;
        }

        public double getLon() {
            return lon;
        }

        public void setLon(double lon) {
            this.lon = lon;
        }

        @Override
        public String toString() {
            return "DataBean{" +
                    "lat=" + lat +
                    ", lon=" + lon +
                    '}';
        }
    }
}
