/*
 * Robolectric tests of the work experience and work charging screens and of a class's sanitation
 * checks. The screens are reached in three ways: through tool tiles with tapTool, by building
 * ChargingHistoryDetailActivity or SearchMemberActivity directly with the extras their callers
 * send, or through MyToolMenuUtils.clickItem with a hand-built tile. Replies are put on the server
 * before the request that should receive them. clearRequests is called when a path was already
 * asked during setup, so request() then returns only the request the tap under test caused.
 */
package com.welvenia.teach.android.teachmanage;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.mvp.main.bean.MyToolMenuBean;
import com.dalsarex.welvenia.mvp.main.utils.MyToolMenuUtils;
import com.google.gson.JsonObject;
import com.welvenia.basic.bean.GradeTarget;
import com.welvenia.stubserver.RecordedRequest;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.activity.ChargingHistoryDetailActivity;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.activity.SearchMemberActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Work experience sharing (tool 74, part of work charging) and a class's sanitation checks (tool menu 204) and their help. */
@RunWith(RobolectricTestRunner.class)
public class ChargingAndSanitationTest extends OfficeScreens {

    @Test
    public void experienceDraftFromTheServerIsSavedWithTheUsersText() throws Exception {
        Activity screen = tapTool("74");
        request("welvenia/wkexp/draftdata");
        // The title is filled from the draft reply, which shows the draft was loaded before the
        // user types.
        assertEquals("新教师班级管理心得", ((EditText) screen.findViewById(R.id.etTitle)).getText().toString());
        ((EditText) screen.findViewById(R.id.et_input_reason)).setText("每周和学生谈心一次");
        screen.findViewById(R.id.btn_save).performClick();
        // The save carries the draft's mid with the typed content, so it updates that draft rather
        // than creating a new one.
        JsonObject sent = request("welvenia/wkexp/savesubmit").json.getAsJsonObject();
        assertEquals("WX201", sent.get("mid").getAsString());
        assertEquals("每周和学生谈心一次", sent.get("content").getAsString());
        assertEquals("3", sent.get("status").getAsString());
        // Saving keeps the user on the screen; this test only checks the toast.
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void experienceWithoutContentIsRefused() throws Exception {
        Activity screen = tapTool("74");
        request("welvenia/wkexp/draftdata");
        ((EditText) screen.findViewById(R.id.et_input_reason)).setText("");
        // The submit button, not the save button, is the one checked for empty content.
        screen.findViewById(R.id.btn_ok).performClick();
        settle();
        assertEquals("请输入心得内容", ShadowToast.getTextOfLatestToast());
        assertNull(server.lastRequest("welvenia/wkexp/savesubmit"));
    }

    @Test
    public void experienceHistoryListsTheSharedExperiences() throws Exception {
        Activity screen = tapTool("74");
        assertFalse("one title shows: the one the screen binds", screen.findViewById(R.id.m_title_view).isShown());
        // The history opens from the right icon of the bound titleView, the only title that shows.
        screen.findViewById(R.id.titleView).findViewById(R.id.iv_headForm_right).performClick();
        Activity history = started();
        request("welvenia/wkexp/historylist");
        assertTrue(shows(history, "期中考试后的学情分析与家长沟通"));
    }

    @Test
    public void sharedItemTabsSwitchAfterTheSubmittedListFailed() throws Exception {
        // The details reply has empty childs, contents and fns, and the first submitted-list
        // request fails with a 500.
        server.put("welvenia/app/teacher/details", "{\"title\":\"班主任沟通艺术：如何与家长有效沟通\",\"abort\":\"2026-12-20 18:00\","
                + "\"gtype\":0,\"recordtype\":0,\"childs\":[],\"contents\":[],\"fns\":[]}");
        server.put("welvenia/app/submit/record/list", "{\"status\":500,\"msg\":\"提交记录加载失败\"}");
        Bundle bundle = new Bundle(); // what a row of the charging history sends
        bundle.putString("MID", "CG320");
        bundle.putInt("TYPE", 1);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChargingHistoryDetailActivity.class).putExtra("bundle", bundle);
        Activity screen = Robolectric.buildActivity(ChargingHistoryDetailActivity.class, intent).setup().get();
        request("welvenia/app/submit/record/list");
        // After the failure a good reply is put and the requests cleared, so the tab tap below
        // must still produce a fresh request.
        server.put("welvenia/app/submit/record/list", "{\"anum\":0,\"bnum\":1,\"list\":[{\"rname\":\"赵敏\"}]}");
        server.clearRequests();
        screen.findViewById(R.id.rad_unsubmit).performClick(); // 未提交
        // The 未提交 tab asks for rtype "0".
        assertEquals("0", request("welvenia/app/submit/record/list").param("rtype"));
    }

