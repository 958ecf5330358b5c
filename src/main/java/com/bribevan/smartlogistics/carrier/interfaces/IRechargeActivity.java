package com.bribevan.smartlogistics.carrier.interfaces;

/**
 * 列表默认选中项回调（RechargeAdapter 等）
 */
public interface IRechargeActivity {
    void selectDefault(int index);
}
