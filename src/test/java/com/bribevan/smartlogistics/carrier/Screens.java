package com.bribevan.smartlogistics.carrier;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.widget.TextView;


import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Supplier;

import static org.robolectric.Shadows.shadowOf;

/** Test helper: does the host's part (starting the activity an intent names) and saves screens as PNG. */
public final class Screens {
    private Screens() {}

    /** Starts the activity that Android would start for this intent, through its whole start-up. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T start(Intent intent) {
        Application app = RuntimeEnvironment.getApplication();
        if (intent.getComponent() == null) {
            intent.setComponent(intent.resolveActivity(app.getPackageManager()));
        }
        try {
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            ActivityController<T> screen = onMain(() -> Robolectric.buildActivity(type, intent).setup());
            STARTED.add(screen);
            Backend.pass(100);
            return screen.get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    private static final List<ActivityController<?>> STARTED = new ArrayList<>();

    /** Ends the screen and builds it again from the state it saved, as Android does after ending the app in the background. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T restore(T activity) {
        ActivityController<T> old = (ActivityController<T>) STARTED.stream().filter(c -> c.get() == activity).findFirst().get();
        Bundle state = new Bundle();
        onMain(() -> old.pause().stop().saveInstanceState(state).destroy());
        STARTED.remove(old);
        ActivityController<T> screen = onMain(() -> Robolectric.buildActivity((Class<T>) activity.getClass(), activity.getIntent()).setup(state));
        STARTED.add(screen);
        Backend.pass(100);
        return screen.get();
    }

    /** Ends the test's screens, as the system does when the app's task goes: the app's static fragments and
     *  listeners then leave them behind instead of carrying them into the next test. */
    public static void closeAll() {
        onMain(() -> {
            for (int i = STARTED.size() - 1; i >= 0; i--) STARTED.get(i).close();
            STARTED.clear();
            return null;
        });
    }

