/*
 * Sets MyFragment's navigation-bar container, its title view and its text view from the layout
 * root by id, and clears all three on unbind. A missing id or a view of another type makes the
 * constructor throw.
 */
package com.bribevan.smartlogistics.carrier.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bribevan.smartlogistics.carrier.R;

public class MyFragment_ViewBinding implements Unbinder {
	private MyFragment target;

	public MyFragment_ViewBinding(MyFragment target, View source) {
		this.target = target;

		target.navigationBarUI_Left = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Left, "field 'navigationBarUI_Left'", LinearLayout.class);
		target.navigationBarUI_Center_Title = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Center_Title, "field 'navigationBarUI_Center_Title'", TextView.class);
		target.textView = Utils.findRequiredViewAsType(source, R.id.text_notifications, "field 'textView'", TextView.class);
	}

	@Override
	public void unbind() {
		MyFragment target = this.target;
		// Stops a second unbind, which would otherwise clear fields that a later binding may have
		// set.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.navigationBarUI_Left = null;
		target.navigationBarUI_Center_Title = null;
		target.textView = null;
	}
}
