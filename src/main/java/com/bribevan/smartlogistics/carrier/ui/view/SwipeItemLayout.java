/*
 * Lays its children side by side in one horizontal strip and reveals the children after the first
 * by changing its own scrollX, from 0 when closed to menuWidth when fully open. onMeasure
 * recomputes menuWidth, and dragBy, open and close all keep scrollX inside 0..menuWidth. The
 * nested touch listener, added to the RecyclerView, picks the row a gesture belongs to. It drags
 * that row with dragBy and settles it with open or close on release. Detaching resets the scroll,
 * so recycled rows start closed.
 */
package com.bribevan.smartlogistics.carrier.ui.view;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 侧滑删除的列表行: the first child is the row's content and fills the row's width; the other
 * children (the delete button…) sit to its right, as tall as the content, and show when the row
 * is swiped left. The RecyclerView needs an {@link OnSwipeItemTouchListener}, and the row layout's
 * root must be this view.
 */
public class SwipeItemLayout extends ViewGroup {
    /**
     * The sum of the measured widths of the visible menu children, which is the largest scrollX
     * allowed. It is 0 when there is no menu, and then dragging never moves the row.
     */
    private int menuWidth;
    private ObjectAnimator animator;

    public SwipeItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The row takes all the width it is offered, also under wrap_content.
        int paddingH = getPaddingLeft() + getPaddingRight();
        int paddingV = getPaddingTop() + getPaddingBottom();
        // -1 marks an UNSPECIFIED width: the content is then measured at its own width and the row
        // wraps it.
        int width = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED ? -1 : MeasureSpec.getSize(widthMeasureSpec);
        View content = getChildAt(0);
        if (content == null) {
            setMeasuredDimension(Math.max(width, 0), paddingV);
            return;
        }
        // Otherwise the content gets exactly the offered width minus padding; for example, 1080
        // offered with 16px padding on each side gives content 1048 EXACTLY.
        content.measure(width < 0 ? MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
                        : MeasureSpec.makeMeasureSpec(Math.max(width - paddingH, 0), MeasureSpec.EXACTLY),
                getChildMeasureSpec(heightMeasureSpec, paddingV, content.getLayoutParams().height));
        if (width < 0) {
            width = content.getMeasuredWidth() + paddingH;
        }
        int contentHeight = content.getMeasuredHeight();
        // Reset before summing, because onMeasure can run many times.
        menuWidth = 0;
        for (int i = 1; i < getChildCount(); i++) {
            View menu = getChildAt(i);
            if (menu.getVisibility() == GONE) continue;
            // A menu child keeps its own layout width, capped at the row width, but is forced to
            // the content's height. For example, two 80dp buttons give a menuWidth of 160dp.
            menu.measure(getChildMeasureSpec(MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST), 0, menu.getLayoutParams().width),
                    MeasureSpec.makeMeasureSpec(contentHeight, MeasureSpec.EXACTLY));
            menuWidth += menu.getMeasuredWidth();
        }
        setMeasuredDimension(width, resolveSize(contentHeight + paddingV, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            // Children are placed left to right, so the first menu starts at paddingLeft plus the
            // content width, just past the content and out of sight until scrollX grows.
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            left += child.getMeasuredWidth();
        }
    }

    public boolean isOpen() {
        // Any scrollX above 0 counts as open, including a partial drag or a close animation still
        // running.
        return getScrollX() > 0;
    }

    public void open() {
        smoothScrollTo(menuWidth);
    }

    public void close() {
        smoothScrollTo(0);
    }

    private void smoothScrollTo(int x) {
        if (animator != null) animator.cancel();
        // The "scrollX" property animates through setScrollX over 200ms from the current position.
        // The previous animator is cancelled first so two animations never fight.
        animator = ObjectAnimator.ofInt(this, "scrollX", getScrollX(), x).setDuration(200);
        animator.start();
    }

    private void dragBy(int dx) {
        // Clamps to 0..menuWidth; for example, with menuWidth 300, scrollX 250 and dx 80, the
        // result is 300.
        scrollTo(Math.max(0, Math.min(menuWidth, getScrollX() + dx)), 0);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // A recycled row comes back closed.
        if (animator != null) animator.cancel();
        // The cancel must come first; a running animator would otherwise set scrollX again after
        // this reset.
        scrollTo(0, 0);
    }

    /**
     * Swipes the RecyclerView's SwipeItemLayout rows: a horizontal drag moves the row, and on
     * release it opens when more than half of its menu shows. Only one row is open at a time;
     * a tap anywhere but on the open row's menu closes it.
     */
    public static class OnSwipeItemTouchListener implements RecyclerView.OnItemTouchListener {
        /**
         * The distance a finger must move before a gesture can count as a horizontal drag.
         */
        private final int touchSlop;
        /**
         * The row under the current ACTION_DOWN, or null when the touched child is not a
         * SwipeItemLayout or a tap has just closed the open row.
         */
        private SwipeItemLayout touched;
        /**
         * The row left open at the last release; it is set only when a release opens a row.
         */
        private SwipeItemLayout opened;
        /**
         * downX and downY anchor the slop and direction test, while lastX is the last x already
         * passed to dragBy.
         */
        private float downX, downY, lastX;
        private boolean dragging;

        public OnSwipeItemTouchListener(Context context) {
            touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        }

        @Override
        public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
            switch (e.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    downX = lastX = e.getX();
                    downY = e.getY();
                    dragging = false;
                    View child = rv.findChildViewUnder(e.getX(), e.getY());
                    touched = child instanceof SwipeItemLayout ? (SwipeItemLayout) child : null;
                    // A row that was removed or recycled meanwhile has closed itself.
                    if (opened != null && !opened.isOpen()) opened = null;
                    // The open row's visible menu begins at getRight() - scrollX. With right 1080
                    // and scrollX 300, a tap on that row at x 900 falls through to the menu, while
                    // a tap at x 500 or on any other row closes it. Returning true intercepts that
                    // whole gesture, so the tap reaches no row, and the null touched stops it from
                    // starting a drag.
                    if (opened != null && (opened != touched || e.getX() < opened.getRight() - opened.getScrollX())) {
                        opened.close();
                        opened = null;
                        touched = null;
                        return true;
                    }
                    return false;
                case MotionEvent.ACTION_MOVE:
                    // Once dragging, every later event is intercepted; with no row touched, none
                    // is.
                    if (touched == null || dragging) return dragging;
                    float dx = e.getX() - downX;
                    // The move must pass the slop and be more horizontal than vertical; otherwise
                    // the RecyclerView keeps it for vertical scrolling.
                    if (Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(e.getY() - downY)) {
                        dragging = true;
                        // Restarting from the current x keeps the row from jumping by the slop
                        // distance.
                        lastX = e.getX();
                        // Stops the RecyclerView's ancestors from taking over the rest of this
                        // horizontal gesture.
                        rv.getParent().requestDisallowInterceptTouchEvent(true);
                        return true;
                    }
                    return false;
                default:
                    return false;
            }
        }

        @Override
        public void onTouchEvent(RecyclerView rv, MotionEvent e) {
            if (!dragging || touched == null) return;
            switch (e.getActionMasked()) {
                case MotionEvent.ACTION_MOVE:
                    // A finger moving left gives a positive delta, which raises scrollX and pulls
                    // the menu into view.
                    touched.dragBy((int) (lastX - e.getX()));
                    lastX = e.getX();
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    // With menuWidth 300, a release at scrollX above 150 opens the row and
                    // anything up to 150 closes it. With menuWidth 0 the row always closes.
                    if (touched.getScrollX() > touched.menuWidth / 2) {
                        touched.open();
                        opened = touched;
                    } else {
                        touched.close();
                    }
                    dragging = false;
                    break;
                default:
                    break;
            }
        }

        /**
         * Requests from child views are ignored, so rows cannot switch this swipe handling off.
         */
        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        }
    }
}
