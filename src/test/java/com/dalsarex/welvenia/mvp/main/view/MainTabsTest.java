/*
 * Robolectric tests of the main screen, reached by a real log-in against a local SchoolServer. The
 * @Before step fills in and submits the log-in form, catches the Intent it starts for
 * MainActivity, and builds that activity from it. Tests then work through the tab activities held
 * in MainActivity's private mLAM. They tap scan, hand a code straight to CaptureActivity's
 * onScanned by reflection, and follow the started Intents with nextStarted. Replies are set per
 * path with server.put before a scan, and what the app sent is read back with server.lastRequest.
 * useFreshProcessState swaps EventBus and ARouter statics in @Before and puts them back in @After,
 * so the two calls must stay paired.
 */
package com.dalsarex.welvenia.mvp.main.view;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.LocalActivityManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TabHost;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.androidkun.xtablayout.XTabLayout;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.mvp.userSystem.view.ScanLoginConfirmAty;
import com.dalsarex.welvenia.mvp.userSystem.view.SwitchPlatformAty;
import com.dalsarex.welvenia.mvp.userSystem.view.UserLoginAty;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.bean.SwitchPlatformBean;
import com.welvenia.stubserver.SchoolServer;
import com.welvenia.teach.android.teachmanage.mvp.regulation.view.TestAnalysisAty;

