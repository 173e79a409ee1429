/*
 * Drives the app's main screen under Robolectric for each of three accounts: tab() logs in through
 * UserLoginAty, waits for the MainActivity intent the log-in starts, builds that screen, switches
 * its TabHost to a tag and returns the tab's activity from the main screen's LocalActivityManager.
 * Each test then taps every row or tile of the tab through opens(), which resets the
 * click-debounce timestamps, runs the tap, pumps the main looper and accepts either a started
 * intent that resolves to a declared activity or a new toast or dialog. The EventBus default
 * instance and two static ARouter fields are saved before each test and put back after it.
 * settle() idles the main looper around a short sleep so replies from the SchoolServer can come
 * back.
 */
package com.dalsarex.welvenia.mvp.main.view;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.LocalActivityManager;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TabHost;
import android.widget.TextView;

import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia_student.mvp.check_result.view.MyrewardnotifyListAty;
import com.dalsarex.welvenia_student.mvp.main_user.view.AwardHonorInfoActivity;
import com.dalsarex.welvenia_student.mvp.stu_school_perform.student.ui.Stu_FamilyCommunicationAty;
import com.dalsarex.welvenia_student.mvp.stu_school_perform.student.ui.Stu_FindappraiselistinfoAty;
import com.dalsarex.welvenia.mvp.tool.bean.MainTool;
import com.dalsarex.welvenia.mvp.tool.bean.ToolMinorListTotal;
import com.dalsarex.welvenia.mvp.userSystem.view.MyCommonToolMenuAty;
import com.dalsarex.welvenia.mvp.userSystem.view.UserLoginAty;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Widget.AutoScrollViewPage.pullListview.PullToRefreshListView;
import com.welvenia.basic.Widget.HeaderListView;
import com.welvenia.stubserver.SchoolServer;

import io.reactivex.plugins.RxJavaPlugins;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

