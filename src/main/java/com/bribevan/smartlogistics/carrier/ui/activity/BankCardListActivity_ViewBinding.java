/*
 * Binds BankCardListActivity's views with ButterKnife: the constructor finds each required view in
 * the source view, stores it in the activity's fields and gives the left and right navigation
 * containers debouncing click listeners that call target.onClick. unbind clears those fields and
 * listeners and may run only once.
 */
package com.bribevan.smartlogistics.carrier.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bribevan.smartlogistics.carrier.R;

public class BankCardListActivity_ViewBinding implements Unbinder {
    private BankCardListActivity target;

    /**
     * The two clickable views are kept so unbind can detach their listeners.
     */
    private View view7f0902e0;
    private View view7f0902e3;

    /**
     * Uses the window's decor view as the source, so every id is looked up in the activity's
     * inflated content.
     */
    public BankCardListActivity_ViewBinding(BankCardListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public BankCardListActivity_ViewBinding(final BankCardListActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing, and the description string names the field
        // and method in that error.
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
        target.navigationBarUI_Right_Flag = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Right_Flag, "field 'navigationBarUI_Right_Flag'", RelativeLayout.class);
        target.select_bank_list = Utils.findRequiredViewAsType(source, R.id.select_bank_list, "field 'select_bank_list'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        BankCardListActivity target = this.target;
        // A second unbind throws because target has already been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.navigationBarUI_Left = null;
        target.navigationBarUI_Left_Image = null;
        target.navigationBarUI_Center = null;
        target.navigationBarUI_Center_Title = null;
        target.navigationBarUI_Right = null;
        target.navigationBarUI_Right_Text = null;
        target.navigationBarUI_Right_Flag = null;
        target.select_bank_list = null;

        // Removing the listeners stops the views from holding on to the activity after unbinding.
        view7f0902e0.setOnClickListener(null);
        view7f0902e0 = null;
        view7f0902e3.setOnClickListener(null);
        view7f0902e3 = null;
    }
}
