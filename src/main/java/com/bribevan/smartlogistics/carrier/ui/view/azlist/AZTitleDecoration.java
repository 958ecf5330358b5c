/*
 * Reserves space above each item whose sort letter differs from the previous item's and paints a
 * title strip there. It then paints the first visible item's letter over everything as a pinned
 * header. getItemOffsets and onDraw share the startsLetter test, so the space reserved and the
 * strip drawn line up. With any adapter other than AZItemAdapter, letter returns null and nothing
 * is reserved or drawn.
 */
package com.bribevan.smartlogistics.carrier.ui.view.azlist;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bribevan.smartlogistics.carrier.utils.MathUtils;

/**
 * 字母标题: a letter title above the first entry of each letter of an {@link AZItemAdapter}
 * list, and the current letter's title pinned at the top while it scrolls.
 */
public class AZTitleDecoration extends RecyclerView.ItemDecoration {

    /**
     * Title height, text and colours, in pixels.
     */
    public static class TitleAttributes {
        /**
         * itemHeight and textPadding are in pixels, and textSize is in pixels taken from sp.
         */
        int itemHeight;
        int textPadding;
        float textSize;
        int textColor = 0xFF999999;
        int backgroundColor = 0xFFF5F5F5;

        public TitleAttributes(Context context) {
            itemHeight = MathUtils.dp2px(context, 30);
            textPadding = MathUtils.dp2px(context, 16);
            // Multiplying by scaledDensity turns 14sp into pixels that follow the user's font-size
            // setting.
            textSize = 14 * context.getResources().getDisplayMetrics().scaledDensity;
        }
    }

    private final TitleAttributes mAttributes;
    private final Paint mBackgroundPaint = new Paint();
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public AZTitleDecoration(TitleAttributes attributes) {
        mAttributes = attributes;
        mBackgroundPaint.setColor(attributes.backgroundColor);
        mTextPaint.setColor(attributes.textColor);
        mTextPaint.setTextSize(attributes.textSize);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // A view being removed reports NO_POSITION (-1); letter() returns null for it, so it gets
        // no offset.
        int position = parent.getChildAdapterPosition(view);
        if (startsLetter(parent, position)) {
            outRect.set(0, mAttributes.itemHeight, 0, 0);
        } else {
            outRect.set(0, 0, 0, 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (startsLetter(parent, position)) {
                // The strip ends where the top margin begins, inside the space getItemOffsets
                // reserved; for example, a child top of 200 with no margin and itemHeight 90 draws
                // the strip from 110 to 200.
                int bottom = child.getTop() - ((RecyclerView.LayoutParams) child.getLayoutParams()).topMargin;
                drawTitle(c, parent, bottom - mAttributes.itemHeight, letter(parent, position));
            }
        }
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (parent.getChildCount() == 0) return;
        View first = parent.getChildAt(0);
        // Child 0 is taken as the row whose letter is pinned.
        int position = parent.getChildAdapterPosition(first);
        String letter = letter(parent, position);
        if (letter == null) return;
        int top = 0;
        // The next letter's title pushes the pinned one up.
        if (startsLetter(parent, position + 1) && first.getBottom() < mAttributes.itemHeight) {
            top = first.getBottom() - mAttributes.itemHeight;
        }
        drawTitle(c, parent, top, letter);
    }

    private void drawTitle(Canvas c, RecyclerView parent, int top, String letter) {
        c.drawRect(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), top + mAttributes.itemHeight, mBackgroundPaint);
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        // fm.top is negative, so this baseline centres the text's full top-to-bottom box in the
        // strip.
        float baseline = top + (mAttributes.itemHeight - fm.bottom - fm.top) / 2;
        c.drawText(letter, parent.getPaddingLeft() + mAttributes.textPadding, baseline, mTextPaint);
    }

    private static String letter(RecyclerView parent, int position) {
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        if (!(adapter instanceof AZItemAdapter) || position < 0 || position >= adapter.getItemCount()) {
            return null;
        }
        return ((AZItemAdapter) adapter).getSortLetters(position);
    }

    private static boolean startsLetter(RecyclerView parent, int position) {
        String letter = letter(parent, position);
        // Position 0 always starts a letter; any other position starts one when its letter differs
        // from the previous item's.
        return letter != null && (position == 0 || !letter.equals(letter(parent, position - 1)));
    }
}
