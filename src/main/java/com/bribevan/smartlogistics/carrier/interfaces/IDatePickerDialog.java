package com.bribevan.smartlogistics.carrier.interfaces;

import android.widget.DatePicker;

/**
 * 日期选择器回调（AppUtils.showDatePickerDialog），month 从 1 开始
 */
public interface IDatePickerDialog {
    void confirm(DatePicker view, int year, int month, int dayOfMonth);

    void cancel();
}
