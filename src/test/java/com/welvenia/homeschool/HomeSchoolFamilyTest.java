/*
 * Robolectric tests that drive the home-school screens against a local SchoolServer, logging in
 * first and then opening each screen either by its route through open or by building the activity
 * directly. The server field, the logged-in host screen and the swapped default EventBus are
 * shared state; logIn sets them up before each test and stopServer undoes them after it. await
 * polls the server's recorded requests while settle runs the main looper, so network answers reach
 * the screens. shown lays a window out at 1080×1920 and joins the text of every TextView in it,
 * which the assertions then search.
 */
package com.welvenia.homeschool;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import android.support.v7.widget.RecyclerView;

import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.mvp.userSystem.view.UserLoginAty;
import com.welvenia.arouter.base.ARouterHelper;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Widget.Wheelview.WheelView;
import com.welvenia.basic.Widget.commonFormExt.utils.ViewUtil;
import com.welvenia.homeschool.mvp.family_rules.views.FrNewRulesAty;
import com.welvenia.homeschool.mvp.family_sketch.bean.FSWriteStepBundleBean;
import com.welvenia.homeschool.mvp.family_sketch.bean.FamilySketchWriteBean;
import com.welvenia.homeschool.mvp.family_sketch.view.FamilySketchWriteStep1Aty;
import com.welvenia.homeschool.mvp.family_rules.views.ReviewWritingAty;
import com.welvenia.homeschool.mvp.habit_sponsorship.view.EasterEggActivity;
import com.welvenia.basic.Widget.commonFormExt.DropDownView;
import com.welvenia.basic.Widget.commonFormExt.KeyEditTextView;
import com.welvenia.homeschool.mvp.habit_sponsorship.bean.HabitEditBean;
import com.welvenia.homeschool.mvp.habit_sponsorship.view.HabitDetailsActivity;
import com.welvenia.homeschool.mvp.habit_sponsorship.view.HabitEditAty;
import com.welvenia.homeschool.mvp.habit_sponsorship.view.HabitTriggerSetAty;
import com.welvenia.homeschool.mvp.habit_sponsorship.view.HabitRoomMecordActivity;
import com.welvenia.homeschool.mvp.habit_sponsorship.view.MainHabSponActivity;
import com.welvenia.homeschool.mvp.family_wishlist.view.LookTanksLetAty;
import com.welvenia.homeschool.mvp.family_wishlist.view.MakeWishActy;
import com.welvenia.homeschool.mvp.family_wishlist.view.MywbankActivity;
import com.welvenia.homeschool.mvp.family_wishlist.view.ThankstrueAty;
import com.welvenia.homeschool.mvp.family_wishlist.view.WishHoristryAty;
import com.welvenia.homeschool.mvp.family_wishlist.view.WishFootprintAty;
import com.welvenia.homeschool.mvp.family_wishlist.view.WishListMainAty;
import com.welvenia.homeschool.mvp.habit_sponsorship.util.OnClickUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.welvenia.stubserver.SchoolServer;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.lang.reflect.Field;
import java.util.Calendar;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Family rules, wish lists, habits, family sketches, character tests and the contacts book: each screen, opened by its route, shows the server's data; wishes are made, followed and fulfilled, habits checked in. */
@RunWith(RobolectricTestRunner.class)
public class HomeSchoolFamilyTest {
    /**
     * Started anew for each test. Tests queue answers with put before the request goes out, and
     * read what a screen sent with lastRequest; clearRequests drops the record so a later await or
     * assertNull sees only newer requests.
     */
    private SchoolServer server;
    /**
     * The login screen after a successful login. It is the context for intents and route starts,
     * and its shadow records the activities started from it.
     */
    private Activity host;
    /**
     * The default EventBus found before the test, held here so stopServer can put it back.
     */
    private Object bus;

    /**
     * Runs before every test, in this order: reopen ButterKnife's tap guard, swap in a fresh bus,
     * start the server, then log in through the real login form. The server must be up before the
     * login tap, since that tap sends user/login to it.
     */
    @Before
    public void logIn() throws Exception {
        // a tap that ended an earlier test may have left ButterKnife's tap guard shut
        Field tapGuard = Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled");
        tapGuard.setAccessible(true);
        // The field is static, so the target object is null.
        tapGuard.set(null, true);
        bus = busField().get(null); // the screens register on an event bus of this test only
        // The swap comes before any screen is built, so every subscriber registered during the
        // test lands on this bus and is dropped with it once stopServer restores the old one.
        busField().set(null, new EventBus());
        server = SchoolServer.start();
        MyApp.getInstance().setFirstIn(true);
        // setup() takes the screen through create, start and resume, so its views can be found and
        // clicked.
        UserLoginAty login = Robolectric.buildActivity(UserLoginAty.class).setup().get();
        ((EditText) login.findViewById(R.id.et_input_phone_number_identity_card)).setText("13800000001");
        ((EditText) login.findViewById(R.id.et_input_pwd)).setText("Teach2024");
        ((CheckBox) login.findViewById(R.id.ck_select_protocol)).setChecked(true);
        login.findViewById(R.id.rb_login).performClick();
        // Returns only after the login answer has been handled, so later starts from host run as a
        // logged-in user.
        await("user/login");
        host = login;
    }

    /**
     * Runs after every test. The old bus goes back only after the server stops, so the next test's
     * logIn again saves the default found here.
     */
    @After
    public void stopServer() throws Exception {
        server.stop();
        busField().set(null, bus);
    }