    @Test
    public void aTapOnASharedItemsNotSubmittedTabAsksForThatList() throws Exception {
        Activity screen = chargingDetail(1);
        request("welvenia/app/submit/record/list");
        server.clearRequests();
        screen.findViewById(R.id.rad_unsubmit).performClick();
        RecordedRequest sent = request("welvenia/app/submit/record/list");
        assertNotNull("the tap on 未提交 reaches the tabs' group", sent);
        assertEquals("0", sent.param("rtype"));
        // The underline under 未提交 shows and the one under the submitted tab hides; INVISIBLE keeps
        // its space in the layout.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.tv_line_unsubmit).getVisibility());
        assertEquals(View.INVISIBLE, screen.findViewById(R.id.tv_line_hassubmit).getVisibility());
    }

    @Test
    public void aTapOnALayeredItemsStatusTabAsksForThatStatus() throws Exception {
        Activity screen = chargingDetail(2);
        // The layered type loads its student list with status "1" when it opens; the third tab
        // must ask for status "3".
        assertEquals("1", request("welvenia/after/charging/student/submit/list").param("status"));
        server.clearRequests();
        screen.findViewById(R.id.rad_c3).performClick();
        RecordedRequest sent = request("welvenia/after/charging/student/submit/list");
        assertNotNull("the tap on the third status tab reaches the tabs' group", sent);
        assertEquals("3", sent.param("status"));
    }

