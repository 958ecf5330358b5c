/*
 * Builds a payment-password panel entirely in the constructor: a title bar, an optional
 * description, six masked boxes, two links, an optional confirm button and a 4x3 keypad. Each
 * keypad tap goes to onKey, which edits the password buffer and repaints every box through
 * showPassword. The boxes only ever show a dot per digit, never the digit itself. The close button
 * and the two links forward to outfo, setPwd and forgetPwd on the single listener, and each tap is
 * dropped while no listener is set. cleanPassword lets the host empty the buffer after a wrong
 * entry.
 */
package com.bribevan.smartlogistics.carrier.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bribevan.smartlogistics.carrier.utils.MathUtils;

/**
 * 支付密码键盘: a title bar with a close button, six password boxes, the set/forget password links
 * and a number keypad. The sixth digit calls inputFinish; the host reads it with getStrPassword.
 * Built in code; the hosts restyle pay_title, pay_desc, pay_select and confirm_btn.
 */
public class SecurityPasswordView extends LinearLayout {
    /**
     * Sets both the number of boxes built and the most digits onKey will accept.
     */
    private static final int LENGTH = 6;

    /**
     * 标题 "请输入支付密码"
     */
    public TextView pay_title;
    /**
     * 说明, hidden until a host sets it
     */
    public TextView pay_desc;
    /**
     * The "设置密码" and "忘记密码？" links
     */
    public LinearLayout pay_select;
    /**
     * 确定, hidden until a host shows it
     */
    public Button confirm_btn;

    private final TextView[] boxes = new TextView[LENGTH];
    /**
     * Holds 0 to LENGTH digit characters; the only ways out are getStrPassword and the box
     * repaint.
     */
    private final StringBuilder password = new StringBuilder();
    private ISecurityPasswordView listener;

    public SecurityPasswordView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setBackgroundColor(Color.WHITE);