    /**
     * Reflects EventBus's private static defaultInstance, the instance getDefault hands out.
     * Setting it changes the bus every later getDefault caller receives.
     */
    private static Field busField() throws Exception {
        Field field = EventBus.class.getDeclaredField("defaultInstance");
        field.setAccessible(true);
        return field;
    }

    @Test
    public void familyRulesAreShown() throws Exception {
        String shown = shown(open("/homeschool/family_rules/FrHomePageAty", new Bundle(), "educiotfamily/family/motto/home/list"));
        assertTrue(shown.contains("勤俭持家，诚实守信"));
    }

    /**
     * The server is told to answer the guide-page request with a status and nothing more. The test
     * checks that the back tap then finishes the rules screen.
     */
    @Test
    public void backLeavesTheFamilyRulesWhenNoGuideStateComes() throws Exception {
        Activity rules = open("/homeschool/family_rules/FrHomePageAty", new Bundle(), "educiotfamily/family/motto/home/list");
        // Queued before the tap, so the answer is already in place when the back tap sends its
        // request.
        server.put("educiotfamily/get/guide/page/data", "{\"status\": 200}");
        rules.findViewById(R.id.iv_back).performClick();
        await("educiotfamily/get/guide/page/data");
        assertTrue(rules.isFinishing());
    }

    @Test
    public void wishListNoticesAreListed() throws Exception {
        assertTrue(shown(open("/homeschool/family_wishlist/view/WishListInfoActivity", new Bundle(), "educiotfamily/wish/notify/list"))
                .contains("小明许下了新年愿望"));
    }

    @Test
    public void habitNoticesAreListed() throws Exception {
        assertTrue(shown(open("/homeschool/habit_sponsorship/view/HabitListInfoActivity", new Bundle(), "educiotfamily/habit/notify/list"))
                .contains("早睡早起习惯已坚持7天"));
    }

    @Test
    public void familySketchNoticesAreListed() throws Exception {
        assertTrue(shown(open("/homeschool/family_sketch/FamilySketcyInfoActivity", new Bundle(), "educiotfamily/query/sketch/notify/list"))
                .contains("2026-12-09 20:15"));
    }

    @Test
    public void aSketchWithAHeightThatIsNoNumberAsksForTheHeight() throws Exception {
        // The sketch arrives with a valid numeric height of 158.0. The stature field is then
        // overwritten with "." so that only the typed value is not a number.
        FamilySketchWriteBean sketch = new Gson().fromJson("{\"baseinfo\": {\"rid\": \"SK01\", \"petname\": \"小明\", "
                + "\"birthday\": \"2013-05-16\", \"height\": 158.0, \"weight\": 45.5, \"bloodtype\": 1, \"zodiac\": 2}}", FamilySketchWriteBean.class);
        Bundle b = new Bundle();
        // The prepared bean is handed in under "bean", inside a bundle carried as the "bundle"
        // extra, which is how the step-one screen receives an existing sketch.
        b.putSerializable("bean", new FSWriteStepBundleBean(null, null, true, sketch));
        Activity step1 = Robolectric.buildActivity(FamilySketchWriteStep1Aty.class,
                new Intent(host, FamilySketchWriteStep1Aty.class).putExtra("bundle", b)).setup().get();
        ((KeyEditTextView) step1.findViewById(R.id.kv_familySketchStep1_stature)).setRightValue(".");
        while (Shadows.shadowOf(step1).getNextStartedActivity() != null) ; // the screens started before this one
        // With the queue of started activities drained, the assertNull below can only see a start
        // caused by this tap.
        step1.findViewById(R.id.txt_familySketchStep1_ok).performClick();
        settle();
        assertEquals("请输入身高", ShadowToast.getTextOfLatestToast());
        // The toast and the missing next screen together show that the tap stopped at the height
        // check.
        assertNull(Shadows.shadowOf(step1).getNextStartedActivity());
    }

    @Test
    public void characterTestNoticesAreListed() throws Exception {
        assertTrue(shown(open("/homeschool/characterTest/CharaInfomAty", new Bundle(), "educiotfamily/evaluation/notify/list"))
                .contains("张小明的性格测试结果已生成"));
    }

    @Test
    public void contactsBookListsTheClassParents() throws Exception {
        Bundle b = new Bundle();
        // The class id travels in the route's extras and picks the class whose parents' contacts
        // are requested.
        b.putString("classId", "C7001");
        assertTrue(shown(open("/homeschool/contactsbook/ParentContactsBookActivity", b, "my/getContactList")).contains("张晓红"));
    }

    @Test
    public void aTeachersContactsStayMaskedOnceTheWeeksRequestsAreUsedUp() throws Exception {
        // The answer holds a phone number and a wx value as well as the name. The test checks that
        // the name reaches a TextView while neither contact value does.
        server.put("my/getTeacherDetail", "{\"userid\": \"U1001\", \"realname\": \"刘晓燕\", \"messageType\": \"1\", \"hascontact\": 4,"
                + " \"phone\": \"13912345678\", \"wx\": \"liuxy_edu\", \"qq\": \"\"}");
        // Built directly from an Intent that carries only the teacherId extra, so no route or host
        // is involved.
        Activity teacher = Robolectric.buildActivity(com.welvenia.homeschool.mvp.contactsbook.view.HomeSchoolTeaActivity.class,
                new Intent().putExtra("teacherId", "U1001")).setup().get();
        await("my/getTeacherDetail");
        String shown = shown(teacher);
        assertTrue(shown.contains("刘晓燕"));
        assertTrue(!shown.contains("13912345678") && !shown.contains("liuxy_edu"));
    }

