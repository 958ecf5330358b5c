/*
 * Wraps a map so that the surrounding NestedScrollView does not take its touches. Every event
 * except ACTION_UP tells the scroll view not to intercept, and UP lets it intercept again.
 * setScrollView must be called before the first touch, since scrollView is used without a check.
 */
package com.bribevan.smartlogistics.carrier.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;

public class MapContainer extends RelativeLayout {

    private NestedScrollView scrollView;

    public MapContainer(Context context) {
        super(context);
    }

    public MapContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        //UP以外的事件禁止ScrollView拦截，UP时恢复
        if (ev.getAction() == MotionEvent.ACTION_UP) {
            scrollView.requestDisallowInterceptTouchEvent(false);
        } else {
            scrollView.requestDisallowInterceptTouchEvent(true);
        }

        // Returning false leaves events for the children, and onTouchEvent consumes any events the
        // children do not handle.
        return false;
    }

    public void setScrollView(NestedScrollView scrollView) {
        this.scrollView = scrollView;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        //消费所有触摸事件
        return true;

    }
}
