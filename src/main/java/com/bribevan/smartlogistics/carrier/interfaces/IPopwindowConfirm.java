package com.bribevan.smartlogistics.carrier.interfaces;

import android.view.View;

/**
 * 输入框弹窗确认回调（AppUtils.showPopwindowEdit），msg 为输入的原文
 */
public interface IPopwindowConfirm {
    void confirm(View view, String msg);
}
