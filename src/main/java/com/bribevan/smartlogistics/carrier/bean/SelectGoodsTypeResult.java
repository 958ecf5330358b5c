package com.bribevan.smartlogistics.carrier.bean;

import com.bribevan.smartlogistics.carrier.base.BaseBean;

import java.util.List;

/**
 * Result of GET crir/cargo-catgs: cargo categories, their child types and each type's tonnage
 * bands. The picker also uses this object to carry the choice back: the public index fields point
 * at the chosen category, child and band (index_3 is -1 until a band is chosen), freightCalcMode is
 * the chosen child's mode, and container counts are kept as cargoMinWeight/cargoMaxWeight. None of
 * these public fields come from the server.
 */
public class SelectGoodsTypeResult extends BaseBean {

    private List<DataBean> data;
    public int index_1;
    public int index_2;
    public int index_3 = -1;
    public Integer freightCalcMode;
    public Double cargoMinWeight;
    public Double cargoMaxWeight;
    public double freightPerTon;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "SelectGoodsTypeResult{" +
                "data=" + data +
                ", index_1=" + index_1 +
                ", index_2=" + index_2 +
                ", index_3=" + index_3 +
                ", freightCalcMode=" + freightCalcMode +
                ", cargoMinWeight=" + cargoMinWeight +
                ", cargoMaxWeight=" + cargoMaxWeight +
                ", freightPerTon=" + freightPerTon +
                ", code=" + code +
                ", message='" + message + '\'' +
                '}';
    }

    /**
     * One cargo category. select marks the category highlighted in the first column; it is not sent
     * by the server.
     */
    public static class DataBean {

        private String name;
        private boolean select;
        private List<ChildrenBean> children;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        public List<ChildrenBean> getChildren() {
            return children;
        }

        public void setChildren(List<ChildrenBean> children) {
            this.children = children;
        }

        @Override
        public String toString() {
            return "DataBean{" +
                    "name='" + name + '\'' +
                    ", select=" + select +
                    ", children=" + children +
                    '}';
        }

        /**
         * One cargo type. freightCalcMode 2 means the freight is counted per container; null or any
         * other value means per ton.
         */
        public static class ChildrenBean {

            private long id;
            private String name;
            private Integer freightCalcMode;
            private List<WeightsBean> weights;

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

            public Integer getFreightCalcMode() {
                return freightCalcMode;
            }

            public void setFreightCalcMode(Integer freightCalcMode) {
                this.freightCalcMode = freightCalcMode;
            }

            public List<WeightsBean> getWeights() {
                return weights;
            }

            public void setWeights(List<WeightsBean> weights) {
                this.weights = weights;
            }

            @Override
            public String toString() {
                return "ChildrenBean{" +
                        "id=" + id +
                        ", name='" + name + '\'' +
                        ", freightCalcMode=" + freightCalcMode +
                        ", weights=" + weights +
                        '}';
            }

            /**
             * One tonnage band. The picker also adds a container entry of its own through the
             * four-argument constructor.
             */
            public static class WeightsBean {

                private long id;
                private String name;
                private Double minWeight;
                private Double maxWeight;

                public WeightsBean() {
                }

                public WeightsBean(long id, String name, Double minWeight, Double maxWeight) {
                    this.id = id;
                    this.name = name;
                    this.minWeight = minWeight;
                    this.maxWeight = maxWeight;
                }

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

                public Double getMinWeight() {
                    return minWeight;
                }

                public void setMinWeight(Double minWeight) {
                    this.minWeight = minWeight;
                }

                public Double getMaxWeight() {
                    return maxWeight;
                }

                public void setMaxWeight(Double maxWeight) {
                    this.maxWeight = maxWeight;
                }

                @Override
                public String toString() {
                    return "WeightsBean{" +
                            "id=" + id +
                            ", name='" + name + '\'' +
                            ", minWeight=" + minWeight +
                            ", maxWeight=" + maxWeight +
                            '}';
                }
            }
        }
    }
}
