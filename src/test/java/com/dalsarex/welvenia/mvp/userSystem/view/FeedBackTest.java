/*
 * Checks the feedback screens against the SchoolServer: before each test, logIn() starts the
 * server and logs an account in through UserLoginAty, polling until the log-in request is
 * recorded. Tests then build FeedBackAty or FeedBackDetailAty directly, type text, trigger the
 * send and poll the server's last request for the matching path. settle() idles the main looper
 * around a 50 ms sleep so replies can arrive.
 */
package com.dalsarex.welvenia.mvp.userSystem.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.EditText;

import com.dalsarex.welvenia.R;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Widget.ReplyView;
import com.welvenia.stubserver.SchoolServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.Collections;

import javax.imageio.ImageIO;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Feedback (from the me tab's menu): what the user writes reaches the server; an empty description is refused. */
@RunWith(RobolectricTestRunner.class)
public class FeedBackTest {
    private SchoolServer server;

    @Before
    public void logIn() throws Exception {
        server = SchoolServer.start();
        MyApp.getInstance().setFirstIn(true);
        UserLoginAty login = Robolectric.buildActivity(UserLoginAty.class).setup().get();
        ((EditText) login.findViewById(R.id.et_input_phone_number_identity_card)).setText("13800000001");
        ((EditText) login.findViewById(R.id.et_input_pwd)).setText("Teach2024");
        ((CheckBox) login.findViewById(R.id.ck_select_protocol)).setChecked(true);
        login.findViewById(R.id.rb_login).performClick();
        // Waits at most 60 rounds (at least 3 s) for the log-in request; the settle after it lets
        // the reply be handled before a test starts.
        for (int i = 0; i < 60 && server.lastRequest("user/login") == null; i++) {
            settle();
        }
        settle();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void feedbackIsSent() throws Exception {
        FeedBackAty feedback = Robolectric.buildActivity(FeedBackAty.class).setup().get();
        ((EditText) feedback.findViewById(R.id.et_content)).setText("课表页面加载慢");
        feedback.findViewById(R.id.btn_submit).performClick();
        for (int i = 0; i < 60 && server.lastRequest("welvenia/suggest/submit") == null; i++) {
            settle();
        }
        assertTrue(server.lastRequest("welvenia/suggest/submit").body.contains("课表页面加载慢"));
    }

    @Test
    public void emptyDescriptionIsRefused() throws Exception {
        FeedBackAty feedback = Robolectric.buildActivity(FeedBackAty.class).setup().get();
        ((EditText) feedback.findViewById(R.id.et_content)).setText("   ");
        feedback.findViewById(R.id.btn_submit).performClick();
        settle();
        assertEquals("请输入问题描述或建议", ShadowToast.getTextOfLatestToast());
        // No submit request may be recorded, so the refusal comes before anything is sent.
        assertNull(server.lastRequest("welvenia/suggest/submit"));
    }

    @Test
    public void aSecondReplyCarriesItsPicture() throws Exception {
        Bundle bundle = new Bundle();
        bundle.putString("sid", "SG1001");
        Intent open = new Intent(RuntimeEnvironment.getApplication(), FeedBackDetailAty.class).putExtra("bundle", bundle);
        FeedBackDetailAty detail = Robolectric.buildActivity(FeedBackDetailAty.class, open).setup().get();
        File picture = new File(detail.getFilesDir(), "reply.png");
        // A real 48×32 PNG is written into the activity's files dir, so the picture path points at
        // a readable image.
        ImageIO.write(new BufferedImage(48, 32, BufferedImage.TYPE_INT_RGB), "png", picture);
        ReplyView reply = detail.findViewById(R.id.replyView);
        // Two replies are sent in turn, with the picture attached again before each, so the second
        // send is checked on its own.
        for (String text : new String[]{"页面已恢复", "再补充一张截图"}) {
            reply.setPicList(Collections.singletonList(picture.getPath()));
            EditText input = reply.findViewById(R.id.et_reply);
            input.setText(text);
            input.onEditorAction(EditorInfo.IME_ACTION_SEND);
            // Waits until the last comment request holds this reply's text, so the first reply's
            // request is not taken for the second.
            for (int i = 0; i < 60 && (server.lastRequest("welvenia/suggest/comment") == null
                    || !server.lastRequest("welvenia/suggest/comment").body.contains(text)); i++) {
                settle();
            }
            assertTrue(text, server.lastRequest("welvenia/suggest/comment").body.contains(text));
            // "imgs" in the request body marks the attached picture.
            assertTrue("the reply carries its picture", server.lastRequest("welvenia/suggest/comment").body.contains("imgs"));
            settle();
        }
    }

    private static void settle() throws InterruptedException {
        ShadowLooper.idleMainLooper();
        Thread.sleep(50);
        ShadowLooper.idleMainLooper();
    }
}
