/*
 * Makes an image view that the user can drag around the screen and that snaps to the nearer side
 * edge on release. onMeasure caches the view size and the usable screen area, and onTouchEvent
 * uses them to keep each move on screen. mL, mT, mR and mB hold the last bounds passed to layout,
 * so the release step can reuse the top and bottom. isDrag reports whether the latest gesture
 * moved past the 10 pixel threshold.
 */
package com.bribevan.smartlogistics.carrier.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.widget.ImageView;

public class DragView extends ImageView {
    private int screenWidth;
    private int screenHeight;

    private int width;
    private int height;

    private float mR;
    private float mB;
    private float mL;
    private float mT;
    private boolean isDrag = false;
    private Context context;

    public DragView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public boolean isDrag() {
        return isDrag;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        width = this.getMeasuredWidth();
        height = this.getMeasuredHeight();
        screenWidth = ScreenUtil.getScreenWidth(context);
        // Subtracting the status bar height keeps the bottom clamp that much above the full screen
        // height.
        screenHeight = ScreenUtil.getScreenHeight(context) - getStatusBarHeight();
    }

    /**
     * 获得状态栏高度
     */
    public int getStatusBarHeight() {
        // Looks up the platform's status_bar_height dimension resource by name and returns it in
        // pixels.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        int result = getResources().getDimensionPixelSize(resourceId);
        return result;
    }

    private float downX;
    private float downY;

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        super.onTouchEvent(event);
        // Returning true while enabled consumes the whole gesture, so later move and up events
        // keep arriving here.
        if (this.isEnabled()) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    this.isDrag=false;
                    // These coordinates are relative to the view. Each move relayouts the view
                    // under the finger, so later getX values are compared against this same
                    // offset.
                    downX = event.getX();
                    downY = event.getY();
                    mL = getLeft();
                    mT = getTop();
                    mR = getRight();
                    mB = getBottom();
                    break;
                case MotionEvent.ACTION_MOVE:
                    Log.e("kid", "ACTION_MOVE");
                    float moveX = event.getX();
                    float moveY = event.getY();

                    //判断移动距离
                    if (Math.abs(moveX - downX) > 10 || Math.abs(moveY - downY) > 10) {
                        Log.e("kid", "Drag");
                        isDrag=true;
                        float distanceX = moveX - downX;
                        float distanceY = moveY - downY;
                        float scrollToX = getLeft() + distanceX;
                        float scrollToY = getTop() + distanceY;
                        float scrollToR = scrollToX + width;
                        float scrollToB = scrollToY + height;
                        // With screenWidth 1080 and width 100, a left of 1000 moved by 50 gives a
                        // right of 1150, so left becomes 980 and right becomes 1080.
                        if (scrollToX < 0) {
                            scrollToX = 0;
                            scrollToR = scrollToX + width;
                        } else if (scrollToR > screenWidth) {
                            scrollToX = screenWidth - width;
                            scrollToR = screenWidth;
                        }
                        if (scrollToY < 0) {
                            scrollToY = 0;
                            scrollToB = scrollToY + height;
                        } else if (scrollToB > screenHeight) {
                            scrollToY = screenHeight - height;
                            scrollToB = screenHeight;
                        }
                        this.layout((int) (scrollToX), (int) scrollToY, (int) (scrollToR), (int) scrollToB);
                        mL = scrollToX;
                        mT = scrollToY;
                        mR = scrollToR;
                        mB = scrollToB;
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    this.setPressed(false);
                    float left;
                    float right;
                    // screenWidth / 2 is integer division. With 1080, a left of 540 or more snaps
                    // to 1080 minus width, and anything less snaps to 0. This runs on every
                    // release, even without a drag.
                    if (mL >= screenWidth / 2) {//如果横坐标大于屏幕中间,则靠右显示
                        left = screenWidth - width;
                    } else {
                        left = 0;
                    }
                    mL = left;
                    // The right edge is chosen from the already snapped left, and top and bottom
                    // keep their last values.
                    if (mL >= screenWidth / 2) {//如果横坐标大于屏幕中间,则靠右显示
                        right = screenWidth;
                    } else {
                        right = width;
                    }
                    mR = right;
                    this.layout((int) mL, (int) mT, (int) mR, (int) mB);
                    break;
                case MotionEvent.ACTION_CANCEL:
                    this.setPressed(false);
                    break;
                default:
                    break;
            }
            return true;
        }
        return false;
    }
}
