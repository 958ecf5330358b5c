/*
 * Binds BindPhoneActivity's phone field, clear button and get-code button with ButterKnife,
 * attaching debouncing click listeners to both buttons that call target.onClick. unbind clears the
 * three fields and both listeners, and calling it a second time throws.
 */
package com.bribevan.smartlogistics.carrier.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bribevan.smartlogistics.carrier.R;

public class BindPhoneActivity_ViewBinding implements Unbinder {
	private BindPhoneActivity target;

	/**
	 * The two clickable views are kept so unbind can remove their listeners.
	 */
	private View view7f090264;
	private View view7f0901a6;

	/**
	 * Looks views up in the window's decor view, that is, the activity's inflated content.
	 */
	public BindPhoneActivity_ViewBinding(BindPhoneActivity target) {
		this(target, target.getWindow().getDecorView());
	}

	public BindPhoneActivity_ViewBinding(final BindPhoneActivity target, View source) {
		this.target = target;

		View view;
		target.login_phone = Utils.findRequiredViewAsType(source, R.id.login_phone, "field 'login_phone'", EditText.class);
		// Both buttons are required, so a layout without either id makes binding throw, naming the
		// field in the message.
		view = Utils.findRequiredView(source, R.id.login_phone_clean, "field 'login_phone_clean' and method 'onClick'");
		target.login_phone_clean = Utils.castView(view, R.id.login_phone_clean, "field 'login_phone_clean'", Button.class);
		view7f090264 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.getCode, "field 'getCode' and method 'onClick'");
		target.getCode = Utils.castView(view, R.id.getCode, "field 'getCode'", Button.class);
		view7f0901a6 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
	}

	@Override
	public void unbind() {
		BindPhoneActivity target = this.target;
		// target doubles as the "still bound" flag: it is set to null here, so a second call fails
		// fast.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.login_phone = null;
		target.login_phone_clean = null;
		target.getCode = null;

		view7f090264.setOnClickListener(null);
		view7f090264 = null;
		view7f0901a6.setOnClickListener(null);
		view7f0901a6 = null;
	}
}
