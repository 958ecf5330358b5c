/*
 * Binds HydrologyActivity's three annotated view fields to views looked up by id, and clears them
 * again in unbind. The one-argument constructor searches the activity window's decor view. unbind
 * works once; a second call throws IllegalStateException because target was already set to null.
 */
package com.bribevan.smartlogistics.carrier.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bribevan.smartlogistics.carrier.R;
import com.bribevan.smartlogistics.carrier.ui.view.SJNavigationBar;

public class HydrologyActivity_ViewBinding implements Unbinder {
    private HydrologyActivity target;

    public HydrologyActivity_ViewBinding(HydrologyActivity target) {
        this(target, target.getWindow().getDecorView());

    }

    public HydrologyActivity_ViewBinding(HydrologyActivity target, View source) {
        this.target = target;

        // Each lookup throws with a message naming the field when the id is missing from the
        // layout or the view has a different type.
        target.navigationBar = Utils.findRequiredViewAsType(source, R.id.navigationBar, "field 'navigationBar'", SJNavigationBar.class);
        target.no_data = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'no_data'", TextView.class);
        target.sluices_list = Utils.findRequiredViewAsType(source, R.id.sluices_list, "field 'sluices_list'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        HydrologyActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.navigationBar = null;
        target.no_data = null;
        target.sluices_list = null;
    }
}
