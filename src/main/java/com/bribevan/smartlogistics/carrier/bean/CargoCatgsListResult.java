/*
 * Maps the recently used cargo categories answer: code and message plus a list of id and name
 * pairs, with getters, setters and a toString for logs.
 */
package com.bribevan.smartlogistics.carrier.bean;

import com.bribevan.smartlogistics.carrier.base.BaseBean;

import java.util.List;

/**
 * [最近使用的货物类别]响应对象
 * The cargo categories the user picked lately (GET crir/recent-cargo-catgs).
 */
public class CargoCatgsListResult extends BaseBean {

    /**
     * Null until set; check for null and empty before showing the recent list.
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
        return "CargoCatgsListResult{" +
                "data=" + data +
                ", code=" + code +
                ", message='" + message + '\'' +
                '}';
    }

    /**
     * Carries only id and name, a subset of CargoCatgsResult.DataBean; a recent entry can be
     * matched to a full category by its id.
     */
    public static class DataBean {

        private long id;//货物类别id
        private String name;//货物类别名称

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

        @Override
        public String toString() {
            return "DataBean{" +
                    "id=" + id +
                    ", name='" + name + '\'' +
                    '}';
        }
    }
}
