/*
 * Holds a region's docks as a list of DataBean, each with an id, a name, the owning region's id
 * and short name, and a maximum tonnage, beside the inherited code and message. DataBean has
 * public setters and the implicit no-argument constructor, so it can be built and filled field by
 * field as well as read from a reply.
 */
package com.bribevan.smartlogistics.carrier.bean;

import com.bribevan.smartlogistics.carrier.base.BaseBean;

import java.util.List;

/**
 * [码头列表]响应对象
 * The docks of a region (GET cnor/docks?regionId); DataBean is also the picked dock that the
 * pallet screens fill from a pallet.
 */
public class DocksResult extends BaseBean {

    /**
     * Null until it is set; getData() never creates an empty list.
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
        return "DocksResult{" +
                "data=" + data +
                ", code=" + code +
                ", message='" + message + '\'' +
                '}';
    }

    public static class DataBean {

        /**
         * A primitive long, so a bean built without setId carries 0, not null.
         */
        private long id;//码头id
        private String name;//码头名称
        /**
         * regionId ties the dock to its city. regionShortName is stored separately and is not
         * looked up from regionId here, so the two can disagree if they are set separately.
         */
        private long regionId;//所属城市id
        private String regionShortName;//所属城市简称
        /**
         * An int, so fractional tonnage cannot be held; it reads 0 when unset.
         */
        private int maxWeight;//最大吨位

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

        public long getRegionId() {
            return regionId;
        }

        public void setRegionId(long regionId) {
            this.regionId = regionId;
        }

        public String getRegionShortName() {
            return regionShortName;
        }

        public void setRegionShortName(String regionShortName) {
            this.regionShortName = regionShortName;
        }

        public int getMaxWeight() {
            return maxWeight;
        }

        public void setMaxWeight(int maxWeight) {
            this.maxWeight = maxWeight;
        }

        @Override
        public String toString() {
            return "DataBean{" +
                    "id=" + id +
                    ", name='" + name + '\'' +
                    ", regionId=" + regionId +
                    ", regionShortName='" + regionShortName + '\'' +
                    ", maxWeight=" + maxWeight +
                    '}';
        }
    }
}
