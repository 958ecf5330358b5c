/*
 * Gives empty beforeTextChanged and onTextChanged bodies, so a subclass only has to implement the
 * still-abstract afterTextChanged.
 */
package com.bribevan.smartlogistics.carrier.abst;

import android.text.TextWatcher;

/**
 * 只需重写 afterTextChanged 的 TextWatcher
 */
public abstract class CwEditTextWatcher implements TextWatcher {
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
