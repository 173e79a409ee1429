/*
 * Logs a teacher account in against a local SchoolServer, follows the log-in to the main screen,
 * and checks the keep-alive link through the requests the server recorded. The register command
 * must carry the session token and the account, and its answer carries code 200, its message type
 * and the same "mi", after which a heartbeat arrives. Closing the link turns off the punch-card
 * timer, and pausing and resuming the main screen registers again and then asks for the punch-card
 * data. The default event bus and ARouter's context and handler are swapped for fresh ones in the
 * test and put back afterwards through saved.
 */
package com.dalsarex.welvenia.mvp.main.view;

import android.app.Application;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;

import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.mvp.userSystem.view.UserLoginAty;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Utils.AttendanceAutoPunchCardUtil;
import com.welvenia.basic.net.keepalive.KeepAlive;
import com.welvenia.stubserver.RecordedRequest;
import com.welvenia.stubserver.SchoolServer;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * The keep-alive link after log-in: it registers and beats; its closed state stops the automatic punch card, and the
 * main screen links again on resume, whose connected state fetches the punch-card data anew.
 */
@RunWith(RobolectricTestRunner.class)
public class KeepAliveLinkTest {
    /**
     * These are the "mt" values await matches on frames whose method is "WS"; 0 is kept apart from
     * both and selects the punch-card path instead.
     */
    private static final int REGISTER = 101;
    private static final int HEARTBEAT = 102;
    private SchoolServer server;
    /**
     * Holds the default event bus, ARouter's context and ARouter's handler as they were before the
     * test, in that order; it stays null until useFreshProcessState(true) has run.
     */
    private Object[] saved;

    @After
    public void stopServer() throws Exception {
        server.stop();
        // Restores the three saved statics; while saved is still null it returns without touching
        // them.
        useFreshProcessState(false);
    }

    @Test
    public void linkRegistersBeatsAndItsStatesDriveTheAutomaticPunchCard() throws Exception {
        server = SchoolServer.start();
        Application app = RuntimeEnvironment.getApplication();
        // Runs before the log-in screen is built, so that screen's bus registrations and ARouter
        // navigation use the fresh statics.
        useFreshProcessState(true);
        MyApp.getInstance().setFirstIn(true);
        UserLoginAty login = Robolectric.buildActivity(UserLoginAty.class).setup().get();
        ((EditText) login.findViewById(R.id.et_input_phone_number_identity_card)).setText("13800000001");
        ((EditText) login.findViewById(R.id.et_input_pwd)).setText("Teach2024");
        ((CheckBox) login.findViewById(R.id.ck_select_protocol)).setChecked(true);
        login.findViewById(R.id.rb_login).performClick();
        Intent started = null;
        // Polls up to 60 settles of at least 50 ms each; an intercepted intent for any other
        // screen is read and dropped, so the loop ends only on one naming MainActivity.
        for (int i = 0; i < 60 && !opensMain(started); i++) {
            settle();
            started = Shadows.shadowOf(app).getNextStartedActivity();
        }
        assertTrue("log-in opens the main screen", opensMain(started));
        // MainActivity is built from the intercepted intent so it keeps the extras log-in passed,
        // and setup drives it to resumed, which opens the link.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, started).setup();

        RecordedRequest register = await(REGISTER);
        assertNotNull("the register command arrived", register);
        assertEquals(MyApp.getInstance().getToken(), register.token);
        assertEquals("13800000001", register.account);
        // The answer is the server's reply text; its "mi" must equal the command's own, tying the
        // reply to this request.
        JsonObject answer = new JsonParser().parse(register.answer).getAsJsonObject();
        assertEquals(200, answer.get("code").getAsInt());
        assertEquals(REGISTER, answer.get("mt").getAsInt());
        assertEquals(register.json.getAsJsonObject().get("mi"), answer.get("mi"));
        RecordedRequest beat = await(HEARTBEAT);
        assertNotNull("the heartbeat started", beat);
        assertEquals("13800000001", beat.account);

        // The timer flag is read straight after closing, without settling, so the stop must happen
        // synchronously.
        KeepAlive.getInstance().disConnect();
        assertFalse("the closed state stops the automatic punch card", AttendanceAutoPunchCardUtil.getInstance().isRunTimer);

        // Clearing the recorded requests lets the next await(REGISTER) find only the
        // re-registration, not the first one.
        server.clearRequests();
        main.pause().resume();
        register = await(REGISTER);
        assertNotNull("the main screen links again", register);
        RecordedRequest refresh = await(0);
        assertNotNull("the connected state fetched the automatic punch-card data", refresh);
        // The punch-card fetch must come after the new register in the recorded list, so it
        // followed the renewed connection.
        assertTrue(server.requests().indexOf(refresh) > server.requests().indexOf(register));
    }

    /** The first kept request of this link type (REGISTER, HEARTBEAT), or of the punch-card data for 0. */
    private RecordedRequest await(int type) throws InterruptedException {
        // Up to 200 settles, about 10 s of sleeps; each pass rescans the whole list from the
        // start, so the earliest match wins, and null comes back if none appears.
        for (int i = 0; i < 200; i++) {
            settle();
            for (RecordedRequest r : server.requests()) {
                // A request without a JSON object body gets an empty object, so has("mt") is
                // simply false instead of a cast failing.
                JsonObject json = r.json != null && r.json.isJsonObject() ? r.json.getAsJsonObject() : new JsonObject();
                // Type 0 matches on the HTTP path alone; any other type needs a websocket frame
                // whose "mt" equals it.
                if (type == 0 ? r.path.equals("educiotteach/atendance/checkin/getShits")
                        : r.method.equals("WS") && json.has("mt") && json.get("mt").getAsInt() == type) {
                    return r;
                }
            }
        }
        return null;
    }

    /** As MainTabsTest: this test's own event bus, and ARouter starting screens from this test's application. */
    private void useFreshProcessState(boolean fresh) throws Exception {
        // The reflection reaches private statics: EventBus keeps its default bus in
        // defaultInstance, and ARouter's internal _ARouter keeps its context and handler.
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        Class<?> router = Class.forName("com.alibaba.android.arouter.launcher._ARouter");
        Field context = router.getDeclaredField("mContext");
        Field handler = router.getDeclaredField("mHandler");
        bus.setAccessible(true);
        context.setAccessible(true);
        handler.setAccessible(true);
        if (fresh) {
            // The snapshot is taken before anything is overwritten; a second call with true would
            // replace it with the fresh values.
            saved = new Object[]{bus.get(null), context.get(null), handler.get(null)};
        } else if (saved == null) {
            return;
        }
        // Nulling defaultInstance lets EventBus.getDefault() build a new bus on its next use.
        bus.set(null, fresh ? null : saved[0]);
        context.set(null, fresh ? RuntimeEnvironment.getApplication() : saved[1]);
        // A handler on the main looper makes ARouter's posted work run whenever settle idles that
        // looper.
        handler.set(null, fresh ? new Handler(Looper.getMainLooper()) : saved[2]);
    }

    /**
     * A null intent, or one without a component, counts as not opening the main screen.
     */
    private static boolean opensMain(Intent intent) {
        return intent != null && intent.getComponent() != null
                && intent.getComponent().getClassName().equals(MainActivity.class.getName());
    }

    private static void settle() throws InterruptedException {
        // Idles the main looper, sleeps 50 ms so background network threads can answer, then idles
        // again to run what they posted.
        ShadowLooper.idleMainLooper();
        Thread.sleep(50);
        ShadowLooper.idleMainLooper();
    }
}