    @Test
    public void aNewFamilyRuleIsEnacted() throws Exception {
        Activity rules = newRules();
        // Adds an empty rule row to the list.
        rules.findViewById(R.id.ll_add_jg).performClick();
        // Called for its layout pass only: the RecyclerView creates row views during layout, so
        // without it getChildAt(0) would return null.
        shown(rules);
        ((EditText) ((RecyclerView) rules.findViewById(R.id.rv_jg)).getChildAt(0).findViewById(R.id.et_input)).setText("饭前先洗手");
        rules.findViewById(R.id.btn_submit).performClick();
        await("educiotfamily/family/rules/enact");
        // The expected body pairs the typed text with rid "0" and type "1". Its status "0" is the
        // value newRules passes as the "status" extra.
        assertEquals("{\"status\":\"0\",\"lsit\":[{\"rid\":\"0\",\"type\":\"1\",\"name\":\"饭前先洗手\"}]}",
                server.lastRequest("educiotfamily/family/rules/enact").json.toString());
    }

    @Test
    public void aFamilyRuleNeedsItsText() throws Exception {
        Activity rules = newRules();
        // Adds a row whose text stays empty. The submit must then be refused with a toast and send
        // no enact request.
        rules.findViewById(R.id.ll_add_jx).performClick();
        rules.findViewById(R.id.btn_submit).performClick();
        settle();
        assertEquals("请至少添加一条家风家训", ShadowToast.getTextOfLatestToast());
        assertNull(server.lastRequest("educiotfamily/family/rules/enact"));
    }

    @Test
    public void dictationDetailsWithNoReadingsRefresh() throws Exception {
        // An empty readings list is queued, so the review screen loads with no readings. The
        // refresh that follows must not go on to request the write details.
        server.put("educiotfamily/family/read/motto/list", "[]");
        Activity review = Robolectric.buildActivity(ReviewWritingAty.class,
                new Intent(host, ReviewWritingAty.class).putExtra("rid", "R1").putExtra("show_type", 1)).setup().get();
        await("educiotfamily/family/read/motto/list");
        ((SmartRefreshLayout) review.findViewById(R.id.refreshLayout)).autoRefresh();
        settle();
        assertNull(server.lastRequest("educiotfamily/family/motto/write/details"));
    }

    /** The new-rules screen as the child welcome screen opens it for a parent with the right to set rules. */
    private Activity newRules() {
        // Built directly with the "status" extra "0", which aNewFamilyRuleIsEnacted later sees
        // again in the enact request body.
        return Robolectric.buildActivity(FrNewRulesAty.class, new Intent(host, FrNewRulesAty.class).putExtra("status", "0")).setup().get();
    }

    @Test
    public void aHabitIsCheckedInFromTodaysList() throws Exception {
        Activity habits = habitsOfToday();
        habits.findViewById(R.id.xiguan_img).performClick();
        await("educiotfamily/habit/sign/in");
        // The rid comes from the first habit in the server's list of today's habits. State "1" is
        // what the check-in tap sends.
        assertEquals("H5001", server.lastRequest("educiotfamily/habit/sign/in").param("rid"));
        assertEquals("1", server.lastRequest("educiotfamily/habit/sign/in").param("state"));
        assertEquals(View.VISIBLE, habits.findViewById(R.id.habit_dialog_1).getVisibility()); // the mood note for the 7th of 21 days
        assertTrue(shown(habits).contains("早睡早起"));
    }

    @Test
    public void aCheckedHabitsMoodRecordsAreListed() throws Exception {
        Activity habits = habitsOfToday();
        habits.findViewById(R.id.xiguan_img).performClick();
        await("educiotfamily/habit/sign/in");
        // The records screen is not started by the tap itself. settle lets the start reach the
        // shadow before the intent is taken from it.
        habits.findViewById(R.id.look_record).performClick(); // "查看记录" on the mood note
        settle();
        Activity records = Robolectric.buildActivity(HabitRoomMecordActivity.class, Shadows.shadowOf(habits).getNextStartedActivity()).setup().get();
        await("educiotfamily/query/habit/mood/list");
        assertEquals("H5001", server.lastRequest("educiotfamily/query/habit/mood/list").param("rid"));
        String shown = shown(records);
        // All three values come from the server's mood list for H5001, which shows the records
        // screen got its rid from the note tapped.
        assertTrue(shown.contains("早睡早起") && shown.contains("12月13日") && shown.contains("今天九点就睡了，早上六点半自己起床"));
    }

    @Test
    public void aRefusedCheckInOpensNoNote() throws Exception {
        server.put("educiotfamily/habit/sign/in", "{\"status\": 500, \"msg\": \"打卡失败，请稍后再试\"}");
        Activity habits = habitsOfToday();
        // Clears the list request that habitsOfToday made while opening. The assertNull below can
        // then only see a list request caused by the refused check-in.
        server.clearRequests();
        habits.findViewById(R.id.xiguan_img).performClick();
        await("educiotfamily/habit/sign/in");
        // With a 500 answer the mood note stays gone, unlike the visible note after an accepted
        // check-in in aHabitIsCheckedInFromTodaysList.
        assertEquals(View.GONE, habits.findViewById(R.id.habit_dialog_1).getVisibility());
        assertNull(server.lastRequest("educiotfamily/query/my/excute/habit/list")); // the list is read again only after a check-in
    }

