/*
 * Connects IndustryInfoActivity's seven annotated view fields to views found by id, and wires the
 * left and right header containers to the activity's onClick. Each click listener is a
 * DebouncingOnClickListener, which drops clicks that arrive before the previous click has been
 * handled; the activity's own isFastClick check applies on top of that. The two clicked views are
 * also kept here so unbind can detach their listeners after the activity's fields have been
 * nulled. unbind works once; a second call throws because target is already null.
 */
package com.bribevan.smartlogistics.carrier.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bribevan.smartlogistics.carrier.R;

public class IndustryInfoActivity_ViewBinding implements Unbinder {
    private IndustryInfoActivity target;

    private View navigationBarUILeftView;
    private View navigationBarUIRightView;

    public IndustryInfoActivity_ViewBinding(IndustryInfoActivity target) {
        this(target, target.getWindow().getDecorView());

    }

    public IndustryInfoActivity_ViewBinding(final IndustryInfoActivity target, View source) {
        this.target = target;

        View view;
        // Looked up as a plain View first so the same reference can be cast into the field and
        // also receive the click listener. The message names the method as well, so a missing id
        // points at both bindings.
        view = Utils.findRequiredView(source, R.id.navigationBarUI_Left, "field 'navigationBarUI_Left' and method 'onClick'");
        target.navigationBarUI_Left = Utils.castView(view, R.id.navigationBarUI_Left, "field 'navigationBarUI_Left'", LinearLayout.class);
        navigationBarUILeftView = view;
        // target is final in this constructor so the anonymous listener can capture it and forward
        // each click to onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        // Views with no click binding use a single typed lookup that fails with a message naming
        // the field.
        target.navigationBarUI_Left_Image = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Left_Image, "field 'navigationBarUI_Left_Image'", ImageView.class);
        target.navigationBarUI_Center = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Center, "field 'navigationBarUI_Center'", LinearLayout.class);
        target.navigationBarUI_Center_Title = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Center_Title, "field 'navigationBarUI_Center_Title'", TextView.class);
        view = Utils.findRequiredView(source, R.id.navigationBarUI_Right, "field 'navigationBarUI_Right' and method 'onClick'");
        target.navigationBarUI_Right = Utils.castView(view, R.id.navigationBarUI_Right, "field 'navigationBarUI_Right'", LinearLayout.class);
        navigationBarUIRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.navigationBarUI_Right_Image = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Right_Image, "field 'navigationBarUI_Right_Image'", ImageView.class);
        target.industryinfo_webview = Utils.findRequiredViewAsType(source, R.id.industryinfo_webview, "field 'industryinfo_webview'", WebView.class);
    }

    @Override
    public void unbind() {
        IndustryInfoActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.navigationBarUI_Left = null;
        target.navigationBarUI_Left_Image = null;
        target.navigationBarUI_Center = null;
        target.navigationBarUI_Center_Title = null;
        target.navigationBarUI_Right = null;
        target.navigationBarUI_Right_Image = null;
        target.industryinfo_webview = null;

        // Listeners are removed through the views stored here, because the activity fields were
        // just cleared above.
        navigationBarUILeftView.setOnClickListener(null);
        navigationBarUILeftView = null;
        navigationBarUIRightView.setOnClickListener(null);
        navigationBarUIRightView = null;
    }
}
