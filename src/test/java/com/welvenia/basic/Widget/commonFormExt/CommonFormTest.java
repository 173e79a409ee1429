package com.welvenia.basic.Widget.commonFormExt;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.mvp.form.common.view.SubmitFormAty;
import com.dalsarex.welvenia.mvp.main.view.TaskAty;
import com.dalsarex.welvenia.mvp.userSystem.view.UserLoginAty;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Widget.commonFormExt.fragment.DataTransferManager;
import com.welvenia.stubserver.SchoolServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The common form engine: a form task of the task tab opens the form the server describes (educiotplat/common, then
 * educiotplat/form/content); its submit button refuses an empty required field, sends the values the user filled in and
 * shows the server's answer, a refusal too.
 */
@RunWith(RobolectricTestRunner.class)
public class CommonFormTest {
    private SchoolServer server;

    @Before
    public void logIn() throws Exception {
        // Form screens of earlier tests in this JVM were never destroyed: drop their observers.
        DataTransferManager.getInstance().removeObservers();
        server = SchoolServer.start();
        MyApp.getInstance().setFirstIn(true);
        UserLoginAty login = Robolectric.buildActivity(UserLoginAty.class).setup().get();
        ((EditText) login.findViewById(R.id.et_input_phone_number_identity_card)).setText("13800000001");
        ((EditText) login.findViewById(R.id.et_input_pwd)).setText("Teach2024");
        ((CheckBox) login.findViewById(R.id.ck_select_protocol)).setChecked(true);
        login.findViewById(R.id.rb_login).performClick();
        waitFor("user/login");
        settle();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void formFromTheServerIsCheckedFilledAndSubmitted() throws Exception {
        View form = openForm().getWindow().getDecorView();
        find(form, "提交").performClick();
        settle();
        assertEquals("请输入请假事由", ShadowToast.getTextOfLatestToast());
        assertNull(server.lastRequest("educiotplat/form/submit"));

        ((EditText) find(form, "请输入请假事由")).setText("家中有事，请假一天");
        server.put("educiotplat/form/submit", "{\"status\":500,\"msg\":\"提交失败，请稍后再试\"}");
        find(form, "提交").performClick();
        waitFor("educiotplat/form/submit");
        assertEquals("提交失败，请稍后再试", ShadowToast.getTextOfLatestToast());

        server.put("educiotplat/form/submit", "{\"status\":200,\"msg\":\"提交成功\"}");
        server.clearRequests();
        find(form, "提交").performClick();
        waitFor("educiotplat/form/submit");
        String body = server.lastRequest("educiotplat/form/submit").body;
        assertTrue(body, body.contains("\"rid\":\"F100\"") && body.contains("\"cid\":\"c1\"") && body.contains("家中有事，请假一天"));
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
    }

    /** Taps a form task (flag 20001) in the task tab and opens the form screen it starts. */
    private Activity openForm() throws Exception {
        server.put("task/list", "{\"status\":200,\"msg\":\"成功\",\"num\":1,\"data\":[{\"id\":\"T6001\",\"cid\":\"F100\","
                + "\"title\":\"教师请假申请\",\"exp\":\"请填写请假单\",\"type\":1,\"flag\":20001,\"num\":1,\"time\":-1}]}");
        TaskAty tasks = Robolectric.buildActivity(TaskAty.class).setup().get();
        waitFor("task/list");
        settle();
        ListView list = tasks.findViewById(R.id.activity_collection_lv);
        int position = list.getHeaderViewsCount();
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        list.performItemClick(null, position, list.getItemIdAtPosition(position));
        waitFor("educiotplat/common");
        Intent next = null;
        for (int i = 0; i < 60 && (next == null || !SubmitFormAty.class.getName().equals(next.getComponent().getClassName())); i++) {
            settle();
            next = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        assertEquals(SubmitFormAty.class.getName(), next.getComponent().getClassName());
        Activity form = Robolectric.buildActivity(SubmitFormAty.class, next).setup().get();
        waitFor("educiotplat/form/content");
        for (int i = 0; i < 10; i++) {
            settle();
        }
        return form;
    }

    /** The view showing this text or hint. */
    private static View find(View view, String text) {
        if (view instanceof TextView && (text.equals(((TextView) view).getText().toString())
                || text.equals(String.valueOf(((TextView) view).getHint())))) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private void waitFor(String path) throws InterruptedException {
        for (int i = 0; i < 60 && server.lastRequest(path) == null; i++) {
            settle();
        }
        settle();
    }

    private static void settle() throws InterruptedException {
        ShadowLooper.idleMainLooper();
        Thread.sleep(50);
        ShadowLooper.idleMainLooper();
    }
}
