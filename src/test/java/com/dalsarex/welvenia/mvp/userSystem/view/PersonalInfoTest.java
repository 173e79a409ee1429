/*
 * Robolectric tests that drive the teacher's personal-profile screens and the approval of a
 * profile change against a stub server started fresh for each test. The @Before method logs in
 * through the login screen and builds the main screen from the intent that the login starts. Each
 * test then reaches its screen through openProfile or openApproval, works its views, and checks
 * toasts, whether the screen finishes, and the parameters the stub server recorded. Server replies
 * do not arrive within a single idle of the main looper, so waitFor, nextStarted and settle
 * alternate idling the looper with short sleeps. The EventBus and ARouter statics are swapped for
 * fresh ones before each test and restored from the saved array afterwards.
 */
package com.dalsarex.welvenia.mvp.userSystem.view;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.Handler;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TabHost;
import android.widget.TextView;

import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.mvp.main.view.MainActivity;
import com.welvenia.arouter.base.ARouterHelper;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Widget.pickerview.TimePickerView;
import com.welvenia.stubserver.SchoolServer;

import org.greenrobot.eventbus.EventBus;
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

import java.lang.reflect.Field;
import java.util.Calendar;
import java.util.GregorianCalendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Personal information from the me tab (view, edit, submit for approval) and the approval of a change. */
@RunWith(RobolectricTestRunner.class)
public class PersonalInfoTest {
    /**
     * Started in logIn and stopped in stopServer. Tests set a path's reply with put before the
     * screen that reads that path opens, and read what was sent with lastRequest.
     */
    private SchoolServer server;
    /**
     * Holds the EventBus default instance, the ARouter context and the ARouter handler, in that
     * order, as they were before useFreshProcessState(true). useFreshProcessState(false) puts them
     * back, so the true call must come first.
     */
    private Object[] saved;
    private Application app;
    private MainActivity main;

    /**
     * The order matters: the server starts before any screen sends a request, and the process
     * state is replaced before any activity is built.
     */
    @Before
    public void logIn() throws Exception {
        server = SchoolServer.start();
        app = RuntimeEnvironment.getApplication();
        // Must run before any activity is built, so that the screens register on the fresh bus and
        // ARouter starts screens from this test's application.
        useFreshProcessState(true);
        MyApp.getInstance().setFirstIn(true);
        UserLoginAty login = Robolectric.buildActivity(UserLoginAty.class).setup().get();
        ((EditText) login.findViewById(R.id.et_input_phone_number_identity_card)).setText("13800000001");
        ((EditText) login.findViewById(R.id.et_input_pwd)).setText("Teach2024");
        ((CheckBox) login.findViewById(R.id.ck_select_protocol)).setChecked(true);
        // The click starts MainActivity asynchronously. nextStarted polls for that intent, and the
        // main screen is built from it so that it receives the same extras the login put there.
        login.findViewById(R.id.rb_login).performClick();
        main = Robolectric.buildActivity(MainActivity.class, nextStarted(MainActivity.class)).setup().get();
        // Twenty rounds is about one second of 50 ms sleeps with idling in between, which lets the
        // main screen's first loads land.
        settle(20);
    }

    @After
    public void stopServer() throws Exception {
        // Restores the statics saved in logIn, so that later tests in the same process see the
        // originals.
        server.stop();
        useFreshProcessState(false);
    }

    @Test
    public void profileIsShownEditedAndSubmittedForApproval() throws Exception {
        PersonalProfileAty profile = openProfile();
        assertTrue(texts(profile.getWindow().getDecorView()).contains("杭州市西湖区文三路88号"));
        waitFor("welvenia/teacher/personal/queryTeacherNVQList"); // the sections load once the basic profile is in
        for (String part : new String[]{"语文教研组长", "李建华", "一级", "本科：华南师范大学 汉语言文学"}) { // career, family, certificate, education
            assertTrue(part, texts(profile.getWindow().getDecorView()).contains(part));
        }
        // Submit opens a confirmation dialog, and the request is sent only after its "确定" is
        // clicked.
        profile.findViewById(R.id.submit_commit_teacher).performClick();
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        waitFor("welvenia/teacher/change/info/submit");
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        // A successful submit both shows the toast and finishes the profile screen.
        assertTrue(profile.isFinishing());
    }

