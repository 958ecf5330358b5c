package com.bribevan.smartlogistics.carrier.interfaces;

import android.view.View;

/**
 * 普通选择器回调（AppUtils.showSelector）
 */
public interface IOptionsPickerView {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
