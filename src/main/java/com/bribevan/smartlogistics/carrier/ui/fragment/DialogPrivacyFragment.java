package com.bribevan.smartlogistics.carrier.ui.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;

import com.bribevan.smartlogistics.carrier.R;

/**
 * 隐私政策同意弹框 (LaunchActivity, first launch). The privacy link, disagree and agree each call
 * the listener given for them; the dialog cannot be cancelled, so the caller dismisses it. The
 * activity argument is not kept.
 */
public class DialogPrivacyFragment extends DialogFragment {
    private View.OnClickListener mPrivacy, mDisagree, mAgree;

    public DialogPrivacyFragment(Activity mActivity, View.OnClickListener privacy, View.OnClickListener disagree, View.OnClickListener agree) {
        this.mPrivacy = privacy;
        this.mDisagree = disagree;
        this.mAgree = agree;
    }

    /**
     * Used when the system recreates the dialog. Its listeners are gone then, so onCreate closes
     * it, and LaunchActivity, coming back too, shows a new one.
     */
    public DialogPrivacyFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.MyDialog);
        if (mAgree == null) {
            dismiss();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.dialog_privacy, container, false);
        rootView.findViewById(R.id.tv_privacy).setOnClickListener(mPrivacy);
        rootView.findViewById(R.id.btn_pop_cancel).setOnClickListener(mDisagree);
        rootView.findViewById(R.id.btn_pop_ok).setOnClickListener(mAgree);
        return rootView;
    }

    @Override
    public void onStart() {
        WindowManager.LayoutParams layoutParams = getDialog().getWindow().getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        getDialog().getWindow().setAttributes(layoutParams);
        getDialog().setCancelable(false);
        getDialog().setCanceledOnTouchOutside(false);
        super.onStart();
    }
}