    /**
     * Runs on the app's main thread. The tests run in LooperMode INSTRUMENTATION_TEST, as on a device:
     * BaseActivity re-enters Looper.loop() on the main thread, which only a looping main thread hosts.
     */
    public static <T> T onMain(Supplier<T> work) {
        // Posted as a plain message, not through Instrumentation.runOnMainSync: that one idles the queue
        // itself, and a nested Looper.loop() of the app would take its message from under it. Asynchronous,
        // so that a layout pass waiting for the next frame (a sync barrier) does not hold it back.
        AtomicReference<T> result = new AtomicReference<>();
        AtomicReference<Throwable> failure = new AtomicReference<>();
        CountDownLatch done = new CountDownLatch(1);
        Handler.createAsync(Looper.getMainLooper()).post(() -> {
            try {
                result.set(work.get());
            } catch (Throwable t) {
                failure.set(t);
            } finally {
                done.countDown();
            }
        });
        try {
            if (!done.await(120, TimeUnit.SECONDS)) throw new AssertionError("main thread busy");
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        if (failure.get() instanceof RuntimeException) throw (RuntimeException) failure.get();
        if (failure.get() instanceof Error) throw (Error) failure.get();
        if (failure.get() != null) throw new AssertionError(failure.get());
        return result.get();
    }

    /** Clicks the view with this id in the activity's window, as a user's tap does. */
    public static void click(Activity activity, int id) {
        paceTaps();
        onMain(() -> activity.findViewById(id).performClick());
        Backend.pass(100);
    }

    /**
     * A user's taps come apart in time: the app drops a tap within 600 ms of the one before, by the wall
     * clock, which the looper's fake time does not move.
     */
    private static void paceTaps() {
        long wait = lastTap + 610 - System.currentTimeMillis();
        if (wait > 0) {
            try { Thread.sleep(wait); } catch (InterruptedException e) { throw new RuntimeException(e); }
        }
        lastTap = System.currentTimeMillis();
    }

    private static long lastTap;

    /**
     * Taps, as a finger does, the middle of the shown view that reads this text, scrolled into sight: the tap
     * goes to whichever view lies there on the screen.
     */
    public static void tapText(Activity activity, String text) {
        paceTaps();
        onMain(() -> {
            View decor = activity.getWindow().getDecorView();
            ArrayList<View> found = new ArrayList<>();
            decor.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
            for (View view : found) {
                if (view.isShown() && view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
                    view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
                    int[] at = new int[2];
                    view.getLocationInWindow(at);
                    float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
                    long t = SystemClock.uptimeMillis();
                    decor.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
                    decor.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
                    return null;
                }
            }
            throw new AssertionError("no shown view reads " + text);
        });
        Backend.pass(100);
    }

    /** Types the text into the field with this id. */
    public static void type(Activity activity, int id, String text) {
        onMain(() -> { ((TextView) activity.findViewById(id)).setText(text); return null; });
    }

    /** The text of the view with this id. */
    public static String text(Activity activity, int id) {
        return onMain(() -> ((TextView) activity.findViewById(id)).getText().toString());
    }

    /** The text of the app's last toast (ToastUtils shows it in its own view), or null before the first. */
    public static String toast() {
        return onMain(() -> ShadowToast.getLatestToast() == null ? null
                : ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.message)).getText().toString());
    }

    /** The app's launcher entry, started as the launcher starts it. */
    public static Activity launch() {
        Application app = RuntimeEnvironment.getApplication();
        return start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    /** The activity the app asked for last, started; fails when it asked for none. */
    public static <T extends Activity> T next() {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (intent == null) throw new AssertionError("no activity was started");
        return start(intent);
    }

    /** Clicks the view with this id in the topmost dialog or popup window showing over the activity. */
    public static void clickOver(Activity activity, int id) {
        paceTaps();
        View view = over(activity, id);
        if (view == null) throw new AssertionError("no window over the activity shows this view");
        onMain(view::performClick);
        Backend.pass(100);
    }

    /** The view with this id in the topmost dialog or popup window showing over the activity, or null. */
    @SuppressWarnings("unchecked")
    public static <T extends View> T over(Activity activity, int id) {
        return onMain(() -> {
            List<View> windows = windowsOver(activity);
            for (int i = windows.size() - 1; i >= 0; i--) {
                View view = windows.get(i).findViewById(id);
                if (view != null) return (T) view;
            }
            return null;
        });
    }

    /** The text of the view with this id in a dialog or popup window over the activity, or null while none shows it. */
    public static String textOver(Activity activity, int id) {
        TextView view = over(activity, id);
        return view == null ? null : onMain(() -> view.getText().toString());
    }

    /** Writes the activity's window, and a dialog showing over it, to target/screens/NAME.png. */
    public static void save(Activity activity, String name) {
        onMain(() -> { draw(activity, name); return null; });
    }

    private static void draw(Activity activity, String name) {
        View decor = activity.getWindow().getDecorView();
        int w = Math.max(decor.getWidth(), 1), h = Math.max(decor.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        decor.draw(canvas);
        float alpha = activity.getWindow().getAttributes().alpha; // a see-through window shows the black behind it
        if (alpha < 1) canvas.drawARGB((int) ((1 - alpha) * 255), 0, 0, 0);
        // Dialogs and popup windows over the activity: the other windows of its context, in the order shown,
        // each where the window manager places it by its gravity and offsets (the host leaves them at 0, 0).
        for (View top : windowsOver(activity)) {
            WindowManager.LayoutParams params = (WindowManager.LayoutParams) top.getLayoutParams();
            if ((params.flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0) {
                canvas.drawARGB(100, 0, 0, 0);
            }
            Rect at = new Rect();
            Gravity.apply(params.gravity, top.getWidth(), top.getHeight(), new Rect(0, 0, w, h), params.x, params.y, at);
            canvas.save();
            canvas.translate(at.left, at.top);
            top.draw(canvas);
            canvas.restore();
        }
        File dir = new File("target/screens");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** The dialogs and popup windows showing over the activity, in the order shown; call on the main thread. */
    @SuppressWarnings("unchecked")
    public static List<View> windowsOver(Activity activity) {
        List<View> result = new ArrayList<>();
        try {
            Field views = WindowManagerGlobal.class.getDeclaredField("mViews");
            views.setAccessible(true);
            for (View view : (List<View>) views.get(WindowManagerGlobal.getInstance())) {
                Context context = view.getContext();
                while (context instanceof ContextWrapper && context != activity) {
                    context = ((ContextWrapper) context).getBaseContext();
                }
                if (context == activity && view != activity.getWindow().getDecorView() && view.isShown()) {
                    result.add(view);
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        return result;
    }
}