    @Test
    public void todaysEggIsClaimedOnceEveryHabitIsDone() throws Exception {
        Activity habits = habitsOfToday();
        // With the server's default list of today's habits, the egg tap only raises a toast. The
        // check needs no await, since no request goes out.
        habits.findViewById(R.id.linear_egg).performClick();
        assertEquals("请先完成今日所有习惯", ShadowToast.getTextOfLatestToast());
        assertNull(server.lastRequest("educiotfamily/get/eggshell/info"));
        // Replaces the list with one whose only habit has status 1. The screen is then reopened so
        // that it reads the new list.
        server.put("educiotfamily/query/my/excute/habit/list", "[{\"tname\": \"早晨\", \"habits\": [{\"rid\": \"H5001\", \"status\": 1, \"name\": \"早睡早起\", \"needday\": 21, \"signedcount\": \"7\"}]}]");
        habits = habitsOfToday();
        habits.findViewById(R.id.linear_egg).performClick();
        await("educiotfamily/get/eggshell/info");
        // The egg screen is built from the intent the egg tap started, after the eggshell answer
        // has arrived.
        Activity egg = Robolectric.buildActivity(EasterEggActivity.class, Shadows.shadowOf(habits).getNextStartedActivity()).setup().get();
        String shown = shown(egg);
        assertTrue(shown.contains("第3次") && shown.contains("坚持的力量") && shown.contains("千里之行，始于足下   老子"));
    }

    @Test
    public void habitTargetsAreListedByStateAndOpen() throws Exception {
        Activity habits = habitsOfToday();
        habits.findViewById(R.id.rb_habit_target).performClick();
        assertTrue(shown(habits).contains("目标坚持21天"));
        // Clears the requests of the page opened so far, so the await below waits for the one sent
        // by the finished-state tab.
        server.clearRequests();
        habits.findViewById(R.id.rbtn_habit_finish).performClick();
        await("educiotfamily/query/habit/by/state");
        assertEquals("1", server.lastRequest("educiotfamily/query/habit/by/state").param("state"));
        // Searching from the radio group's parent limits the lookup to the view that holds the
        // group, rather than the whole screen.
        View targets = (View) habits.findViewById(R.id.rgroup_habit).getParent();
        ((RecyclerView) targets.findViewById(R.id.recy_view_s)).getChildAt(0).performClick();
        Intent details = Shadows.shadowOf(habits).getNextStartedActivity();
        assertEquals(HabitDetailsActivity.class.getName(), details.getComponent().getClassName());
        // The details screen receives the habit's rid inside a bundle under the "bundle" extra,
        // the same shape habitDetails builds by hand.
        assertEquals("H5001", details.getBundleExtra("bundle").getString("rid"));
    }

    @Test
    public void aHabitsDetailsAreShown() throws Exception {
        Activity details = habitDetails();
        assertEquals("H5001", server.lastRequest("educiotfamily/query/habit/details").param("rid"));
        // The two lists are laid out on their own through rows, because the screen's layout alone
        // would leave them without rows.
        String shown = shown(details) + rows(details.findViewById(R.id.recyone)) + rows(details.findViewById(R.id.recytwo));
        // Each expected text is passed as the assertion message, so a failure names the text that
        // is missing.
        for (String s : new String[]{"早睡早起", "进行中", "行为习惯", "21天", "简单(0.7)", "晚饭后", "每天", "21:00", "2次打卡"}) {
            assertTrue(s, shown.contains(s));
        }
    }

    @Test
    public void aHabitTriggerIsAddedAndSaved() throws Exception {
        Bundle b = new Bundle();
        // isUpdate is set so the trigger screen works in the mode where it saves the list and
        // closes.
        b.putBoolean("isUpdate", true);
        Activity triggers = Robolectric.buildActivity(HabitTriggerSetAty.class, new Intent(host, HabitTriggerSetAty.class).putExtra("bundle", b)).setup().get();
        await("educiotfamily/query/habit/trigger/list");
        shown(triggers);
        // Zeroing ViewUtil's static lastClickTime before each tap, as habitsOfToday does for
        // OnClickUtils, keeps a tap from earlier in the run from making this one count as a double
        // tap.
        Field guard = ViewUtil.class.getDeclaredField("lastClickTime");
        guard.setAccessible(true);
        guard.set(null, 0L);
        triggers.findViewById(R.id.tv_add).performClick();
        settle(); // ButterKnife takes a tap again once the one before it is done
        // A second layout pass builds the row just added.
        shown(triggers);
        ((EditText) ((RecyclerView) triggers.findViewById(R.id.rv_list)).getChildAt(2).findViewById(R.id.et_input)).setText("睡觉前");
        guard.set(null, 0L);
        triggers.findViewById(R.id.btn_submit).performClick();
        await("educiotfamily/save/habit/trigger/list");
        // Existing triggers keep their tid and rank. The new one goes out without a tid and takes
        // the next rank, 3.
        assertEquals("[{\"name\":\"晚饭后\",\"tid\":\"T601\",\"rank\":1},{\"name\":\"起床后\",\"tid\":\"T602\",\"rank\":2},{\"name\":\"睡觉前\",\"rank\":3}]",
                server.lastRequest("educiotfamily/save/habit/trigger/list").json.toString());
        // The screen closes once the save has been answered.
        assertTrue(triggers.isFinishing());
    }

