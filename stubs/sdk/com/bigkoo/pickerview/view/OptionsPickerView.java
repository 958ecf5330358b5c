// Stand-in for Android-PickerView (com.bigkoo.pickerview.view.OptionsPickerView): holds only the members the app calls.
// show() opens a modal list dialog of the items (their toString()); tapping one hands its index to the listener as
// options1 (options2 = options3 = 0), cancelling does nothing.
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import java.util.ArrayList;
import java.util.List;

public class OptionsPickerView<T> {
    private final Context context;
    private final OnOptionsSelectListener listener;
    private final String title, cancel;
    private final boolean outSideCancelable;
    private List<T> items = new ArrayList<>();

    public OptionsPickerView(Context context, OnOptionsSelectListener listener, String title, String cancel, boolean outSideCancelable) {
        this.context = context;
        this.listener = listener;
        this.title = title;
        this.cancel = cancel;
        this.outSideCancelable = outSideCancelable;
    }

    public void setPicker(List<T> options) {
        items = options;
    }

    public void show() {
        String[] names = new String[items.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = String.valueOf(items.get(i));
        }
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle(title)
                .setItems(names, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        listener.onOptionsSelect(which, 0, 0, null);
                    }
                })
                .setNegativeButton(cancel != null ? cancel : context.getString(android.R.string.cancel), null)
                .create();
        dialog.setCanceledOnTouchOutside(outSideCancelable);
        dialog.show();
    }
}
