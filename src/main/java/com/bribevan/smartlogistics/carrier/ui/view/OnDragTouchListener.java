/*
 * Lets a view be dragged by touch within the screen bounds while still reporting taps as clicks. A
 * touch down records the pointer's raw screen position and its offset from the view's top-left
 * corner. Each move lays the view out under the finger, clamped to the display size. On release, a
 * pointer that moved less than 5dp counts as a click; any larger movement ends the drag through
 * startAutoPull. That step either fixes the view where it was dropped or animates it to the nearer
 * side edge. Both paths store the result as left and top margins and report it through
 * OnDraggableClickListener.onDragged.
 */
package com.bribevan.smartlogistics.carrier.ui.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;

import com.bribevan.smartlogistics.carrier.utils.MathUtils;

/**
 * 添加可拖动及点击的TouchListener
 */
public class OnDragTouchListener implements View.OnTouchListener {

    //点击/拖动事件监听
    private OnDraggableClickListener mListener;
    //原始的View的位置
    private float mOriginalX, mOriginalY;
    //点击点与View边界的距离
    private float mDistanceX, mDistanceY;
    //是否自动靠边
    private boolean hasAutoPullToBorder = false;

    //屏幕宽高
    private int mScreenWidth, mScreenHeight;
    //view当前的位置
    private int left, right, top, bottom;

    public OnDragTouchListener() {
    }

    /**
     * 传入布尔控制是否自动靠边
     *
     * @param hasAutoPullToBorder
     */
    public OnDragTouchListener(boolean hasAutoPullToBorder) {
        this.hasAutoPullToBorder = hasAutoPullToBorder;
    }

    /**
     * Returns true for every action, so the view consumes the whole gesture; its regular click
     * handling runs only through the explicit performClick on ACTION_UP.
     */
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN://按下
                //首先获取一些必要的参量
                mScreenWidth = view.getResources().getDisplayMetrics().widthPixels;
                mScreenHeight = view.getResources().getDisplayMetrics().heightPixels;
                //求得原始的坐标，点击点与四周边界的距离
                mOriginalX = event.getRawX();
                mOriginalY = event.getRawY();
                // Offset of the finger from the view's left and top edges, kept for the whole drag
                // so the view moves with the finger instead of jumping its corner under it.
                mDistanceX = event.getRawX() - view.getLeft();
                mDistanceY = event.getRawY() - view.getTop();
                break;
            case MotionEvent.ACTION_MOVE://移动
                //获取当前位置
                left = (int) (event.getRawX() - mDistanceX);
                // The rect computed here is kept in the left/top/right/bottom fields, which
                // ACTION_UP and the auto-pull animation reuse as the drop position.
                top = (int) (event.getRawY() - mDistanceY);
                right = left + view.getWidth();
                bottom = top + view.getHeight();
                //判断是否超出边界
                if (left < 0) {
                    // Example with width 200: rawX 50 and mDistanceX 100 give left -50, clamped to
                    // 0 with right 200. The right-edge check runs after the left one, so a view
                    // wider than the screen ends up right-aligned.
                    left = 0;
                    right = left + view.getWidth();
                }
                if (top < 0) {
                    top = 0;
                    bottom = top + view.getHeight();
                }
                if (right > mScreenWidth) {
                    right = mScreenWidth;
                    left = right - view.getWidth();
                }
                if (bottom > mScreenHeight) {
                    bottom = mScreenHeight;
                    top = bottom - view.getHeight();
                }
                // layout() only moves the view until the parent's next layout pass; the margins
                // stored in startAutoPull are what keep the position after that.
                view.layout(left, top, right, bottom);
                break;
            case MotionEvent.ACTION_UP:
                // The parent's layout params must be MarginLayoutParams, or this cast throws on
                // every release.
                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
                //按下与抬起位置几乎不变时视为点击
                float clickSlop = 5 * view.getResources().getDisplayMetrics().density;
                // The slop is 5dp, so at density 3 it is 15 pixels, and it must hold on both axes.
                // Both the drag listener and the view's own OnClickListener then fire, and no
                // position is saved.
                if (Math.abs(event.getRawX() - mOriginalX) < clickSlop && Math.abs(event.getRawY() - mOriginalY) < clickSlop) {
                    if (mListener != null) mListener.onClick(view);
                    view.performClick();
                } else {
                    startAutoPull(view, params);
                }
                break;
        }
        return true;
    }

    public OnDraggableClickListener getOnDraggableClickListener() {
        return mListener;
    }

    /**
     * 传入监听实例
     *
     * @param onDraggableClickListener
     */
    public void setOnDraggableClickListener(OnDraggableClickListener onDraggableClickListener) {
        this.mListener = onDraggableClickListener;
    }

    public boolean isHasAutoPullToBorder() {
        return hasAutoPullToBorder;
    }

    /**
     * 设置是否自动靠边
     *
     * @param hasAutoPullToBorder
     */
    public void setHasAutoPullToBorder(boolean hasAutoPullToBorder) {
        this.hasAutoPullToBorder = hasAutoPullToBorder;
    }

    /**
     * 自动靠边
     * <p>
     * 根据组件中心位置 判断是由左右哪一侧靠近
     *
     * @param v      view
     * @param params margin
     */
    private void startAutoPull(final View v, final ViewGroup.MarginLayoutParams params) {
        if (!hasAutoPullToBorder) {
            // Re-applies the last move rect and stores it as left/top margins with zero
            // right/bottom margins, so that a later layout keeps the drop position.
            v.layout(left, top, right, bottom);
            //设置上边距和左边距
            params.setMargins(left, top, 0, 0);
            v.setLayoutParams(params);
            if (mListener != null) mListener.onDragged(v, left, top);
        } else {
            final float start = left;
            float end;
            // Example on a 1080-wide screen with a 200-wide view: left 500 puts the centre at 600
            // ≥ 540, so the target is 880; left 300 gives centre 400, so the target is 0. Only x
            // changes.
            if (left + v.getWidth() / 2 >= mScreenWidth / 2) {
                end = mScreenWidth - v.getWidth();
            } else {
                end = 0;
            }
            ValueAnimator valueAnimator = ValueAnimator.ofFloat(start, end);
            valueAnimator.setInterpolator(new DecelerateInterpolator());
            // Each frame rewrites left/right and the margins while top and bottom stay as dropped,
            // so the view slides horizontally only and its resting place survives relayout.
            valueAnimator.addUpdateListener(animation -> {
                left = (int) ((float) animation.getAnimatedValue());
                right = left + v.getWidth();
                v.layout(left, top, right, bottom);
                //设置上边距和左边距
                params.setMargins(left, top, 0, 0);
                v.setLayoutParams(params);
            });
            final float finalEnd = end;
            // The reported x is the animation target rather than the left field, which at the end
            // holds the same value truncated to int.
            valueAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    if (OnDragTouchListener.this.mListener != null)
                        OnDragTouchListener.this.mListener.onDragged(v, (int) finalEnd, top);
                }
            });
            valueAnimator.setDuration(400);
            valueAnimator.start();
        }
    }

    /**
     * 添加可点击事件
     * <p/>
     * 没有滑动时按下抬起时为点击。
     */
    public interface OnDraggableClickListener {
        /**
         * 拖动结束
         *
         * @param view
         * @param fromX
         * @param fromY
         */
        void onDragged(View view, int fromX, int fromY);

        /**
         * 拖动时按下抬起
         * <p/>
         *
         * @param view
         */
        void onClick(View view);
    }

}
