package com.bribevan.smartlogistics.carrier.interfaces;

import android.widget.TimePicker;

/**
 * 时间选择器回调（AppUtils.showTimePickerDialog）
 */
public interface ITimePickerDialog {
    void confirm(TimePicker view, int hourOfDay, int minute);

    void cancel();
}
