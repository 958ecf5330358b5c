package com.bribevan.smartlogistics.carrier.utils;

import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.widget.EditText;
import android.widget.TextView;

/**
 * 类： 倒数计时器
 */
public class CountDownTimerUtils extends CountDownTimer {
    private TextView mTextView;
    /**
     * This stays null when the TextView-only constructor is used.
     */
    private EditText mPhone;
    /**
     * 毫秒
     */
    public long millisUntilFinished = -1;
    /**
     * This stays null unless the five-argument constructor is used.
     */
    private IOnFinish iOnFinish;

    public interface IOnFinish {
        void onFinish();
    }

    /**
     * @param millisInFuture    The number of millis in the future from the call
     *                          to {@link #start()} until the countdown is done and {@link #onFinish()}
     *                          is called.
     * @param countDownInterval The interval along the way to receive
     *                          {@link #onTick(long)} callbacks.
     */
    public CountDownTimerUtils(EditText mPhone, TextView mTextView, long millisInFuture, long countDownInterval) {
        // Counting starts only when start() is called. Until the first tick, the field holds the
        // full duration, and -1 means finished.
        super(millisInFuture, countDownInterval);
        this.mTextView = mTextView;
        this.mPhone = mPhone;
        this.millisUntilFinished = millisInFuture;
    }

    /**
     * @param millisInFuture    The number of millis in the future from the call
     *                          to {@link #start()} until the countdown is done and {@link #onFinish()}
     *                          is called.
     * @param countDownInterval The interval along the way to receive
     *                          {@link #onTick(long)} callbacks.
     * @param iOnFinish         结束监听的接口
     */
    public CountDownTimerUtils(EditText mPhone, TextView mTextView, long millisInFuture, long countDownInterval,
                               IOnFinish iOnFinish) {
        super(millisInFuture, countDownInterval);
        this.mTextView = mTextView;
        this.mPhone = mPhone;
        this.iOnFinish = iOnFinish;
        this.millisUntilFinished = millisInFuture;
    }

    /**
     * 这个 TextView 不带 EditText 输入监听的
     *
     * @param mTextView         需要操作的 TextView
     * @param millisInFuture    The number of millis in the future from the call
     *                          to {@link #start()} until the countdown is done and {@link #onFinish()}
     *                          is called.
     * @param countDownInterval The interval along the way to receive
     *                          {@link #onTick(long)} callbacks.
     */
    public CountDownTimerUtils(TextView mTextView, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.mTextView = mTextView;
        this.millisUntilFinished = millisInFuture;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // This is stored before the null check, so remaining time is tracked even without a view.
        this.millisUntilFinished = millisUntilFinished;
        if (mTextView == null) {
            return;
        }
        // The button stays disabled while counting, which blocks repeat requests.
        mTextView.setClickable(false);
        // Integer division truncates, so 59999 ms shows 59 seconds.
        mTextView.setText(millisUntilFinished / 1000 + "秒后重试");
        mTextView.setSelected(false);
        mTextView.setEnabled(false);
        SpannableString spannableString = new SpannableString(mTextView.getText().toString());//获取按钮上的文字
        ForegroundColorSpan span = new ForegroundColorSpan(Color.GRAY);
    }

    @Override
    public void onFinish() {
        // The listener runs first, so it still sees the last tick value in millisUntilFinished,
        // not -1.
        if (iOnFinish != null) iOnFinish.onFinish();
        millisUntilFinished = -1;
        if (mTextView == null) return;
        mTextView.setSelected(true);
        mTextView.setText("重发验证码");
        mTextView.setClickable(true);
        mTextView.setEnabled(true);
        // With no phone field, the button stays enabled after finishing.
        if (mPhone == null) return;//忽略 EditText 的操作
        if (mPhone == null) {
            mTextView.setSelected(true);
            mTextView.setEnabled(true);
        } else {
            // The button re-enables only when the trimmed phone text has exactly 11 characters.
            // With 10 characters it stays disabled.
            mTextView.setSelected(mPhone.getText().toString().trim().length() == 11 ? true : false);
            mTextView.setEnabled(mPhone.getText().toString().trim().length() == 11 ? true : false);
        }
    }

}