import io.reactivex.plugins.RxJavaPlugins;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The main screen after log-in: its four tabs show the server's data; scan log-in and switching platform from a scanned code. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class MainTabsTest {
    /**
     * Started first in logIn and stopped in stopServer, so each test has its own server for the
     * whole log-in and test.
     */
    private SchoolServer server;
    /**
     * EventBus.defaultInstance, _ARouter.mContext and _ARouter.mHandler, in that order, as they
     * were before this test; written by useFreshProcessState(true) and read back by
     * useFreshProcessState(false).
     */
    private Object[] saved;
    private Application app;
    /**
     * Built from the Intent that the log-in click started, not from a launcher Intent, so every
     * test starts from a logged-in main screen.
     */
    private MainActivity main;

    @Before
    public void logIn() throws Exception {
        server = SchoolServer.start();
        app = RuntimeEnvironment.getApplication();
        // Must come after app is set, because it installs app as ARouter's context. It must also
        // come before any screen is built, so that getDefault hands the screens the fresh bus.
        useFreshProcessState(true);
        MyApp.getInstance().setFirstIn(true);
        UserLoginAty login = Robolectric.buildActivity(UserLoginAty.class).setup().get();
        ((EditText) login.findViewById(R.id.et_input_phone_number_identity_card)).setText("13800000001");
        ((EditText) login.findViewById(R.id.et_input_pwd)).setText("Teach2024");
        ((CheckBox) login.findViewById(R.id.ck_select_protocol)).setChecked(true);
        // The click's effect is seen only through the Intent it makes the app start, which
        // nextStarted polls for while idling the main looper.
        login.findViewById(R.id.rb_login).performClick();
        Intent started = nextStarted(MainActivity.class);
        main = Robolectric.buildActivity(MainActivity.class, started).setup().get();
        // Twenty rounds of idle, a 50 ms sleep and idle again, about a second in all. This lets
        // work done off the main thread post its results back before the tests read the tabs.
        settle(20);
    }

    @After
    public void stopServer() throws Exception {
        server.stop();
        // Runs after server.stop and restores the statics saved in logIn, so later test classes in
        // the same process see them as before.
        useFreshProcessState(false);
    }

    @Test
    public void eachTabShowsWhatTheServerHolds() throws Exception {
        TabHost tabs = main.findViewById(android.R.id.tabhost);
        // All four tabs must exist before each one is selected by its tag below.
        assertEquals(4, tabs.getTabWidget().getTabCount());
        String[] tags = {"task", "tool", "find", "me"};
        String[] expected = {"期中考试监考安排", "刷脸认证", "校园新闻", "李明"};
        // Each tag is selected in turn and settled. The text shown anywhere in the main window
        // must then contain the matching expected string, so a tab's content is read through the
        // decor view rather than from the tab's own activity.
        for (int i = 0; i < tags.length; i++) {
            tabs.setCurrentTabByTag(tags[i]);
            settle(20);
            assertTrue(tags[i], texts(main.getWindow().getDecorView()).contains(expected[i]));
        }
        // Checked once, on the window as it stands with the last tag, "me", still selected.
        assertTrue(texts(main.getWindow().getDecorView()).contains("教职综事"));
    }

    /**
     * NATIVE graphics mode makes draw() put real pixels into the bitmap, and the ink count below
     * depends on those pixels.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void toolsTabShowsItsTabTitlesAndSeveralTilesToARow() throws Exception {
        TabHost tabs = main.findViewById(android.R.id.tabhost);
        tabs.setCurrentTabByTag("tool");
        settle(20);
        Field lam = MainActivity.class.getDeclaredField("mLAM");
        lam.setAccessible(true);
        // The tools tab runs as a child activity kept by mLAM under the tag "tool", so its views
        // are looked up in that activity.
        Activity tool = ((LocalActivityManager) lam.get(main)).getActivity("tool");
        View root = main.getWindow().getDecorView();
        // An explicit 720 x 1280 px measure and layout gives each view a size and a window
        // position before drawing. A strip of width or height 0 would make createBitmap throw.
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1280);

        XTabLayout strip = tool.findViewById(R.id.tablayout);
        // Only the strip is drawn, into a bitmap of its own size, so bitmap coordinates start at
        // the strip's top-left corner.
        Bitmap drawn = Bitmap.createBitmap(strip.getWidth(), strip.getHeight(), Bitmap.Config.ARGB_8888);
        strip.draw(new Canvas(drawn));
        String[] titles = {"教学", "办公", "管理", "家校"};
        assertEquals(titles.length, strip.getTabCount());
        for (int i = 0; i < titles.length; i++) {
            assertEquals(titles[i], strip.getTabAt(i).getText().toString());
            // The first TextView inside the strip whose text equals the title; its bounds mark the
            // pixels to scan.
            TextView title = textView(strip, titles[i]);
            int[] at = new int[2];
            int[] origin = new int[2];
            // Subtracting the strip's window position from the title's turns the title's bounds
            // into bitmap coordinates. For example, a title at window x 200 in a strip at window x
            // 0 is scanned from bitmap column 200 across its own width.
            title.getLocationInWindow(at);
            strip.getLocationInWindow(origin);
            int ink = 0;
            for (int x = at[0] - origin[0]; x < at[0] - origin[0] + title.getWidth(); x++) {
                for (int y = at[1] - origin[1]; y < at[1] - origin[1] + title.getHeight(); y++) {
                    // A pixel counts as ink when its alpha is above 100 and its red is below 160.
                    // Transparent background and pixels with high red, such as white, are not
                    // counted, so the title's text must be drawn in a colour with low red.
                    ink += Color.alpha(drawn.getPixel(x, y)) > 100 && Color.red(drawn.getPixel(x, y)) < 160 ? 1 : 0;
                }
            }
            assertTrue(titles[i] + " is drawn in the tab strip", ink > 0);
        }

        // The first GridView in depth-first order that isShown, so grids on hidden pages are
        // passed over.
        GridView tiles = shownGrid(tool.getWindow().getDecorView());
        assertNotNull(tiles);
        assertTrue(tiles.getChildCount() >= 2);
        // A shared top, together with the second tile lying further right (checked next), means
        // the grid lays out at least two columns.
        assertEquals("the first two tiles share a row", tiles.getChildAt(0).getTop(), tiles.getChildAt(1).getTop());
        assertTrue(tiles.getChildAt(1).getLeft() > tiles.getChildAt(0).getLeft());
    }

    /**
     * Depth-first search, parent before children, for the first TextView whose text equals the
     * given string; returns null when none matches.
     */
    private static TextView textView(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = textView(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Same depth-first order as textView. A GridView that is not shown is skipped, but its
     * children are still searched.
     */
    private static GridView shownGrid(View view) {
        if (view instanceof GridView && view.isShown()) {
            return (GridView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                GridView found = shownGrid(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void scannedLoginCodeIsConfirmed() throws Exception {
        ScanLoginConfirmAty confirm = scanLoginCode();
        confirm.findViewById(R.id.tv_scanLogin_ok).performClick();
        // Polls up to 60 rounds of about 50 ms until the server has a request on the check path.
        // The two extra rounds after that let the reply's callback run on the main looper before
        // the toast and finishing are checked.
        for (int i = 0; i < 60 && server.lastRequest("welvenia/scan/check/code") == null; i++) {
            settle(1);
        }
        settle(2);
        // The tmptoken sent to the server must equal the rid carried in the scanned code, and type
        // 0 must be sent with it.
        assertEquals("TMP20261213A", server.lastRequest("welvenia/scan/check/code").param("tmptoken"));
        assertEquals("0", server.lastRequest("welvenia/scan/check/code").param("type"));
        assertEquals(app.getString(R.string.str_login_succ), ShadowToast.getTextOfLatestToast());
        // On success the confirm screen closes itself.
        assertTrue(confirm.isFinishing());
    }

    @Test
    public void expiredLoginCodeKeepsTheScreenWithItsMessage() throws Exception {
        // For this test only, the check path answers with a non-success status and a message. The
        // screen must then show its own expired-code string instead and stay open.
        server.put("welvenia/scan/check/code", "{\"status\":11011,\"msg\":\"二维码已过期\"}");
        ScanLoginConfirmAty confirm = scanLoginCode();
        confirm.findViewById(R.id.tv_scanLogin_ok).performClick();
        for (int i = 0; i < 60 && server.lastRequest("welvenia/scan/check/code") == null; i++) {
            settle(1);
        }
        settle(2);
        assertEquals(app.getString(R.string.str_qr_past_due_rebuild), ShadowToast.getTextOfLatestToast());
        assertFalse(confirm.isFinishing());
    }

    @Test
    public void scannedPlatformCodeSwitchesThePlatformAndLogsInAgain() throws Exception {
        // The chosen platform's url is the test server's own base URL, so the bean handed to the
        // log-in screen can be compared with server.baseUrl() below.
        server.put("welvenia/scan/switchenv", "{\"type\":10,\"turntype\":0,\"param\":{\"name\":\"体验版\",\"icon\":\"\",\"socketurl\":\"\",\"url\":\"" + server.baseUrl() + "\"}}");
        scan(server.baseUrl() + "welvenia/scan/switchenv?type=10");
        Intent started = nextStarted(SwitchPlatformAty.class);
        assertNotNull(started);
        SwitchPlatformAty platform = Robolectric.buildActivity(SwitchPlatformAty.class, started).setup().get();
        assertTrue(texts(platform.getWindow().getDecorView()).contains("体验版"));
        // Confirming the platform must log out on the server and start UserLoginAty with a bundle
        // holding the chosen platform and an auto-login flag.
        platform.findViewById(R.id.bt_experience_immediately).performClick();
        Intent login = nextStarted(UserLoginAty.class);
        assertNotNull("the log-in screen opens for the new platform", login);
        assertNotNull(server.lastRequest("welvenia/user/logout"));
        SwitchPlatformBean chosen = (SwitchPlatformBean) login.getBundleExtra("bundle").getSerializable("SwitchPlatformBean");
        assertEquals(server.baseUrl(), chosen.url);
        // The account carried over is the number typed in logIn.
        assertEquals("13800000001", chosen.account);
        assertTrue(login.getBundleExtra("bundle").getBoolean("isAutoLogin"));
    }

    /** A scanned test-analysis code that carries only its type opens the analysis of that type. */
    @Test
    public void scannedAnalysisCodeWithOnlyItsTypeOpensTheAnalysis() throws Exception {
        // The reply's param carries rid and ot, while the scanned code's query carries only
        // type=12. The analysis must get examid from rid and type 12.
        server.put("welvenia/scan/exam", "{\"type\":12,\"turntype\":0,\"burl\":\"\",\"param\":{\"rid\":\"E1\",\"ot\":0}}");
        scan(server.baseUrl() + "welvenia/scan/exam?type=12");
        Intent analysis = nextStarted(TestAnalysisAty.class);
        assertNotNull("the test analysis opens", analysis);
        assertEquals("E1", analysis.getStringExtra("examid"));
        assertEquals(12, analysis.getIntExtra("type", 0));
    }

    /** A scan the server refuses (no data in its answer) keeps the tasks tab running. */
    @Test
    public void refusedScanKeepsTheAppRunning() throws Exception {
        server.put("welvenia/scan/qrcheck", "{\"status\":500,\"msg\":\"二维码无效\"}");
        List<Throwable> crashes = new ArrayList<>(); // a throw in the reply's callback reaches RxJava's error handler
        // RxJavaPlugins' handler is process-wide, so the finally block resets it to the default
        // even if the scan throws.
        RxJavaPlugins.setErrorHandler(crashes::add);
        try {
            scan(server.baseUrl() + "welvenia/scan/qrcheck?type=9&rid=TMP20261213A");
            for (int i = 0; i < 60 && server.lastRequest("welvenia/scan/qrcheck") == null; i++) {
                settle(1);
            }
            settle(5);
        } finally {
            RxJavaPlugins.setErrorHandler(null);
        }
        assertNotNull(server.lastRequest("welvenia/scan/qrcheck"));
        // Comparing the list's text with "[]" puts any caught throwables into the failure message.
        assertEquals("[]", crashes.toString());
        assertFalse(main.isFinishing());
    }

    /** A scanned code whose path names a record with a '#' asks the server for that record, with the code's query. */
    @Test
    public void scannedCodeKeepsItsPathWhole() throws Exception {
        // %23 is the encoded '#'. The server must see the decoded path A#101 with type=9, so the
        // app must not cut the code at '#' as if it began a URL fragment.
        scan(server.baseUrl() + "welvenia/scan/room/A%23101?type=9");
        for (int i = 0; i < 60 && server.lastRequest("welvenia/scan/room/A#101") == null; i++) {
            settle(1);
        }
        assertNotNull(server.lastRequest("welvenia/scan/room/A#101"));
        assertEquals("9", server.lastRequest("welvenia/scan/room/A#101").param("type"));
    }

    /** A scanned front-line code (type 18) hands on its record id and its own ot, whatever the record id holds. */
    @Test
    public void scannedFrontLineCodeHandsOnItsOt() throws Exception {
        String path = "/Component/framework/main/CommonComponentParamConfigAty";
        // The reply carries type 18 and a param with rid and ot. The started Intent must carry rid
        // as cid, ot as ot, and type 18.
        server.put("welvenia/scan/component", "{\"type\":18,\"turntype\":0,\"burl\":\"\",\"param\":{\"rid\":\"C20261213\",\"ot\":3}}");
        // the component screens are not in this build: a stand-in route records where the scan leads
        Field routes = Class.forName("com.alibaba.android.arouter.core.Warehouse").getDeclaredField("routes");
        routes.setAccessible(true);
        Map<String, RouteMeta> table = (Map<String, RouteMeta>) routes.get(null);
        table.put(path, RouteMeta.build(RouteType.ACTIVITY, ParamConfigStandIn.class, path, "Component", null, -1, Integer.MIN_VALUE));
        try {
            scan(server.baseUrl() + "welvenia/scan/component?type=18");
            Intent config = nextStarted(ParamConfigStandIn.class);
            assertNotNull("the component's settings open", config);
            assertEquals("C20261213", config.getStringExtra("cid"));
            assertEquals(3, config.getIntExtra("ot", -1));
            assertEquals(18, config.getIntExtra("type", 0));
        } finally {
            // The table is static, so the entry is removed even when an assertion fails; otherwise
            // it would carry into later tests.
            table.remove(path);
        }
    }

    /**
     * Empty activity that the route entry points at; only the Intent that starts it is read.
     */
    public static class ParamConfigStandIn extends Activity {
    }

    /** An interrupted camera request on the main screen (no grant results) counts as refused. */
    @Test
    public void interruptedCameraRequestCountsAsRefused() throws Exception {
        // The request code is a private static field of MainActivity, read by reflection so the
        // test sends the same value the screen checks.
        Field code = MainActivity.class.getDeclaredField("REQUEST_CAMERA_PERMIISON");
        code.setAccessible(true);
        // Empty permission and grant arrays reach the screen as they would for an interrupted
        // request. The screen must treat them as a refusal, show its album-permission message, and
        // keep running.
        main.onRequestPermissionsResult(code.getInt(null), new String[0], new int[0]);
        assertEquals("请在手机的照片或相册设置选项中，\n允许育联网访问你的手机相册", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
    }

    @Test
    public void failedVersionCheckWhileSwitchingHidesTheLoading() throws Exception {
        server.put("welvenia/scan/switchenv", "{\"type\":10,\"turntype\":0,\"param\":{\"name\":\"体验版\",\"icon\":\"\",\"socketurl\":\"\",\"url\":\"" + server.baseUrl() + "\"}}");
        // The version check fails, so the switch meets an error while its loading dialog is up.
        server.put("student/findNewVersion", "{\"status\":500,\"msg\":\"服务异常\"}");
        scan(server.baseUrl() + "welvenia/scan/switchenv?type=10");
        Intent started = nextStarted(SwitchPlatformAty.class);
        assertNotNull(started);
        SwitchPlatformAty platform = Robolectric.buildActivity(SwitchPlatformAty.class, started).setup().get();
        platform.findViewById(R.id.bt_experience_immediately).performClick();
        // loadingDialog is a private field of BaseActivity, read on the platform screen to see
        // whether it shows.
        Field loading = BaseActivity.class.getDeclaredField("loadingDialog");
        loading.setAccessible(true);
        // Checked straight after the click, before the main looper is idled again.
        assertTrue("the loading shows while switching", ((Dialog) loading.get(platform)).isShowing());
        for (int i = 0; i < 60 && server.lastRequest("student/findNewVersion") == null; i++) {
            settle(1);
        }
        settle(5);
        // After the failed version check the screen must show its version-information message and
        // hide the loading dialog.
        assertEquals(app.getString(R.string.host_str_cannot_get_version_information), ShadowToast.getTextOfLatestToast());
        assertFalse("the loading is hidden", ((Dialog) loading.get(platform)).isShowing());
    }

    /** Taps scan on the tasks tab; the scanner reads a log-in code of the server; the confirm screen opens. */
    private ScanLoginConfirmAty scanLoginCode() throws Exception {
        scan(server.baseUrl() + "welvenia/scan/qrcheck?type=9&rid=TMP20261213A");
        Intent confirm = nextStarted(ScanLoginConfirmAty.class);
        assertNotNull(confirm);
        // By the time the confirm screen starts, the server must have received the code's type=9
        // on the qrcheck path.
        assertEquals("9", server.lastRequest("welvenia/scan/qrcheck").param("type"));
        return Robolectric.buildActivity(ScanLoginConfirmAty.class, confirm).setup().get();
    }

    /** Taps scan on the tasks tab (camera allowed); the scanner reads this code. */
    private void scan(String code) throws Exception {
        // Camera and storage are granted beforehand so the scan tap can go straight on to
        // CaptureActivity.
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Field lam = MainActivity.class.getDeclaredField("mLAM");
        lam.setAccessible(true);
        // The tasks tab runs as a child activity in mLAM, so its scan button is found in that
        // activity's views.
        Activity tasks = ((LocalActivityManager) lam.get(main)).getActivity("task");
        tasks.findViewById(R.id.imgScan).performClick();
        Intent scan = nextStarted(CaptureActivity.class);
        assertNotNull(scan);
        // The capture screen is only created, not started or resumed, before the code is handed to
        // it.
        CaptureActivity capture = Robolectric.buildActivity(CaptureActivity.class, scan).create().get();
        // onScanned is private; invoking it passes the code as if the camera had read it.
        Method scanned = CaptureActivity.class.getDeclaredMethod("onScanned", String.class);
        scanned.setAccessible(true);
        scanned.invoke(capture, code);
    }

    /**
     * Tests share one process: this test gets its own event bus (the screens of other tests stay registered on theirs)
     * and ARouter starts screens from this test's application; both are given back afterwards.
     */
    private void useFreshProcessState(boolean fresh) throws Exception {
        // With defaultInstance set to null, the next EventBus.getDefault() builds a new bus;
        // restoring the saved value brings the earlier bus back.
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        Class<?> router = Class.forName("com.alibaba.android.arouter.launcher._ARouter");
        Field context = router.getDeclaredField("mContext");
        Field handler = router.getDeclaredField("mHandler");
        bus.setAccessible(true);
        context.setAccessible(true);
        handler.setAccessible(true);
        // saved is written only on the fresh call. A restore therefore puts back the values from
        // before this test, and it needs a fresh call first, or saved is still null.
        if (fresh) {
            saved = new Object[]{bus.get(null), context.get(null), handler.get(null)};
        }
        bus.set(null, fresh ? null : saved[0]);
        context.set(null, fresh ? app : saved[1]);
        // A Handler on the main looper lets ARouter's posted work run whenever the test idles that
        // looper.
        handler.set(null, fresh ? new Handler(Looper.getMainLooper()) : saved[2]);
    }

    /**
     * Polls up to 60 times, idling the main looper and sleeping 50 ms each time, about 3 s in all.
     * Started Intents of other classes are taken off the queue and dropped. Returns null if none
     * of the given class appears.
     */
    private Intent nextStarted(Class<? extends Activity> type) throws InterruptedException {
        for (int i = 0; i < 60; i++) {
            ShadowLooper.idleMainLooper();
            Intent next = Shadows.shadowOf(app).getNextStartedActivity();
            if (next != null && next.getComponent() != null && next.getComponent().getClassName().equals(type.getName())) {
                return next;
            }
            Thread.sleep(50);
        }
        return null;
    }

    /**
     * Each round idles the main looper, sleeps 50 ms so other threads can post, then idles again
     * to run what they posted.
     */
    private static void settle(int rounds) throws InterruptedException {
        for (int i = 0; i < rounds; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
    }

    /**
     * Depth-first text of every shown TextView under view, one per line, buttons and edit fields
     * included. A contains check on it tells whether a string is visible anywhere in that tree.
     */
    static String texts(View view) {
        StringBuilder out = new StringBuilder();
        if (view instanceof TextView && view.isShown()) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out.toString();
    }
}
