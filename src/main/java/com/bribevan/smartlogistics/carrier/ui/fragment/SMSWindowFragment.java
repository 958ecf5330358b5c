/*
 * Shows a full-width dialog at the bottom of the screen for entering an SMS code while adding a
 * bank card. It fills in the card number and a message built from the phone number, and passes
 * taps on its close, send-code and confirm controls to three listeners from the caller. All data
 * and handlers are held in plain fields set by the main constructor. When the system recreates the
 * dialog through the empty constructor those fields are null, and onCreate closes it at once. Back
 * and outside taps cannot cancel it, so the caller's handlers decide how it ends.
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
import com.bribevan.smartlogistics.carrier.utils.StringUtils;

public class SMSWindowFragment extends DialogFragment {

    /**
     * Both are read only in onCreateView and are never saved to a Bundle, so they exist only on an
     * instance built with the main constructor.
     */
    private String bankCode, phone;

    public SMSWindowFragment(FragmentManager fm, Activity activity, String bankCode,
                             String phone,
                             View.OnClickListener mOnCancel,
                             View.OnClickListener onCode,
                             View.OnClickListener mOnConfirm) {
        this.mActivity = activity;
        this.cancel = mOnCancel;
        this.confirm = mOnConfirm;
        this.code = onCode;
        this.phone = phone;
        this.bankCode = bankCode;
        this.manager = fm;
    }

    /**
     * Public so the caller can reach the code field and the send-code button, but only after
     * onCreateView has run; before that both are null.
     */
    public EditText login_edit_code;
    public Button codeBtn;
    private View.OnClickListener cancel;
    private View.OnClickListener confirm;
    private View.OnClickListener code;

    private Activity mActivity;

    private FragmentManager manager;

    /**
     * Used when the system recreates the dialog. Its card, phone and handlers are gone then,
     * so onCreate closes it, and the screen opens a new one when asked again.
     */
    public SMSWindowFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.MyDialog);
        // confirm is null on a recreated instance and also when the caller passed null; in either
        // case the dialog is closed before any view is built.
        if (confirm == null) {
            dismiss();
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.popwindow_dialog_sms, container, false);

        ((TextView) view.findViewById(R.id.bankCode)).setText("添加银行卡");
        ((TextView) view.findViewById(R.id.bankCode_num)).setText(bankCode);
        ((TextView) view.findViewById(R.id.bankDesc)).setText("短信验证码已发送至手机" + StringUtils.formatPhoneNumberByPass(phone));

        login_edit_code = view.findViewById(R.id.login_edit_code);

        view.findViewById(R.id.select_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no cancel handler the close control does nothing, and because the dialog is
                // not cancelable it then stays open.
                if (cancel == null) {
                    return;
                }
                // Dismisses before calling the handler, so the handler runs when the dialog is
                // already closing.
                dismiss();
                cancel.onClick(view);
            }
        });

        codeBtn = view.findViewById(R.id.login_code);
        // Starts in the selected state, so the button shows that state from the first frame.
        codeBtn.setSelected(true);
        view.findViewById(R.id.login_code).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (code == null) {
                    return;
                }
                code.onClick(view);

            }
        });


        view.findViewById(R.id.order_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (confirm == null) {
                    return;
                }
                // Unlike close, confirm does not dismiss, so the dialog stays open until the
                // handler or caller closes it.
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
        // Blocks both back and outside touches, so only the caller's handlers end the dialog.
        getDialog().setCancelable(false);

        getDialog().setCanceledOnTouchOutside(false);
        // Gravity is changed after the first setAttributes call, so the second call below is what
        // applies it.
        params.gravity = Gravity.BOTTOM;

        getDialog().getWindow().setAttributes(params);

        super.onStart();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
    }


}