    @Test
    public void profileWithoutItsRequiredPhoneIsNotSubmitted() throws Exception {
        // The base info reply has an empty phone, so the required-field check should stop the
        // submit before any request is made.
        server.put("welvenia/teacher/personal/baseInfo", "{\"gender\":\"1\",\"birthday\":\"1986-04-12\",\"phone\":\"\",\"nationality\":\"中国\"}");
        PersonalProfileAty profile = openProfile();
        profile.findViewById(R.id.submit_commit_teacher).performClick();
        // There is no request to wait for here, so two plain rounds let the toast post.
        settle(2);
        assertEquals("请先完善必填信息", ShadowToast.getTextOfLatestToast());
        // A null lastRequest shows that the submit path was never called.
        assertNull(server.lastRequest("welvenia/teacher/change/info/submit"));
    }

    @Test
    public void profileOfATeacherWithoutOtherCertificatesIsShown() throws Exception {
        // This NVQ reply carries only the certificate fields, so the level still shows and the
        // other-certificates section is expected to be GONE.
        server.put("welvenia/teacher/personal/queryTeacherNVQList", "{\"cid\":\"NVQ1001\",\"source\":\"1\",\"teachcert\":\"0\",\"utitletype\":\"3\"}");
        PersonalProfileAty profile = openProfile();
        waitFor("welvenia/teacher/personal/queryTeacherNVQList");
        assertTrue(texts(profile.getWindow().getDecorView()).contains("一级"));
        assertEquals(View.GONE, profile.findViewById(R.id.ll_other_cert).getVisibility());
    }

