/*
 * Connects SelectTerminalActivity's annotated fields to views found under a source view, and sends
 * clicks on navigationBarUI_Left, select_city and select_back to target.onClick through
 * DebouncingOnClickListener. unbind undoes this by clearing the fields and listeners, and it may
 * run only once.
 */
package com.bribevan.smartlogistics.carrier.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bribevan.smartlogistics.carrier.R;

public class SelectTerminalActivity_ViewBinding implements Unbinder {
    /**
     * The activity receiving the views. It is null after unbind, and that is how a second unbind
     * is detected.
     */
    private SelectTerminalActivity target;

    /**
     * The three clickable views are kept so unbind can remove their click listeners.
     */
    private View view7f0902e0;
    private View view7f0904b8;
    private View view7f0904b3;

    public SelectTerminalActivity_ViewBinding(SelectTerminalActivity target) {
        // The window's decor view is used as the search root, so every view in the activity's
        // layout can be found.
        this(target, target.getWindow().getDecorView());
    }

    public SelectTerminalActivity_ViewBinding(final SelectTerminalActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing from the layout. The description string
        // names the field and method in that error.
        view = Utils.findRequiredView(source, R.id.navigationBarUI_Left, "field 'navigationBarUI_Left' and method 'onClick'");
        target.navigationBarUI_Left = Utils.castView(view, R.id.navigationBarUI_Left, "field 'navigationBarUI_Left'", LinearLayout.class);
        view7f0902e0 = view;
        // The debouncing listener drops rapid repeat clicks before onClick runs its own fast-click
        // check.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.navigationBarUI_Left_Image = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Left_Image, "field 'navigationBarUI_Left_Image'", ImageView.class);
        target.navigationBarUI_Center = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Center, "field 'navigationBarUI_Center'", LinearLayout.class);
        target.navigationBarUI_Center_Title = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Center_Title, "field 'navigationBarUI_Center_Title'", TextView.class);
        target.recycler_list_recentlyused = Utils.findRequiredViewAsType(source, R.id.recycler_list_recentlyused, "field 'recycler_list_recentlyused'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.select_city, "field 'select_city' and method 'onClick'");
        target.select_city = Utils.castView(view, R.id.select_city, "field 'select_city'", TextView.class);
        view7f0904b8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.select_wharf = Utils.findRequiredViewAsType(source, R.id.select_wharf, "field 'select_wharf'", EditText.class);
        target.select_nodate = Utils.findRequiredViewAsType(source, R.id.select_nodate, "field 'select_nodate'", TextView.class);
        // select_back gets a click listener only, because no field is bound to it.
        view = Utils.findRequiredView(source, R.id.select_back, "method 'onClick'");
        view7f0904b3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        SelectTerminalActivity target = this.target;
        // A second call throws instead of failing later on the nulled views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields means the activity no longer holds references to its views after
        // unbinding.
        target.navigationBarUI_Left = null;
        target.navigationBarUI_Left_Image = null;
        target.navigationBarUI_Center = null;
        target.navigationBarUI_Center_Title = null;
        target.recycler_list_recentlyused = null;
        target.select_city = null;
        target.select_wharf = null;
        target.select_nodate = null;

        // Removing each listener breaks its reference back to the activity before the view
        // reference is dropped.
        view7f0902e0.setOnClickListener(null);
        view7f0902e0 = null;
        view7f0904b8.setOnClickListener(null);
        view7f0904b8 = null;
        view7f0904b3.setOnClickListener(null);
        view7f0904b3 = null;
    }
}
