/*
 * Connects a NoticeRecyclerViewAdapter.HolerView to its row layout. The constructor looks up the
 * four TextViews by id in the source view and stores them in the holder's fields, and it fails if
 * any of them is missing. unbind clears those fields again. Each instance serves one holder and
 * can be unbound only once.
 */
package com.bribevan.smartlogistics.carrier.ui.view.autoscroll;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bribevan.smartlogistics.carrier.R;

public class NoticeRecyclerViewAdapter$HolerView_ViewBinding implements Unbinder {
    private NoticeRecyclerViewAdapter.HolerView target;

    public NoticeRecyclerViewAdapter$HolerView_ViewBinding(NoticeRecyclerViewAdapter.HolerView target, View source) {
        this.target = target;

        target.data_1 = Utils.findRequiredViewAsType(source, R.id.data_1, "field 'data_1'", TextView.class);
        target.data_2 = Utils.findRequiredViewAsType(source, R.id.data_2, "field 'data_2'", TextView.class);
        target.data_3 = Utils.findRequiredViewAsType(source, R.id.data_3, "field 'data_3'", TextView.class);
        target.data_4 = Utils.findRequiredViewAsType(source, R.id.data_4, "field 'data_4'", TextView.class);
    }

    @Override
    public void unbind() {
        NoticeRecyclerViewAdapter.HolerView target = this.target;
        // A second unbind throws here instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.data_1 = null;
        target.data_2 = null;
        target.data_3 = null;
        target.data_4 = null;
    }
}