    @Test
    public void reviewInfoOfAChangeWhoseDetailsFailedOpensNothing() throws Exception {
        // The details request fails with status 500. Clicking review info must then start nothing,
        // which is checked by an empty queue of started activities.
        server.put("welvenia/org/personal/info/modify/approve/details", "{\"status\":500,\"msg\":\"加载失败\"}");
        PerInfoApprovalDtlAty approval = openApproval();
        approval.findViewById(R.id.tv_review_info).performClick();
        settle(2);
        assertNull(Shadows.shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void changeIsApprovedWithItsReason() throws Exception {
        PerInfoApprovalDtlAty approval = openApproval();
        assertTrue(texts(approval.getWindow().getDecorView()).contains("修改手机号码与家庭住址"));
        // btn_ok opens the reason dialog that sendReason fills in. The approve request then
        // carries type "1".
        approval.findViewById(R.id.btn_ok).performClick();
        sendReason(approval, "信息核实无误");
        waitFor("welvenia/org/personal/info/change/approve");
        // The rid is the "R3001" that openApproval put in the route bundle.
        assertEquals("R3001", server.lastRequest("welvenia/org/personal/info/change/approve").param("rid"));
        assertEquals("1", server.lastRequest("welvenia/org/personal/info/change/approve").param("type"));
        assertEquals("信息核实无误", server.lastRequest("welvenia/org/personal/info/change/approve").param("reason"));
        assertTrue(approval.isFinishing());
    }

    @Test
    public void emptyReasonIsRefusedAndAFailedApprovalKeepsTheScreen() throws Exception {
        server.put("welvenia/org/personal/info/change/approve", "{\"status\":500,\"msg\":\"审批失败，请稍后重试\"}");
        PerInfoApprovalDtlAty approval = openApproval();
        // btn_cancle opens the same reason dialog. The reject sent from it carries type "2".
        approval.findViewById(R.id.btn_cancle).performClick();
        // An empty reason is refused on the device with a toast, and no request reaches the
        // server.
        sendReason(approval, "");
        assertEquals("消息不能为空", ShadowToast.getTextOfLatestToast());
        assertNull(server.lastRequest("welvenia/org/personal/info/change/approve"));

        // The same dialog is reused for the second send. The server's 500 reply only produces a
        // toast and leaves the screen open.
        sendReason(approval, "资料不全");
        waitFor("welvenia/org/personal/info/change/approve");
        assertEquals("2", server.lastRequest("welvenia/org/personal/info/change/approve").param("type"));
        assertEquals("审批失败，请稍后重试", ShadowToast.getTextOfLatestToast());
        assertFalse(approval.isFinishing());
    }

    @Test
    public void aStartPickedAfterTheEndIsRefusedAndTheSavedStartStays() throws Exception {
        PersonalProfileAty profile = openProfile();
        // The career rows exist only after the work-track list has loaded.
        waitFor("welvenia/teacher/personal/queryTrackWorkList");
        RecyclerView career = profile.findViewById(R.id.record_recyclerview);
        // Clicking the first career row opens the record editor, whose intent is taken from the
        // started queue.
        career.getChildAt(0).findViewById(R.id.linear_layout_base).performClick();
        Intent edit = nextStarted(RecordRrainingAty.class);
        assertNotNull(edit);
        RecordRrainingAty record = Robolectric.buildActivity(RecordRrainingAty.class, edit).setup().get();
        record.findViewById(R.id.start_time).performClick();
        // The private startPicker is read by reflection so that the date can be set directly on
        // the picker rather than through its wheels.
        Field picker = RecordRrainingAty.class.getDeclaredField("startPicker");
        picker.setAccessible(true);
        ((TimePickerView) picker.get(record)).setTime(new GregorianCalendar(2016, Calendar.MARCH, 1).getTime());
        ShadowDialog.getLatestDialog().findViewById(R.id.btnSubmit).performClick();
        assertEquals("开始时间不能大于等于结束时间", ShadowToast.getTextOfLatestToast());
        clickText(record.getWindow().getDecorView(), "保存");
        waitFor("welvenia/teacher/personal/updateInsertTrackWorkRecord");
        // The save still sends the record's stored start "2008-08-01" from the stub data, which
        // shows the refused date was not kept.
        assertEquals("2008-08-01", server.lastRequest("welvenia/teacher/personal/updateInsertTrackWorkRecord").param("start"));
    }

    /** The personal information screen (the me tab's info row opens it with an empty bundle), then "edit": the profile. */
    private PersonalProfileAty openProfile() throws Exception {
        ((TabHost) main.findViewById(android.R.id.tabhost)).setCurrentTabByTag("me");
        // Switching to the "me" tab and settling lets that tab's loads finish before the info
        // screen is built.
        settle(20);
        Intent row = new Intent(app, MyInfoAty.class).putExtra("bundle", new Bundle());
        MyInfoAty info = Robolectric.buildActivity(MyInfoAty.class, row).setup().get();
        settle(5);
        // Checks that the user's name has loaded before edit is tapped.
        assertTrue(texts(info.getWindow().getDecorView()).contains("李明"));
        info.findViewById(R.id.btn_edit_my_info).performClick();
        Intent edit = nextStarted(PersonalProfileAty.class);
        assertNotNull(edit);
        PersonalProfileAty profile = Robolectric.buildActivity(PersonalProfileAty.class, edit).setup().get();
        // Waiting for baseInfo, then settling, gives the profile its basic data before the test
        // reads the views.
        waitFor("welvenia/teacher/personal/baseInfo");
        settle(5);
        return profile;
    }

    /** The approval detail of a personal information change, by its route as the to-do list opens it. */
    private PerInfoApprovalDtlAty openApproval() throws Exception {
        Bundle bundle = new Bundle();
        bundle.putString("rid", "R3001");
        // ARouter's context was set to this test's application in useFreshProcessState, so the
        // start is recorded on app's shadow, where nextStarted looks for it.
        ARouterHelper.getInstance().build(main, "/userModule/userSystem/PerInfoApprovalDtlAty", bundle, 1);
        Intent detail = nextStarted(PerInfoApprovalDtlAty.class);
        assertNotNull(detail);
        PerInfoApprovalDtlAty approval = Robolectric.buildActivity(PerInfoApprovalDtlAty.class, detail).setup().get();
        // The details request is awaited so that the change summary is on screen when openApproval
        // returns.
        waitFor("welvenia/org/personal/info/modify/approve/details");
        settle(5);
        return approval;
    }

    /**
     * Reads the screen's private "dialog" field, which exists only after btn_ok or btn_cancle has
     * been clicked. The reason is typed and sent with the IME send action, as the keyboard's send
     * key would do.
     */
    private void sendReason(PerInfoApprovalDtlAty approval, String reason) throws Exception {
        Field field = PerInfoApprovalDtlAty.class.getDeclaredField("dialog");
        field.setAccessible(true);
        Dialog dialog = (Dialog) field.get(approval);
        EditText input = dialog.findViewById(R.id.dialog_live_chat_ipt);
        input.setText(reason);
        input.onEditorAction(EditorInfo.IME_ACTION_SEND);
        settle(2);
    }

    /**
     * Polls up to 60 rounds, about three seconds, until the server has recorded the path, and
     * fails with the path as the message if it never does. Three more rounds then let the reply's
     * callbacks run. A path already recorded earlier returns at once.
     */
    private void waitFor(String path) throws InterruptedException {
        for (int i = 0; i < 60 && server.lastRequest(path) == null; i++) {
            settle(1);
        }
        assertNotNull(path, server.lastRequest(path));
        settle(3);
    }

    /**
     * Tests share one process: this test gets its own event bus (the screens of other tests stay registered on theirs)
     * and ARouter starts screens from this test's application; both are given back afterwards.
     */
    private void useFreshProcessState(boolean fresh) throws Exception {
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        // ARouter's internal class is looked up by name, and its static context and handler are
        // changed by reflection.
        Class<?> router = Class.forName("com.alibaba.android.arouter.launcher._ARouter");
        Field context = router.getDeclaredField("mContext");
        Field handler = router.getDeclaredField("mHandler");
        bus.setAccessible(true);
        context.setAccessible(true);
        handler.setAccessible(true);
        if (fresh) {
            // Saved only on the fresh call, so the later false call restores exactly what the test
            // started with.
            saved = new Object[]{bus.get(null), context.get(null), handler.get(null)};
        }
        // With defaultInstance set to null, the next EventBus.getDefault() builds a new bus for
        // this test.
        bus.set(null, fresh ? null : saved[0]);
        context.set(null, fresh ? app : saved[1]);
        // The fresh handler posts to the main looper, which settle and nextStarted idle.
        handler.set(null, fresh ? new Handler(Looper.getMainLooper()) : saved[2]);
    }

    /**
     * Each poll removes the next started intent from the application's queue, so intents for other
     * activities are dropped. After 60 tries of 50 ms each, about three seconds, it gives up and
     * returns null.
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
     * Each round idles the main looper, sleeps 50 ms, and idles again, so work posted from other
     * threads during the sleep runs before the next step. For example, settle(20) is about one
     * second.
     */
    private static void settle(int rounds) throws InterruptedException {
        for (int i = 0; i < rounds; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
    }

    /**
     * Finds the first TextView showing the text, then climbs to the nearest ancestor that has a
     * click listener, since a label often sits inside a clickable row. If no ancestor has one, the
     * topmost view reached is clicked.
     */
    private static void clickText(View view, String text) {
        View found = find(view, text);
        assertNotNull("no view shows " + text, found);
        while (!found.hasOnClickListeners() && found.getParent() instanceof View) {
            found = (View) found.getParent();
        }
        found.performClick();
    }

    /**
     * Depth-first, parent before children, returning the first exact match. contentEquals also
     * compares styled text correctly.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Joins every TextView's text, one per line, over the whole tree, so contains checks see the
     * full screen. Visibility is not checked, so hidden views count too.
     */
    private static String texts(View view) {
        StringBuilder out = new StringBuilder();
        if (view instanceof TextView) {
            out.append(((TextView) view).getText()).append('\n');
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            out.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out.toString();
    }
}
