/*
 * Shows short Android toast messages, either as plain system toasts or as centred toasts whose
 * view is inflated from toast_style_def over a translucent background. Methods that store their
 * toast in the shared static mToast first call toastStop, so each new centred message cancels the
 * stored one instead of waiting behind it. Variants that keep their toast in a local variable
 * leave mToast untouched, so toastStop can never cancel them. Text can come from strings, string
 * resource ids, a SpannableString, HTML through AppUtils, or the message of a BaseBean. The Info,
 * Alert and Confirm variants, including the Bottom ones, all make the same default short toast at
 * the system's default position.
 */
package com.bribevan.smartlogistics.carrier.utils;

import android.content.Context;
import android.text.SpannableString;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bribevan.smartlogistics.carrier.R;
import com.bribevan.smartlogistics.carrier.app.ZeusApplication;
import com.bribevan.smartlogistics.carrier.base.BaseBean;

/**
 * 提示框工具类
 *
 */

public class ToastUtils {
    /**
     * Holds the last toast made by a method that assigns it. It stays null until the first such
     * call and keeps pointing at that toast after it has disappeared.
     */
    private static Toast mToast;

    /**
     * Toast停止
     */
    public static void toastStop() {
        //判断是否为空
        if (mToast == null) {
            // No stored toast exists yet, so there is nothing to cancel.
            return;
        } else {
            // The reference is not cleared, so a later call cancels this same toast again until a
            // new toast replaces it.
            mToast.cancel();
        }
    }

    /**
     * 提示信息
     *
     * @param context 当前Activity上下文
     * @param info    提示的信息
     */
    public static void showInfo(Context context, String info) {
        // Uses the caller's context directly and does not store the toast, so toastStop cannot
        // cancel it.
        Toast.makeText(context, info, Toast.LENGTH_SHORT).show();
    }

    /**
     * 提示信息
     *
     * @param context 当前Activity上下文
     * @param info_id 提示的信息Id
     */
    public static void showInfo(Context context, int info_id) {
        // Toast.makeText resolves info_id as a string resource, and an id that does not exist
        // throws Resources.NotFoundException.
        Toast.makeText(context, info_id, Toast.LENGTH_SHORT).show();
    }

    /**
     * 底部提示信息
     *
     * @param context 当前Activity上下文
     * @param info    提示的信息
     */
    public static void showBottomInfo(Context context, String info) {
        Toast.makeText(context, info, Toast.LENGTH_SHORT).show();
    }

    /**
     * 底部提示信息
     *
     * @param context 当前Activity上下文
     * @param info_id 提示的信息Id
     */
    public static void showBottomInfo(Context context, int info_id) {
        Toast.makeText(context, info_id, Toast.LENGTH_SHORT).show();
    }

