package com.bribevan.smartlogistics.carrier.bean;

import com.bribevan.smartlogistics.carrier.base.BaseBean;

import java.util.List;

/**
 * Result of GET crir/waybills/{id}/comment: the rating the carrier gave on one waybill. data stays
 * null until set.
 */
public class OrdersCommentListResult extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "OrdersCommentListResult{" +
                "data=" + data +
                ", code=" + code +
                ", message='" + message + '\'' +
                '}';
    }

    /**
     * tags holds the chosen tag names; the screen returns early when it is null or empty. anonymous
     * is 1 for an anonymous rating.
     */
    public static class DataBean {

        private float starRatingNum;
        private String content;
        private List<String> tags;
        private int anonymous;

        public float getStarRatingNum() {
            return starRatingNum;
        }

        public void setStarRatingNum(float starRatingNum) {
            this.starRatingNum = starRatingNum;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public List<String> getTags() {
            return tags;
        }

        public void setTags(List<String> tags) {
            this.tags = tags;
        }

        public int getAnonymous() {
            return anonymous;
        }

        public void setAnonymous(int anonymous) {
            this.anonymous = anonymous;
        }

        @Override
        public String toString() {
            return "DataBean{" +
                    "starRatingNum=" + starRatingNum +
                    ", content='" + content + '\'' +
                    ", tags=" + tags +
                    ", anonymous=" + anonymous +
                    '}';
        }
    }
}
