/*
 * Carries one waybill card's id, start place, end place and time string, each read and written
 * through plain accessors. It implements Serializable so standard Java serialization can write it
 * out; it declares no serialVersionUID, so the JVM computes one from the class shape.
 */
package com.bribevan.smartlogistics.carrier.bean;

import java.io.Serializable;

/**
 * 首页运单卡片对象
 * One waybill card of the old home page.
 */
public class HomeOrderFragmentBean implements Serializable {

    private long id;//运单id
    private String start;//出发地
    private String end;//目的地
    private String time;//时间

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getStart() {
        return start;
    }

    public void setStart(String start) {
        this.start = start;
    }

    public String getEnd() {
        return end;
    }

    public void setEnd(String end) {
        this.end = end;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    @Override
    public String toString() {
        return "HomeOrderFragmentBean{" +
                "id=" + id +
                ", start='" + start + '\'' +
                ", end='" + end + '\'' +
                ", time='" + time + '\'' +
                '}';
    }
}
