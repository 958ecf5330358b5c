/*
 * Shows a centered, full-width dialog listing a withdrawal amount, the amount received and the
 * service charge as ready-made strings. Its close and withdrawal buttons are tied to the caller's
 * listeners. The values and handlers are kept only in fields set by the main constructor. A
 * recreated instance built by the empty constructor has a null confirm and is dismissed in
 * onCreate. Both buttons dismiss before calling their handler, and the dialog ignores back and
 * outside taps.
 */
package com.bribevan.smartlogistics.carrier.ui.fragment;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.bribevan.smartlogistics.carrier.R;

public class WithdrawalFragment extends DialogFragment {

    /**
     * Shown as given, with no parsing or formatting, so the caller must pass the final display
     * text; a null shows as empty text.
     */
    private String withdrawalAmount, amountReceived, serviceCharge;

    public WithdrawalFragment(FragmentManager fm, Activity activity, String withdrawalAmount,
                             String amountReceived, String serviceCharge,
                             View.OnClickListener mOnCancel,
                             View.OnClickListener mOnConfirm) {
        this.mActivity = activity;
        this.cancel = mOnCancel;
        this.confirm = mOnConfirm;
        this.withdrawalAmount = withdrawalAmount;
        this.amountReceived = amountReceived;
        this.serviceCharge = serviceCharge;
        this.manager = fm;
    }

    public EditText login_edit_code;
    public Button codeBtn;
    private View.OnClickListener cancel;
    private View.OnClickListener confirm;

    private Activity mActivity;

    private FragmentManager manager;

    /**
     * Used when the system recreates the dialog. Its amounts and handlers are gone then,
     * so onCreate closes it, and the screen opens a new one when asked again.
     */
    public WithdrawalFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.MyDialog);
        // Closes an instance that has no confirm handler, such as one recreated by the system,
        // before any view is built.
        if (confirm == null) {
            dismiss();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dilaog_withdraw, container, false);

        ((TextView) view.findViewById(R.id.withdrawalAmount)).setText(withdrawalAmount);
        ((TextView) view.findViewById(R.id.amountReceived)).setText(amountReceived);
        ((TextView) view.findViewById(R.id.serviceCharge)).setText(serviceCharge);

        view.findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without a cancel handler the close button does nothing, and since the dialog is
                // not cancelable it stays open.
                if (cancel == null) {
                    return;
                }
                dismiss();
                cancel.onClick(view);
            }
        });


        view.findViewById(R.id.withdrawal).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (confirm == null) {
                    return;
                }
                // Dismisses first, then notifies, so the handler runs when the dialog is already
                // closing.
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
        getDialog().setCancelable(false);

        getDialog().setCanceledOnTouchOutside(false);
         // Set after the first setAttributes call; the call on the next line is the one that
         // applies it.
         params.gravity = Gravity.CENTER;
        getDialog().getWindow().setAttributes(params);

        super.onStart();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
    }


}
