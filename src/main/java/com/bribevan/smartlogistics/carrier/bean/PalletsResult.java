/*
 * Models a paged list response in three nested levels. The outer class holds data beside the
 * inherited code and message, DataBean holds the paging counters and the list of rows, and each
 * RowsBean is one record. Every level is a mutable holder filled through setters. Each toString
 * calls the level below, so printing the outer object prints every row. Only RowsBean is
 * Serializable, so a single row can be passed on by itself while the outer levels cannot.
 */
package com.bribevan.smartlogistics.carrier.bean;

import com.bribevan.smartlogistics.carrier.base.BaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * Result of GET cnor/pallets (pallets): one page of the user's common pallets. data stays null
 * until set.
 */
public class PalletsResult extends BaseBean {

    /**
     * Stays null until setData is called, so code that walks down to the rows has to check it
     * first.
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
        return "PalletsResult{" +
                "data=" + data +
                ", code=" + code +
                ", message='" + message + '\'' +
                '}';
    }

    /**
     * One page of common pallets. The paging fields are primitive ints, so a missing key reads as
     * 0.
     */
    public static class DataBean {

        /**
         * offset, limit and total are stored as given; nothing here checks them against
         * rows.size(). For example, limit 10 with three rows keeps reading 10.
         */
        private int offset;
        private int limit;
        private int total;
        /**
         * Null until set, and it may be empty. The list is stored by reference, not copied, so
         * later changes to the list that was passed in also show through getRows.
         */
        private List<RowsBean> rows;

        public int getOffset() {
            return offset;
        }

        public void setOffset(int offset) {
            this.offset = offset;
        }

        public int getLimit() {
            return limit;
        }

        public void setLimit(int limit) {
            this.limit = limit;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public List<RowsBean> getRows() {
            return rows;
        }

        public void setRows(List<RowsBean> rows) {
            this.rows = rows;
        }

        /**
         * The rows part uses the List's toString, which calls RowsBean.toString on each element,
         * so a full page gives one long line.
         */
        @Override
        public String toString() {
            return "DataBean{" +
                    "offset=" + offset +
                    ", limit=" + limit +
                    ", total=" + total +
                    ", rows=" + rows +
                    '}';
        }

        /**
         * One common pallet: origin and target dock (each with its region), cargo type and tonnage.
         * It is Serializable because the list hands it to the edit and order screens, which also
         * write the choices back into it. regionId/regionShortName belong to the origin dock,
         * regionId2/regionShortName2 to the target dock.
         */
        public static class RowsBean implements Serializable {

            /**
             * RowsBean is Serializable but declares no serialVersionUID, so Java derives one from
             * the class shape. Adding, removing or retyping a field can therefore stop an older
             * serialized row from being read back.
             */
            private long id;
            /**
             * Ids and their display text are kept in pairs: originId and originName, regionId and
             * regionShortName, cargoCatgId and cargoCatgName, cargoWeightId and weightStr. Each
             * pair is set through separate setters and nothing keeps them matching, so a caller
             * that changes an id also has to set its name.
             */
            private long originId;
            private String originName;
            private long regionId;
            private String regionShortName;
            private long targetId;
            private String targetName;
            /**
             * The second-region pair is stored separately from the first; setting one region never
             * touches the other.
             */
            private long regionId2;
            private String regionShortName2;
            private long cargoCatgId;
            private String cargoCatgName;
            private String attachName;
            private long cargoWeightId;
            /**
             * weightStr and weight are set separately; this class never derives one from the
             * other.
             */
            private String weightStr;
            private double weight;
            /**
             * Defaults to 0.0 when it is not set, and this class does no arithmetic with it.
             */
            private double freightPerTon;

            public long getId() {
                return id;
            }

            public void setId(long id) {
                this.id = id;
            }

            public long getOriginId() {
                return originId;
            }

            public void setOriginId(long originId) {
                this.originId = originId;
            }

            public String getOriginName() {
                return originName;
            }

            public void setOriginName(String originName) {
                this.originName = originName;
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

            public long getTargetId() {
                return targetId;
            }

            public void setTargetId(long targetId) {
                this.targetId = targetId;
            }

            public String getTargetName() {
                return targetName;
            }

            public void setTargetName(String targetName) {
                this.targetName = targetName;
            }

            public long getRegionId2() {
                return regionId2;
            }

            public void setRegionId2(long regionId2) {
                this.regionId2 = regionId2;
            }

            public String getRegionShortName2() {
                return regionShortName2;
            }

            public void setRegionShortName2(String regionShortName2) {
                this.regionShortName2 = regionShortName2;
            }

            public long getCargoCatgId() {
                return cargoCatgId;
            }

            public void setCargoCatgId(long cargoCatgId) {
                this.cargoCatgId = cargoCatgId;
            }

            public String getCargoCatgName() {
                return cargoCatgName;
            }

            public void setCargoCatgName(String cargoCatgName) {
                this.cargoCatgName = cargoCatgName;
            }

            public String getAttachName() {
                return attachName;
            }

            public void setAttachName(String attachName) {
                this.attachName = attachName;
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

            public double getWeight() {
                return weight;
            }

            public void setWeight(double weight) {
                this.weight = weight;
            }

            public double getFreightPerTon() {
                return freightPerTon;
            }

            public void setFreightPerTon(double freightPerTon) {
                this.freightPerTon = freightPerTon;
            }

            /**
             * Every String field is quoted and every number printed bare; a null name prints as
             * 'null', so unset fields show up plainly in a log line.
             */
            @Override
            public String toString() {
                return "RowsBean{" +
                        "id=" + id +
                        ", originId=" + originId +
                        ", originName='" + originName + '\'' +
                        ", regionId=" + regionId +
                        ", regionShortName='" + regionShortName + '\'' +
                        ", targetId=" + targetId +
                        ", targetName='" + targetName + '\'' +
                        ", regionId2=" + regionId2 +
                        ", regionShortName2='" + regionShortName2 + '\'' +
                        ", cargoCatgId=" + cargoCatgId +
                        ", cargoCatgName='" + cargoCatgName + '\'' +
                        ", attachName='" + attachName + '\'' +
                        ", cargoWeightId=" + cargoWeightId +
                        ", weightStr='" + weightStr + '\'' +
                        ", weight=" + weight +
                        ", freightPerTon=" + freightPerTon +
                        '}';
            }
        }
    }
}
