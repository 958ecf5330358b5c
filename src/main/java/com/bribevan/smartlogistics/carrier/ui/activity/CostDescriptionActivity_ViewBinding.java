/*
 * Binds CostDescriptionActivity's navigation bar views. The constructor finds each view under a
 * root, assigns it to the activity's fields and routes clicks on the left navigation area to
 * onClick. unbind clears the fields and that listener, and may run only once.
 */
package com.bribevan.smartlogistics.carrier.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bribevan.smartlogistics.carrier.R;

/**
 * 计价规则说明界面的 view 层
 */
public class CostDescriptionActivity_ViewBinding implements Unbinder {

    private CostDescriptionActivity target;

    /**
     * Holds navigationBarUI_Left so unbind can remove its click listener.
     */
    private View view2131296992;

    public CostDescriptionActivity_ViewBinding(CostDescriptionActivity target) {
        // With no explicit root, views are searched under the window's decor view, so the content
        // view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public CostDescriptionActivity_ViewBinding(final CostDescriptionActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent, and castView throws if the view is not a
        // LinearLayout.
        view = Utils.findRequiredView(source, R.id.navigationBarUI_Left, "field 'navigationBarUI_Left' and method 'onClick'");
        target.navigationBarUI_Left = Utils.castView(view, R.id.navigationBarUI_Left, "field 'navigationBarUI_Left'", LinearLayout.class);

        view2131296992 = view;
        // The debouncing listener drops a click that arrives before the previous one is handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.navigationBarUI_Left_Image = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Left_Image, "field 'navigationBarUI_Left_Image'", ImageView.class);
        target.navigationBarUI_Center = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Center, "field 'navigationBarUI_Center'", LinearLayout.class);
        target.navigationBarUI_Center_Title = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Center_Title, "field 'navigationBarUI_Center_Title'", TextView.class);
    }

    @Override
    public void unbind() {
        CostDescriptionActivity target = this.target;
        // Calling unbind a second time throws rather than silently doing nothing.
        if (null == target) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;

        target.navigationBarUI_Left = null;
        target.navigationBarUI_Left_Image = null;
        target.navigationBarUI_Center = null;
        target.navigationBarUI_Center_Title = null;

        // Clearing the listener stops the view from keeping the activity reachable through the
        // anonymous class that captures target.
        view2131296992.setOnClickListener(null);
        view2131296992 = null;
    }
}
