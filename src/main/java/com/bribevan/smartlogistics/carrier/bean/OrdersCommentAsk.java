package com.bribevan.smartlogistics.carrier.bean;

import java.util.List;

/**
 * Request body for rating the consignor of a waybill (POST crir/waybills/{id}/comment). anonymous
 * is 1 for an anonymous rating and 2 otherwise; tags holds the names of the chosen comment tags.
 */
public class OrdersCommentAsk {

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
        return "OrdersCommentAsk{" +
                "starRatingNum=" + starRatingNum +
                ", content='" + content + '\'' +
                ", tags=" + tags +
                ", anonymous=" + anonymous +
                '}';
    }
}
