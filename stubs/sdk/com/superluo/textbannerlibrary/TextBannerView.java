// Stand-in for TextBannerView (com.superluo.textbannerlibrary.TextBannerView): holds only the members the app calls.
// A one-line ticker: shows the strings one after another, every 3 s while started (setDatas starts it), optionally
// with an icon beside the text; a click reports the shown string and its index. Reads no XML attributes.
package com.superluo.textbannerlibrary;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class TextBannerView extends RelativeLayout {
    private static final long INTERVAL = 3000;
    private final TextView text;
    private List<String> datas = new ArrayList<>();
    private int position;
    private ITextBannerItemClickListener listener;

    private final Runnable flip = new Runnable() {
        @Override
        public void run() {
            if (!datas.isEmpty()) {
                position = (position + 1) % datas.size();
                // Each new item simply replaces the previous text with no transition, whereas the
                // library's TextBannerView moves between items in a ViewFlipper with an in and out
                // animation.
                text.setText(datas.get(position));
                postDelayed(this, INTERVAL);
            }
        }
    };

    public TextBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        text = new TextView(context);
        text.setSingleLine();
        text.setEllipsize(TextUtils.TruncateAt.END);
        text.setGravity(Gravity.CENTER_VERTICAL);
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        addView(text, lp);
        text.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null && !datas.isEmpty()) {
                    listener.onItemClick(datas.get(position), position);
                }
            }
        });
    }

    public void setDatas(List<String> list) {
        datas = list == null ? new ArrayList<String>() : new ArrayList<>(list);
        position = 0;
        text.setText(datas.isEmpty() ? "" : datas.get(0));
        startViewAnimator();
    }

    /** gravityDirection: Gravity.LEFT/TOP/RIGHT/BOTTOM side of the icon; textSizeSp in sp. */
    public void setDatasWithDrawableIcon(List<String> list, Drawable icon, int textSizeSp, int gravityDirection) {
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeSp);
        text.setCompoundDrawablePadding((int) (4 * getResources().getDisplayMetrics().density));
        text.setCompoundDrawablesWithIntrinsicBounds(gravityDirection == Gravity.LEFT ? icon : null,
                gravityDirection == Gravity.TOP ? icon : null,
                gravityDirection == Gravity.RIGHT ? icon : null,
                gravityDirection == Gravity.BOTTOM ? icon : null);
        setDatas(list);
    }

    public void setItemOnClickListener(ITextBannerItemClickListener listener) {
        this.listener = listener;
    }

    public void startViewAnimator() {
        removeCallbacks(flip);
        if (datas.size() > 1) {
            postDelayed(flip, INTERVAL);
        }
    }

    public void stopViewAnimator() {
        removeCallbacks(flip);
    }
}
