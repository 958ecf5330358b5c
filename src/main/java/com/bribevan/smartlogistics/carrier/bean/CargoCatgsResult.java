/*
 * Maps the cargo category list answer and also serves as the holder for one picked cargo. The
 * server fills id, name, icon and definite. The other fields start at their Java defaults (0, 0.0,
 * null) until a screen sets them as the user chooses a tonnage or types a name. All members are
 * plain getters and setters, and toString prints every field for logs.
 */
package com.bribevan.smartlogistics.carrier.bean;

import com.bribevan.smartlogistics.carrier.base.BaseBean;

import java.util.List;

/**
 * [货物类别列表]响应对象
 * Cargo categories (GET crir/cargo-catgs). DataBean also serves the pallet screens as the
 * picked cargo type, so it holds the local choice (weight, attachName, weightStr...) as well.
 */
public class CargoCatgsResult extends BaseBean {

    /**
     * Null until set; check for null and empty before listing categories.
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
        return "CargoCatgsResult{" +
                "data=" + data +
                ", code=" + code +
                ", message='" + message + '\'' +
                '}';
    }

    public static class DataBean {

        private long id;//货物类别id
        private String name;//货物类别名称
        private String icon;//图标
        /**
         * A raw int with no check; code that tests for 2 must also handle attachName still being
         * null, since nothing here requires it to be filled.
         */
        private int definite;//是否明确：2，需填写其他货物名称
        private String attachName;//其他货物名称
        /**
         * A double whose default 0.0 is the same as a chosen zero, so an unset weight cannot be
         * told from an entered 0.
         */
        private double weight;//货物重量（吨）
        /**
         * Defaults to 0 like id, so 0 here is the same whether no category was picked or the
         * picked category's id is 0.
         */
        private long cargoCatgId;//货物类别id（选择结果）
        /**
         * Describes the same tonnage option as weightStr; set the two together so the text shown
         * matches the id.
         */
        private long cargoWeightId;//货物吨位id
        private String weightStr;//货物吨位名称
        /**
         * A double, so amounts are not exact; round when displaying it or multiplying it by a
         * weight.
         */
        private double freightPerTon;//每吨运费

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

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public int getDefinite() {
            return definite;
        }

        public void setDefinite(int definite) {
            this.definite = definite;
        }

        public String getAttachName() {
            return attachName;
        }

        public void setAttachName(String attachName) {
            this.attachName = attachName;
        }

        public double getWeight() {
            return weight;
        }

        public void setWeight(double weight) {
            this.weight = weight;
        }

        public long getCargoCatgId() {
            return cargoCatgId;
        }

        public void setCargoCatgId(long cargoCatgId) {
            this.cargoCatgId = cargoCatgId;
        }

        public long getCargoWeightId() {
            return cargoWeightId;
        }

        public void setCargoWeightId(long cargoWeightId) {
            this.cargoWeightId = cargoWeightId;
        }

        public String getWeightStr() {
            return weightStr;
        }

        public void setWeightStr(String weightStr) {
            this.weightStr = weightStr;
        }

        public double getFreightPerTon() {
            return freightPerTon;
        }

        public void setFreightPerTon(double freightPerTon) {
            this.freightPerTon = freightPerTon;
        }

        @Override
        public String toString() {
            return "DataBean{" +
                    "id=" + id +
                    ", name='" + name + '\'' +
                    ", icon='" + icon + '\'' +
                    ", definite=" + definite +
                    ", attachName='" + attachName + '\'' +
                    ", weight=" + weight +
                    ", cargoCatgId=" + cargoCatgId +
                    ", cargoWeightId=" + cargoWeightId +
                    ", weightStr='" + weightStr + '\'' +
                    ", freightPerTon=" + freightPerTon +
                    '}';
        }
    }
}
