/*
 * Connects InvitationActivity's ButterKnife fields and click handler to the views of its layout.
 * The constructor finds each required view under a root view (the window's decor view when only
 * the activity is given), casts it into the matching target field, and attaches debouncing
 * listeners to four clickable views, all forwarding to target.onClick. Those four views are kept
 * in private fields so unbind can detach their listeners. unbind clears the target fields and
 * listeners, and it can run only once.
 */
package com.bribevan.smartlogistics.carrier.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bribevan.smartlogistics.carrier.R;

public class InvitationActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled by unbind; a null value marks the bindings as already
     * cleared.
     */
    private InvitationActivity target;

    public InvitationActivity_ViewBinding(InvitationActivity target) {
        // Searching from the decor view finds the ids anywhere in the activity's window.
        this(target, target.getWindow().getDecorView());
    }

    public InvitationActivity_ViewBinding(final InvitationActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent, naming the field and method in the message.
        view = Utils.findRequiredView(source, R.id.navigationBarUI_Left, "field 'navigationBarUI_Left' and method 'onClick'");
        // castView checks that the found view really is a LinearLayout before storing it in the
        // target.
        target.navigationBarUI_Left = Utils.castView(view, R.id.navigationBarUI_Left, "field 'navigationBarUI_Left'", LinearLayout.class);
        leftButton = view;
        // ButterKnife's debouncing listener drops a click that arrives before the previous one has
        // finished on the main thread; onClick adds its own fast-click check on top.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        // These views only fill fields: they are looked up and cast in one step, with no listener.
        target.navigationBarUI_Left_Image = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Left_Image, "field 'navigationBarUI_Left_Image'", ImageView.class);
        target.navigationBarUI_Center = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Center, "field 'navigationBarUI_Center'", LinearLayout.class);
        target.navigationBarUI_Center_Title = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Center_Title, "field 'navigationBarUI_Center_Title'", TextView.class);
        target.navigationBarUI_Right_Flag = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Right_Flag, "field 'navigationBarUI_Right_Flag'", RelativeLayout.class);
        target.navigationBarUI_Right_Image = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Right_Image, "field 'navigationBarUI_Right_Image'", ImageView.class);
        target.navigationBarUI_Right_Text = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Right_Text, "field 'navigationBarUI_Right_Text'", TextView.class);
        target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", RelativeLayout.class);
        target.image_inv = Utils.findRequiredViewAsType(source, R.id.image_inv, "field 'image_inv'", ImageView.class);

        // The invite buttons have no field in the activity; only their click listener is bound,
        // and the view is kept here for unbind.
        view = Utils.findRequiredView(source, R.id.btn_invition, "method 'onClick'");
        inviteButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });

        view = Utils.findRequiredView(source, R.id.btn_invition2, "method 'onClick'");
        invite2Button = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });

        view = Utils.findRequiredView(source, R.id.navigationBarUI_Right, "method 'onClick'");
        rightButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        // Copied to a local first so the field can be nulled while the old target's fields are
        // still cleared.
        InvitationActivity target = this.target;
        if (target == null) {
            // A second unbind call fails here instead of clearing an already cleared target.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.navigationBarUI_Left = null;
        target.navigationBarUI_Left_Image = null;
        target.navigationBarUI_Center = null;
        target.navigationBarUI_Center_Title = null;
        target.navigationBarUI_Right_Flag = null;
        target.navigationBarUI_Right_Image = null;
        target.navigationBarUI_Right_Text = null;
        target.root = null;
        target.image_inv = null;

        // Removing each listener before dropping the reference stops these views from calling back
        // into the activity after unbinding.
        leftButton.setOnClickListener(null);
        leftButton = null;
        inviteButton.setOnClickListener(null);
        inviteButton = null;
        invite2Button.setOnClickListener(null);
        invite2Button = null;
        rightButton.setOnClickListener(null);
        rightButton = null;
    }

    /**
     * Assigned in the constructor; unbind needs them because the target holds no fields for the
     * clickable buttons.
     */
    private View leftButton;
    private View inviteButton;
    private View invite2Button;
    private View rightButton;
}
