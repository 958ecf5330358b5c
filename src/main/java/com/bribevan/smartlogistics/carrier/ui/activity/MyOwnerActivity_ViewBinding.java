/*
 * Connects MyOwnerActivity's annotated fields to its layout views. The constructor looks up each
 * view by id under a root view, assigns it, and wires both the left and right title-bar containers
 * to the activity's onClick through debouncing listeners. unbind nulls every field and detaches
 * both listeners, and it throws if called a second time.
 */
package com.bribevan.smartlogistics.carrier.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bribevan.smartlogistics.carrier.R;

/** 我的货主 ViewBinding */
public class MyOwnerActivity_ViewBinding implements Unbinder {
    private MyOwnerActivity target;

    /**
     * These two fields hold the left and right clickable views so unbind can remove their
     * listeners after the activity's fields are nulled.
     */
    private View view7f0902e0;
    private View view7f0902e3;

    public MyOwnerActivity_ViewBinding(MyOwnerActivity target) {
        // Uses the window's decor view as the root, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public MyOwnerActivity_ViewBinding(final MyOwnerActivity target, View source) {
        this.target = target;

        View view;
        // A missing id or wrong view type makes ButterKnife throw, with this description string in
        // the message.
        view = Utils.findRequiredView(source, R.id.navigationBarUI_Left, "field 'navigationBarUI_Left' and method 'onClick'");
        target.navigationBarUI_Left = Utils.castView(view, R.id.navigationBarUI_Left, "field 'navigationBarUI_Left'", LinearLayout.class);
        view7f0902e0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.navigationBarUI_Left_Image = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Left_Image, "field 'navigationBarUI_Left_Image'", ImageView.class);
        target.navigationBarUI_Center = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Center, "field 'navigationBarUI_Center'", LinearLayout.class);
        target.navigationBarUI_Center_Title = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Center_Title, "field 'navigationBarUI_Center_Title'", TextView.class);
        // The right container gets its own listener that forwards to the same onClick, and onClick
        // tells the two apart by view id.
        view = Utils.findRequiredView(source, R.id.navigationBarUI_Right, "field 'navigationBarUI_Right' and method 'onClick'");
        target.navigationBarUI_Right = Utils.castView(view, R.id.navigationBarUI_Right, "field 'navigationBarUI_Right'", LinearLayout.class);
        view7f0902e3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.navigationBarUI_Right_Text = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Right_Text, "field 'navigationBarUI_Right_Text'", TextView.class);
        target.myowner_list = Utils.findRequiredViewAsType(source, R.id.myowner_list, "field 'myowner_list'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        // The target is cleared first, so a repeated unbind finds null and throws
        // IllegalStateException.
        MyOwnerActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.navigationBarUI_Left = null;
        target.navigationBarUI_Left_Image = null;
        target.navigationBarUI_Center = null;
        target.navigationBarUI_Center_Title = null;
        target.navigationBarUI_Right = null;
        target.navigationBarUI_Right_Text = null;
        target.myowner_list = null;

        // Each stored view drops its listener, so neither keeps the activity reachable through the
        // anonymous listener.
        view7f0902e0.setOnClickListener(null);
        view7f0902e0 = null;
        view7f0902e3.setOnClickListener(null);
        view7f0902e3 = null;
    }
}
