// Stand-in for SwipeBack (com.aitangba.swipeback.SwipeBackHelper): holds only the members the app calls. A drag that
// starts within 20 dp of the left edge moves the activity's content with the finger; let go past a third of the width,
// it slides out and the activity finishes, otherwise it slides back. Other touches are left alone (returns false).
package com.aitangba.swipeback;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * downX, edgeDown and sliding persist across calls and are reset on each ACTION_DOWN; once a drag
 * starts, a copied ACTION_CANCEL goes to the window so its views drop the gesture.
 * finishSwipeImmediately clears sliding and stops any animation but leaves the content's offset as
 * it is.
 */
public class SwipeBackHelper {

    public interface SlideBackManager {
        Activity getSlideActivity();

        boolean supportSlideBack();

        boolean canBeSlideBack();
    }

    private final SlideBackManager manager;
    private float downX;
    private boolean edgeDown, sliding;

    public SwipeBackHelper(SlideBackManager manager) {
        this.manager = manager;
    }

    private View content() {
        return manager.getSlideActivity().findViewById(android.R.id.content);
    }

    public boolean processTouchEvent(MotionEvent ev) {
        final Activity activity = manager.getSlideActivity();
        View content = content();
        if (content == null || !manager.supportSlideBack() || !manager.canBeSlideBack()) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getRawX();
                edgeDown = downX < 20 * activity.getResources().getDisplayMetrics().density;
                sliding = false;
                return false;
            case MotionEvent.ACTION_MOVE:
                if (edgeDown && !sliding && ev.getRawX() - downX > ViewConfiguration.get(activity).getScaledTouchSlop()) {
                    sliding = true;
                    MotionEvent cancel = MotionEvent.obtain(ev);
                    cancel.setAction(MotionEvent.ACTION_CANCEL);
                    activity.getWindow().superDispatchTouchEvent(cancel);
                    cancel.recycle();
                }
                if (sliding) {
                    content.setTranslationX(Math.max(0, ev.getRawX() - downX));
                }
                return sliding;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!sliding) {
                    return false;
                }
                sliding = false;
                if (ev.getActionMasked() == MotionEvent.ACTION_UP && content.getTranslationX() > content.getWidth() / 3f) {
                    content.animate().translationX(content.getWidth()).setDuration(200).withEndAction(new Runnable() {
                        @Override
                        public void run() {
                            activity.finish();
                            activity.overridePendingTransition(0, 0);
                        }
                    });
                } else {
                    content.animate().translationX(0).setDuration(200);
                }
                return true;
            default:
                return sliding;
        }
    }

    public void finishSwipeImmediately() {
        sliding = false;
        View content = content();
        if (content != null) {
            content.animate().cancel();
        }
    }
}
