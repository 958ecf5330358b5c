/*
 * Binds the payment result screen's views to ConfirmResultActivity. The constructor finds the
 * navigation bar views and two buttons under a root view and stores the navigation views in the
 * activity's fields. Clicks on the left navigation area, pay_show_order and pay_back all go to the
 * activity's onClick. unbind undoes all of this and may run only once per binding.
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
 * 支付结果界面的 view 层
 */
public class ConfirmResultActivity_ViewBinding implements Unbinder {

    /**
     * The activity that receives the views. unbind sets it to null, which is how a second unbind
     * call is detected.
     */
    private ConfirmResultActivity target;

    /**
     * view2131297258 holds pay_back, view2131296992 holds navigationBarUI_Left and view2131297261
     * holds pay_show_order. They are kept only so unbind can remove their click listeners.
     */
    private View view2131297258;
    private View view2131296992;
    private View view2131297261;

    public ConfirmResultActivity_ViewBinding(ConfirmResultActivity target) {
        // With no explicit root, views are searched under the window's decor view, so the
        // activity's content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public ConfirmResultActivity_ViewBinding(final ConfirmResultActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the layout lacks this id. The description string names the
        // field and method in that error.
        view = Utils.findRequiredView(source, R.id.navigationBarUI_Left, "field 'navigationBarUI_Left' and method 'onClick'");
        target.navigationBarUI_Left = Utils.castView(view, R.id.navigationBarUI_Left, "field 'navigationBarUI_Left'", LinearLayout.class);
        view2131296992 = view;
        // The debouncing listener drops a click that arrives before the previous one is handled.
        // It then passes the view to onClick, which switches on the view's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.navigationBarUI_Left_Image = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Left_Image, "field 'navigationBarUI_Left_Image'", ImageView.class);
        target.navigationBarUI_Center = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Center, "field 'navigationBarUI_Center'", LinearLayout.class);
        target.navigationBarUI_Center_Title = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Center_Title, "field 'navigationBarUI_Center_Title'", TextView.class);
        // pay_show_order and pay_back get only a listener and no activity field.
        view = Utils.findRequiredView(source, R.id.pay_show_order, "method 'onClick'");
        view2131297261 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.pay_back, "method 'onClick'");
        view2131297258 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ConfirmResultActivity target = this.target;
        // Calling unbind a second time throws rather than silently doing nothing.
        if (null == target) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;

        target.navigationBarUI_Left = null;
        target.navigationBarUI_Left_Image = null;
        target.navigationBarUI_Center = null;
        target.navigationBarUI_Center_Title = null;

        // Clearing the listeners stops the views from keeping the activity reachable through the
        // anonymous classes that capture target.
        view2131296992.setOnClickListener(null);
        view2131296992 = null;

        view2131297261.setOnClickListener(null);
        view2131297261 = null;

        view2131297258.setOnClickListener(null);
        view2131297258 = null;
    }
}
