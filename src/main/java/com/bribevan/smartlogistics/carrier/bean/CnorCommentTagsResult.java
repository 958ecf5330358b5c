package com.bribevan.smartlogistics.carrier.bean;

import com.bribevan.smartlogistics.carrier.base.BaseBean;

import java.util.ArrayList;
import java.util.List;

/**
 * [评价标签列表]响应对象
 * The tags a rating can carry (GET crir/comment-tags). getDatas wraps them once in Temp, which
 * keeps the tick of each tag; later calls return the same list.
 */
public class CnorCommentTagsResult extends BaseBean {

    private List<String> data;
    private transient List<Temp> datas;//data 包装后的列表（本地状态）

    public List<String> getData() {
        return data;
    }

    public void setData(List<String> data) {
        this.data = data;
    }

    public List<Temp> getDatas() {
        if (datas == null && data != null) {
            datas = new ArrayList<>();
            for (String tag : data) {
                datas.add(new Temp(tag));
            }
        }
        return datas;
    }

    @Override
    public String toString() {
        return "CnorCommentTagsResult{" +
                "data=" + data +
                ", code=" + code +
                ", message='" + message + '\'' +
                '}';
    }

    /**
     * One tag and whether it is ticked.
     */
    public static class Temp {

        public String msg;//标签
        public boolean isSelect;//是否选中

        public Temp(String msg) {
            this.msg = msg;
        }

        @Override
        public String toString() {
            return "Temp{" +
                    "msg='" + msg + '\'' +
                    ", isSelect=" + isSelect +
                    '}';
        }
    }
}
