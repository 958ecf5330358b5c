/*
 * Scrolls the list downward on its own and blocks touch input. start begins a timer that waits one
 * second and then, on the main thread, scrolls 10 pixels every 100 ms. stop cancels that timer.
 * start disposes any timer that is already running, so calling it twice still leaves only one.
 */
package com.bribevan.smartlogistics.carrier.ui.view.autoscroll;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

/**
 * 自动滚动
 */
public class AutoScrollRecyclerView extends RecyclerView {

    /**
     * Handle of the running timer. It is null before the first start and after stop.
     */
    private Disposable mAutoTask;

    public AutoScrollRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    public void start() {

        if (null != mAutoTask && !mAutoTask.isDisposed()) {
            mAutoTask.dispose();
        }

        mAutoTask = Observable.interval(1000,100, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        smoothScrollBy(0,10);
                    }
                });
    }

    public void stop() {

        if (null != mAutoTask && !mAutoTask.isDisposed()) {
            mAutoTask.dispose();
            mAutoTask = null;
        }

    }

    // 拦截所有触摸事件，用户无法手动滚动
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Returning true without calling super means neither the children nor the scrolling logic
        // receive any event.
        return true;
    }

}
