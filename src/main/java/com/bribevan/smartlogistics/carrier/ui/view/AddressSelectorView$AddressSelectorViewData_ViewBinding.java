/*
 * Connects an AddressSelectorViewData holder to an inflated layout. The constructor looks up four
 * required child views by id, stores them in the holder's fields, and routes clicks on the root
 * row and the add row to the holder's onClick through debouncing listeners. The two clickable
 * views are also kept here so that unbind can detach their listeners and clear every holder field,
 * and unbind may run only once.
 */
package com.bribevan.smartlogistics.carrier.ui.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bribevan.smartlogistics.carrier.R;

public class AddressSelectorView$AddressSelectorViewData_ViewBinding implements Unbinder {
    private AddressSelectorView.AddressSelectorViewData target;

    private View viewAddrRootView;
    private View addrAddView;

    /**
     * Each required lookup fails with the given description if the id is missing from source, so
     * the layout must contain all four ids.
     */
    public AddressSelectorView$AddressSelectorViewData_ViewBinding(final AddressSelectorView.AddressSelectorViewData target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.view_addr_root, "field 'view_addr_root' and method 'onClick'");
        target.view_addr_root = Utils.castView(view, R.id.view_addr_root, "field 'view_addr_root'", LinearLayout.class);
        viewAddrRootView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.view_addr = Utils.findRequiredViewAsType(source, R.id.view_addr, "field 'view_addr'", TextView.class);
        target.view_clean = Utils.findRequiredViewAsType(source, R.id.view_clean, "field 'view_clean'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.addr_add, "field 'addr_add' and method 'onClick'");
        target.addr_add = Utils.castView(view, R.id.addr_add, "field 'addr_add'", LinearLayout.class);
        addrAddView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });

    }

    @Override
    public void unbind() {
        AddressSelectorView.AddressSelectorViewData target = this.target;
        // Clearing target first makes a second unbind call fail here instead of touching views
        // that are already nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.view_addr_root = null;
        target.view_addr = null;
        target.view_clean = null;
        target.addr_add = null;

        viewAddrRootView.setOnClickListener(null);
        viewAddrRootView = null;
        addrAddView.setOnClickListener(null);
        addrAddView = null;
    }
}
