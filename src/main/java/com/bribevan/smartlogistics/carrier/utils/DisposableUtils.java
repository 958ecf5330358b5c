/*
 * Repeating main-thread timer built on RxJava's interval. The constructor starts it and stopTimer
 * disposes the subscription. A later startTimer begins again with the full initial delay.
 */
package com.bribevan.smartlogistics.carrier.utils;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/**
 * 主线程定时器：创建即开始，initialDelay 秒后首次执行，之后每 period 秒执行一次
 */
public class DisposableUtils {
    private final long mInitialDelay;
    private final long mPeriod;
    private final IDisposableUtils mListener;
    private Disposable mDisposable;

    public DisposableUtils(long initialDelay, long period, IDisposableUtils listener) {
        mInitialDelay = initialDelay;
        mPeriod = period;
        mListener = listener;
        startTimer();
    }

    // 已在运行时不重复开启
    public void startTimer() {
        if (mDisposable != null && !mDisposable.isDisposed()) {
            return;
        }
        // Both times are in seconds, and ticks are emitted on the main thread, so the listener may
        // update views but must not block.
        mDisposable = Observable.interval(mInitialDelay, mPeriod, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                .subscribe(aLong -> mListener.run());
    }

    public void stopTimer() {
        if (mDisposable != null) {
            mDisposable.dispose();
        }
    }

    public interface IDisposableUtils {
        void run();
    }
}
