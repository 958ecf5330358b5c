package com.bribevan.smartlogistics.carrier.bean;

/**
 * 行业资讯对象
 * Declared as a list type by two leftover screens; no member is read.
 */
public class IndustryNewsBean {

    @Override
    public String toString() {
        return "IndustryNewsBean{" +
                '}';
    }
}
