/*
 * A TextWatcher that keeps an EditText in money format by rewriting its text after each change. It
 * cuts anything past `digits` decimal places (2 by default), turns a lone "." into "0.", and drops
 * a leading zero that is not followed by a point. Each rewrite calls setText, which runs the
 * watcher again on the new text. afterTextChanged forwards the current text to the optional
 * ITextChanged listener.
 */
package com.bribevan.smartlogistics.carrier.utils;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

public class MoneyTextWatcher implements TextWatcher {
    private EditText editText;
    private ITextChanged textChanged;
    private int digits = 2;

    public MoneyTextWatcher(EditText editText) {
        this.editText = editText;
    }

    public MoneyTextWatcher(EditText editText, ITextChanged textChanged) {
        this.editText = editText;
        this.textChanged = textChanged;
    }

    /**
     * Returns this so it can be chained onto the constructor. It takes effect on the next edit and
     * does not reformat existing text.
     */
    public MoneyTextWatcher setDigits(int d) {
        digits = d;
        return this;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence str, int start, int before, int count) {
        //删除"."后面超过digits位后的数据
        if (str.toString().contains(".")) {
            // Counts the characters after the first point. With digits 2, "12.345" has 3, so it is
            // cut at index 2+2+1 = 5, giving "12.34", and the cursor moves to the end.
            if (str.length() - 1 - str.toString().indexOf(".") > digits) {
                str = str.toString().subSequence(0,
                        str.toString().indexOf(".") + digits + 1);
                editText.setText(str);
                editText.setSelection(str.length());
            }
        }
        // Matches only when the trimmed text is exactly ".". It becomes "0." with the cursor after
        // the point, at index 2.
        if (str.toString().trim().substring(0).equals(".")) {
            str = "0" + str;
            editText.setText(str);
            editText.setSelection(2);
        }

        if (str.toString().startsWith("0")
                && str.toString().trim().length() > 1) {
            // The leading zero is removed, for example "05" becomes "5".
            if (!str.toString().substring(1, 2).equals(".")) {
                editText.setText(str.subSequence(1, str.length()));
                editText.setSelection(editText.getText().length());
                return;
            }
        }
    }

    public interface ITextChanged {
        void changed(CharSequence str);
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (textChanged != null) {
            textChanged.changed(s);
        }
    }
}
