package com.bribevan.smartlogistics.carrier.bean;

import com.bribevan.smartlogistics.carrier.base.BaseBean;

import java.util.List;

/**
 * Result of GET map/h5/getSingleShip/{shipId}: the ship's latest position. Only the first entry of
 * data is used.
 */
public class ShipxyGetShipLatestResult extends BaseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "ShipxyGetShipLatestResult{" +
                "data=" + data +
                ", code=" + code +
                ", message='" + message + '\'' +
                '}';
    }

    /**
     * lat and lon are in degrees; hdg is the heading in hundredths of a degree, so the map divides
     * it by 100.
     */
    public static class DataBean {

        private double lat;
        private double lon;
        private double hdg;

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

        public double getHdg() {
            return hdg;
        }

        public void setHdg(double hdg) {
            this.hdg = hdg;
        }

        @Override
        public String toString() {
            return "DataBean{" +
                    "lat=" + lat +
                    ", lon=" + lon +
                    ", hdg=" + hdg +
                    '}';
        }
    }
}