/**
 * Each tab of the main screen, as each account (teacher, student, parent) sees it after log-in: every row, tile and
 * entry it shows is tapped, and the tap must open a screen the app declares (the started intent is checked; the
 * screens are not started, save the me tab's groups, whose entries are tapped in turn) or show what its branch says
 * (a toast or a dialog other than "not open" / "not supported").
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h4000dp") // every row of a list is laid out
public class TabTapsTest {
    /**
     * Phone number and password of each account; ACCOUNTS[2] is the one the parent-only tests
     * below log in with.
     */
    private static final String[][] ACCOUNTS = {
            {"13800000001", "Teach2024"}, {"13800000002", "Study2024"}, {"13800000003", "Parent2024"}};
    /**
     * Started fresh before each test and stopped after it; tests read its recorded requests
     * through lastRequest() and change a reply through put().
     */
    private SchoolServer server;
    private Application app;
    /**
     * Static values as they were before the test, in the order EventBus.defaultInstance, router
     * mContext, router mHandler; stopServer() restores them by these indexes.
     */
    private Object[] saved;
    /**
     * MainActivity built by the latest tab() call, set as the parent of the tab activity tab()
     * returns.
     */
    private MainActivity main;

    @Before
    public void startServer() throws Exception {
        server = SchoolServer.start();
        app = RuntimeEnvironment.getApplication();
        // The three statics are read before anything overwrites them: the next two lines replace
        // the router fields, and tab() nulls the bus.
        saved = new Object[]{field(EventBus.class, "defaultInstance").get(null), router("mContext").get(null), router("mHandler").get(null)};
        router("mContext").set(null, app);
        // A Handler on the main looper, so whatever the router posts to it runs when settle()
        // idles that looper.
        router("mHandler").set(null, new Handler(Looper.getMainLooper()));
    }

    @After
    public void stopServer() throws Exception {
        // The server stops first, then each static goes back from the same slot startServer()
        // filled.
        server.stop();
        field(EventBus.class, "defaultInstance").set(null, saved[0]);
        router("mContext").set(null, saved[1]);
        router("mHandler").set(null, saved[2]);
    }

    @Test
    public void everyTaskRowOpensItsScreen() throws Exception {
        for (String[] account : ACCOUNTS) {
            Activity tasks = tab(account, "task");
            AdapterView<?> list = tasks.findViewById(R.id.activity_collection_lv);
            int rows = 0;
            // getCount() also counts header and footer positions, whose items are null and are
            // skipped below.
            for (int pos = 0; pos < list.getCount(); pos++) {
                if (list.getItemAtPosition(pos) == null) {
                    continue; // the list's header and footer
                }
                // The child index is the adapter position minus the first visible position; the
                // tall configured screen keeps every row laid out, so each row has a child view to
                // pass.
                View row = list.getChildAt(pos - list.getFirstVisiblePosition());
                // A final copy of the loop counter, which the lambda must capture.
                final int at = pos;
                opens(account[0] + " task row " + at, () -> list.performItemClick(row, at, list.getItemIdAtPosition(at)));
                rows++;
            }
            // Fails when the list held only header and footer rows, so an account with no tasks
            // cannot pass.
            assertTrue(account[0] + " has tasks", rows > 0);
        }
    }

    @Test
    @SuppressWarnings("unchecked")
    public void everyToolTileOpensItsScreen() throws Exception {
        for (String[] account : ACCOUNTS) {
            Activity tools = tab(account, "tool");
            List<View> lists = new ArrayList<>(); // the group list of each of the tab's own tabs (all are kept built)
            // find() does not search inside a match, so only the outermost HeaderListView of each
            // branch is collected; each one is used as a RecyclerView below.
            find(tools.getWindow().getDecorView(), HeaderListView.class, lists);
            int tiles = 0;
            for (View view : lists) {
                RecyclerView groups = (RecyclerView) view;
                for (int pos = 0; pos < groups.getAdapter().getItemCount(); pos++) {
                    groups.scrollToPosition(pos); // as a user scrolls to the group
                    // After the scroll the RecyclerView needs a layout pass before
                    // findViewHolderForAdapterPosition can return the group's holder rather than
                    // null.
                    settle();
                    GridView grid = groups.findViewHolderForAdapterPosition(pos).itemView.findViewById(R.id.rv_operation_type);
                    // Every grid child must exist before the tiles are tapped and counted, or the
                    // total compared below would fall short.
                    assertEquals("every tile is laid out", grid.getAdapter().getCount(), grid.getChildCount());
                    for (int i = 0; i < grid.getChildCount(); i++) {
                        View tile = grid.getChildAt(i).findViewById(R.id.cminor_tool_total_rl);
                        opens(account[0] + " tile " + ((TextView) tile.findViewById(R.id.cminor_tool_name)).getText(), tile::performClick);
                        tiles++;
                    }
                }
            }
            // Sums the tools of every group of every MainTool tab read from ToolActivity's private
            // mainToolTotal; e.g. two groups of 3 and 5 tools give 8, which must equal the tiles
            // tapped above.
            int shown = 0;
            for (MainTool tab : (List<MainTool>) field(ToolActivity.class, "mainToolTotal").get(tools)) {
                for (ToolMinorListTotal group : tab.getTabData()) {
                    shown += group.getLists().size();
                }
            }
            assertTrue(account[0] + " has tools", tiles > 0);
            assertEquals(account[0] + ": every tile of each of the tools tab's tabs is tapped", shown, tiles);
        }
    }

    @Test
    public void everyDiscoverRowOpensItsScreen() throws Exception {
        for (String[] account : ACCOUNTS) {
            Activity find = tab(account, "find");
            int pages = 0;
            // tapRows() returns only the intents that rows started; rows answered by a toast or
            // dialog add nothing here.
            for (Intent opened : tapRows(account[0] + " discover", find.findViewById(R.id.recycleview), R.id.kvLL)) {
                // The URL may sit in a nested "bundle" extra or directly in the intent's extras,
                // so both are read; no extras at all leaves url null.
                Bundle extras = opened.hasExtra("bundle") ? opened.getBundleExtra("bundle") : opened.getExtras();
                String url = extras == null ? null : extras.getString("tempUrl");
                if (url != null) { // a web tile's page is on the stand-in, which answers it
                    // A web row's URL must point at this test's SchoolServer and is fetched with a
                    // real OkHttp call, which must answer with an HTML content type.
                    assertTrue(url, url.startsWith(server.baseUrl()));
                    try (Response page = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
                        assertEquals(url, "text/html;charset=UTF-8", page.header("Content-Type"));
                    }
                    pages++;
                }
            }
            // Exactly three rows per account must carry a tempUrl.
            assertEquals(account[0] + ": 校园新闻, 教育资讯 and 电影公社 are pages", 3, pages);
        }
    }

    @Test
    public void everyMeEntryAndGroupEntryOpensItsScreen() throws Exception {
        for (String[] account : ACCOUNTS) {
            Activity me = tab(account, "me");
            for (Intent group : tapRows(account[0] + " me", me.findViewById(R.id.rv_my_tool), R.id.rl_item)) {
                // getComponent() is non-null here because opens() returns only intents with a
                // component; only MyCommonToolMenuAty intents are groups, which are built, given
                // five settle rounds to load, and have their own rows tapped.
                if (group.getComponent().getClassName().equals(MyCommonToolMenuAty.class.getName())) {
                    Activity entries = Robolectric.buildActivity(MyCommonToolMenuAty.class, group).setup().get();
                    settle(5);
                    // The group's title serves only to label the failure messages of its entries.
                    String title = group.getBundleExtra("bundle").getString("title");
                    tapRows(account[0] + " me/" + title, entries.findViewById(R.id.rv_my_tool), R.id.rl_item);
                }
            }
        }
    }

    @Test
    public void aParentsTalkOpensTheRecordItIsAbout() throws Exception {
        AdapterView<?> tasks = tab(ACCOUNTS[2], "task").findViewById(R.id.activity_collection_lv);
        int row = tasks.getItemAtPosition(0) == null ? 1 : 0; // past the list's header
        // The child at the same index as the position is passed, which matches only while the
        // first visible position is 0; the id is given as 0.
        Intent talks = opens("parent's talk task", () -> tasks.performItemClick(tasks.getChildAt(row), row, 0));
        Activity screen = Robolectric.buildActivity(Stu_FamilyCommunicationAty.class, talks).setup().get();
        settle(10);
        List<View> rows = new ArrayList<>();
        // find() walks the view tree depth first, so the first RecyclerView in layout order is
        // taken as the talk list.
        find(screen.getWindow().getDecorView(), RecyclerView.class, rows);
        View talk = ((RecyclerView) rows.get(0)).getChildAt(0).findViewById(R.id.cl_item);
        Activity record = Robolectric.buildActivity(Stu_FindappraiselistinfoAty.class, opens("parent's talk", talk::performClick)).setup().get();
        settle(10);
        List<View> texts = new ArrayList<>();
        find(record.getWindow().getDecorView(), TextView.class, texts);
        // Every TextView's text is joined one per line, so the phrase is found wherever the record
        // shows it and a failure prints all that is shown.
        StringBuilder shown = new StringBuilder();
        for (View text : texts) {
            shown.append(((TextView) text).getText()).append('\n');
        }
        assertTrue(shown.toString(), shown.toString().contains("上课使用手机"));
    }

    @Test
    public void aParentsRewardNoticesOpenEachOnesOwnHonour() throws Exception {
        AdapterView<?> tasks = tab(ACCOUNTS[2], "task").findViewById(R.id.activity_collection_lv);
        int row = (tasks.getItemAtPosition(0) == null ? 1 : 0) + 3; // the fourth task: the reward notice
        // No row view is passed, only the position and id 0, so the fourth task is chosen by
        // position alone.
        Intent task = opens("parent's reward notice task", () -> tasks.performItemClick(null, row, 0));
        Activity list = Robolectric.buildActivity(MyrewardnotifyListAty.class, task).setup().get();
        settle(10);
        AdapterView<?> rows = ((PullToRefreshListView) list.findViewById(R.id.lv_data)).getRefreshableView();
        List<Integer> notices = new ArrayList<>(); // past the list's headers
        for (int pos = 0; pos < rows.getCount(); pos++) {
            if (rows.getItemAtPosition(pos) != null) {
                notices.add(pos);
            }
        }
        // Expected honour name and issuing unit of each notice, in list order; their number must
        // equal the non-null rows found.
        String[][] honours = {{"运动会优秀组织奖", "体育组"}, {"校级三好学生", "政教处"}};
        assertEquals(honours.length, notices.size());
        for (int i = 0; i < honours.length; i++) {
            // A fresh row view is built from the adapter with no convertView, so the notice can be
            // tapped whether or not its row is laid out.
            View notice = rows.getAdapter().getView(notices.get(i), null, (ViewGroup) rows);
            Activity honour = Robolectric.buildActivity(AwardHonorInfoActivity.class,
                    opens("reward notice " + i, notice.findViewById(R.id.relContent)::performClick)).setup().get();
            settle(10);
            assertEquals(honours[i][0], ((TextView) honour.findViewById(R.id.tv_honor_name_value)).getText().toString());
            assertEquals(honours[i][1], ((TextView) honour.findViewById(R.id.tv_honor_unit_value)).getText().toString());
        }
    }

    @Test
    public void aParentsMeetingsOpenEachOnesOwnMeeting() throws Exception {
        AdapterView<?> tasks = tab(ACCOUNTS[2], "task").findViewById(R.id.activity_collection_lv);
        int row = (tasks.getItemAtPosition(0) == null ? 1 : 0) + 1; // the second task: 期末家长会
        Intent task = opens("parent's meeting task", () -> tasks.performItemClick(null, row, 0));
        Activity list = Robolectric.buildActivity(com.dalsarex.welvenia.mvp.common.notifyList.view.NotifyListAty.class, task).setup().get();
        settle(10);
        AdapterView<?> rows = ((PullToRefreshListView) list.findViewById(R.id.lv_data)).getRefreshableView();
        List<Integer> meetings = new ArrayList<>(); // past the list's headers
        for (int pos = 0; pos < rows.getCount(); pos++) {
            if (rows.getItemAtPosition(pos) != null) {
                meetings.add(pos);
            }
        }
        // Meeting id and place of each row in list order: the first row must open PM7002, the
        // second PM7001.
        String[][] shown = {{"PM7002", "初二(3)班教室"}, {"PM7001", "学校报告厅"}};
        assertEquals(shown.length, meetings.size());
        for (int i = 0; i < shown.length; i++) {
            View meeting = rows.getAdapter().getView(meetings.get(i), null, (ViewGroup) rows);
            Intent opened = opens("parent's meeting " + i, meeting.findViewById(R.id.relDetail)::performClick);
            // The detail screen's class is taken from the intent the row started, so whichever
            // declared activity it names is built.
            Activity detail = Robolectric.buildActivity(Class.forName(opened.getComponent().getClassName()).asSubclass(Activity.class), opened).setup().get();
            settle(10);
            // The meetingId of the last detail request shows which meeting the row opened, before
            // the place is looked for among the shown texts.
            assertEquals(shown[i][0], server.lastRequest("educiotfamily/parent/meeting/deatil").param("meetingId"));
            List<View> texts = new ArrayList<>();
            find(detail.getWindow().getDecorView(), TextView.class, texts);
            StringBuilder all = new StringBuilder();
            for (View text : texts) {
                all.append(((TextView) text).getText()).append('\n');
            }
            assertTrue(all.toString(), all.toString().contains(shown[i][1]));
        }
    }

    /** A parent whose own record comes back without data keeps the me tab and its entries. */
    @Test
    public void aParentsMeTabStaysWhenTheirRecordIsEmpty() throws Exception {
        // The info endpoint answers with a success status and no data field for this test only.
        server.put("educiotfamily/myself/info", "{\"status\":200,\"msg\":\"\"}");
        List<Throwable> crashes = new ArrayList<>(); // a throw in the reply's callback reaches RxJava's error handler
        RxJavaPlugins.setErrorHandler(crashes::add);
        Activity me;
        try {
            me = tab(ACCOUNTS[2], "me");
        } finally {
            // Reset in finally, so a failing log-in does not leave this collector as RxJava's
            // handler for later tests.
            RxJavaPlugins.setErrorHandler(null);
        }
        // Proves the empty reply was actually requested and handled, not just never fetched.
        assertNotNull(server.lastRequest("educiotfamily/myself/info"));
        // Comparing the list's text to "[]" makes a failure print every throwable caught.
        assertEquals("[]", crashes.toString());
        assertFalse(me.isFinishing());
        assertTrue("the me tab shows its entries", ((RecyclerView) me.findViewById(R.id.rv_my_tool)).getChildCount() > 0);
    }

    /** Taps the view of this id in each row of the list; the intents the rows started. */
    private List<Intent> tapRows(String what, RecyclerView list, int id) throws Exception {
        // Only laid-out children are tapped, so a list with more rows than children fails here
        // rather than skipping rows.
        assertEquals(what + ": every row is laid out", list.getAdapter().getItemCount(), list.getChildCount());
        assertTrue(what + " shows rows", list.getChildCount() > 0);
        List<Intent> started = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i).findViewById(id);
            // opens() returns null when a toast or dialog answered the tap, so such rows are left
            // out of the result.
            Intent intent = opens(what + " row " + i, row::performClick);
            if (intent != null) {
                started.add(intent);
            }
        }
        return started;
    }

    /** Logs in as the account, builds the main screen from what the log-in starts and shows the tab of this tag. */
    private Activity tab(String[] account, String tag) throws Exception {
        field(EventBus.class, "defaultInstance").set(null, null); // each log-in's screens hear a bus of their own
        // ButterKnife's static enabled flag is forced on, since a tap whose reset never ran leaves
        // it off and blocks every ButterKnife click after it, the log-in button included.
        field(Class.forName("butterknife.internal.DebouncingOnClickListener"), "enabled").set(null, true);
        MyApp.getInstance().setFirstIn(true);
        MyApp.getInstance().setToken(""); // as on a first start: the log-in screen would log the last account in again
        MyApp.getInstance().setUserPw("");
        UserLoginAty login = Robolectric.buildActivity(UserLoginAty.class).setup().get();
        ((EditText) login.findViewById(R.id.et_input_phone_number_identity_card)).setText(account[0]);
        ((EditText) login.findViewById(R.id.et_input_pwd)).setText(account[1]);
        ((CheckBox) login.findViewById(R.id.ck_select_protocol)).setChecked(true);
        login.findViewById(R.id.rb_login).performClick();
        Intent started = null;
        // Polls up to 100 rounds (at least 5 s of sleeps), passing over any started screen that is
        // not MainActivity; started holds the last intent polled, null when none came.
        for (int i = 0; i < 100 && (started == null || !started.getComponent().getClassName().equals(MainActivity.class.getName())); i++) {
            settle();
            started = Shadows.shadowOf(app).getNextStartedActivity();
        }
        assertNotNull(account[0] + " logs in", started);
        // The main screen is built from the very intent the log-in started, so its extras reach
        // MainActivity.
        main = Robolectric.buildActivity(MainActivity.class, started).setup().get();
        settle(20);
        TabHost tabs = main.findViewById(android.R.id.tabhost);
        tabs.setCurrentTabByTag(tag);
        settle(20);
        // The tab's activity is read from MainActivity's private mLAM LocalActivityManager by the
        // same tag the TabHost was switched to.
        Activity tab = ((LocalActivityManager) field(MainActivity.class, "mLAM").get(main)).getActivity(tag);
        Shadows.shadowOf(tab).setParent(main); // as Android attaches a tab's screen to the main screen
        return tab;
    }

    /**
     * Taps, then waits for the screen it starts (which must be declared), else for a toast or dialog that says
     * something other than "not open" / "not supported"; fails when nothing happens.
     */
    private Intent opens(String what, Runnable tap) throws Exception {
        // Both debounce timestamps are reset so taps in quick succession are not dropped;
        // Long.MIN_VALUE / 2 is -2^62, so the current time minus it stays below Long.MAX_VALUE,
        // which Long.MIN_VALUE itself would not.
        field(com.welvenia.basic.Utils.PreventRepeatCilck.class, "lastClickTime").set(null, 0L);
        field(cn.forward.androids.utils.ViewUtil.class, "lastClickTime").set(null, Long.MIN_VALUE / 2);
        // Earlier started intents and toasts are cleared and the dialog count noted, so afterwards
        // only what this tap caused is seen.
        Shadows.shadowOf(app).clearNextStartedActivities();
        ShadowToast.reset();
        int dialogs = ShadowDialog.getShownDialogs().size();
        tap.run();
        // At most 60 rounds (at least 3 s): a started intent with a component returns at once,
        // while from round 20 (at least 1 s) a shown toast ends the wait.
        for (int i = 0; i < 60; i++) {
            settle();
            Intent started = Shadows.shadowOf(app).getNextStartedActivity();
            if (started != null && started.getComponent() != null) {
                // resolveActivity returns null for an activity the manifest does not declare.
                assertNotNull(what + " opens a declared screen: " + started, app.getPackageManager().resolveActivity(started, 0));
                return started;
            }
            if (i >= 20 && ShadowToast.shownToastCount() > 0) {
                break; // a second on, a toast is the answer
            }
        }
        String toast = ShadowToast.getTextOfLatestToast();
        // Either "not open" message counts as the tap doing nothing.
        assertFalse(what + " opens nothing: " + toast, app.getString(R.string.host_str_function_not_open).equals(toast)
                || app.getString(R.string.host_str_not_task_version).equals(toast));
        if (toast == null) {
            List<Dialog> shown = ShadowDialog.getShownDialogs();
            // Fails when no dialog appeared since the tap, or the newest one is already closed.
            if (shown.size() == dialogs || !shown.get(shown.size() - 1).isShowing()) {
                fail(what + " opens nothing");
            }
        }
        return null;
    }

    /**
     * Collects views of the given type depth first, in child order; a matching view's own children
     * are not searched.
     */
    private static void find(View view, Class<? extends View> type, List<View> out) {
        if (type.isInstance(view)) {
            out.add(view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                find(((ViewGroup) view).getChildAt(i), type, out);
            }
        }
    }

    private static Field router(String name) throws Exception {
        // A static field of ARouter's internal _ARouter class, looked up by name and made
        // accessible.
        return field(Class.forName("com.alibaba.android.arouter.launcher._ARouter"), name);
    }

    private static Field field(Class<?> type, String name) throws Exception {
        // getDeclaredField finds only fields declared on this class itself, not inherited ones.
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }

    private static void settle(int rounds) throws InterruptedException {
        for (int i = 0; i < rounds; i++) {
            settle();
        }
    }

    private static void settle() throws InterruptedException {
        // Idles the main looper, sleeps 50 ms so background work such as server replies can post
        // back, then idles again to run what they posted.
        ShadowLooper.idleMainLooper();
        Thread.sleep(50);
        ShadowLooper.idleMainLooper();
    }
}