    @Test
    public void aLoneHabitTriggerNeedsItsName() throws Exception {
        // An empty trigger list means the added row is the only one, so its missing name is the
        // only thing the submit can refuse.
        server.put("educiotfamily/query/habit/trigger/list", "[]");
        Bundle b = new Bundle();
        b.putBoolean("isUpdate", true);
        Activity triggers = Robolectric.buildActivity(HabitTriggerSetAty.class, new Intent(host, HabitTriggerSetAty.class).putExtra("bundle", b)).setup().get();
        await("educiotfamily/query/habit/trigger/list");
        Field guard = ViewUtil.class.getDeclaredField("lastClickTime");
        guard.setAccessible(true);
        guard.set(null, 0L);
        triggers.findViewById(R.id.tv_add).performClick();
        settle();
        guard.set(null, 0L);
        triggers.findViewById(R.id.btn_submit).performClick();
        settle();
        assertNull(server.lastRequest("educiotfamily/save/habit/trigger/list")); // its one point has no name, nothing saved
    }

    @Test
    public void aHabitFromTheLibraryIsAddedOnceNamed() throws Exception {
        HabitEditBean picked = new HabitEditBean(); // as the library's tapped item fills it
        picked.setLibid("L301");
        picked.setType(0);
        picked.setName("早睡早起");
        // Uses the edit screen's own static starter, with host as the context. The intent it
        // starts is then taken from host's shadow and built.
        HabitEditAty.startActivity(host, false, picked);
        Activity edit = Robolectric.buildActivity(HabitEditAty.class, Shadows.shadowOf(host).getNextStartedActivity()).setup().get();
        await("educiotfamily/query/habit/trigger/list");
        shown(edit);
        // Each dropdown's ensure button is tapped without scrolling its wheel, which selects the
        // first entry of each list.
        for (int id : new int[]{R.id.dropDView_habitEdit_trigger_select, R.id.dropDView_habitEdit_repetitionPunchCardPeriod}) {
            ((DropDownView) edit.findViewById(id)).getDropDownPopWindow().getContentView().findViewById(R.id.tv_ensure).performClick(); // the first choice
        }
        Field tapGuard = Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled");
        tapGuard.setAccessible(true);
        ((EditText) edit.findViewById(R.id.edit_habitEdit_name)).setText("");
        edit.findViewById(R.id.btn_habitEdit_ok).performClick();
        settle();
        assertNull(server.lastRequest("educiotfamily/save/user/habit/info")); // no name, nothing saved
        ((EditText) edit.findViewById(R.id.edit_habitEdit_name)).setText("早睡早起");
        // The refused OK tap may leave ButterKnife's guard shut. Forcing it open lets the second
        // OK tap through without waiting for the guard to reset.
        tapGuard.set(null, true);
        edit.findViewById(R.id.btn_habitEdit_ok).performClick();
        await("educiotfamily/save/user/habit/info");
        JsonObject sent = server.lastRequest("educiotfamily/save/user/habit/info").json.getAsJsonObject();
        assertEquals("早睡早起", sent.get("name").getAsString());
        assertEquals("L301", sent.get("libid").getAsString());
        // T601 is the first trigger in the server's list, the one the untouched dropdown kept.
        // period 0 comes the same way from the period dropdown.
        assertEquals("T601", sent.get("tid").getAsString());
        assertEquals(0, sent.get("period").getAsInt());
        assertEquals(0, sent.get("state").getAsInt());
    }

    @Test
    public void aBodyHabitFromTheLibraryKeepsItsTypesFigures() throws Exception {
        HabitEditBean picked = new HabitEditBean();
        picked.setLibid("L302");
        // Type 1 here, against type 0 in the habit above, is the only change that moves the base
        // number shown.
        picked.setType(1);
        picked.setName("每天跳绳");
        HabitEditAty.startActivity(host, false, picked);
        Activity edit = Robolectric.buildActivity(HabitEditAty.class, Shadows.shadowOf(host).getNextStartedActivity()).setup().get();
        await("educiotfamily/query/habit/trigger/list");
        // The value is read once the trigger list has arrived, so the screen has finished filling
        // its fields by then.
        assertEquals("90", ((TextView) edit.findViewById(R.id.tv_habitEdit_cardinalNumber)).getText().toString()); // a body habit's base, not a behaviour habit's 30
    }

    /** A habit's details, as a habit target opens them. */
    private Activity habitDetails() throws Exception {
        Bundle b = new Bundle();
        b.putString("rid", "H5001");
        // Built directly with the rid inside a bundle under the "bundle" extra, the shape the
        // habit target list sends.
        Activity details = Robolectric.buildActivity(HabitDetailsActivity.class, new Intent(host, HabitDetailsActivity.class).putExtra("bundle", b)).setup().get();
        await("educiotfamily/query/habit/details");
        return details;
    }

