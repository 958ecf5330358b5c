// Stand-in for Android-PickerView (com.bigkoo.pickerview.view.TimePickerView): holds only the members the app calls.
// show() opens a modal dialog with a DatePicker; confirming hands the chosen day (time of day kept from the set date)
// to the listener, cancelling does nothing.
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.DatePicker;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class TimePickerView {
    private final Context context;
    private final OnTimeSelectListener listener;
    private final String title, submit, cancel;
    private final Calendar start, end;
    private final boolean outSideCancelable;
    private Calendar date = Calendar.getInstance();

    public TimePickerView(Context context, OnTimeSelectListener listener, String title, String submit, String cancel,
                          Calendar start, Calendar end, boolean outSideCancelable) {
        this.context = context;
        this.listener = listener;
        this.title = title;
        this.submit = submit;
        this.cancel = cancel;
        this.start = start;
        this.end = end;
        this.outSideCancelable = outSideCancelable;
    }

    public void setDate(Calendar calendar) {
        if (calendar != null) {
            date = (Calendar) calendar.clone();
        }
    }

    public void show() {
        final DatePicker picker = new DatePicker(context);
        if (start != null) {
            picker.setMinDate(start.getTimeInMillis());
        }
        if (end != null) {
            picker.setMaxDate(end.getTimeInMillis());
        }
        picker.updateDate(date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH));
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle(title)
                .setView(picker)
                .setNegativeButton(cancel != null ? cancel : context.getString(android.R.string.cancel), null)
                .setPositiveButton(submit != null ? submit : context.getString(android.R.string.ok), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        date.set(picker.getYear(), picker.getMonth(), picker.getDayOfMonth());
                        listener.onTimeSelect(date.getTime(), null);
                    }
                })
                .create();
        dialog.setCanceledOnTouchOutside(outSideCancelable);
        dialog.show();
    }
}
