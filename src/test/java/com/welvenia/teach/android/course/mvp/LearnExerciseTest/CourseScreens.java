package com.welvenia.teach.android.course.mvp.LearnExerciseTest;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.mvp.main.utils.TaskUtil;
import com.dalsarex.welvenia.mvp.tool.adapter.ToolMinorGirdAdapter;
import com.dalsarex.welvenia.mvp.tool.bean.ToolMinorList;
import com.dalsarex.welvenia.mvp.userSystem.view.UserLoginAty;
import com.google.gson.Gson;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Widget.AutoScrollViewPage.pullListview.PullToRefreshListView;
import com.welvenia.basic.push.bean.TaskBean;
import com.welvenia.stubserver.RecordedRequest;
import com.welvenia.stubserver.SchoolServer;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * Log-in (as FeedBackTest does, as the account the test names) and opening a course screen as the program does: its
 * tool tile, its route or the screen before it. Screens started are closed after the test, on an event bus of its own.
 */
@Config(qualifiers = "h2000dp") // a tall screen lays out every row of a short list
public abstract class CourseScreens {
    /**
     * A new server for each test, stopped in closeScreens.
     */
    protected SchoolServer server;
    /**
     * Every screen started through these helpers, closed after the test in start order.
     */
    private final List<ActivityController<? extends Activity>> screens = new ArrayList<>();
    /**
     * Screens already paused and stopped by cover(), so they are only destroyed.
     */
    private final Set<Activity> covered = new HashSet<>();
    /**
     * The default EventBus before the test, put back after it.
     */
    private Object bus;

    /** The account logged in: the teacher of the stand-in's data (a student test gives the student's). */
    protected String[] account() {
        return new String[]{"13800000001", "Teach2024"};
    }

