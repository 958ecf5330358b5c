/*
 * Pairs a display string with a selection flag. The single-argument constructor sets only the
 * text, so new items start unselected because the boolean defaults to false.
 */
package com.bribevan.smartlogistics.carrier.bean;

/**
 * 描述：常用筛选条件 或地址选择列表
 */

public class SelectGoodsBean {
    private boolean isSelect;
    private String msg;

    public boolean isSelect() {
        return isSelect;
    }

    /**
     * Bean naming treats the property as select, which gives the pair isSelect and setSelect.
     */
    public void setSelect(boolean select) {
        isSelect = select;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public SelectGoodsBean() {
        super();
    }

    public SelectGoodsBean(String msg) {
        this.msg = msg;
    }

    @Override
    public String toString() {
        return "SelectGoodsBean{" +
                "isSelect=" + isSelect +
                ", msg='" + msg + '\'' +
                '}';
    }
}
