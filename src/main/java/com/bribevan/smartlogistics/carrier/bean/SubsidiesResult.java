/*
 * Carries a list of subsidy entries under data, together with the inherited code and message;
 * every field is named for Gson through @SerializedName. Entries use boxed types, so a key absent
 * from the JSON leaves its field null rather than zero, and callers must check for null before
 * unboxing. getTypeStr turns the numeric type into a short Chinese label for display.
 */
package com.bribevan.smartlogistics.carrier.bean;

import com.google.gson.annotations.SerializedName;
import com.bribevan.smartlogistics.carrier.base.BaseBean;

import java.util.List;

/**
 * 描述 ：我的承运机构里，补贴相关信息返回参数
 */

public class SubsidiesResult extends BaseBean {

    /**
     * The annotation pins the JSON key to "data", so renaming the Java field keeps the mapping
     * unchanged.
     */
    @SerializedName("data")
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "SubsidiesResult{" +
                "data=" + data +
                ", code=" + code +
                ", message='" + message + '\'' +
                '}';
    }

    public static class DataBean {

        @SerializedName("id")
        private Long id;
        @SerializedName("name")
        private String name;
        @SerializedName("type")
        private Integer type;
        /**
         * computeMode, computePercent and computeAmount are stored as received; nothing in this
         * class combines them into subsidyAmount.
         */
        @SerializedName("computeMode")
        private Integer computeMode;
        @SerializedName("computePercent")
        private Float computePercent;
        @SerializedName("computeAmount")
        private Float computeAmount;
        @SerializedName("subsidyAmount")
        private Float subsidyAmount;

        public Long getId() {
            return id;
        }

        public void setId(Long id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public Integer getType() {
            return type;
        }

        public void setType(Integer type) {
            this.type = type;
        }

        /**
         * Returns 每单 for 1, 每吨/柜 for 2 and 运费 for 3, and keeps 未知 for any other value such as 0 or
         * 4, since the switch has no default branch.
         */
        public String getTypeStr() {
            String typeStr = "未知";
            // The switch unboxes the Integer from getType(), so type must be non-null here; a null
            // type throws NullPointerException before any label is chosen.
            switch (getType()) {
                case 1:
                    typeStr = "每单";
                    break;
                case 2:
                    typeStr = "每吨/柜";
                    break;
                case 3:
                    typeStr = "运费";
                    break;
            }
            return typeStr;
        }

        public Integer getComputeMode() {
            return computeMode;
        }

        public void setComputeMode(Integer computeMode) {
            this.computeMode = computeMode;
        }

        public Float getComputePercent() {
            return computePercent;
        }

        public void setComputePercent(Float computePercent) {
            this.computePercent = computePercent;
        }

        public Float getComputeAmount() {
            return computeAmount;
        }

        public void setComputeAmount(Float computeAmount) {
            this.computeAmount = computeAmount;
        }

        public Float getSubsidyAmount() {
            return subsidyAmount;
        }

        public void setSubsidyAmount(Float subsidyAmount) {
            this.subsidyAmount = subsidyAmount;
        }

        @Override
        public String toString() {
            return "DataBean{" +
                    "id=" + id +
                    ", name='" + name + '\'' +
                    ", type=" + type +
                    ", computeMode=" + computeMode +
                    ", computePercent=" + computePercent +
                    ", computeAmount=" + computeAmount +
                    ", subsidyAmount=" + subsidyAmount +
                    '}';
        }
    }
}
