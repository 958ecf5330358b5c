/*
 * Draws 27 index entries down its height in equal slots, marks the touched one with a filled
 * circle and white text, and turns the touch's y position into a slot index. mChoose holds the
 * marked index. The listener fires only when that index changes, so sliding within one letter
 * reports it once. Lifting the finger clears the mark without any callback.
 */
package com.bribevan.smartlogistics.carrier.ui.view.azlist;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.bribevan.smartlogistics.carrier.utils.MathUtils;

/**
 * 字母索引条: the letters A–Z and # in a column along the list's edge. Touching or sliding over a
 * letter marks it and tells the listener, which scrolls the list to that letter.
 */
public class AZWaveSideBarView extends View {

    public interface OnLetterChangeListener {
        void onLetterChange(String letter);
    }

    private static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};
    private static final int COLOR_TEXT = 0xFF666666;
    private static final int COLOR_SELECTED = 0xFF1E6FFF;

    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mCirclePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * The marked slot index, or -1 while no finger is down.
     */
    private int mChoose = -1;
    private OnLetterChangeListener mListener;

    public AZWaveSideBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(11 * getResources().getDisplayMetrics().scaledDensity);
        mCirclePaint.setColor(COLOR_SELECTED);
    }

    public void setOnLetterChangeListener(OnLetterChangeListener listener) {
        mListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Defaults to 24dp wide and 18dp per letter, 486dp tall for 27 letters; an exact height
        // from the layout spreads the letters over it instead.
        setMeasuredDimension(resolveSize(MathUtils.dp2px(getContext(), 24), widthMeasureSpec),
                resolveSize(MathUtils.dp2px(getContext(), LETTERS.length * 18), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float itemHeight = letterHeight();
        float cx = getWidth() / 2f;
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        for (int i = 0; i < LETTERS.length; i++) {
            // The centre of slot i; for example, a slot height of 40 with no top padding puts slot
            // 2 at cy 100.
            float cy = getPaddingTop() + itemHeight * (i + 0.5f);
            if (i == mChoose) {
                // The radius is half the smaller of slot height and view width, so the circle fits
                // inside the slot.
                canvas.drawCircle(cx, cy, Math.min(itemHeight, getWidth()) / 2f, mCirclePaint);
            }
            mTextPaint.setColor(i == mChoose ? Color.WHITE : COLOR_TEXT);
            // Shifting by -(ascent + descent) / 2 centres the glyphs vertically on cy.
            canvas.drawText(LETTERS[i], cx, cy - (fm.ascent + fm.descent) / 2, mTextPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // For example, y 130 with top padding 10 and slot height 40 gives index 3, "D".
                // The clamp maps touches in the padding or beyond the ends to the first or last
                // letter.
                int index = (int) ((event.getY() - getPaddingTop()) / letterHeight());
                index = Math.max(0, Math.min(LETTERS.length - 1, index));
                if (index != mChoose) {
                    mChoose = index;
                    invalidate();
                    if (mListener != null) {
                        mListener.onLetterChange(LETTERS[index]);
                    }
                }
                // Returning true on ACTION_DOWN keeps the rest of the gesture coming to this view.
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mChoose = -1;
                invalidate();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private float letterHeight() {
        // The floor of 1px stops a division by zero in onTouchEvent when the height is 0 or the
        // padding takes all of it.
        return Math.max(1f, (getHeight() - getPaddingTop() - getPaddingBottom()) / (float) LETTERS.length);
    }
}
