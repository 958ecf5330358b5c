/*
 * Binds ConfirmWeightingListActivity's views. The constructor finds each required view under a
 * root view, checks its type and assigns it to the matching activity field. Clicks on the left
 * navigation area, the preview image, the close button and pallet_confirm_pay go to the activity's
 * onClick. unbind clears every field and listener and may run only once per binding.
 */
package com.bribevan.smartlogistics.carrier.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bm.library.PhotoView;
import com.bribevan.smartlogistics.carrier.R;

/**
 * 确认送货, 车辆磅单列表的 view 层
 */
public class ConfirmWeightingListActivity_ViewBinding implements Unbinder {

    /**
     * The activity that receives the views. unbind sets it to null, which is how a second unbind
     * call is detected.
     */
    private ConfirmWeightingListActivity target;

    /**
     * view2131296992 holds navigationBarUI_Left, view2131297614 holds show_image, view2131296529
     * holds close_image and view2131297186 holds pallet_confirm_pay. They are kept only so unbind
     * can remove their click listeners.
     */
    private View view2131296992;
    private View view2131297614;
    private View view2131296529;
    private View view2131297186;

    public ConfirmWeightingListActivity_ViewBinding(ConfirmWeightingListActivity target) {
        // With no explicit root, views are searched under the window's decor view, so
        // setContentView must already have run.
        this(target, target.getWindow().getDecorView());
    }

    public ConfirmWeightingListActivity_ViewBinding(final ConfirmWeightingListActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent, and castView throws if the view is not a
        // LinearLayout. The description strings name the field in those errors.
        view = Utils.findRequiredView(source, R.id.navigationBarUI_Left, "field 'navigationBarUI_Left' and method 'onClick'");
        target.navigationBarUI_Left = Utils.castView(view, R.id.navigationBarUI_Left, "field 'navigationBarUI_Left'", LinearLayout.class);

        view2131296992 = view;
        // The debouncing listener drops a click that arrives before the previous one is handled.
        // It then passes the view to onClick, which switches on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.navigationBarUI_Left_Image = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Left_Image, "field 'navigationBarUI_Left_Image'", ImageView.class);
        target.navigationBarUI_Center = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Center, "field 'navigationBarUI_Center'", LinearLayout.class);
        target.navigationBarUI_Center_Title = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Center_Title, "field 'navigationBarUI_Center_Title'", TextView.class);
        target.pallet_start = Utils.findRequiredViewAsType(source, R.id.pallet_start, "field 'pallet_start'", TextView.class);
        target.pallet_end = Utils.findRequiredViewAsType(source, R.id.pallet_end, "field 'pallet_end'", TextView.class);
        target.pallet_good_type = Utils.findRequiredViewAsType(source, R.id.pallet_good_type, "field 'pallet_good_type'", TextView.class);
        target.pallet_real_ton = Utils.findRequiredViewAsType(source, R.id.pallet_real_ton, "field 'pallet_real_ton'", TextView.class);
        target.pallet_real_freight = Utils.findRequiredViewAsType(source, R.id.pallet_real_freight, "field 'pallet_real_freight'", TextView.class);
        // weight_image, the labels and the preview container are bound as fields only, with no
        // click listener.
        target.weight_image = Utils.findRequiredViewAsType(source, R.id.weight_image, "field 'weight_image'", ImageView.class);
        target.pallet_deposit = Utils.findRequiredViewAsType(source, R.id.pallet_deposit, "field 'pallet_deposit'", TextView.class);
        target.pallet_balance = Utils.findRequiredViewAsType(source, R.id.pallet_balance, "field 'pallet_balance'", TextView.class);
        target.show_image_ll = Utils.findRequiredViewAsType(source, R.id.show_image_ll, "field 'show_image_ll'", RelativeLayout.class);
        // show_image is both a field and a click target, so a tap on the enlarged image closes the
        // preview.
        view = Utils.findRequiredView(source, R.id.show_image, "field 'show_image' and method 'onClick'");
        target.show_image = Utils.castView(view, R.id.show_image, "field 'show_image'", PhotoView.class);

        view2131297614 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.close_image, "field 'close_image' and method 'onClick'");
        target.close_image = Utils.castView(view, R.id.close_image, "field 'close_image'", Button.class);

        view2131296529 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // pallet_confirm_pay has no activity field and gets only a listener.
        view = Utils.findRequiredView(source, R.id.pallet_confirm_pay, "method 'onClick'");

        view2131297186 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ConfirmWeightingListActivity target = this.target;
        // Calling unbind a second time throws rather than silently doing nothing.
        if (null == target) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;

        target.navigationBarUI_Left = null;
        target.navigationBarUI_Left_Image = null;
        target.navigationBarUI_Center = null;
        target.navigationBarUI_Center_Title = null;
        target.pallet_start = null;
        target.pallet_end = null;
        target.pallet_good_type = null;
        target.pallet_real_ton = null;
        target.pallet_real_freight = null;
        target.weight_image = null;
        target.pallet_deposit = null;
        target.pallet_balance = null;
        target.show_image_ll = null;
        target.show_image = null;
        target.close_image = null;

        // Clearing the listeners stops the views from keeping the activity reachable through the
        // anonymous classes that capture target.
        view2131296992.setOnClickListener(null);
        view2131296992 = null;

        view2131297614.setOnClickListener(null);
        view2131297614 = null;

        view2131296529.setOnClickListener(null);
        view2131296529 = null;

        view2131297186.setOnClickListener(null);
        view2131297186 = null;
    }
}