    /** Today's check-ins, opened from the habit welcome screen's start button, with the habits' icons laid out. */
    private Activity habitsOfToday() throws Exception {
        // The welcome screen comes up through its route and waits for its own habit-by-state
        // request before the start button is tapped.
        Activity welcome = open("/homeschool/habit_sponsorship/WelcomeHabCulActivity", new Bundle(), "educiotfamily/query/habit/by/state");
        welcome.findViewById(R.id.btn_welcome_start).performClick();
        Intent next = Shadows.shadowOf(welcome).getNextStartedActivity();
        Activity habits = Robolectric.buildActivity(MainHabSponActivity.class, next).setup().get();
        // The first layout comes before the await, as in open, so the screen's pages exist when
        // the list answer arrives. The second one after it builds the rows of that answer.
        shown(habits);
        await("educiotfamily/query/my/excute/habit/list");
        shown(habits);
        Field guard = OnClickUtils.class.getDeclaredField("lastClickTime"); // a tap of an earlier test must not count as a double tap
        guard.setAccessible(true);
        guard.set(null, 0L);
        return habits;
    }

    @Test
    public void aWishIsMadeForTheChosenMembersAndListed() throws Exception {
        // Built without an intent, as the list's launcher would open it. It must load its list
        // before the add button is used.
        Activity list = Robolectric.buildActivity(WishListMainAty.class).setup().get();
        await("educiotfamily/wish/info/list");
        list.findViewById(R.id.add_image).performClick();
        // Clearing here means the member-list await inside loaded can only be satisfied by a
        // request from the make-a-wish screen.
        server.clearRequests();
        MakeWishActy wish = Robolectric.buildActivity(MakeWishActy.class, Shadows.shadowOf(list).getNextStartedActivity()).setup().get();
        loaded(wish);
        ((EditText) wish.findViewById(R.id.edit_wish)).setText("暑假去海边");
        ((EditText) wish.findViewById(R.id.edit_wish_make)).setText("一家人一起看日出");
        ((RecyclerView) wish.findViewById(R.id.recy_hor_parent)).getChildAt(1).performClick(); // the mother, besides the child chosen first
        wish.findViewById(R.id.kv_date).performClick(); // the date picker: one year on from today
        Dialog picker = ShadowDialog.getLatestDialog();
        WheelView year = picker.findViewById(R.id.year);
        // Moves the year wheel one step on from where it opens, so the due year is the current
        // year plus one, as the edate assertion checks. For example, opening on 2026 makes the
        // edate start with "2027-".
        year.setCurrentItem(year.getCurrentItem() + 1);
        picker.findViewById(R.id.btnSubmit).performClick();
        settle(); // ButterKnife takes a tap again once the one before it is done
        wish.findViewById(R.id.submit_wish).performClick();
        await("educiotfamily/save/wish/info");
        JsonObject sent = server.lastRequest("educiotfamily/save/wish/info").json.getAsJsonObject();
        assertEquals("暑假去海边", sent.get("title").getAsString());
        assertEquals("一家人一起看日出", sent.get("content").getAsString());
        assertTrue(sent.get("edate").getAsString().startsWith((Calendar.getInstance().get(Calendar.YEAR) + 1) + "-"));
        // The order shows the member chosen first coming before the one tapped.
        assertEquals("[{\"relationtype\":1,\"userid\":\"U3001\"},{\"relationtype\":2,\"userid\":\"U2001\"}]", sent.get("impl").toString());
        // The list answer is replaced before the list is reopened, so the new screen shows the
        // wish just made.
        server.put("educiotfamily/wish/info/list", "[{\"id\": \"W8002\", \"title\": \"暑假去海边\"}, {\"id\": \"W8001\", \"title\": \"周末一起去动物园\"}]"); // the server now holds it
        settle();
        server.clearRequests(); // so that the list is awaited anew
        wish.findViewById(R.id.text_submit_ffb940).performClick(); // "查看心愿清单" on the made wish
        // The reopened list is built from the intent that the "查看心愿清单" tap started on the wish
        // screen.
        Activity again = Robolectric.buildActivity(WishListMainAty.class, Shadows.shadowOf(wish).getNextStartedActivity()).setup().get();
        await("educiotfamily/wish/info/list");
        assertTrue(shown(again).contains("暑假去海边"));
    }

    @Test
    public void aWishIsDueOnTheDayThePickerShows() throws Exception {
        MakeWishActy wish = wishScreen();
        ((EditText) wish.findViewById(R.id.edit_wish)).setText("暑假去海边");
        ((EditText) wish.findViewById(R.id.edit_wish_make)).setText("一家人一起看日出");
        wish.findViewById(R.id.kv_date).performClick(); // the date picker opens on today
        Dialog picker = ShadowDialog.getLatestDialog();
        WheelView day = picker.findViewById(R.id.day);
        // String.valueOf leaves the day unpadded. On the 9th, for example, both the wheel text
        // "9日" and the due date's last part must be "9", not "09".
        String today = String.valueOf(Calendar.getInstance().get(Calendar.DAY_OF_MONTH));
        assertEquals(today + "日", day.getAdapter().getItem(day.getCurrentItem()));
        WheelView year = picker.findViewById(R.id.year);
        // Only the year moves, so the day kept in the due date is the one the picker opened on.
        year.setCurrentItem(year.getCurrentItem() + 1);
        picker.findViewById(R.id.btnSubmit).performClick();
        settle(); // ButterKnife takes a tap again once the one before it is done
        wish.findViewById(R.id.submit_wish).performClick();
        await("educiotfamily/save/wish/info");
        String due = server.lastRequest("educiotfamily/save/wish/info").json.getAsJsonObject().get("edate").getAsString();
        // The day is taken as the text after the last '-', so an edate of "2027-12-9" yields "9".
        assertEquals(today, due.substring(due.lastIndexOf('-') + 1));
    }

