package com.bribevan.smartlogistics.carrier.interfaces;

/**
 * 弹窗关闭回调（PopupWindowUtils.showPopupWindow）
 */
public interface IPopwindowDismiss {
    void onDismiss();
}
