package com.bribevan.smartlogistics.carrier.bean;

/**
 * 评价标签对象
 * One comment text of the comment details list.
 */
public class CommentDetailsBean {

    private String msg;//评价内容

    public CommentDetailsBean(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    @Override
    public String toString() {
        return "CommentDetailsBean{" +
                "msg='" + msg + '\'' +
                '}';
    }
}
