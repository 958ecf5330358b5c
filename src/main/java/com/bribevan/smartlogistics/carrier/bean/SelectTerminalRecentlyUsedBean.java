/*
 * Holds one terminal entry: its own id, name, maximum weight and region, plus a wharf id and wharf
 * name. Three constructors fill different subsets: nothing, just wharfName, or wharfId with
 * wharfName. Every field they leave unset reads as 0, 0.0 or null. It extends BaseBean, so
 * instances also carry the inherited code and message.
 */
package com.bribevan.smartlogistics.carrier.bean;

import com.bribevan.smartlogistics.carrier.base.BaseBean;

/**
 * 描述：常用筛选条件 或地址选择列表
 */

public class SelectTerminalRecentlyUsedBean extends BaseBean {

    private long id;
    private String name;
    private double maxWeight;
    private long regionId;
    private String regionShortName;

    private long wharfId;
    private String wharfName;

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

    public double getMaxWeight() {
        return maxWeight;
    }

    public void setMaxWeight(double maxWeight) {
        this.maxWeight = maxWeight;
    }

    public long getRegionId() {
        return regionId;
    }

    public void setRegionId(long regionId) {
        this.regionId = regionId;
    }

    public String getRegionShortName() {
        return regionShortName;
    }

    public void setRegionShortName(String regionShortName) {
        this.regionShortName = regionShortName;
    }

    public long getWharfId() {
        return wharfId;
    }

    public void setWharfId(long wharfId) {
        this.wharfId = wharfId;
    }

    /**
     * Leaves wharfId at 0, so by id alone an entry built this way cannot be told apart from one
     * whose wharf really has id 0.
     */
    public SelectTerminalRecentlyUsedBean(String wharfName) {
        this.wharfName = wharfName;
    }

    public String getWharfName() {
        return wharfName;
    }

    public void setWharfName(String wharfName) {
        this.wharfName = wharfName;
    }

    public SelectTerminalRecentlyUsedBean() {
        super();
    }

    public SelectTerminalRecentlyUsedBean(long wharfId, String wharfName) {
        this.wharfName = wharfName;
        this.wharfId = wharfId;
    }
}
