/*
 * Robolectric tests that log in through the login screen against a stub server started for each
 * test, then check what follows. They cover the main screen opening with the server's tasks, a
 * wrong password, a password with a trailing space, a refused device check, and re-verification
 * after the server reports a login elsewhere. logIn fills in the account and password, ticks the
 * protocol box and clicks login. nextStarted polls the application's queue of started activities,
 * and settle gives asynchronous replies about two seconds on the main looper.
 */
package com.dalsarex.welvenia.mvp.userSystem.view;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TabHost;
import android.widget.TextView;

import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.mvp.main.view.MainActivity;
import com.dalsarex.welvenia.mvp.main.view.TaskAty;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Utils.DeviceCodeUtil;
import com.welvenia.stubserver.RecordedRequest;
import com.welvenia.stubserver.SchoolServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The log-in job from the start: log in through the log-in screen; the main screen's tabs show what the server holds. */
@RunWith(RobolectricTestRunner.class)
public class UserLoginTest {
    /**
     * Started before and stopped after each test. put sets a path's reply, and lastRequest returns
     * what the app last sent there.
     */
    private SchoolServer server;
    private Application app;

    @Before
    public void startServer() throws Exception {
        server = SchoolServer.start();
        app = RuntimeEnvironment.getApplication();
        MyApp.getInstance().setFirstIn(true);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * Returns the login screen so that tests can check whether it finishes.
     */
    private UserLoginAty logIn(String account, String password) throws InterruptedException {
        UserLoginAty login = Robolectric.buildActivity(UserLoginAty.class).setup().get();
        ((EditText) login.findViewById(R.id.et_input_phone_number_identity_card)).setText(account);
        ((EditText) login.findViewById(R.id.et_input_pwd)).setText(password);
        ((CheckBox) login.findViewById(R.id.ck_select_protocol)).setChecked(true);
        login.findViewById(R.id.rb_login).performClick();
        return login;
    }

    @Test
    public void loginOpensTheMainScreenWithTheServersTasks() throws Exception {
        UserLoginAty login = logIn("13800000001", "Teach2024");
        Intent main = nextStarted(MainActivity.class);
        assertNotNull("the main screen opens after log-in", main);
        // The typed account is sent as the login's "account" parameter.
        assertEquals("13800000001", server.lastRequest("user/login").param("account"));
        // A successful login finishes the login screen as well as starting the main one.
        assertTrue(login.isFinishing());

        MainActivity mainAty = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        settle();
        TabHost tabs = mainAty.findViewById(android.R.id.tabhost);
        // The main screen is expected to show four tabs.
        assertEquals(4, tabs.getTabWidget().getTabCount());
        // The task title comes from the stub server's task list, which shows the tabs' data is
        // loaded from the server.
        assertTrue(texts(mainAty.getWindow().getDecorView()).contains("期中考试监考安排"));
    }

    @Test
    public void wrongPasswordShowsTheFailure() throws Exception {
        UserLoginAty login = logIn("13800000001", "wrong-password");
        // nextStarted returns null only after its full polling time of about three seconds, which
        // confirms the main screen never started.
        assertNull(nextStarted(MainActivity.class));
        assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast());
        assertTrue(!login.isFinishing());
    }

    @Test
    public void passwordIsKeptAsItWasSent() throws Exception {
        logIn("13800000004", "Space2024 "); // the account of data/_accounts.json whose password ends in a space
        assertNotNull(nextStarted(MainActivity.class));
        // The stored password keeps its trailing space, so it is neither trimmed on sending nor on
        // storing.
        assertEquals("Space2024 ", MyApp.getInstance().getUserPw());
    }

    @Test
    public void refusedDeviceCheckStopsTheLogIn() throws Exception {
        // The device check replies with status 1002, and the login must stop there.
        server.put("welvenia/get/login/iv", "{\"status\":1002,\"msg\":\"设备未授权\"}");
        logIn("13800000001", "Teach2024");
        assertNull(nextStarted(MainActivity.class));
        // The device check sends this device's UUID as "no".
        assertEquals(DeviceCodeUtil.getDeviceUUID(app), server.lastRequest("welvenia/get/login/iv").param("no"));
        assertEquals("获取MD5签名失败", ShadowToast.getTextOfLatestToast());
        // No login request is made, so the device check runs before the login itself.
        assertNull(server.lastRequest("user/login"));
    }

    @Test
    public void logInElsewhereIsVerifiedOnThisDevice() throws Exception {
        logIn("13800000001", "Teach2024");
        assertNotNull(nextStarted(MainActivity.class));
        // From here on the task list replies 11003, with a flag and the phone of the login
        // elsewhere.
        server.put("task/list", "{\"status\":11003,\"msg\":\"账号已在其他设备上登录\",\"flag\":\"1\",\"phone\":\"13800000001\"}");
        // Clearing the recorded requests makes the later lastRequest("user/login") return only the
        // re-login made after verification.
        server.clearRequests();
        // Building the task screen triggers the task/list request that receives the 11003 reply.
        Robolectric.buildActivity(TaskAty.class).setup();
        settle();
        Dialog check = ShadowDialog.getLatestDialog();
        // The phone is masked to its first three and last three digits, so 13800000001 shows as
        // 138*****001.
        assertEquals("138*****001", ((TextView) check.findViewById(R.id.tv_phone)).getText().toString());
        ((EditText) check.findViewById(R.id.et_phone_vercode)).setText("246810");
        check.findViewById(R.id.tvSure).performClick();
        // Up to three settles, about six seconds, because the new login and then the roles request
        // must both come back before the success toast.
        for (int i = 0; i < 3 && !app.getString(R.string.str_login_succ).equals(ShadowToast.getTextOfLatestToast()); i++) {
            settle(); // the device's new log-in, then the user's roles
        }
        RecordedRequest again = server.lastRequest("user/login");
        // The re-login sends the flag and status taken from the 11003 reply, along with the device
        // UUID.
        assertEquals("1", again.param("flag"));
        assertEquals("11003", again.param("status"));
        assertEquals(DeviceCodeUtil.getDeviceUUID(app), again.param("no"));
        assertEquals(app.getString(R.string.str_login_succ), ShadowToast.getTextOfLatestToast());
    }

    /**
     * Drops started intents for other classes. It returns null after about three seconds if the
     * wanted activity never starts.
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
     * Forty rounds of idling and a 50 ms sleep, about two seconds. Nothing idles after the last
     * sleep, so work posted during it runs at the next idle.
     */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 40; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
    }

    /**
     * Joins every TextView's text over the tree, one per line, including views that are not
     * visible.
     */
    private static String texts(View view) {
        StringBuilder out = new StringBuilder();
        if (view instanceof TextView) {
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
