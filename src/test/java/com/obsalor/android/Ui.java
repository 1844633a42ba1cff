package com.obsalor.android;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Service;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.test.runner.lifecycle.ActivityLifecycleMonitor;
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;

import com.facebook.internal.FacebookInitProvider;
import com.google.firebase.FirebaseApp;
import com.google.firebase.provider.FirebaseInitProvider;
import com.obsalor.android.ui.main.activities.MainActivity;
import com.obsalor.android.ui.main.views.BottomBar;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ActivityReflector;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.reflector.Reflector;

/**
 * Drives the app as its user does: the launcher signed in against the stand-in server, taps on what the screen
 * shows, and the main looper run (its clock in frames) until the server's answers are handled. An exception in the
 * main looper, or one that ends a background thread, fails the test.
 */
final class Ui {
    private static final long TIMEOUT_MS = 15_000;
    private static volatile Throwable uncaught;
    /** What the activities of the test that last started the libraries went through (each test has its own monitor). */
    private static ActivityLifecycleMonitor earlierMonitor;

    static {
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> {
            e.printStackTrace();
            uncaught = e;
        });
    }

    private Ui() {
    }

    /**
     * What a device does at app start through the libraries' content providers, which Robolectric does not run; what
     * the libraries keep of an earlier test's application (a new process has none) is cleared first.
     */
    static void startLibraries() {
        stopEarlierTestsActivities();
        FirebaseApp.clearInstancesForTest();
        // FileProvider keeps the first application's folders for its authority
        org.robolectric.util.ReflectionHelpers.<java.util.Map<?, ?>>getStaticField(androidx.core.content.FileProvider.class, "sCache").clear();
        // the app's follows are held by a process-wide manager that an earlier test's user filled
        org.robolectric.util.ReflectionHelpers.setStaticField(app.following.FollowingManager.class, "instance", null);
        Robolectric.setupContentProvider(FirebaseInitProvider.class, "com.obsalor.android.firebaseinitprovider");
        Robolectric.setupContentProvider(FacebookInitProvider.class, "com.obsalor.android.FacebookInitProvider");
    }

    /**
     * An earlier test's activities stand for a process that has ended: they are stopped, as leaving them does, so that
     * their own timers (the live match's poll every 15 s, the updates' every 2 minutes) no longer ask the stand-in, with
     * this test's user, for what it reports once, nor keep it and the main looper busy.
     */
    private static void stopEarlierTestsActivities() {
        ActivityLifecycleMonitor monitor = ActivityLifecycleMonitorRegistry.getInstance();
        if (earlierMonitor != null && earlierMonitor != monitor) {
            for (Stage stage : List.of(Stage.RESUMED, Stage.PAUSED, Stage.STARTED)) {
                for (Activity activity : new ArrayList<>(earlierMonitor.getActivitiesInStage(stage))) {
                    ActivityReflector lifecycle = Reflector.reflector(ActivityReflector.class, activity);
                    if (stage == Stage.RESUMED) lifecycle.performPause();
                    lifecycle.performStop(true, "stop");
                }
            }
        }
        earlierMonitor = monitor;
    }

    /** Starts the launcher with the seed user of this token signed in (null: nobody) and waits for its first screen. */
    static MainActivity launch(String token) {
        return launch(token, null);
    }

    static MainActivity launch(String token, Intent intent) {
        MainActivity main = start(token, intent).get();
        settle();
        return main;
    }

    /** Starts the launcher as launch does, its answers not waited for: the controller moves it through its life (stop, resume). */
    static ActivityController<MainActivity> start(String token, Intent intent) {
        StandIn.signIn(token);
        startLibraries();
        return Robolectric.buildActivity(MainActivity.class, intent).setup();
    }

    /** Runs the main looper until the app's calls to the stand-in have ended and their answers are shown. */
    static void settle() {
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        long end = System.currentTimeMillis() + TIMEOUT_MS;
        long quietSince = 0;
        while (System.currentTimeMillis() < end) {
            main.idleFor(Duration.ofMillis(16));
            check();
            if (StandIn.busy() > 0 || !main.isIdle()) {
                quietSince = 0;
            } else if (quietSince == 0) {
                quietSince = System.currentTimeMillis();
            } else if (System.currentTimeMillis() - quietSince > 300) {
                return;
            }
            pause();
        }
    }

    /** Runs the main looper until the probe gives a value (true, or not null); fails after 15 s. */
    static <V> V waitFor(Supplier<V> probe) {
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        long end = System.currentTimeMillis() + TIMEOUT_MS;
        while (System.currentTimeMillis() < end) {
            main.idleFor(Duration.ofMillis(16));
            check();
            V value = probe.get();
            if (value != null && !Boolean.FALSE.equals(value)) {
                return value;
            }
            pause();
        }
        throw new AssertionError("the screen did not come within 15 s");
    }

    /** Taps a bottom tab as the user does. */
    static void tab(Activity main, BottomBar.Index index) {
        click(main.findViewById(index.id));
    }

    static void click(View view) {
        assertNotNull("nothing to tap", view);
        assertTrue("tap not taken: " + view, view.performClick());
        settle();
    }

    /** Taps the view showing this text (or the nearest clickable view around it). */
    static void clickText(Activity activity, String text) {
        clickText(activity.getWindow().getDecorView(), text);
    }

    /** Taps the view showing this text within root, or whose picture carries it (its description), or the nearest clickable view around it. */
    static void clickText(View root, String text) {
        View view = waitFor(() -> {
            View shown = withText(root, text);
            return shown != null ? shown : described(root, text);
        });
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        click(view);
    }

    /** The visible view showing exactly this text, or null. */
    static TextView withText(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = withText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The list row (a child of a RecyclerView) holding this view. */
    static View row(View view) {
        while (!(view.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** The shown view whose description is this word (a picture that carries its word), or null. */
    static View described(View root, String word) {
        java.util.ArrayList<View> found = new java.util.ArrayList<>();
        root.findViewsWithText(found, word, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        for (View view : found) {
            if (view.isShown() && word.contentEquals(view.getContentDescription())) {
                return view;
            }
        }
        return null;
    }

    /** The visible view with this id in the activity's window (hidden fragments' views skipped), or null. */
    @SuppressWarnings("unchecked")
    static <T extends View> T shown(Activity activity, int id) {
        return (T) shown(activity.getWindow().getDecorView(), id);
    }

    private static View shown(View root, int id) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root.getId() == id) {
            return root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = shown(group.getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The page of a ViewPager that the user sees (laid out in its window), or null. */
    static View currentPage(androidx.viewpager.widget.ViewPager pager) {
        View root = pager.getRootView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        // a smooth scroll moves on drawn frames: this is the frame's step (its time is past by now)
        pager.computeScroll();
        for (int i = 0; i < pager.getChildCount(); i++) {
            View child = pager.getChildAt(i);
            if (child.getLeft() == pager.getScrollX() && child.getWidth() > 0) {
                return child;
            }
        }
        return null;
    }

    /** The texts an activity's window shows now. */
    static List<String> texts(Activity activity) {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        return Screens.visibleTexts(root);
    }

    /** The added fragment of this class anywhere in the activity (child fragments too), or null. */
    static <F extends Fragment> F fragment(FragmentActivity activity, Class<F> type) {
        return fragment(activity.getSupportFragmentManager().getFragments(), type);
    }

    private static <F extends Fragment> F fragment(List<Fragment> fragments, Class<F> type) {
        for (Fragment f : fragments) {
            if (f.isAdded()) {
                F found = type.isInstance(f) ? type.cast(f) : fragment(f.getChildFragmentManager().getFragments(), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Runs the services the app has started, as the system does (each created, then given its intent), until none is left. */
    static void runStartedServices() throws ClassNotFoundException {
        settle();
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        for (Intent intent = app.getNextStartedService(); intent != null; intent = app.getNextStartedService()) {
            Class<? extends Service> service = Class.forName(intent.getComponent().getClassName()).asSubclass(Service.class);
            Robolectric.buildService(service, intent).create().startCommand(0, 1);
            settle();
        }
    }

    /** Fails unless each text (by id within root) reads on the colour behind it: a contrast of 3:1 at least. */
    static void readable(View root, int behind, int... ids) {
        for (int id : ids) {
            TextView text = root.findViewById(id);
            assertTrue(text.getText() + " on " + Integer.toHexString(behind), androidx.core.graphics.ColorUtils.calculateContrast(text.getCurrentTextColor(), behind) >= 3);
        }
    }

    /** Whether the text reads (4.5:1) on the view's own plain surface, as on a dialog whose window is clear. */
    static boolean readsOn(View surface, TextView text) {
        return surface.getBackground() instanceof android.graphics.drawable.ColorDrawable
                && androidx.core.graphics.ColorUtils.calculateContrast(text.getCurrentTextColor(), ((android.graphics.drawable.ColorDrawable) surface.getBackground()).getColor()) >= 4.5;
    }

    /** Taps the view as a finger does: down and up at this fraction of its width, half its height. */
    static void tapAt(View view, float fraction) {
        tap(view, view.getWidth() * fraction, view.getHeight() / 2f);
    }

    /** Taps the middle of the view as a finger does on the screen: the touch goes to whichever of the window's views takes it there. */
    static void tapOn(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        tap(view.getRootView(), at[0] + view.getWidth() / 2f, at[1] + view.getHeight() / 2f);
    }

    /** Taps the window as a finger does half-way between its top and the view's top: outside a dialog's surface. */
    static void tapAbove(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        tap(view.getRootView(), at[0] + view.getWidth() / 2f, at[1] / 2f);
    }

    private static void tap(View view, float x, float y) {
        long now = android.os.SystemClock.uptimeMillis();
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
        settle();
    }

    /**
     * Runs frames only as the clock moves (Robolectric otherwise runs each frame at once and moves the clock itself).
     * Needed on screens with an animation that never ends, such as the pulsing logo an image shows while it cannot
     * load here, which would keep the main looper busy for ever.
     */
    static void framesOnClock() {
        org.robolectric.shadows.ShadowChoreographer.setPaused(true);
        org.robolectric.shadows.ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
    }

    /** Creates, as the system does, the activity that from last started for result; checks its class and request code. */
    static <A extends Activity> A startedForResult(Activity from, Class<A> type, int requestCode) {
        org.robolectric.shadows.ShadowActivity.IntentForResult next = shadowOf(from).getNextStartedActivityForResult();
        assertNotNull("nothing started for result", next);
        org.junit.Assert.assertEquals(type.getName(), next.intent.getComponent().getClassName());
        org.junit.Assert.assertEquals(requestCode, next.requestCode);
        A activity = Robolectric.buildActivity(type, next.intent).setup().get();
        settle();
        return activity;
    }

    /** Hands the result of a finished activity back to the one that started it for result. */
    static void returnResult(Activity to, Activity finished) {
        // the activity finishes once the server has answered
        waitFor(finished::isFinishing);
        shadowOf(to).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        settle();
    }

    private static void check() {
        Throwable e = uncaught;
        if (e != null) {
            uncaught = null;
            throw new AssertionError("exception in a background thread", e);
        }
    }

    private static void pause() {
        try {
            Thread.sleep(5);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }
}
