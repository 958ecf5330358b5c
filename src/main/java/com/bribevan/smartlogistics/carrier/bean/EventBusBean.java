package com.bribevan.smartlogistics.carrier.bean;

/**
 * EventBus 消息对象
 * msg names the receiver and the action ("Screen-->action"); id carries a number (page, position,
 * status) and obj any payload. Receivers switch on msg and cast obj to the type the sender put in.
 */
public class EventBusBean {

    private int id;//页码、位置或状态
    private String msg;//消息标识
    private Object obj;//附带的对象

    public EventBusBean(String msg) {
        this.msg = msg;
    }

    public EventBusBean(String msg, Object obj) {
        this.msg = msg;
        this.obj = obj;
    }

    public EventBusBean(int id, String msg) {
        this.id = id;
        this.msg = msg;
    }

    public EventBusBean(int id, String msg, Object obj) {
        this.id = id;
        this.msg = msg;
        this.obj = obj;
    }

    public int getId() {
        return id;
    }

    public String getMsg() {
        return msg;
    }

    public Object getObj() {
        return obj;
    }

    @Override
    public String toString() {
        return "EventBusBean{" +
                "id=" + id +
                ", msg='" + msg + '\'' +
                ", obj=" + obj +
                '}';
    }
}