    @Before
    public void logIn() throws Exception {
        // a tap that ended the previous test left ButterKnife's tap guard shut (the task reopening it was dropped)
        Field tapGuard = Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled");
        tapGuard.setAccessible(true);
        // The guard field is static, so it is reopened before any screen of this test is tapped.
        tapGuard.set(null, true);
        server = SchoolServer.start();
        bus = busField().get(null);
        // A fresh default bus keeps subscriptions of this test's screens from receiving another
        // test's events.
        busField().set(null, new EventBus());
        // ARouter starts screens on the application it was first set up with; each test has its own
        Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, RuntimeEnvironment.getApplication());
        MyApp.getInstance().setFirstIn(true);
        UserLoginAty login = Robolectric.buildActivity(UserLoginAty.class).setup().get();
        ((EditText) login.findViewById(R.id.et_input_phone_number_identity_card)).setText(account()[0]);
        ((EditText) login.findViewById(R.id.et_input_pwd)).setText(account()[1]);
        ((CheckBox) login.findViewById(R.id.ck_select_protocol)).setChecked(true);
        login.findViewById(R.id.rb_login).performClick();
        Application app = RuntimeEnvironment.getApplication();
        // Up to 100 rounds of at least 50 ms each. getNextStartedActivity takes the main screen's
        // start, so started() never builds it.
        for (int i = 0; i < 100 && Shadows.shadowOf(app).getNextStartedActivity() == null; i++) {
            settle(); // until the log-in opens the main screen, which is not under test
        }
    }

    @After
    public void closeScreens() throws Exception {
        settle(); // what the last taps posted runs (ButterKnife takes taps again only then)
        for (ActivityController<? extends Activity> screen : screens) {
            if (covered.contains(screen.get())) {
                screen.destroy();
            } else if (!screen.get().isDestroyed()) {
                // Screens the test already destroyed are skipped.
                screen.pause().stop().destroy();
            }
        }
        server.stop();
        busField().set(null, bus);
    }

    /** Taps a tool tile of the tools tab (ToolMinorGirdAdapter, by the tool's sid) and starts the screen it opens. */
    protected Activity tapTool(String sid) throws Exception {
        ToolMinorList tile = new Gson().fromJson("{\"sid\":\"" + sid + "\",\"type\":\"1\",\"online\":1}", ToolMinorList.class);
        // startActivity needs an activity to start from, so a bare one is set up.
        ToolMinorGirdAdapter.startActivity(Robolectric.buildActivity(Activity.class).setup().get(), tile);
        return started();
    }

    /** Starts a screen of this type as Android does, e.g. a tab of the main screen. */
    protected Activity setUp(Class<? extends Activity> type) throws InterruptedException {
        // setup() takes the screen through create, start and resume, and it is recorded so
        // closeScreens ends it.
        ActivityController<? extends Activity> screen = Robolectric.buildActivity(type).setup();
        screens.add(screen);
        settle();
        return screen.get();
    }

    /** Pauses and stops a screen as Android does when the next one covers it. */
    protected void cover(Activity shown) {
        // Matches by identity; a screen not started through these helpers is left alone.
        for (ActivityController<? extends Activity> screen : screens) {
            if (screen.get() == shown) {
                screen.pause().stop();
                covered.add(shown);
            }
        }
    }

    /** A notice of the task list (by its flag), as the main screen opens it; its first row's detail tapped. */
    protected Activity noticeOpened(int flag, String path) throws Exception {
        TaskBean notice = new TaskBean();
        notice.setFlag(flag);
        TaskUtil.getInstance().clickItem(Robolectric.buildActivity(Activity.class).setup().get(), notice);
        Activity notices = started();
        request(path);
        ListView rows = ((PullToRefreshListView) notices.findViewById(R.id.lv_data)).getRefreshableView();
        View row = rows.getChildAt(0);
        // Rows without relDetail (the pull headers) are passed until one holds it.
        for (int i = 1; row.findViewById(R.id.relDetail) == null; i++) {
            row = rows.getChildAt(i); // past the pull headers
        }
        row.findViewById(R.id.relDetail).performClick();
        return started();
    }

    /** Starts the screen the app asked for last. */
    @SuppressWarnings("unchecked")
    protected Activity started() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = null;
        // At most 60 rounds. If nothing was started, intent stays null and getComponent throws,
        // failing the test there.
        for (int i = 0; i < 60 && intent == null; i++) {
            settle();
            // Each recorded start is taken once, so the same intent is never built twice.
            intent = Shadows.shadowOf(app).getNextStartedActivity();
        }
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        // Built with the app's intent so the screen reads its extras.
        ActivityController<? extends Activity> screen = Robolectric.buildActivity(type, intent).setup();
        screens.add(screen);
        settle();
        return screen.get();
    }

    /** Waits for a request to path (null if none came). */
    protected RecordedRequest request(String path) throws InterruptedException {
        // At most 60 rounds; null comes back if no request arrived.
        for (int i = 0; i < 60 && server.lastRequest(path) == null; i++) {
            settle();
        }
        // Two more rounds let the app handle the response on the main thread before the caller
        // looks at the screen.
        settle();
        settle();
        return server.lastRequest(path);
    }

    /** Clicks the view of this id in the latest shown dialog that holds one. */
    protected static void clickInDialog(int id) throws InterruptedException {
        settle();
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        // From the newest down, so the latest dialog wins when several hold the id.
        for (int i = shown.size() - 1; i >= 0; i--) {
            View view = shown.get(i).findViewById(id);
            if (view != null) {
                view.performClick();
                settle();
                return;
            }
        }
        throw new AssertionError("no dialog holds the view");
    }

    /** The window of the latest shown dialog (a picker). */
    protected static View lastDialog() throws InterruptedException {
        settle();
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        // With no dialog shown, get(-1) throws.
        return shown.get(shown.size() - 1).getWindow().getDecorView();
    }

    /** The first view of this type under view, depth first. */
    protected static <T extends View> T first(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        // A view that is not a ViewGroup ends the loop at once.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = first(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Taps the text view under view that shows exactly text. */
    protected static boolean tapText(View view, String text) {
        // contentEquals needs the whole text to match, unlike shows(), which matches a part.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view.performClick();
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (tapText(((ViewGroup) view).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    /** The texts of a list row, as the list's adapter builds the row for this position. */
    @SuppressWarnings("unchecked")
    protected static String row(RecyclerView list, int position) {
        RecyclerView.Adapter adapter = list.getAdapter();
        // A fresh holder is bound apart from the list, so a row not laid out can still be read,
        // but taps on it reach no list.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        StringBuilder shown = new StringBuilder();
        texts(holder.itemView, shown);
        return shown.toString();
    }

    private static void texts(View view, StringBuilder shown) {
        // Only this view's own visibility is checked, so a visible text under a hidden parent is
        // still read. Each text is wrapped as |text|, so contains("|x|") matches a whole text.
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            shown.append('|').append(((TextView) view).getText()).append('|');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), shown);
            }
        }
    }

    /** Whether a shown text view of the screen holds text. */
    protected static boolean shows(Activity screen, String text) {
        // Posted UI updates run before the views are read.
        ShadowLooper.idleMainLooper();
        return shows(screen.getWindow().getDecorView(), text);
    }

    /** Whether a shown dialog shows text. */
    protected static boolean dialogShows(String text) {
        ShadowLooper.idleMainLooper();
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            // Dismissed dialogs stay in getShownDialogs, so isShowing passes them by.
            if (dialog.isShowing() && shows(dialog.getWindow().getDecorView(), text)) {
                return true;
            }
        }
        return false;
    }

    private static boolean shows(View view, String text) {
        // isShown needs the view and all its parents visible; contains matches any part of the
        // text.
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().toString().contains(text)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Runs what is posted, gives background threads 50 ms to post their results, then runs those
     * too.
     */
    protected static void settle() throws InterruptedException {
        ShadowLooper.idleMainLooper();
        Thread.sleep(50);
        ShadowLooper.idleMainLooper();
    }

    private static Field busField() throws Exception {
        // The static field behind EventBus.getDefault().
        Field field = EventBus.class.getDeclaredField("defaultInstance");
        field.setAccessible(true);
        return field;
    }
}
