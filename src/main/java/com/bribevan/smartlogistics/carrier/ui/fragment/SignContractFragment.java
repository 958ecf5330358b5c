/*
 * Shows a full-width dialog that asks the user to sign a user agreement before withdrawing, in one
 * of two layouts chosen by oldUser. Taps on its close and sign buttons go to the caller's
 * listeners. As in the other dialogs, the data and handlers live only in fields set by the main
 * constructor. An instance recreated through the empty constructor therefore has a null confirm
 * handler, and onCreate dismisses it. Both buttons close the dialog before calling their handler,
 * and back and outside taps are blocked.
 */
package com.bribevan.smartlogistics.carrier.ui.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.bribevan.smartlogistics.carrier.R;
import com.bribevan.smartlogistics.carrier.utils.AppUtils;

public class SignContractFragment extends DialogFragment {

    private String netUrl;
    /**
     * Chooses the layout: true shows iv_top and tv_info, false shows iv_top2 and tv_info2, so
     * exactly one view of each pair is visible.
     */
    private boolean oldUser;

    public SignContractFragment(Activity activity,
                             boolean oldUser,
                             String netUrl,
                             View.OnClickListener mOnCancel,
                             View.OnClickListener mOnConfirm) {

        this.mActivity = activity;
        this.cancel = mOnCancel;
        this.confirm = mOnConfirm;
        this.oldUser = oldUser;
        this.netUrl = netUrl;
    }

    private View.OnClickListener cancel;
    private View.OnClickListener confirm;

    private Activity mActivity;

    /**
     * Used when the system recreates the dialog. Its text choice and handlers are gone then,
     * so onCreate closes it, and the screen opens a new one when asked again.
     */
    public SignContractFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.MyDialog);
        // A recreated instance, or one given a null confirm, is closed before its views are built.
        if (confirm == null) {
            dismiss();
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.popwindow_dialog_sign_contract, container, false);

        // The two pairs are toggled in opposite directions. For oldUser=true, iv_top and tv_info
        // are VISIBLE while iv_top2 and tv_info2 are GONE; for false it is the reverse.
        view.findViewById(R.id.iv_top).setVisibility(oldUser ? View.VISIBLE : View.GONE);
        view.findViewById(R.id.iv_top2).setVisibility(oldUser ? View.GONE : View.VISIBLE);

        view.findViewById(R.id.tv_info).setVisibility(oldUser ? View.VISIBLE : View.GONE);
        view.findViewById(R.id.tv_info2).setVisibility(oldUser ? View.GONE : View.VISIBLE);

        TextView tv_info = view.findViewById(R.id.tv_info);
        TextView tv_info2 = view.findViewById(R.id.tv_info2);

        // Both branches build the same marked-up string; only the target TextView differs. It
        // matches the view made visible above, so the hidden view keeps its layout text.
        String html;
        if(oldUser){
            html = "为了保障您的交易安全，根据<font color='#0046D2'>国家相关法律法规要求</font>，请您先完成<font color='#0046D2'>" +
                    "签订《通联支付》用户协议</font>，请您理解，如未签约则无法操作提现！";
            AppUtils.setTextWithHtml(tv_info, html);
        }else{
            html = "为了保障您的交易安全，根据<font color='#0046D2'>国家相关法律法规要求</font>，请您先完成<font color='#0046D2'>" +
                    "签订《通联支付》用户协议</font>，请您理解，如未签约则无法操作提现！";
            AppUtils.setTextWithHtml(tv_info2, html);
        }

        view.findViewById(R.id.btn_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no cancel handler the close button does nothing, and the dialog stays open
                // since it is not cancelable.
                if (cancel == null) {
                    return;
                }
                dismiss();
                cancel.onClick(view);
            }
        });

        view.findViewById(R.id.btn_sign).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (confirm == null) {
                    return;
                }
                // Sign also dismisses before notifying, unlike confirm in the SMS dialog, so the
                // caller does not need to close this one.
                dismiss();
                confirm.onClick(v);
            }
        });

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onStart() {
        //调整dialog背景大小
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        getDialog().getWindow().setAttributes(params);
        // Not cancelable by back or by an outside tap, so only these two buttons end the dialog.
        getDialog().setCancelable(false);

        getDialog().setCanceledOnTouchOutside(false);
        super.onStart();
    }

}