    @Test
    public void aWishIsMarkedFulfilled() throws Exception {
        Activity footprint = wishFootprint();
        // The footprint text comes from the server's answer for the wish tapped, so it shows the
        // right wish was opened.
        assertTrue(shown(footprint).contains("已经买好了门票"));
        footprint.findViewById(R.id.wish_realized).performClick();
        // Lets the first tap finish so ButterKnife takes the confirm tap that follows.
        settle();
        footprint.findViewById(R.id.text_realize).performClick();
        await("educiotfamily/wish/update/state");
        // W8001 is the first wish in the server's wish list, the row wishFootprint taps.
        assertEquals("W8001", server.lastRequest("educiotfamily/wish/update/state").param("wid"));
        assertTrue(footprint.isFinishing());
    }

    @Test
    public void aWishFootprintIsAdded() throws Exception {
        Activity footprint = wishFootprint();
        footprint.findViewById(R.id.add_footprint).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        // The empty submit is refused with a toast at once, without settling, and sends no
        // request.
        sheet.findViewById(R.id.text_submit).performClick();
        assertEquals("心愿足迹不能为空", ShadowToast.getTextOfLatestToast());
        settle();
        footprint.findViewById(R.id.add_footprint).performClick();
        ((EditText) sheet.findViewById(R.id.edit_text)).setText("动物园的熊猫很可爱");
        sheet.findViewById(R.id.text_submit).performClick();
        await("educiotfamily/wish/save/follow/info");
        assertEquals("{\"content\":\"动物园的熊猫很可爱\",\"wid\":\"W8001\",\"fid\":\"\"}",
                server.lastRequest("educiotfamily/wish/save/follow/info").json.toString());
    }

    @Test
    public void aThanksLetterIsWrittenFromTheWishHistory() throws Exception {
        Activity list = Robolectric.buildActivity(WishListMainAty.class).setup().get();
        await("educiotfamily/wish/info/list");
        list.findViewById(R.id.img_hortry).performClick();
        Activity history = Robolectric.buildActivity(WishHoristryAty.class, Shadows.shadowOf(list).getNextStartedActivity()).setup().get();
        await("educiotfamily/wish/annual/collect");
        // The history screen asks for one year's collection. The year is sent as a string
        // parameter here, while the letter body below carries it as the number 2026.
        assertEquals("2026", server.lastRequest("educiotfamily/wish/annual/collect").param("year"));
        // The history's list is laid out on its own, because the screen's layout alone leaves it
        // without rows.
        String shown = shown(history) + rows(history.findViewById(R.id.recy_view));
        assertTrue(shown.contains("张晓红的年度心愿清单") && shown.contains("周末一起去动物园"));
        history.findViewById(R.id.edit_wish).performClick();
        Activity letter = Robolectric.buildActivity(ThankstrueAty.class, Shadows.shadowOf(history).getNextStartedActivity()).setup().get();
        // Lets the letter screen's start-up work finish before its text is typed.
        settle();
        ((EditText) letter.findViewById(R.id.edit_content)).setText("谢谢妈妈周末陪我去动物园");
        letter.findViewById(R.id.submit).performClick();
        await("educiotfamily/save/wish/letter");
        // The receiver, rid and year in the body come from the history answer. The typed content
        // is the only value the test supplies.
        assertEquals("{\"content\":\"谢谢妈妈周末陪我去动物园\",\"receiver\":\"U2001\",\"rid\":\"WL701\",\"year\":2026,\"type\":2}",
                server.lastRequest("educiotfamily/save/wish/letter").json.toString());
        assertTrue(letter.isFinishing());
    }

    @Test
    public void aReceivedThanksLetterIsShown() throws Exception {
        // One thanks-letter notice is queued. Its wid WT702 is the id the letter screen must
        // request.
        server.put("educiotfamily/wish/notify/list", "[{\"nid\": \"WN602\", \"wid\": \"WT702\", \"type\": 2, \"state\": 1, \"time\": \"2026-12-10 20:00\", \"childs\": [], \"title\": \"小明给你写了一封感谢信\", \"informant\": \"小明\"}]");
        Activity notices = open("/homeschool/family_wishlist/view/WishListInfoActivity", new Bundle(), "educiotfamily/wish/notify/list");
        // Lays the notice list out, so row 0 exists to be tapped.
        shown(notices);
        ((RecyclerView) notices.findViewById(R.id.recycler)).getChildAt(0).findViewById(R.id.relDetail).performClick();
        Activity letter = Robolectric.buildActivity(LookTanksLetAty.class, Shadows.shadowOf(notices).getNextStartedActivity()).setup().get();
        await("educiotfamily/get/thanks/note/info");
        assertEquals("WT702", server.lastRequest("educiotfamily/get/thanks/note/info").param("rid"));
        String shown = shown(letter);
        assertTrue(shown.contains("谢谢妈妈周末陪我去动物园") && shown.contains("张小明") && shown.contains("2026-12-10 20:00"));
    }

