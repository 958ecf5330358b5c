package com.bribevan.smartlogistics.carrier.interfaces;

import android.text.Editable;

/**
 * 编辑框文本变化回调（AppUtils.setEditTextAndCleanButtonListener）
 */
public interface IEditTextWatcher {
    void beforeTextChanged(CharSequence s, int start, int count, int after);

    void onTextChanged(CharSequence s, int start, int before, int count);

    void afterTextChanged(Editable s);
}
