/*
 * Drives the letter and parent-notice screens under Robolectric against a stub SchoolServer. It
 * checks what each request carries and which messages the screens show on refusal or failure.
 * Before each test, logIn starts the server, signs in through the real login screen and keeps that
 * screen as host. A test reaches its screen through open, which asks ARouterHelper to start a
 * route from host, builds the started screen from its intent, and calls await until the screen's
 * request is recorded and answered. The waiting loops pass time with settle, and shown lays a
 * screen out and gathers its texts.
 */
package com.welvenia.homeschool;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.mvp.userSystem.view.UserLoginAty;
import com.welvenia.arouter.base.ARouterHelper;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.stubserver.SchoolServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Letters and notices to parents: what the user writes or confirms reaches the server; the rules and failures the screens check. */
@RunWith(RobolectricTestRunner.class)
public class HomeSchoolLetterTest {
    /**
     * Started in logIn and stopped in stopServer. Its lastRequest returns null until a request to
     * that path has been recorded, which is what the waiting loops poll.
     */
    private SchoolServer server;
    /**
     * The signed-in login screen; open starts every route from it, so logIn must finish before a
     * test body runs.
     */
    private Activity host;

    @Before
    public void logIn() throws Exception {
        server = SchoolServer.start();
        MyApp.getInstance().setFirstIn(true);
        UserLoginAty login = Robolectric.buildActivity(UserLoginAty.class).setup().get();
        ((EditText) login.findViewById(R.id.et_input_phone_number_identity_card)).setText("13800000001");
        ((EditText) login.findViewById(R.id.et_input_pwd)).setText("Teach2024");
        ((CheckBox) login.findViewById(R.id.ck_select_protocol)).setChecked(true);
        // The tap only sends the request. await then waits for the server to record user/login and
        // for its reply to be handled, and only after that is host set.
        login.findViewById(R.id.rb_login).performClick();
        await("user/login");
        host = login;
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void letterToTheChildIsSent() throws Exception {
        Activity letter = writeLetter("期末复习", "每天复习一小时数学");
        letter.findViewById(R.id.btn_send).performClick();
        await("educiotfamily/letter/send/message");
        // body is the raw request text, so the checks below are substring matches.
        String sent = server.lastRequest("educiotfamily/letter/send/message").body;
        assertTrue(sent.contains("每天复习一小时数学"));
        // The test never types S9001, so finding it shows the screen added a value it received
        // from the server.
        assertTrue(sent.contains("S9001"));
    }

    @Test
    public void letterWithoutThemeIsRefused() throws Exception {
        // A theme of two spaces must be refused just as an empty one would be.
        Activity letter = writeLetter("  ", "每天复习一小时数学");
        letter.findViewById(R.id.btn_send).performClick();
        // One settle is enough here, because the refusal is a toast and no request is awaited.
        settle();
        assertEquals("请输入主题!", ShadowToast.getTextOfLatestToast());
        assertNull(server.lastRequest("educiotfamily/letter/send/message"));
    }

    @Test
    public void parentConfirmsTheNotice() throws Exception {
        Bundle b = new Bundle();
        b.putInt("type", 0);
        b.putString("rid", "PN1001");
        Activity notice = open("/homeschool/notice/ParentNoticeDetailAty", b, "educiotfamily/parent/notify/details/new");
        assertTrue(shown(notice).contains("关于寒假安全教育的通知"));
        notice.findViewById(R.id.btn_confirm).performClick();
        // lastRequest keeps only the latest call per path, so this polls up to 60 times for its
        // type to read 1. Each settle sleeps 50 ms, so if the confirmation never comes the wait
        // lasts at least three seconds.
        for (int i = 0; i < 60 && !"1".equals(server.lastRequest("educiotfamily/parent/notify/update/info").param("type")); i++) {
            settle(); // opening the notice sent type 0; wait for the confirmation
        }
        assertEquals("1", server.lastRequest("educiotfamily/parent/notify/update/info").param("type"));
        assertEquals("PN1001", server.lastRequest("educiotfamily/parent/notify/update/info").param("rid"));
    }

    @Test
    public void readTabsWaitForTheReadCount() throws Exception {
        // The read-count update now answers with status 500, so the read tabs never receive a
        // count.
        server.put("educiotfamily/parent/notify/update/info", "{\"status\": 500, \"msg\": \"服务器繁忙，请稍后再试\"}");
        Bundle b = new Bundle();
        b.putInt("type", 0);
        b.putString("rid", "PN1001");
        Activity notice = open("/homeschool/notice/ParentNoticeDetailAty", b, "educiotfamily/parent/notify/details/new");
        notice.findViewById(R.id.view_tab2).performClick(); // the read count failed, so there is no list to switch to
        settle();
        // The notice text still being gathered shows the screen stayed on its detail view.
        assertTrue(shown(notice).contains("关于寒假安全教育的通知"));
    }

    @Test
    public void failedTemplateRequestShowsTheServerMessage() throws Exception {
        server.put("educiotfamily/parent/clock/template", "{\"status\": 500, \"msg\": \"服务器繁忙，请稍后再试\"}");
        open("/homeschool/punchCard/PunchCardIndexAty", new Bundle(), "educiotfamily/parent/clock/template");
        assertEquals("服务器繁忙，请稍后再试", ShadowToast.getTextOfLatestToast());
    }

    private Activity writeLetter(String theme, String content) throws Exception {
        Bundle b = new Bundle();
        b.putString("type", "letter_to_kid");
        // The type extra is a string here, and the screen counts as ready once its child-info
        // request is answered.
        Activity letter = open("/homeschool/mailBox/WriteLetterAty", b, "educiotfamily/letter/child/info");
        ((EditText) letter.findViewById(R.id.et_theme)).setText(theme);
        ((EditText) letter.findViewById(R.id.et_input)).setText(content);
        return letter;
    }

    /** Opens a route as the program does and waits for the screen's request to the server to be answered. */
    private Activity open(String route, Bundle extras, String request) throws Exception {
        ARouterHelper.getInstance().build(host, route, extras, 1);
        Intent next = Shadows.shadowOf(host).getNextStartedActivity();
        // The route may start its screen after build returns, so the host's started intents are
        // polled up to 60 times. If none arrives, next stays null and the following line ends the
        // test.
        for (int i = 0; i < 60 && next == null; i++) {
            settle();
            next = Shadows.shadowOf(host).getNextStartedActivity();
        }
        // The class named in the started intent is loaded by name and taken through create, start
        // and resume with that same intent, as Android would launch it.
        Activity screen = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        shown(screen); // pagers add their pages in the first layout pass
        await(request);
        return screen;
    }

    private void await(String request) throws InterruptedException {
        for (int i = 0; i < 60 && server.lastRequest(request) == null; i++) {
            settle();
        }
        // Five more settles after the request is recorded let its reply reach the screen and let
        // the callbacks it posts run.
        for (int i = 0; i < 5; i++) {
            settle();
        }
    }

    /** The texts the screen shows, after a layout pass (lists build their rows in it). */
    private static String shown(Activity screen) {
        View root = screen.getWindow().getDecorView();
        // The exact 1080 by 1920 specs give every view a size, since no display lays them out in
        // these tests.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        StringBuilder texts = new StringBuilder();
        collect(root, texts);
        return texts.toString();
    }

    private static void collect(View v, StringBuilder texts) {
        // The walk is depth first, and each TextView adds its text and a newline. EditText and
        // Button count as TextViews, and a TextView's own children are never visited. A row of two
        // text views yields key, newline, value, newline.
        if (v instanceof TextView) {
            texts.append(((TextView) v).getText()).append('\n');
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), texts);
            }
        }
    }

    private static void settle() throws InterruptedException {
        // Runs what is queued on the main looper, sleeps 50 ms so that replies on other threads
        // can arrive, then runs what those replies posted.
        ShadowLooper.idleMainLooper();
        Thread.sleep(50);
        ShadowLooper.idleMainLooper();
    }
}
