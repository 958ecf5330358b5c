package com.bribevan.smartlogistics.carrier.interfaces;

import android.view.View;

import java.util.Date;

/**
 * 时间滚轮选择回调（AppUtils.showTimePickerView）
 */
public interface ITimePickerView {
    void onTimeSelect(Date date, View v);
}