    /**
     * 提示信息
     *
     * @param context 当前Activity上下文
     * @param alert   提示的警告信息
     */
    public static void showAlert(Context context, String alert) {
        // Only this variant catches exceptions from makeText or show, printing them instead of
        // passing them to the caller.
        try {
            Toast.makeText(context, alert, Toast.LENGTH_SHORT).show();
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * 提示信息
     *
     * @param context  当前Activity上下文
     * @param alert_id 提示的警告信息
     */
    public static void showAlert(Context context, int alert_id) {
        Toast.makeText(context, alert_id, Toast.LENGTH_SHORT).show();
    }

    /**
     * 底部提示信息
     *
     * @param context 当前Activity上下文
     * @param alert   提示的警告信息
     */
    public static void showBottomAlert(Context context, String alert) {
        Toast.makeText(context, alert, Toast.LENGTH_SHORT).show();
    }

    /**
     * 底部提示信息
     *
     * @param context  当前Activity上下文
     * @param alert_id 提示的警告信息Id
     */
    public static void showBottomAlert(Context context, int alert_id) {
        Toast.makeText(context, alert_id, Toast.LENGTH_SHORT).show();
    }

    /**
     * 确认提示信息
     *
     * @param context 当前Activity上下文
     * @param confirm 提示的确认信息
     */
    public static void showConfirm(Context context, String confirm) {
        Toast.makeText(context, confirm, Toast.LENGTH_SHORT).show();
    }

    /**
     * 确认提示信息
     *
     * @param context    当前Activity上下文
     * @param confirm_id 提示的确认信息Id
     */
    public static void showConfirm(Context context, int confirm_id) {
        Toast.makeText(context, confirm_id, Toast.LENGTH_SHORT).show();
    }

    /**
     * 底部确认提示信息
     *
     * @param context 当前Activity上下文
     * @param confirm 提示的确认信息
     */
    public static void showBottomConfirm(Context context, String confirm) {
        Toast.makeText(context, confirm, Toast.LENGTH_SHORT).show();
    }

    /**
     * 底部确认提示信息
     *
     * @param context    当前Activity上下文
     * @param confirm_id 提示的确认信息Id
     */
    public static void showBottomConfirm(Context context, int confirm_id) {
        Toast.makeText(context, confirm_id, Toast.LENGTH_SHORT).show();
    }

    /**
     * Restyles the system's default toast view instead of inflating a custom layout. The cast on
     * the next lines only works while that default view is a LinearLayout whose first child is the
     * message TextView.
     */
    public static void showCenterAlert(Context context, String alert) {
        ToastUtils.toastStop();
        // Building the toast from the application context means the toast kept in the static
        // mToast does not hold a reference to the caller's Activity.
        mToast = Toast.makeText(context.getApplicationContext(), alert, Toast.LENGTH_SHORT);
        mToast.getView().setBackgroundResource(R.drawable.circular_blue_translucent_degrees_10);
        LinearLayout layout = (LinearLayout) mToast.getView();
        TextView message = (TextView) layout.getChildAt(0);
        // The text colour is resolved through the caller's context, and Context.getColor needs API
        // level 23 or higher.
        message.setTextColor(context.getColor(R.color.common_white));
        // The y offset is in pixels, so the toast sits 200 px below the exact centre of the
        // screen.
        mToast.setGravity(Gravity.CENTER, 0, 200);
        mToast.show();
    }

    /**
     * Swaps the whole toast view for toast_style_def and writes the text into its R.id.message
     * view. The text passed to makeText only fills the default view that setView then replaces.
     */
    public static void showCenterAlertDef(Context context, String alert) {
        ToastUtils.toastStop();
        mToast = Toast.makeText(context.getApplicationContext(), alert, Toast.LENGTH_SHORT);
        View toastLayout = LayoutInflater.from(context.getApplicationContext()).inflate(R.layout.toast_style_def, null);
        // An alpha of 200 out of 255 leaves the background about 78% opaque.
        toastLayout.getBackground().setAlpha(200);
        mToast.setView(toastLayout);
        TextView message = toastLayout.findViewById(R.id.message);
        message.setText(alert);
        mToast.setGravity(Gravity.CENTER, 0, 200);
        mToast.show();
    }

    /**
     * The id is resolved before toastStop runs, so an invalid id throws while the current toast is
     * still showing.
     */
    public static void showCenterAlertDef(int alertId) {
        String msg = ZeusApplication.getContext().getString(alertId);
        ToastUtils.toastStop();
        mToast = Toast.makeText(ZeusApplication.getContext(), msg, Toast.LENGTH_SHORT);
        View toastLayout = LayoutInflater.from(ZeusApplication.getContext()).inflate(R.layout.toast_style_def, null);
        toastLayout.getBackground().setAlpha(200);
        mToast.setView(toastLayout);
        TextView message = toastLayout.findViewById(R.id.message);
        message.setText(msg);
        mToast.setGravity(Gravity.CENTER, 0, 200);
        mToast.show();
    }

    public static void showCenterAlertDef(String alert) {
        ToastUtils.toastStop();
        mToast = Toast.makeText(ZeusApplication.getContext(), alert, Toast.LENGTH_SHORT);
        View toastLayout = LayoutInflater.from(ZeusApplication.getContext()).inflate(R.layout.toast_style_def, null);
        toastLayout.getBackground().setAlpha(200);
        mToast.setView(toastLayout);
        TextView message = toastLayout.findViewById(R.id.message);
        message.setText(alert);
        mToast.setGravity(Gravity.CENTER, 0, 200);
        mToast.show();
    }

    /**
     * Shows for LENGTH_LONG, and the message view is filled through AppUtils.setTextWithHtml
     * rather than by setting the raw string.
     */
    public static void showCenterAlertDefHtml(String alert) {
        ToastUtils.toastStop();
        mToast = Toast.makeText(ZeusApplication.getContext(), alert, Toast.LENGTH_LONG);
        View toastLayout = LayoutInflater.from(ZeusApplication.getContext()).inflate(R.layout.toast_style_def, null);
        toastLayout.getBackground().setAlpha(200);
        mToast.setView(toastLayout);
        TextView message = toastLayout.findViewById(R.id.message);
        AppUtils.setTextWithHtml(message, alert);
        mToast.setGravity(Gravity.CENTER, 0, 200);
        mToast.show();
    }

    /**
     * Places the toast with the caller's gravity and a 300 px offset. For example, Gravity.BOTTOM
     * puts it 300 px above the bottom edge, and Gravity.CENTER puts it 300 px below the centre.
     */
    public static void showCenterAlertDef(String alert, int gravity) {
        ToastUtils.toastStop();
        mToast = Toast.makeText(ZeusApplication.getContext(), alert, Toast.LENGTH_LONG);
        View toastLayout = LayoutInflater.from(ZeusApplication.getContext()).inflate(R.layout.toast_style_def, null);
        toastLayout.getBackground().setAlpha(200);
        mToast.setView(toastLayout);
        TextView message = toastLayout.findViewById(R.id.message);
        message.setText(alert);
        mToast.setGravity(gravity, 0, 300);
        mToast.show();
    }

    /**
     * When isStop is false, the stored toast keeps showing alongside this one. Either way this
     * toast is local and never stored, so no later toastStop call can cancel it. Its background
     * alpha is left as inflated.
     */
    public static void showCenterAlertDef(String alert, int gravity, boolean isStop) {
        if (isStop) ToastUtils.toastStop();
        Toast toast = Toast.makeText(ZeusApplication.getContext(), alert, Toast.LENGTH_LONG);
        View toastLayout = LayoutInflater.from(ZeusApplication.getContext()).inflate(R.layout.toast_style_def, null);
        toast.setView(toastLayout);
        TextView message = toastLayout.findViewById(R.id.message);
        message.setText(alert);
        toast.setGravity(gravity, 0, 300);
        toast.show();
    }

    public static void showCenterAlertDef(BaseBean baseBean) {
        // Shows nothing, and leaves the current toast alone, when the bean is null or its message
        // is null or empty according to StringUtils.isEmpty.
        if (baseBean != null && baseBean.getMessage() != null && !StringUtils.isEmpty(baseBean.getMessage())) {
            // Suppressed when the message contains one of these three phrases.
            if (baseBean.getMessage().contains("未知错误"))
                return;
            if (baseBean.getMessage().contains("页面不存在"))
                return;
            if (baseBean.getMessage().contains("接口不存在"))
                return;
            String alert = baseBean.getMessage();
            // Cancelling happens only after the phrase checks, so a message containing 未知错误
            // returns early and leaves any visible toast untouched.
            ToastUtils.toastStop();
            mToast = Toast.makeText(ZeusApplication.getContext(), alert, Toast.LENGTH_SHORT);
            View toastLayout = LayoutInflater.from(ZeusApplication.getContext()).inflate(R.layout.toast_style_def, null);
            toastLayout.getBackground().setAlpha(200);
            mToast.setView(toastLayout);
            TextView message = toastLayout.findViewById(R.id.message);
            message.setText(alert);
            mToast.setGravity(Gravity.CENTER, 0, 200);
            mToast.show();
        }
    }


    /**
     * Neither cancels nor stores a toast. Passing the SpannableString to setText lets its styled
     * spans show in the custom view.
     */
    public static void showCenterAlertDef(Context context, SpannableString alert) {
        Toast toast = Toast.makeText(context, alert, Toast.LENGTH_SHORT);
        View toastLayout = LayoutInflater.from(context).inflate(R.layout.toast_style_def, null);
        toastLayout.getBackground().setAlpha(200);
        toast.setView(toastLayout);
        TextView message = toastLayout.findViewById(R.id.message);
        message.setText(alert);
        toast.setGravity(Gravity.CENTER, 0, 200);
        toast.show();
    }

    public static void showCenterAlertDefImg(String alert, int imgId) {
        Toast toast = Toast.makeText(ZeusApplication.getContext(), alert, Toast.LENGTH_SHORT);
        View toastLayout = LayoutInflater.from(ZeusApplication.getContext()).inflate(R.layout.toast_style_def, null);
        toastLayout.getBackground().setAlpha(200);
        toast.setView(toastLayout);
        TextView message = toastLayout.findViewById(R.id.message);
        message.setText(alert);
        ImageView imageView = toastLayout.findViewById(R.id.toast_img);
        // With imgId of -1, the image view is GONE and takes no space, so only the text shows. Any
        // other value is applied as the image view's background resource.
        imageView.setVisibility(-1 != imgId ? View.VISIBLE : View.GONE);
        // -1 means no image
        if (-1 != imgId) {
            imageView.setBackgroundResource(imgId);
        }
        // Uses a zero offset, so this toast sits at the exact screen centre, unlike the 200 px
        // offset of the other centred variants.
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}
