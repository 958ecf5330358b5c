/*
 * Connects LoginActivityBack to its layout in the Butter Knife style. The constructor looks up
 * each required view, assigns it to the activity's field and attaches debouncing click listeners
 * that forward to the activity's onClick. It keeps each clicked view so unbind() can detach the
 * listener later. unbind() clears everything and may run only once per binding.
 */
package com.bribevan.smartlogistics.carrier.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bribevan.smartlogistics.carrier.R;

public class LoginActivityBack_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind(), which uses it to detect a second call.
     */
    private LoginActivityBack target;

    /**
     * Held only so unbind() can remove listeners. They include loginBtn, which has no field in the
     * activity.
     */
    private View loginCleanView;
    private View loginEditCodeCleanView;
    private View loginCodeView;
    private View loginWxView;
    private View accountLoginView;
    private View loginBtnView;

    public LoginActivityBack_ViewBinding(LoginActivityBack activity) {
        // Searches the whole window from the decor view, so any view id in the activity's content
        // can be found.
        this(activity, activity.getWindow().getDecorView());
    }

    public LoginActivityBack_ViewBinding(final LoginActivityBack target, View source) {
        this.target = target;

        // A missing view or one of the wrong type raises an exception naming the field, instead of
        // leaving the field null.
        target.login_phone = Utils.findRequiredViewAsType(source, R.id.login_phone, "field 'login_phone'", EditText.class);
        // The lookup and the cast are separate steps because the raw view is also needed for the
        // listener and for unbind().
        View view = Utils.findRequiredView(source, R.id.login_clean, "field 'login_clean' and method 'onClick'");
        target.login_clean = Utils.castView(view, R.id.login_clean, "field 'login_clean'", Button.class);
        loginCleanView = view;
        // Repeated taps are filtered before being forwarded, and every bound button ends up in the
        // same onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.login_edit_code = Utils.findRequiredViewAsType(source, R.id.login_edit_code, "field 'login_edit_code'", EditText.class);
        view = Utils.findRequiredView(source, R.id.login_edit_code_clean, "field 'login_edit_code_clean' and method 'onClick'");
        target.login_edit_code_clean = Utils.castView(view, R.id.login_edit_code_clean, "field 'login_edit_code_clean'", Button.class);
        loginEditCodeCleanView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.login_code, "field 'login_code' and method 'onClick'");
        target.login_code = Utils.castView(view, R.id.login_code, "field 'login_code'", Button.class);
        loginCodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.login_wx, "field 'login_wx' and method 'onClick'");
        target.login_wx = Utils.castView(view, R.id.login_wx, "field 'login_wx'", Button.class);
        loginWxView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.accountLogin, "field 'accountLogin' and method 'onClick'");
        target.accountLogin = Utils.castView(view, R.id.accountLogin, "field 'accountLogin'", TextView.class);
        accountLoginView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        // loginBtn gets only a listener, since the activity declares no field for it. unbind()
        // therefore has no field to clear for it.
        view = Utils.findRequiredView(source, R.id.loginBtn, "method 'onClick'");
        loginBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        LoginActivityBack target = this.target;
        // A second unbind() fails here, before any field is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.login_phone = null;
        target.login_clean = null;
        target.login_edit_code = null;
        target.login_edit_code_clean = null;
        target.login_code = null;
        target.login_wx = null;
        target.accountLogin = null;

        // Removing the listeners drops the anonymous classes that capture the activity, so the
        // views no longer hold a reference to it.
        loginCleanView.setOnClickListener(null);
        loginCleanView = null;
        loginEditCodeCleanView.setOnClickListener(null);
        loginEditCodeCleanView = null;
        loginCodeView.setOnClickListener(null);
        loginCodeView = null;
        loginWxView.setOnClickListener(null);
        loginWxView = null;
        accountLoginView.setOnClickListener(null);
        accountLoginView = null;
        loginBtnView.setOnClickListener(null);
        loginBtnView = null;
    }
}
