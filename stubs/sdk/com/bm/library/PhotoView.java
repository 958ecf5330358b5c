// Stand-in for PhotoView (com.bm.library.PhotoView): holds only the members the app calls. An ImageView; after enable(),
// a two-finger pinch scales it (1x to 4x) about its centre and a one-finger drag moves it while zoomed. A plain tap
// still clicks; a pinch or drag does not.
package com.bm.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

public class PhotoView extends ImageView {
    private ScaleGestureDetector detector;
    private float lastX, lastY;
    private boolean gesture;

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void enable() {
        detector = new ScaleGestureDetector(getContext(), new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector d) {
                float scale = Math.max(1f, Math.min(4f, getScaleX() * d.getScaleFactor()));
                setScaleX(scale);
                setScaleY(scale);
                if (scale == 1f) {
                    setTranslationX(0);
                    setTranslationY(0);
                }
                return true;
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (detector == null) {
            return super.onTouchEvent(e);
        }
        detector.onTouchEvent(e);
        int action = e.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            gesture = false;
        } else if (e.getPointerCount() > 1) {
            gesture = true;
        } else if (action == MotionEvent.ACTION_MOVE && getScaleX() > 1f) {
            if (!Float.isNaN(lastX)) {
                setTranslationX(getTranslationX() + e.getRawX() - lastX);
                setTranslationY(getTranslationY() + e.getRawY() - lastY);
            }
            gesture = true;
        }
        // After a multi-finger event the next one-finger move only sets the start point.
        lastX = e.getPointerCount() > 1 ? Float.NaN : e.getRawX();
        lastY = e.getRawY();
        if (gesture && action == MotionEvent.ACTION_UP) {
            MotionEvent cancel = MotionEvent.obtain(e);
            cancel.setAction(MotionEvent.ACTION_CANCEL);
            super.onTouchEvent(cancel);
            cancel.recycle();
        } else {
            super.onTouchEvent(e);
        }
        return true;
    }
}
