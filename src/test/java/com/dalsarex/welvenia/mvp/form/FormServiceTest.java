/*
 * Robolectric tests of the form module, run against a SchoolServer stub that is started fresh for
 * each test. logIn swaps in a fresh process state, signs in through the login screen and builds
 * MainActivity from the intent that login starts. Each test then either calls
 * FormClickUtil.requestToolsForm or builds a form screen directly with the extras it reads. It
 * waits on the server's recorded requests with waitFor and on the application's started intents
 * with nextStarted. useFreshProcessState replaces EventBus's default bus and ARouter's static
 * context and handler before each test and puts the saved ones back after it, so @Before must run
 * before the restore in @After.
 */
package com.dalsarex.welvenia.mvp.form;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.mvp.form.approveProcess.view.SelectPeopleAty;
import com.dalsarex.welvenia.mvp.form.common.utils.FormClickUtil;
import com.dalsarex.welvenia.mvp.form.common.view.FormHistoryAty;
import com.dalsarex.welvenia.mvp.form.common.view.FormNotifyAty;
import com.dalsarex.welvenia.mvp.form.common.view.SubmitFormAty;
import com.dalsarex.welvenia.mvp.form.details.view.FormDetailsDialogBottomAty;
import com.dalsarex.welvenia.mvp.form.site.view.SearchLocationAty;
import com.dalsarex.welvenia.mvp.main.view.MainActivity;
import com.dalsarex.welvenia.mvp.userSystem.view.HostEduWebViewAty;
import com.dalsarex.welvenia.mvp.userSystem.view.UserLoginAty;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Widget.commonFormExt.KeyEditTextView;
import com.welvenia.basic.Widget.commonFormExt.Factory.ViewFactory;
import com.welvenia.basic.Widget.commonFormExt.bean.FunctionFlowDTBean;
import com.welvenia.basic.Widget.commonFormExt.bean.SubmitForm;
import com.welvenia.basic.Widget.commonFormExt.bean.SubmitFormPlat;
import com.welvenia.basic.Widget.commonFormExt.eventbus.PeopleSureStickyEvent;
import com.welvenia.basic.Widget.commonFormExt.eventbus.RefreshEventbus;
import com.welvenia.basic.Widget.commonFormExt.manager.PageForwardControl;
import com.welvenia.basic.bean.FormData;
import com.welvenia.stubserver.SchoolServer;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The form module's service: a tool configured with a form opens the form the server names, by its type. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class FormServiceTest {
    private SchoolServer server;
    /**
     * Holds the original bus, ARouter context and ARouter handler, in that order, from logIn until
     * stopServer.
     */
    private Object[] saved;
    private Application app;
    private MainActivity main;

    @Before
    public void logIn() throws Exception {
        server = SchoolServer.start();
        app = RuntimeEnvironment.getApplication();
        // Runs before any screen is built, so every screen of this test registers on the new bus
        // and is routed through this test's application.
        useFreshProcessState(true);
        MyApp.getInstance().setFirstIn(true);
        UserLoginAty login = Robolectric.buildActivity(UserLoginAty.class).setup().get();
        ((EditText) login.findViewById(R.id.et_input_phone_number_identity_card)).setText("13800000001");
        ((EditText) login.findViewById(R.id.et_input_pwd)).setText("Teach2024");
        ((CheckBox) login.findViewById(R.id.ck_select_protocol)).setChecked(true);
        login.findViewById(R.id.rb_login).performClick();
        // The main screen is built from the intent that login started, so whatever extras login
        // passes reach it.
        main = Robolectric.buildActivity(MainActivity.class, nextStarted(MainActivity.class)).setup().get();
        settle(5);
    }

    @After
    public void stopServer() throws Exception {
        server.stop();
        // Restores the saved statics only after the server has stopped.
        useFreshProcessState(false);
    }

    @Test
    public void formToolOpensTheFormWithTheServersContent() throws Exception {
        openFormTool();
        Intent started = nextStarted(SubmitFormAty.class);
        assertNotNull(started);
        // The tool's module id M501 goes to get/rid, and the rid R501 from that answer goes on to
        // the common lookup.
        assertEquals("M501", server.lastRequest("educiotplat/tools/get/rid").param("mid"));
        assertEquals("R501", server.lastRequest("educiotplat/common").param("rid"));
        SubmitFormAty form = Robolectric.buildActivity(SubmitFormAty.class, started).setup().get();
        waitFor("educiotplat/form/content");
        assertTrue(server.lastRequest("educiotplat/form/content").body.contains("R501"));
        assertTrue(texts(form.getWindow().getDecorView()).contains("教师请假申请"));

        // Clearing makes lastRequest null again, so waitFor stops only when the second form's own
        // content request arrives.
        server.clearRequests();
        FormClickUtil.getInstance().requestToolsForm(main, "M701"); // the 调岗申请 tile (tool 701) has its own form
        SubmitFormAty transfer = Robolectric.buildActivity(SubmitFormAty.class, nextStarted(SubmitFormAty.class)).setup().get();
        waitFor("educiotplat/form/content");
        String shown = texts(transfer.getWindow().getDecorView());
        // The full screen text is the failure message, and the check requires the transfer form's
        // fields and excludes the leave form's title.
        assertTrue(shown, shown.contains("调岗申请") && shown.contains("申请岗位") && !shown.contains("教师请假申请"));
    }

    @Test
    public void formWhoseRecordComesOnlyInItsDtReloadsOnARefresh() throws Exception {
        // The record id and client go only in the dt map, with no rid extra, so a reload has to
        // take them from dt.
        Map<String, Object> map = new HashMap<>();
        map.put("rid", "R501");
        map.put("client", 2);
        FunctionFlowDTBean dt = new FunctionFlowDTBean();
        dt.setDt(map);
        Bundle bundle = new Bundle();
        bundle.putSerializable("dt", dt);
        Robolectric.buildActivity(SubmitFormAty.class, new Intent(app, SubmitFormAty.class).putExtra("bundle", bundle)).setup();
        waitFor("educiotplat/form/content");

        server.clearRequests();
        // Being sticky, the event also reaches a subscriber that registers late; the new request
        // must still carry R501 from dt.
        EventBus.getDefault().postSticky(new RefreshEventbus(2)); // what the form service posts after a change
        waitFor("educiotplat/form/content");
        assertTrue(server.lastRequest("educiotplat/form/content").body.contains("R501"));
    }

    @Test
    public void approverPickedUpToTheLimitCanBeUnpicked() throws Exception {
        // Posted before the picker is built, because EventBus hands sticky events to a subscriber
        // as it registers.
        EventBus.getDefault().postSticky(new PeopleSureStickyEvent(new ArrayList<>(), new ArrayList<>(), new ArrayList<>(), 2, false)); // as a form's approver row opens it
        Bundle bundle = new Bundle();
        bundle.putInt("mTagFrom", 2);
        // A limit of one person, so the single pick reaches the limit.
        bundle.putInt("maxSelectedSize", 1);
        Activity picker = Robolectric.buildActivity(SelectPeopleAty.class, new Intent(app, SelectPeopleAty.class).putExtras(bundle)).setup().get();
        waitFor("educiotteach/work/selecttomeetingteacher");
        RecyclerView rows = picker.findViewById(R.id.rv_approveProcess_selectPeople_search);
        // Row 0 is a group; opening it puts its people in the rows below, so row 1 is a person.
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_level_01).performClick(); // opens 教务处
        settle(2);
        rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.img_sele).performClick(); // 刘晓燕, the one allowed
        settle(2);
        TextView count = picker.findViewById(R.id.tv_approveProcess_selectPeople_selPerson);
        assertEquals("已选择:1个人", count.getText().toString());
        rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.img_sele).performClick(); // and unpicked
        settle(2);
        assertEquals("已选择:0个人", count.getText().toString());
    }

    @Test
    public void historyFormOpensTheHistoryAndAFailedLookupOpensNothing() throws Exception {
        // A common answer of type 1 routes to the history screen instead of the form.
        server.put("educiotplat/common", "{\"rid\":\"R501\",\"type\":1,\"dt\":{}}");
        openFormTool();
        // nextStarted pops this intent off the queue, which the empty-queue check further down
        // relies on.
        assertNotNull(nextStarted(FormHistoryAty.class));

        server.clearRequests();
        // The module lookup fails, so the flow has to stop before the common lookup.
        server.put("educiotplat/tools/get/rid", "{\"status\":500,\"msg\":\"表单不存在\"}");
        openFormTool();
        waitFor("educiotplat/tools/get/rid");
        assertNull(server.lastRequest("educiotplat/common"));
        assertNull(Shadows.shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void bottomPanelFormOpensWithItsRecord() throws Exception {
        // Type 2 routes to the bottom-panel details screen, which loads its record from
        // form/detail.
        server.put("educiotplat/common", "{\"rid\":\"R501\",\"type\":2,\"dt\":{}}");
        server.put("educiotplat/form/detail", "{\"dtitle\":\"请假详情\",\"history\":0,\"dt\":{\"rid\":\"R501\"},\"data\":["
                + "{\"cid\":\"c1\",\"ct\":1,\"title\":\"请假事由\",\"value\":\"家中有事\",\"edit\":1,\"savefield\":\"reason\","
                + "\"attribute\":[{\"at\":3,\"tv\":\"请假事由\"}]}]}");
        openFormTool();
        Activity panel = Robolectric.buildActivity(FormDetailsDialogBottomAty.class, nextStarted(FormDetailsDialogBottomAty.class)).setup().get();
        waitFor("educiotplat/form/detail");
        assertTrue(server.lastRequest("educiotplat/form/detail").body.contains("R501"));
        String shown = texts(panel.getWindow().getDecorView());
        assertTrue(shown, shown.contains("请假详情") && shown.contains("请假事由"));
    }

    @Test
    public void calculatedFieldDividesByADecimalFieldWhoseCidExtendsTheOther() throws Exception {
        // Three fields: fee with cid p, rate with cid p1, and total computed by the formula
        // &p/&p1. Because p1 begins with p, substituting &p must not consume the start of &p1;
        // with 3 and 0.5 the total is 6.
        server.put("educiotplat/form/content", "{\"title\":\"课时费申报\",\"history\":0,\"tab\":2,\"hid\":\"\","
                + "\"dt\":{\"rid\":\"F100\",\"client\":2},\"data\":["
                + "{\"cid\":\"p\",\"ct\":2,\"title\":\"课时费\",\"value\":\"\",\"edit\":0,\"savefield\":\"fee\","
                + "\"attribute\":[{\"at\":3,\"tv\":\"课时费\"},{\"at\":5,\"tv\":\"1\"}]},"
                + "{\"cid\":\"p1\",\"ct\":2,\"title\":\"系数\",\"value\":\"\",\"edit\":0,\"savefield\":\"rate\","
                + "\"attribute\":[{\"at\":3,\"tv\":\"系数\"},{\"at\":5,\"tv\":\"1\"}]},"
                + "{\"cid\":\"q\",\"ct\":5,\"title\":\"折算课时费\",\"value\":\"\",\"edit\":0,\"savefield\":\"total\","
                + "\"attribute\":[{\"at\":3,\"tv\":\"折算课时费\"},{\"at\":7,\"tv\":\"&p/&p1\"}]}]}");
        openFormTool();
        Robolectric.buildActivity(SubmitFormAty.class, nextStarted(SubmitFormAty.class)).setup();
        waitFor("educiotplat/form/content");
        // ViewFactory is a singleton that finds a form's field views by their savefield names.
        ViewFactory fields = ViewFactory.getInstance();
        ((EditText) fields.getViewFormSaveFileld("fee").findViewById(com.welvenia.basic.R.id.et1)).setText("3");
        ((EditText) fields.getViewFormSaveFileld("rate").findViewById(com.welvenia.basic.R.id.et1)).setText("0.5");
        // Two rounds let the typed values be recalculated into the total.
        settle(2);
        assertEquals("6", ((KeyEditTextView) fields.getViewFormSaveFileld("total")).getRightValue()); // 3 / 0.5
    }

    @Test
    public void formLinkWithAPathAndQueryOpensThatAddress() throws Exception {
        // An address with both a path and a query string, which must reach the web screen
        // unchanged.
        String page = "http://localhost/page/rules.html?term=2";
        server.put("educiotplat/form/content", "{\"title\":\"教师请假申请\",\"history\":0,\"tab\":2,\"hid\":\"\","
                + "\"dt\":{\"rid\":\"F100\",\"client\":2},\"data\":["
                + "{\"cid\":\"h1\",\"ct\":17,\"title\":\"\",\"value\":\"\",\"edit\":0,\"savefield\":\"rules\","
                + "\"attribute\":[{\"at\":3,\"tv\":\"请假制度\"},{\"at\":15,\"tv\":\"" + page + "\"}]}]}");
        openFormTool();
        Robolectric.buildActivity(SubmitFormAty.class, nextStarted(SubmitFormAty.class)).setup();
        waitFor("educiotplat/form/content");
        TextView link = ViewFactory.getInstance().getViewFormSaveFileld("rules").findViewById(com.welvenia.basic.R.id.tv1h);
        ((Spanned) link.getText()).getSpans(0, link.length(), ClickableSpan.class)[0].onClick(link);
        Intent web = nextStarted(HostEduWebViewAty.class);
        assertNotNull(web);
        // The web screen receives the whole address, query included, under tempUrl in its bundle.
        assertEquals(page, web.getBundleExtra("bundle").getString("tempUrl"));
    }

    @Test
    public void fileChoiceReturningToARecreatedPageIsIgnored() throws Exception {
        Bundle bundle = new Bundle();
        bundle.putString("tempUrl", "http://localhost/page/rules.html?term=2");
        Intent web = new Intent(app, HostEduWebViewAty.class).putExtra("bundle", bundle);
        ActivityController<HostEduWebViewAty> page = Robolectric.buildActivity(HostEduWebViewAty.class, web).setup();
        // After recreate, page.get() is the new instance.
        page.recreate(); // as after a rotation while the file chooser was open: no upload is pending
        // onActivityResult is called through reflection with a cancelled result and a null Intent.
        Method result = HostEduWebViewAty.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
        result.setAccessible(true);
        result.invoke(page.get(), 2, Activity.RESULT_CANCELED, null); // the file chooser's request code, cancelled
        // The page must stay open after the cancelled result arrives.
        assertFalse(page.get().isFinishing());
    }

    @Test
    public void notifyListAsksForTheRowsOfTheFilterPicked() throws Exception {
        Bundle bundle = new Bundle();
        bundle.putString("rid", "R501");
        bundle.putInt("taskId", 11);
        FormNotifyAty list = Robolectric.buildActivity(FormNotifyAty.class, new Intent(app, FormNotifyAty.class).putExtra("bundle", bundle)).setup().get();
        waitFor("educiotplat/notify/list");
        server.clearRequests();
        // A filter result holding one control, cid f1, with the value 初二, wrapped in a
        // SubmitFormPlat as the filter screen returns it.
        FormData grade = new FormData();
        grade.setCid("f1");
        SubmitForm picked = new SubmitForm(grade);
        picked.getData().add("初二");
        SubmitFormPlat filter = new SubmitFormPlat();
        filter.setInputControlList(new ArrayList<>(Collections.singletonList(picked)));
        Method result = FormNotifyAty.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
        result.setAccessible(true);
        // Delivered under the FILTER_FROM request code taken from PageForwardControl.
        result.invoke(list, PageForwardControl.FormRequestCodeEnum.FILTER_FROM.getRequestCode(), Activity.RESULT_OK,
                new Intent().putExtra("inputControlList", filter)); // what the filter screen returns
        waitFor("educiotplat/notify/list");
        String body = server.lastRequest("educiotplat/notify/list").body;
        // The new list request must carry both the control's cid and the value picked.
        assertTrue(body, body.contains("\"cid\":\"f1\"") && body.contains("初二"));
    }

    @Test
    public void siteSearchSendsTheTypedKeyword() throws Exception {
        FormData place = new FormData();
        place.setTitle("请选择地点");
        Bundle bundle = new Bundle();
        // The search path comes from the bundle's url, so the request is awaited on that same
        // path.
        bundle.putString("url", "welvenia/org/site");
        bundle.putSerializable("FormData", place);
        Activity search = Robolectric.buildActivity(SearchLocationAty.class, new Intent(app, SearchLocationAty.class).putExtra("bundle", bundle)).setup().get();
        EditText box = search.findViewById(R.id.activity_mainsearch_et);
        box.setText("操场");
        // The keyboard's search action is what sends the query; typing alone does not.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor("welvenia/org/site");
        // The keyword is read from the request's JSON body under name.
        assertEquals("操场", server.lastRequest("welvenia/org/site").json.getAsJsonObject().get("name").getAsString());
    }

    /** What the tools tab's "教师请假" tile does: its form module id goes to the form service (the tile: MainTabsTest). */
    private void openFormTool() {
        FormClickUtil.getInstance().requestToolsForm(main, "M501");
    }

    private void waitFor(String path) throws InterruptedException {
        // At most 60 rounds of about 50 ms each, stopping at the first recorded request for the
        // path; the assertion then fails with the path as its message.
        for (int i = 0; i < 60 && server.lastRequest(path) == null; i++) {
            settle(1);
        }
        assertNotNull(path, server.lastRequest(path));
        // Five more rounds let the answer reach the screen.
        settle(5);
    }

    /**
     * Tests share one process: this test gets its own event bus (the screens of other tests stay registered on theirs)
     * and ARouter starts screens from this test's application; both are given back afterwards.
     */
    private void useFreshProcessState(boolean fresh) throws Exception {
        // All three are static fields, so get and set take null as the instance.
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        Class<?> router = Class.forName("com.alibaba.android.arouter.launcher._ARouter");
        Field context = router.getDeclaredField("mContext");
        Field handler = router.getDeclaredField("mHandler");
        bus.setAccessible(true);
        context.setAccessible(true);
        handler.setAccessible(true);
        if (fresh) {
            // Saves only on the fresh call; a restore without an earlier fresh call would index a
            // null array.
            saved = new Object[]{bus.get(null), context.get(null), handler.get(null)};
        }
        // A null defaultInstance makes EventBus.getDefault build a new bus the next time it is
        // called.
        bus.set(null, fresh ? null : saved[0]);
        context.set(null, fresh ? app : saved[1]);
        handler.set(null, fresh ? new Handler(Looper.getMainLooper()) : saved[2]);
    }

    /**
     * Each round idles the main looper, then pops one started intent; intents for other classes
     * are dropped. After 60 rounds, about 3 s, it gives null.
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
     * Idles, sleeps 50 ms to give time to work posted from other threads, then idles again so
     * anything posted meanwhile runs.
     */
    private static void settle(int rounds) throws InterruptedException {
        for (int i = 0; i < rounds; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
    }

    /**
     * Collects the text of every TextView depth-first, one per line, hidden ones included.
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
