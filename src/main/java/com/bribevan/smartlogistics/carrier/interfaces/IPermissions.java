package com.bribevan.smartlogistics.carrier.interfaces;

import com.tbruyelle.rxpermissions2.Permission;

/**
 * 危险权限申请结果（AppUtils.requestPermissions），每个权限回调一次
 */
public interface IPermissions {
    // 用户已同意
    void agreePermissions(Permission permission);

    // 用户拒绝，下次还会询问
    void nextTimePermissions(Permission permission);

    // 用户拒绝并选中不再询问
    void refusePermissions(Permission permission);
}
