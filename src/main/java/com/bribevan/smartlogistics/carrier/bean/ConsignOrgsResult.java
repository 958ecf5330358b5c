/*
 * Holds the list of transport organisations sent by the server, each a DataBean with a numeric id
 * and a name, beside the inherited code and message. The getters only pass fields through.
 */
package com.bribevan.smartlogistics.carrier.bean;

import com.bribevan.smartlogistics.carrier.base.BaseBean;

import java.util.List;

/**
 * [承运机构列表]响应对象
 * The transport organisations a carrier can join (GET user/transport-orgs).
 */
public class ConsignOrgsResult extends BaseBean {

    /**
     * Null until it is set; callers need a null check before looping over it.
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
        return "ConsignOrgsResult{" +
                "data=" + data +
                ", code=" + code +
                ", message='" + message + '\'' +
                '}';
    }

    public static class DataBean {

        /**
         * A primitive long, so a missing id reads 0 rather than null.
         */
        private long id;//机构id
        private String name;//机构名称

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
