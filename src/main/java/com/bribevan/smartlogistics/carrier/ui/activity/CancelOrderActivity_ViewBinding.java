/*
 * Connects CancelOrderActivity's annotated fields and click handler to the views in its layout.
 * The constructor looks up each required view by id, assigns it to the activity field, and
 * attaches a debouncing listener to the two clickable views that forwards to onClick, keeping
 * those two views for later. unbind reverses this: it clears the fields and listeners, and a
 * second call throws.
 */
package com.bribevan.smartlogistics.carrier.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bribevan.smartlogistics.carrier.R;

public class CancelOrderActivity_ViewBinding implements Unbinder {
    private CancelOrderActivity target;

    private View view7f0902e0;
    private View view7f090373;

    public CancelOrderActivity_ViewBinding(CancelOrderActivity target) {
        // With only the activity given, the window's decor view is the root that ids are looked up
        // in.
        this(target, target.getWindow().getDecorView());
    }

    public CancelOrderActivity_ViewBinding(final CancelOrderActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with the quoted description when the id is missing from the
        // layout, so layout and field names must stay in step.
        view = Utils.findRequiredView(source, R.id.navigationBarUI_Left, "field 'navigationBarUI_Left' and method 'onClick'");
        target.navigationBarUI_Left = Utils.castView(view, R.id.navigationBarUI_Left, "field 'navigationBarUI_Left'", LinearLayout.class);
        view7f0902e0 = view;
        // This debounce sits in front of the AppUtils.isFastClick check inside onClick, so a click
        // must pass both filters.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.navigationBarUI_Left_Image = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Left_Image, "field 'navigationBarUI_Left_Image'", ImageView.class);
        target.navigationBarUI_Center = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Center, "field 'navigationBarUI_Center'", LinearLayout.class);
        target.navigationBarUI_Center_Title = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Center_Title, "field 'navigationBarUI_Center_Title'", TextView.class);
        target.order_info_list = Utils.findRequiredViewAsType(source, R.id.order_info_list, "field 'order_info_list'", ListView.class);
        target.feedback_desc_txt = Utils.findRequiredViewAsType(source, R.id.feedback_desc_txt, "field 'feedback_desc_txt'", EditText.class);
        target.feedback_desc_txt_num = Utils.findRequiredViewAsType(source, R.id.feedback_desc_txt_num, "field 'feedback_desc_txt_num'", TextView.class);
        view = Utils.findRequiredView(source, R.id.order_submit, "field 'order_submit' and method 'onClick'");
        target.order_submit = Utils.castView(view, R.id.order_submit, "field 'order_submit'", Button.class);
        view7f090373 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        CancelOrderActivity target = this.target;
        // A null target means unbind already ran; the exception makes a repeated call fail loudly
        // instead of doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.navigationBarUI_Left = null;
        target.navigationBarUI_Left_Image = null;
        target.navigationBarUI_Center = null;
        target.navigationBarUI_Center_Title = null;
        target.order_info_list = null;
        target.feedback_desc_txt = null;
        target.feedback_desc_txt_num = null;
        target.order_submit = null;

        // Clearing the listeners removes the anonymous classes' references to the activity held by
        // the views.
        view7f0902e0.setOnClickListener(null);
        view7f0902e0 = null;
        view7f090373.setOnClickListener(null);
        view7f090373 = null;
    }
}
