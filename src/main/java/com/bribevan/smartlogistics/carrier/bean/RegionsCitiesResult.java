package com.bribevan.smartlogistics.carrier.bean;

import com.bribevan.smartlogistics.carrier.base.BaseBean;

import java.util.List;

/**
 * Result of GET cfg/regions/cities read as a flat city list (the older picker). Screens also build
 * DataBean themselves to carry a chosen city. data is null when the key is absent.
 */
public class RegionsCitiesResult extends BaseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "RegionsCitiesResult{" +
                "data=" + data +
                ", code=" + code +
                ", message='" + message + '\'' +
                '}';
    }

    /**
     * One city. mIndex is not sent by the server: screens with several address rows store the row
     * index in it.
     */
    public static class DataBean {

        private long id;
        private String shortName;
        public int mIndex;

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public String getShortName() {
            return shortName;
        }

        public void setShortName(String shortName) {
            this.shortName = shortName;
        }

        @Override
        public String toString() {
            return "DataBean{" +
                    "id=" + id +
                    ", shortName='" + shortName + '\'' +
                    ", mIndex=" + mIndex +
                    '}';
        }
    }
}
