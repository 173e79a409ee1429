/*
 * Robolectric tests that log in against a local school server, open a server-described form
 * through the task list, and drive its fields and buttons. openForm replies to task/list with one
 * form task and taps it. It waits for educiotplat/common and the started SubmitFormAty, builds
 * that screen and waits for educiotplat/form/content. Tests needing a particular field put a form
 * built by formWith before opening it; the first test uses the server's unchanged form. Views are
 * located by exact text or hint with find and tapped through tap, and results are read from toasts
 * and from the recorded body of educiotplat/form/submit.
 */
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

import cn.forward.androids.utils.ViewUtil;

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
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The common form engine: a form task of the task tab opens the form the server describes (educiotplat/common, then
 * educiotplat/form/content); its submit button refuses an empty required field, sends the values the user filled in and
 * shows the server's answer, a refusal too; a choice comes from its pop-up list, a date from its wheels.
 */
@RunWith(RobolectricTestRunner.class)
public class CommonFormTest {
    /**
     * A fresh server is started in logIn and stopped in stopServer, so each test sees only its own
     * puts and recorded requests.
     */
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
        // The tap sends user/login; waitFor then loops until the server records it, and one more
        // settle lets the reply be handled.
        login.findViewById(R.id.rb_login).performClick();
        waitFor("user/login");
        settle();
    }

    @After
    public void stopServer() {
        // Stopped after each test so the next test's start gives a server with no leftover puts or
        // requests.
        server.stop();
    }

    @Test
    public void formFromTheServerIsCheckedFilledAndSubmitted() throws Exception {
        View form = openForm().getWindow().getDecorView();
        // With the required reason field still empty, submit is refused locally. The toast shows
        // the field's hint, and no submit request is sent.
        find(form, "提交").performClick();
        settle();
        assertEquals("请输入请假事由", ShadowToast.getTextOfLatestToast());
        assertNull(server.lastRequest("educiotplat/form/submit"));

        ((EditText) find(form, "请输入请假事由")).setText("家中有事，请假一天");
        // This put makes the next submit fail with status 500, and the toast then shows its msg.
        server.put("educiotplat/form/submit", "{\"status\":500,\"msg\":\"提交失败，请稍后再试\"}");
        find(form, "提交").performClick();
        waitFor("educiotplat/form/submit");
        assertEquals("提交失败，请稍后再试", ShadowToast.getTextOfLatestToast());

        server.put("educiotplat/form/submit", "{\"status\":200,\"msg\":\"提交成功\"}");
        // Cleared so lastRequest reads the successful submit's body rather than the failed one.
        server.clearRequests();
        find(form, "提交").performClick();
        waitFor("educiotplat/form/submit");
        String body = server.lastRequest("educiotplat/form/submit").body;
        // rid F100 comes from the form's dt block and cid c1 from the reason field, so the body
        // carries both ids beside the typed text. The body is the assertion message, so a failure
        // prints it.
        assertTrue(body, body.contains("\"rid\":\"F100\"") && body.contains("\"cid\":\"c1\"") && body.contains("家中有事，请假一天"));
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void choiceFieldIsPickedFromItsPopUpList() throws Exception {
        // A choice field with two options, D1 and D2. The hint given under at 27 is the text shown
        // on screen, and it is also the refusal toast checked below.
        server.put("educiotplat/form/content", formWith("{\"cid\":\"c3\",\"ct\":6,\"title\":\"请假类型\",\"value\":\"\",\"edit\":0,\"savefield\":\"leavetype\","
                + "\"attribute\":[{\"at\":0,\"tv\":\"2\"},{\"at\":3,\"tv\":\"请假类型\"},{\"at\":27,\"tv\":\"请选择请假类型\"},{\"at\":28,\"tv\":\"1\"}],"
                + "\"data\":[{\"did\":\"D1\",\"dv\":\"事假\",\"dn\":\"1\",\"relationid\":[]},{\"did\":\"D2\",\"dv\":\"病假\",\"dn\":\"2\",\"relationid\":[]}]}"));
        View form = openForm().getWindow().getDecorView();
        find(form, "提交").performClick();
        settle();
        assertEquals("请选择请假类型", ShadowToast.getTextOfLatestToast());

        tap(find(form, "请选择请假类型"));
        View list = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // The pop-up is measured 1080 pixels wide with unbounded height and then laid out, because
        // its list creates row views only on layout, and find needs them.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        list.layout(0, 0, list.getMeasuredWidth(), list.getMeasuredHeight());
        ((View) find(list, "病假").getParent()).performClick();
        // The ensure button commits the picked row to the field; without it the field would keep
        // its hint.
        list.findViewById(R.id.tv_ensure).performClick();
        assertTrue(find(form, "病假").isShown());
        find(form, "提交").performClick();
        waitFor("educiotplat/form/submit");
        String body = server.lastRequest("educiotplat/form/submit").body;
        // av 2 is the dn of 病假, so the submitted value is the option's dn and not its label.
        assertTrue(body, body.contains("\"cid\":\"c3\"") && body.contains("\"av\":\"2\""));
    }

    @Test
    public void dateIsPickedFromItsWheels() throws Exception {
        // A date field whose hint is given under at 27, like the choice field above.
        server.put("educiotplat/form/content", formWith("{\"cid\":\"c4\",\"ct\":10,\"title\":\"请假日期\",\"value\":\"\",\"edit\":0,\"savefield\":\"day\","
                + "\"attribute\":[{\"at\":3,\"tv\":\"请假日期\"},{\"at\":9,\"tv\":\"0\"},{\"at\":27,\"tv\":\"请选择请假日期\"},{\"at\":28,\"tv\":\"1\"}]}"));
        View form = openForm().getWindow().getDecorView();
        TextView day = (TextView) find(form, "请选择请假日期");
        tap(day);
        // Confirming the wheel dialog without turning a wheel keeps its initial date. Only the
        // yyyy-MM-dd shape is checked, since that date depends on the clock.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnSubmit).performClick();
        assertTrue(day.getText().toString(), day.getText().toString().matches("\\d{4}-\\d{2}-\\d{2}"));
        find(form, "提交").performClick();
        waitFor("educiotplat/form/submit");
        String body = server.lastRequest("educiotplat/form/submit").body;
        // The submitted body must hold exactly the date text the field shows.
        assertTrue(body, body.contains("\"cid\":\"c4\"") && body.contains(day.getText().toString()));
    }

    @Test
    public void requiredDateRangeWithNoHintIsAskedForOnSubmit() throws Exception {
        // This range field has no at 27 hint, and the refusal toast falls back to a generic 请选择
        // rather than using the title.
        server.put("educiotplat/form/content", formWith("{\"cid\":\"c5\",\"ct\":13,\"title\":\"请假时段\",\"value\":\"\",\"edit\":0,\"savefield\":\"span\","
                + "\"attribute\":[{\"at\":0,\"tv\":\"1\"},{\"at\":3,\"tv\":\"请假时段\"},{\"at\":28,\"tv\":\"1\"}]}"));
        View form = openForm().getWindow().getDecorView();
        find(form, "提交").performClick();
        settle();
        assertEquals("请选择", ShadowToast.getTextOfLatestToast());
        assertNull(server.lastRequest("educiotplat/form/submit"));
    }

    @Test
    public void dateRangeWithADurationLabelAndNoDurationHintOpens() throws Exception {
        // Here at 11 carries a tn ending in &; the label before the & must be shown and the screen
        // must open.
        server.put("educiotplat/form/content", formWith("{\"cid\":\"c5\",\"ct\":13,\"title\":\"请假时间\",\"value\":\"\",\"edit\":0,\"savefield\":\"span\","
                + "\"attribute\":[{\"at\":0,\"tv\":\"1\"},{\"at\":3,\"tv\":\"请假时间\"},{\"at\":9,\"tv\":\"0\"},{\"at\":11,\"tv\":\"1\",\"tn\":\"请假天数&\"}]}"));
        View form = openForm().getWindow().getDecorView();
        assertTrue(find(form, "请假天数").isShown());
    }

    @Test
    public void buttonCallsItsInterfaceAndThenItsFollowUpInterface() throws Exception {
        // A second button group whose item b3 names two paths, check under at 22 and notice under
        // at 85. One tap on 核对 must reach both.
        server.put("educiotplat/form/content", formWith("{\"cid\":\"b2\",\"ct\":47,\"title\":\"\",\"edit\":0,\"savefield\":\"btn2\",\"attribute\":[{\"at\":23,\"tv\":\"1\"}],"
                + "\"items\":[{\"cid\":\"b3\",\"ct\":47,\"title\":\"核对\",\"edit\":0,\"attribute\":[{\"at\":13,\"tv\":\"核对\"},{\"at\":66,\"tv\":\"0\"},"
                + "{\"at\":22,\"tv\":\"2\",\"tn\":\"educiotplat/leave/check\"},{\"at\":85,\"tv\":\"2\",\"tn\":\"educiotplat/leave/notice\"}]}]}"));
        View form = openForm().getWindow().getDecorView();
        find(form, "核对").performClick();
        waitFor("educiotplat/leave/check");
        // waitFor only waits and never fails, hence the explicit non-null check on the notice
        // request below.
        waitFor("educiotplat/leave/notice");
        assertTrue(server.lastRequest("educiotplat/leave/notice") != null);
    }

    /** A form of this one field and a submit button. */
    private static String formWith(String field) {
        // The given field comes first in data, followed by button group b0, whose only item b1,
        // labelled 提交, posts to educiotplat/form/submit. Every form built here can therefore be
        // submitted through find(form, "提交").
        return "{\"title\":\"教师请假申请\",\"history\":0,\"tab\":2,\"hid\":\"\",\"dt\":{\"rid\":\"F100\",\"client\":2},\"data\":[" + field
                + ",{\"cid\":\"b0\",\"ct\":47,\"title\":\"\",\"edit\":0,\"savefield\":\"btn\",\"attribute\":[{\"at\":23,\"tv\":\"1\"}],"
                + "\"items\":[{\"cid\":\"b1\",\"ct\":47,\"title\":\"提交\",\"edit\":0,\"attribute\":[{\"at\":13,\"tv\":\"提交\"},{\"at\":66,\"tv\":\"0\"},"
                + "{\"at\":22,\"tv\":\"2\",\"tn\":\"educiotplat/form/submit\"}]}]}]}";
    }

    /** Taps the view that takes the taps for this one. */
    private static void tap(View view) {
        // Climbs parents until one has a click listener, so some ancestor of the view must take
        // taps.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    /** Taps a form task (flag 20001) in the task tab and opens the form screen it starts. */
    private Activity openForm() throws Exception {
        // A task/list reply with one task whose cid is F100 and whose flag is 20001; tapping it
        // leads to educiotplat/common and then the form screen.
        server.put("task/list", "{\"status\":200,\"msg\":\"成功\",\"num\":1,\"data\":[{\"id\":\"T6001\",\"cid\":\"F100\","
                + "\"title\":\"教师请假申请\",\"exp\":\"请填写请假单\",\"type\":1,\"flag\":20001,\"num\":1,\"time\":-1}]}");
        TaskAty tasks = Robolectric.buildActivity(TaskAty.class).setup().get();
        waitFor("task/list");
        settle();
        ListView list = tasks.findViewById(R.id.activity_collection_lv);
        // The first task row sits right after any header views, so its position equals the header
        // count.
        int position = list.getHeaderViewsCount();
        // Earlier started activities are cleared so the loop below sees only what this tap starts.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        // One second of looper time lets delayed main-thread tasks posted by the task screen run
        // before the tap.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        Field lastTap = ViewUtil.class.getDeclaredField("lastClickTime");
        lastTap.setAccessible(true);
        // Long.MIN_VALUE / 2 makes now minus the last tap larger than any guard interval without
        // overflowing: now plus about 4.6e18 is still below Long.MAX_VALUE.
        lastTap.set(null, Long.MIN_VALUE / 2); // the tap guard keeps the last tap of the process; each test's clock starts anew
        // The item click is made with a null view, since the test needs only the position and id.
        list.performItemClick(null, position, list.getItemIdAtPosition(position));
        waitFor("educiotplat/common");
        Intent next = null;
        // Skips any other started activity until SubmitFormAty appears, for up to 60 settles; if
        // none was started, next stays null and the assertion below throws.
        for (int i = 0; i < 60 && (next == null || !SubmitFormAty.class.getName().equals(next.getComponent().getClassName())); i++) {
            settle();
            next = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        assertEquals(SubmitFormAty.class.getName(), next.getComponent().getClassName());
        Activity form = Robolectric.buildActivity(SubmitFormAty.class, next).setup().get();
        waitFor("educiotplat/form/content");
        // Ten more settles give the form content reply time to be turned into field views.
        for (int i = 0; i < 10; i++) {
            settle();
        }
        return form;
    }

    /** The view showing this text or hint. */
    private static View find(View view, String text) {
        // Matches exact text or exact hint, not a substring. A null hint becomes the string "null"
        // through String.valueOf, so only a search for that word could match it.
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
        // Waits up to 60 settles, about 3 seconds of sleep, then settles once more so the reply is
        // handled. It returns quietly if the path never came.
        for (int i = 0; i < 60 && server.lastRequest(path) == null; i++) {
            settle();
        }
        settle();
    }

    private static void settle() throws InterruptedException {
        // Runs due main-thread tasks, sleeps 50 ms so network threads can answer, then runs what
        // they posted back.
        ShadowLooper.idleMainLooper();
        Thread.sleep(50);
        ShadowLooper.idleMainLooper();
    }
}