    /** A charging item's detail as a row of the charging history opens it: type 1 shares, type 2 is layered. */
    private Activity chargingDetail(int type) {
        // The details reply is the same as in the failing-list test, but the submitted list keeps
        // its default reply.
        server.put("welvenia/app/teacher/details", "{\"title\":\"班主任沟通艺术：如何与家长有效沟通\",\"abort\":\"2026-12-20 18:00\","
                + "\"gtype\":0,\"recordtype\":0,\"childs\":[],\"contents\":[],\"fns\":[]}");
        Bundle bundle = new Bundle();
        bundle.putString("MID", "CG320");
        bundle.putInt("TYPE", type);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChargingHistoryDetailActivity.class).putExtra("bundle", bundle);
        return Robolectric.buildActivity(ChargingHistoryDetailActivity.class, intent).setup().get();
    }

    @Test
    public void memberSearchMatchingNoOneClearsTheEarlierMatches() throws Exception {
        String path = "welvenia/charge/search";
        server.put(path, "[{\"name\":\"王建国\",\"flag\":1}]");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchMemberActivity.class)
                .putExtra("RELATION_ID", "BP101").putExtra("TYPE", 1); // as a bulletin's readers open it
        // RELATION_ID and TYPE are the only extras set, matching how a bulletin's readers open the
        // search.
        Activity screen = Robolectric.buildActivity(SearchMemberActivity.class, intent).setup().get();
        EditText box = screen.findViewById(R.id.etSearch);
        // Setting the text alone sends the search, with no IME action, so request() can follow it
        // directly.
        box.setText("王");
        request(path);
        assertTrue(shows(screen, "王建国"));
        // The second search gets an empty array, and the earlier match must then disappear rather
        // than stay listed.
        server.put(path, "[]");
        server.clearRequests();
        box.setText("王芳");
        assertEquals("王芳", request(path).param("search"));
        assertFalse(shows(screen, "王建国"));
    }

    @Test
    public void classSanitationChecksComeFromTheServer() throws Exception {
        Activity screen = classSanitation();
        RecordedRequest list = request("educiotstaff/hckeck/class/list");
        // The class id is c301, taken from the GradeTarget built in classSanitation.
        assertEquals("c301", list.param("classid"));
        assertTrue(shows(screen, "三年级二班教室卫生检查"));
        assertTrue(shows(screen, "孙主任"));
        // The empty-state text must not show once checks have arrived.
        assertFalse(shows(screen, "暂无值日事项"));
    }

    @Test
    public void sanitationQuestionMarkExplainsTheDuties() throws Exception {
        classSanitation().findViewById(R.id.iv_headForm_quest).performClick();
        settle();
        Dialog help = ShadowDialog.getLatestDialog();
        // The help dialog opens on its description, which starts with the [班级值日] heading.
        assertTrue(((TextView) help.findViewById(R.id.tv_desc)).getText().toString().startsWith("[班级值日]"));
        help.findViewById(R.id.tv_passive).performClick(); // the duties the school assigns
        settle();
        RecyclerView tips = help.findViewById(R.id.recycleView);
        // After switching to the assigned duties, the tip at index 1 must read the arrangement
        // line.
        assertEquals("安排本班学生进行值日", ((TextView) tips.getChildAt(1).findViewById(R.id.tv_one)).getText().toString());
    }

    @Test
    public void dutyStudentsPickerOffersTheClassAndFillsTheArrangement() throws Exception {
        classSanitation().findViewById(R.id.iv_add).performClick();
        Activity form = started();
        form.findViewById(R.id.tv_duty_person).performClick(); // students on duty, not groups
        settle();
        form.findViewById(R.id.img_add_obj).performClick();
        assertEquals("c301", request("welvenia/health/check/class/student/list").param("classid"));
        Dialog picker = null;
        for (int i = 0; i < 20; i++) {
            // Twenty settles give the answer to the student list request time to reach the screen.
            settle(); // the answer reaches the screen after the request
        }
        // Among all dialogs shown, the picker is the one still showing that holds the members
        // list; a later match replaces an earlier one.
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            if (shown.isShowing() && shown.findViewById(R.id.rv_group_members) != null) {
                picker = shown;
            }
        }
        RecyclerView students = picker.findViewById(R.id.rv_group_members);
        // The class's student list must fill the picker with 6 rows.
        assertEquals(6, students.getAdapter().getItemCount());
        assertEquals("李华", ((TextView) students.getChildAt(1).findViewById(R.id.tv_group_member_name)).getText().toString());
        students.getChildAt(1).findViewById(R.id.cl_item).performClick();
        settle();
        // Whether a single pick closes the picker by itself is not assumed; confirm is pressed
        // only if it is still open.
        if (picker.isShowing()) {
            picker.findViewById(R.id.bt_confirm).performClick(); // several students may be picked at once
            settle();
        }
        assertFalse(picker.isShowing());
        assertTrue(shows(form, "李华"));
    }

    @Test
    public void aDutyAwaitingItsRulesOpensTheirSetupForTheClassViewed() throws Exception {
        // The only check has state 1 and htype 2 with no childs, a duty whose rules are not yet
        // set.
        server.put("educiotstaff/hckeck/class/list", "{\"state\":1,\"data\":[{\"rid\":\"HC503\",\"state\":1,\"htype\":2,"
                + "\"title\":\"三年级二班包干区轮值\",\"time\":\"2026-12-01 07:40\",\"childs\":[]}]}");
        Activity screen = classSanitation();
        request("educiotstaff/hckeck/class/list");
        assertTrue(shows(screen, "三年级二班包干区轮值"));
        ((RecyclerView) screen.findViewById(R.id.recycleView)).getChildAt(0).performClick();
        settle();
        // The start is read from the application's shadow, which records activity starts from any
        // context.
        Intent setup = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Only the class name's ending is matched, so the check does not rely on the setup
        // screen's package.
        assertTrue(setup.getComponent().getClassName().endsWith(".DutyArrangementSettingAty"));
        assertEquals("HC503", setup.getBundleExtra("bundle").getString("rid"));
        // The setup must carry the check's rid and the id of the class being viewed.
        assertEquals("c301", setup.getBundleExtra("bundle").getString("cid"));
    }

    @Test
    public void aNewArrangementTakesTheTermFromTheServer() throws Exception {
        classSanitation().findViewById(R.id.iv_add).performClick();
        Activity form = started();
        // The new-arrangement form asks for the term when it opens, before the assert on its
        // label.
        request("educiotstaff/duty/term/time");
        assertTrue(shows(form, "2026-2027学年第一学期")); // a one-off duty runs for the term and is sent with its id
    }

    /**
     * The tile is built with flag 2, type 204 and class c301 (三年级二班). clickItem is given a bare
     * Activity as its context, and started() returns what that click opened.
     */
    private Activity classSanitation() throws Exception {
        MyToolMenuBean tile = new MyToolMenuBean();
        tile.flag = 2;
        tile.type = 204;
        tile.classBean = new GradeTarget("c301", "三年级二班");
        MyToolMenuUtils.getInstance().clickItem(Robolectric.buildActivity(Activity.class).setup().get(), tile);
        return started();
    }
}
