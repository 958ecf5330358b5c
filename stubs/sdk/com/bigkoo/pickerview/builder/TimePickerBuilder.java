// Stand-in for Android-PickerView (com.bigkoo.pickerview.builder.TimePickerBuilder): holds only the members the app calls.
// Keeps the title, button texts, start date, range and outside-cancel flag; the other settings are look only and ignored.
package com.bigkoo.pickerview.builder;

import android.content.Context;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

import java.util.Calendar;

/**
 * build() passes the listener, title, texts, range ends and cancel flag to a new TimePickerView,
 * then the stored date, null if never set.
 */
public class TimePickerBuilder {
    private final Context context;
    private final OnTimeSelectListener listener;
    private String title, submit, cancel;
    private Calendar date, start, end;
    private boolean outSideCancelable = true;

    public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * Ignored, unlike the library, where its flags pick which date and time columns show.
     */
    public TimePickerBuilder setType(boolean[] type) { return this; }
    public TimePickerBuilder setCancelText(String text) { cancel = text; return this; }
    public TimePickerBuilder setSubmitText(String text) { submit = text; return this; }
    public TimePickerBuilder setTitleSize(int size) { return this; }
    public TimePickerBuilder setTitleText(String text) { title = text; return this; }
    public TimePickerBuilder setOutSideCancelable(boolean cancelable) { outSideCancelable = cancelable; return this; }
    public TimePickerBuilder isCyclic(boolean cyclic) { return this; }
    public TimePickerBuilder setTitleColor(int color) { return this; }
    public TimePickerBuilder setSubmitColor(int color) { return this; }
    public TimePickerBuilder setCancelColor(int color) { return this; }
    public TimePickerBuilder setTitleBgColor(int color) { return this; }
    public TimePickerBuilder setBgColor(int color) { return this; }
    public TimePickerBuilder setDate(Calendar calendar) { date = calendar; return this; }
    public TimePickerBuilder setRangDate(Calendar startDate, Calendar endDate) { start = startDate; end = endDate; return this; }
    public TimePickerBuilder setLabel(String year, String month, String day, String hours, String mins, String seconds) { return this; }
    public TimePickerBuilder isCenterLabel(boolean centerLabel) { return this; }
    public TimePickerBuilder isDialog(boolean dialog) { return this; }

    public TimePickerView build() {
        TimePickerView view = new TimePickerView(context, listener, title, submit, cancel, start, end, outSideCancelable);
        view.setDate(date);
        return view;
    }
}