    /** A wish's footprint, opened by tapping the wish in the family wish list. */
    private Activity wishFootprint() throws Exception {
        // Built without an intent, as the list's launcher opens it. The tap below uses the first
        // wish in the server's answer.
        Activity list = Robolectric.buildActivity(WishListMainAty.class).setup().get();
        await("educiotfamily/wish/info/list");
        shown(list);
        ((RecyclerView) list.findViewById(R.id.recy_list)).getChildAt(0).findViewById(R.id.wish_text).performClick();
        Activity footprint = Robolectric.buildActivity(WishFootprintAty.class, Shadows.shadowOf(list).getNextStartedActivity()).setup().get();
        await("educiotfamily/query/wish/info");
        settle(); // ButterKnife takes a tap again once the one before it is done
        return footprint;
    }

    @Test
    public void aWishIsNamedFromTheWishBank() throws Exception {
        MakeWishActy wish = wishScreen();
        // Opens the wish bank from the make-a-wish screen. The bank's list is awaited and laid out
        // before a title is picked.
        wish.findViewById(R.id.image_make).performClick();
        Activity bank = Robolectric.buildActivity(MywbankActivity.class, Shadows.shadowOf(wish).getNextStartedActivity()).setup().get();
        await("educiotfamily/wish/lib/title/list");
        shown(bank);
        ((RecyclerView) bank.findViewById(R.id.recy_list)).getChildAt(1).findViewById(R.id.image_spon).performClick();
        settle();
        assertTrue(bank.isFinishing());
        // The same MakeWishActy object built before the bank opened is read, so the title reached
        // the screen already in memory, not a rebuilt one.
        assertEquals("学会游泳", ((EditText) wish.findViewById(R.id.edit_wish)).getText().toString());
    }

    @Test
    public void aWishNeedsAName() throws Exception {
        MakeWishActy wish = wishScreen();
        ((EditText) wish.findViewById(R.id.edit_wish_make)).setText("一家人一起看日出");
        wish.findViewById(R.id.submit_wish).performClick();
        settle();
        assertEquals("请输入心愿名称", ShadowToast.getTextOfLatestToast());
        assertNull(server.lastRequest("educiotfamily/save/wish/info"));
    }

    /** The make-a-wish screen as the wish list opens it, with the family's members loaded. */
    private MakeWishActy wishScreen() throws Exception {
        // Built without an intent, then passed through loaded so the member rows exist and the
        // submit's tap window has passed.
        return loaded(Robolectric.buildActivity(MakeWishActy.class).setup().get());
    }

    /**
     * Returns its argument, so it can wrap a build directly. It must run before any member row is
     * tapped, because the rows exist only after the member answer and a layout.
     */
    private MakeWishActy loaded(MakeWishActy wish) throws Exception {
        await("educiotfamily/wish/familymember/list");
        shown(wish);
        Thread.sleep(500); // the submit button ignores a tap within 400 ms of the last one
        return wish;
    }

    /** Opens a route as the program does and waits for the screen's request to the server to be answered. */
    private Activity open(String route, Bundle extras, String request) throws Exception {
        // The route is started from host as a real user action would start it. The resulting
        // intent is then caught on host's shadow instead of being launched.
        ARouterHelper.getInstance().build(host, route, extras, 1);
        Intent next = Shadows.shadowOf(host).getNextStartedActivity();
        // The route may start its screen on a later turn of the looper, so the loop settles up to
        // 60 times, at least 3 seconds. If no start appears, next stays null and the getComponent
        // call below fails the test with a NullPointerException.
        for (int i = 0; i < 60 && next == null; i++) {
            settle();
            next = Shadows.shadowOf(host).getNextStartedActivity();
        }
        // The screen's class is loaded from the name in the caught intent, so open works for any
        // route without knowing its class.
        Activity screen = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        shown(screen); // pagers add their pages in the first layout pass
        await(request);
        return screen;
    }

    /**
     * Polls up to 60 settles, at least 3 seconds, until the request appears, then settles 5 more
     * times so the answer's callbacks can update the screen. It does not fail when the request
     * never comes; the later assertions do.
     */
    private void await(String request) throws InterruptedException {
        for (int i = 0; i < 60 && server.lastRequest(request) == null; i++) {
            settle();
        }
        for (int i = 0; i < 5; i++) {
            settle();
        }
    }

    /** The texts the screen shows, after a layout pass (lists build their rows in it). */
    private static String shown(Activity screen) {
        View root = screen.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        StringBuilder texts = new StringBuilder();
        collect(root, texts);
        return texts.toString();
    }

    /** The texts of a list's rows, laid out on a whole screen (the test layouts leave a weighted list no height). */
    private static String rows(View list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        StringBuilder texts = new StringBuilder();
        collect(list, texts);
        return texts.toString();
    }

    /**
     * Walks the tree depth first. Any TextView, including EditText and Button subclasses, adds its
     * text and a newline; other ViewGroups are walked into, and all other views add nothing.
     */
    private static void collect(View v, StringBuilder texts) {
        if (v instanceof TextView) {
            texts.append(((TextView) v).getText()).append('\n');
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), texts);
            }
        }
    }

    /**
     * Runs the main looper's pending work, sleeps 50 ms so work on other threads, such as server
     * answers, can post back, then runs the looper again to handle what was posted.
     */
    private static void settle() throws InterruptedException {
        ShadowLooper.idleMainLooper();
        Thread.sleep(50);
        ShadowLooper.idleMainLooper();
    }
}
