/*
 * One Robolectric test goes from the launcher Intent to the first task using dispatched touch
 * events only. Every miss is collected in faults, and the list is asserted empty at two points.
 * Each step lays the window out at the display's pixel size and sends ACTION_DOWN at the control's
 * visible centre. After 200 ms of idling, the touch counts as taken when the control, a view
 * inside it or an ancestor is pressed. check goes over every listening or editable control on a
 * screen, while tap lets one touch complete; StartTest.nextStarted supplies the Intents the app
 * starts between screens.
 */
package com.dalsarex.welvenia.mvp.main.view;

import android.app.Activity;
import android.app.Application;
import android.app.LocalActivityManager;
import android.content.Intent;
import android.graphics.Rect;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TabHost;

import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.mvp.userSystem.view.UserLoginAty;
import com.welvenia.stubserver.SchoolServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/**
 * A user's way in on a phone of 360 x 740 dp, by touch alone: the welcome pages, log-in, each tab, the first task.
 * On each screen every control that code listens to or types into has a size, lies on the screen, and takes the touch
 * at its centre (outside lists, which the user scrolls).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp")
public class PhoneWalkTest {
    /**
     * Messages for every miss so far. It is asserted empty after log-in and at the end, so one
     * failure lists all the problems at once.
     */
    private final List<String> faults = new ArrayList<>();

    @Test
    public void eachControlOnTheWayInHasRoomAndTakesItsTouch() throws Exception {
        SchoolServer server = SchoolServer.start();
        try {
            Application app = RuntimeEnvironment.getApplication();
            Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            // The controller is kept because the same MainActivity later takes the splash result
            // through receiveResult and the log-in Intent through newIntent.
            ActivityController<MainActivity> start = Robolectric.buildActivity(MainActivity.class, launch).setup();
            Intent welcome = StartTest.nextStarted(app);
            SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, welcome).setup().get();
            ViewPager pages = splash.findViewById(R.id.splash_vp);
            // Jumps to the last page without smooth scrolling, so it is current at once.
            pages.setCurrentItem(pages.getAdapter().getCount() - 1, false);
            ShadowLooper.idleMainLooper();
            layout(splash.getWindow().getDecorView());
            // A down and then an up on the pager's centre. touch's return is not used here;
            // isFinishing decides the outcome.
            touch(splash.getWindow().getDecorView(), pages, MotionEvent.ACTION_UP);
            assertEquals("a touch on the last welcome page closes it", true, splash.isFinishing());
            // The splash's result code and Intent reach MainActivity as the answer to the splash
            // it started, as the framework would deliver them.
            Shadows.shadowOf(start.get()).receiveResult(welcome, Shadows.shadowOf(splash).getResultCode(), Shadows.shadowOf(splash).getResultIntent());

            UserLoginAty login = Robolectric.buildActivity(UserLoginAty.class, StartTest.nextStarted(app)).setup().get();
            check("log-in", login.getWindow().getDecorView());
            // Each field is tapped before its text is set, so the walk checks that a finger can
            // reach it; the text itself is set directly.
            tap(login, login.findViewById(R.id.et_input_phone_number_identity_card));
            ((EditText) login.findViewById(R.id.et_input_phone_number_identity_card)).setText("13800000001");
            tap(login, login.findViewById(R.id.et_input_pwd));
            ((EditText) login.findViewById(R.id.et_input_pwd)).setText("Teach2024");
            tap(login, login.findViewById(R.id.ck_select_protocol));
            tap(login, login.findViewById(R.id.rb_login));
            // Stops before the main screen when some part of the log-in screen could not be
            // reached by touch.
            assertEquals("", String.join("\n", faults));
            // The Intent started by the log-in goes to the existing MainActivity as a new Intent
            // instead of building a second instance.
            start.newIntent(StartTest.nextStarted(app));
            MainActivity main = start.get();
            settle();

            TabHost tabs = main.findViewById(android.R.id.tabhost);
            // Tabs are tapped from last to first, so the loop ends on tab 0, whose activity is
            // read below as the task list.
            for (int t = tabs.getTabWidget().getTabCount() - 1; t >= 0; t--) {
                tap(main, tabs.getTabWidget().getChildTabViewAt(t));
                settle();
                assertEquals("a touch on tab " + t + " opens it", t, tabs.getCurrentTab());
                check("tab " + tabs.getCurrentTabTag(), main.getWindow().getDecorView());
            }
            Field lam = MainActivity.class.getDeclaredField("mLAM");
            lam.setAccessible(true);
            Activity task = ((LocalActivityManager) lam.get(main)).getCurrentActivity();
            // Dropping Intents left from earlier steps makes the next one read here the one the
            // row tap started.
            Shadows.shadowOf(app).clearNextStartedActivities();
            ListView list = task.findViewById(R.id.activity_collection_lv);
            // Skipping the header views picks the first real row of the list.
            tap(main, list.getChildAt(list.getHeaderViewsCount()));
            settle();
            // The start is looked for on the task activity first, then on the application queue.
            Intent opened = Shadows.shadowOf(task).getNextStartedActivity();
            if (opened == null) {
                opened = Shadows.shadowOf(app).getNextStartedActivity();
            }
            assertNotNull("a touch on the first task opens it", opened);
            // The class named by the Intent is loaded and built so the opened screen's own
            // controls can be checked.
            Activity first = Robolectric.buildActivity(Class.forName(opened.getComponent().getClassName()).asSubclass(Activity.class), opened).setup().get();
            settle();
            check("the first task, " + first.getClass().getSimpleName(), first.getWindow().getDecorView());
            assertEquals("", String.join("\n", faults));
        } finally {
            server.stop();
        }
    }

    /** A finger's tap at the view's centre: it must land on the view (pressed) and is then lifted. */
    private void tap(Activity screen, View view) throws InterruptedException {
        layout(screen.getWindow().getDecorView());
        Thread.sleep(1100); // a user's taps are seconds apart
        // A missed tap is recorded rather than thrown, and the walk goes on to the next step.
        if (touch(screen.getWindow().getDecorView(), view, MotionEvent.ACTION_UP)) {
            ShadowLooper.idleMainLooper();
        } else {
            faults.add(screen.getClass().getSimpleName() + ": the touch misses " + name(view));
        }
    }

    /**
     * Sends a down at the centre of the view's visible rectangle and idles 200 ms. It then records
     * whether the view, a view inside it or an ancestor is pressed, and sends last (up or cancel)
     * 250 ms after the down. Returns that pressed result.
     */
    private static boolean touch(View root, View view, int last) {
        Rect r = new Rect();
        view.getGlobalVisibleRect(r);
        long now = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, r.exactCenterX(), r.exactCenterY(), 0));
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        boolean pressed = pressed(view);
        // The walk upward ends at the first parent that is not a View.
        for (View v = view; v != null && !pressed; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            pressed = v.isPressed();
        }
        // With ACTION_CANCEL, as check sends it, the press is released without a click, so going
        // over a screen triggers no listener.
        root.dispatchTouchEvent(MotionEvent.obtain(now, now + 250, last, r.exactCenterX(), r.exactCenterY(), 0));
        return pressed;
    }

    /** Each shown control that code listens to or types into, outside lists: a size, on the screen, and its touch. */
    private void check(String screen, View root) {
        layout(root);
        List<View> controls = new ArrayList<>();
        controls(root, controls);
        for (View v : controls) {
            Rect r = new Rect();
            // One fault per control, tested in this order: zero size, then no visible part or a
            // visible part past the root's right or bottom edge, then a missed touch.
            if (v.getWidth() == 0 || v.getHeight() == 0) {
                faults.add(screen + ": 0 px " + name(v));
            } else if (!v.getGlobalVisibleRect(r) || r.right > root.getWidth() || r.bottom > root.getHeight()) {
                faults.add(screen + ": off the screen " + name(v));
            } else if (!touch(root, v, MotionEvent.ACTION_CANCEL)) {
                faults.add(screen + ": the touch misses " + name(v));
            }
        }
    }

    /**
     * Collects, depth-first, the views with an id that have click listeners or are EditTexts. A
     * view that is not VISIBLE, a list, a scroll view, a recycler view or a pager is skipped
     * together with everything inside it.
     */
    private static void controls(View v, List<View> out) {
        if (v.getVisibility() != View.VISIBLE || v instanceof AbsListView || v instanceof ScrollView
                || v instanceof android.support.v7.widget.RecyclerView || v instanceof ViewPager) {
            return;
        }
        if (v.getId() != View.NO_ID && (v.hasOnClickListeners() || v instanceof EditText)) {
            out.add(v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                controls(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    /** The view, or a view in it, took the touch. */
    private static boolean pressed(View v) {
        // True when v or any view inside it is pressed; the search stops at the first pressed one.
        boolean pressed = v.isPressed();
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount() && !pressed; i++) {
            pressed = pressed(((ViewGroup) v).getChildAt(i));
        }
        return pressed;
    }

    private static void layout(View root) {
        // The display size in pixels follows from the class's qualifiers and the display density.
        int w = root.getResources().getDisplayMetrics().widthPixels;
        int h = root.getResources().getDisplayMetrics().heightPixels;
        root.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, w, h);
    }

    private static String name(View v) {
        // The simple class name, plus the id's resource entry name when the view has an id.
        return v.getClass().getSimpleName() + (v.getId() != View.NO_ID ? " " + v.getResources().getResourceEntryName(v.getId()) : "");
    }

    private static void settle() throws InterruptedException {
        // 30 rounds of idling and a 30 ms sleep, about 0.9 s, for work off the main thread to post
        // back.
        for (int i = 0; i < 30; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(30);
        }
    }
}