        LinearLayout titleBar = new LinearLayout(context);
        titleBar.setGravity(Gravity.CENTER_VERTICAL);
        TextView close = text("✕", 18, 0xFF999999);
        close.setPadding(dp(16), dp(12), dp(16), dp(12));
        close.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) listener.outfo();
            }
        });
        titleBar.addView(close);
        pay_title = text("请输入支付密码", 17, 0xFF333333);
        // The title takes weight 1, filling the space between the close button and an empty 50dp
        // view that roughly balances the close button, so the text sits near the bar's centre.
        titleBar.addView(pay_title, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        View balance = new View(context);
        titleBar.addView(balance, new LayoutParams(dp(50), 1));
        addView(titleBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        pay_desc = text("", 14, 0xFF666666);
        pay_desc.setVisibility(GONE);
        addView(pay_desc, margins(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT), 16, 8));

        LinearLayout boxRow = new LinearLayout(context);
        GradientDrawable frame = new GradientDrawable();
        frame.setStroke(dp(1), 0xFFCCCCCC);
        boxRow.setBackground(frame);
        for (int i = 0; i < LENGTH; i++) {
            boxes[i] = text("", 20, 0xFF333333);
            GradientDrawable cell = new GradientDrawable();
            // Cell 0 gets a zero-width stroke, so its left edge comes from the row's own frame;
            // cells 1 to 5 each draw a 1dp outline.
            cell.setStroke(i == 0 ? 0 : dp(1), 0xFFCCCCCC);
            boxes[i].setBackground(cell);
            // Width 0 with weight 1 splits the row into six equal cells.
            boxRow.addView(boxes[i], new LayoutParams(0, dp(46), 1));
        }
        addView(boxRow, margins(new LayoutParams(LayoutParams.MATCH_PARENT, dp(46)), 24, 12));

        pay_select = new LinearLayout(context);
        TextView setPwd = text("设置密码", 14, 0xFF1E6FFF);
        setPwd.setGravity(Gravity.START);
        setPwd.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) listener.setPwd();
            }
        });
        TextView forgetPwd = text("忘记密码？", 14, 0xFF1E6FFF);
        forgetPwd.setGravity(Gravity.END);
        forgetPwd.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) listener.forgetPwd();
            }
        });
        pay_select.addView(setPwd, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        pay_select.addView(forgetPwd, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(pay_select, margins(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT), 24, 4));

        confirm_btn = new Button(context);
        confirm_btn.setText("确定");
        confirm_btn.setVisibility(GONE);
        addView(confirm_btn, margins(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT), 24, 8));

        LinearLayout keypad = new LinearLayout(context);
        keypad.setOrientation(VERTICAL);
        keypad.setBackgroundColor(0xFFE5E5E5);
        // Keys are read as keys[row * 3 + col]. The empty string at index 9 is a blank bottom-left
        // cell: it gets the grey background and onKey ignores it.
        String[] keys = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "", "0", "删除"};
        for (int row = 0; row < 4; row++) {
            LinearLayout line = new LinearLayout(context);
            for (int col = 0; col < 3; col++) {
                final String key = keys[row * 3 + col];
                TextView keyView = text(key, 22, 0xFF333333);
                keyView.setBackgroundColor(key.isEmpty() ? 0xFFE5E5E5 : Color.WHITE);
                keyView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onKey(key);
                    }
                });
                LayoutParams lp = new LayoutParams(0, dp(54), 1);
                // These margins are 1 raw pixel, not dp. The keypad's grey background shows
                // through them as grid lines above every key and left of columns 1 and 2.
                lp.setMargins(col == 0 ? 0 : 1, 1, 0, 0);
                line.addView(keyView, lp);
            }
            keypad.addView(line);
        }
        LayoutParams keypadParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        keypadParams.topMargin = dp(12);
        addView(keypad, keypadParams);
    }

    public void setOnFinishInput(ISecurityPasswordView listener) {
        this.listener = listener;
    }

    public String getStrPassword() {
        return password.toString();
    }

    /**
     * Empties the buffer and blanks all boxes without calling the listener.
     */
    public void cleanPassword() {
        password.setLength(0);
        showPassword();
    }

    private void onKey(String key) {
        // Delete drops the last digit, or does nothing on an empty buffer. A blank key, or a digit
        // while the buffer is full, returns before the repaint. Example: with five digits, tapping
        // 7 makes six and calls inputFinish once. A further digit is ignored, so inputFinish is
        // not repeated. Delete then a digit reaches six again and calls it again.
        if ("删除".equals(key)) {
            if (password.length() > 0) password.deleteCharAt(password.length() - 1);
        } else if (!key.isEmpty() && password.length() < LENGTH) {
            password.append(key);
        } else {
            return;
        }
        showPassword();
        // Only an append can reach LENGTH here, since a delete leaves at most LENGTH - 1.
        if (password.length() == LENGTH && listener != null) {
            listener.inputFinish();
        }
    }

    private void showPassword() {
        for (int i = 0; i < LENGTH; i++) {
            boxes[i].setText(i < password.length() ? "●" : "");
        }
    }

    /**
     * Every label built through this helper is centred and sized in sp, so it follows the user's
     * font scale.
     */
    private TextView text(String s, int sp, int color) {
        TextView view = new TextView(getContext());
        view.setText(s);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        view.setTextColor(color);
        view.setGravity(Gravity.CENTER);
        return view;
    }

    /**
     * Applies the same dp margin on left and right and the same dp margin on top and bottom.
     */
    private LayoutParams margins(LayoutParams lp, int horizontalDp, int verticalDp) {
        lp.setMargins(dp(horizontalDp), dp(verticalDp), dp(horizontalDp), dp(verticalDp));
        return lp;
    }

    /**
     * Converts dp to pixels through MathUtils.dp2px with this view's context.
     */
    private int dp(int dp) {
        return MathUtils.dp2px(getContext(), dp);
    }
}
