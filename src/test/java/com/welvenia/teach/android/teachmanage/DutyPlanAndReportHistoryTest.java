/*
 * Robolectric tests for growing-up charging, sanitation approval, class duties, weekly work plan
 * items and business reports. Each opens a screen by tool number, route, menu bean or a direct
 * activity build, answers its requests from the test server, and checks the JSON sent or the toast
 * shown. A fresh EventBus replaces the default instance before each test, and the earlier one is
 * put back afterwards, so screens that register on it see only this test's bus. Many screens
 * ignore a second tap within half a second, so tests sleep 600 ms or call later() between taps.
 * handBack is used to carry a picker's result back to the screen that opened it.
 */
package com.welvenia.teach.android.teachmanage;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.SeekBar;

import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.mvp.main.bean.MyToolMenuBean;
import com.dalsarex.welvenia.mvp.main.utils.MyToolMenuUtils;
import com.google.gson.JsonObject;
import com.luck.picture.lib.tools.DoubleUtils;
import com.welvenia.basic.Widget.AutoScrollViewPage.pullListview.PullToRefreshListView;
import com.welvenia.basic.Widget.Wheelview.WheelView;
import com.welvenia.basic.bean.GradeTarget;
import com.welvenia.teach.android.teachmanage.mvp.BusinessReport.activity.CheckBusinessReportActivity;
import com.welvenia.teach.android.teachmanage.mvp.BusinessReport.activity.SelectBussinessParticularsAty;
import com.welvenia.teach.android.teachmanage.mvp.BusinessReport.fragment.SubmittedToTheBusinessFragment;
import com.welvenia.teach.android.teachmanage.mvp.CheckResult.web.EduWebViewAty;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.activity.StatisticalSystemAty;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.fragment.StaticalSystemFragment;
import com.welvenia.teach.android.teachmanage.mvp.WorkPlan.activity.AddOrEditWorkPlanAty;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Growing-up charging (tools 75, 76), sanitation approval and duties, work plan items: add, edit, progress (tool 35), business report history and sending (tool 40). */
@RunWith(RobolectricTestRunner.class)
public class DutyPlanAndReportHistoryTest extends OfficeScreens {
    /**
     * The EventBus default instance from before the test, kept so restoreBus can put it back.
     */
    private Object bus;

    @Before
    public void freshBus() throws Exception {
        bus = busField().get(null); // the screens register on a bus of this test only
        // Setting the static defaultInstance field means EventBus.getDefault() returns this new
        // bus for the whole test.
        busField().set(null, new EventBus());
    }

    @After
    public void restoreBus() throws Exception {
        settle(); // ButterKnife takes clicks again only once the main looper has run
        busField().set(null, bus);
    }

    @Test
    public void afterClassChargingNeedsSubjectAndContent() throws Exception {
        // Tool 76 opens the charging screen. A commit with no title toasts the title prompt; once
        // a title is typed, the next prompt asks for content.
        Activity charging = tapTool("76");
        assertTrue(shows(charging, "课后充电"));
        assertNull("one title: the one the screen binds", charging.findViewById(R.id.img_next));
        charging.findViewById(R.id.tv_commit).performClick();
        assertEquals("请填写主题，20字内~", ShadowToast.getTextOfLatestToast());
        ((EditText) charging.findViewById(R.id.edt_title)).setText("班主任沟通技巧");
        settle();
        Thread.sleep(600); // a second tap within 500 ms is not taken
        charging.findViewById(R.id.tv_commit).performClick();
        assertEquals("请选择分享内容~", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void afterClassChargingHistoryListsTheSentCharges() throws Exception {
        // The right icon is looked up inside titleView, and tapping it opens the charge history.
        tapTool("76").findViewById(R.id.titleView).findViewById(R.id.iv_headForm_right).performClick();
        Activity history = started();
        request("welvenia/app/charge/history/list");
        assertTrue(shows(history, "班主任沟通艺术：如何与家长有效沟通"));
    }

    @Test
    public void workGrowingOpensTheScreenTheServerPermits() throws Exception {
        Activity growing = tapTool("75");
        request("educiotteach/app/charge4CareerDev/getPermission");
        // Tool 75 first asks for permission, and the screen expected after that is
        // WorkPlaceGrowingUpActivity.
        assertEquals("WorkPlaceGrowingUpActivity", growing.getClass().getSimpleName());
    }

    @Test
    public void workGrowingIsSentWithItsLinkReceiversAndDeadline() throws Exception {
        Activity growing = tapTool("75");
        request("educiotteach/app/charge4CareerDev/getPermission");
        ((EditText) growing.findViewById(R.id.edt_title)).setText("班主任沟通技巧");
        ((EditText) growing.findViewById(R.id.edt_des)).setText("读后一周内提交心得");
        growing.findViewById(R.id.kv_content).performClick();
        Activity share = started();
        share.findViewById(R.id.kv_type).performClick();
        settle();
        // The content kinds sit in the latest dialog's RecyclerView, and position 1 is the link
        // kind.
        RecyclerView kinds = ShadowDialog.getLatestDialog().findViewById(R.id.rv);
        kinds.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_item).performClick(); // 外部链接
        ((EditText) share.findViewById(R.id.mEdtLink)).setText("https://jiaoyan.school.cn/talk");
        settle();
        share.findViewById(R.id.tv_commit).performClick();
        // The share screen's result is carried back to growing, as leaving the content picker
        // would do.
        handBack(share, growing);
        growing.findViewById(R.id.kv_receiver).performClick();
        Activity people = started();
        request("welvenia/charge/rceiver");
        ((ExpandableListView) people.findViewById(R.id.exlist_person)).getChildAt(0).findViewById(R.id.checkBoxgroup).performClick();
        // Checking the first group's box picks the people in it, which the users array checked
        // below reflects.
        people.findViewById(R.id.tvSubmit).performClick();
        handBack(people, growing);
        growing.findViewById(R.id.scb_checkbox).performClick(); // 需要提交心得
        growing.findViewById(R.id.kv_end_time).performClick();
        // pickTime(1) picks an end time. The rtime check below expects it to lie after the current
        // minute.
        pickTime(1);
        growing.findViewById(R.id.kv_range).performClick();
        // The range choice shows in a PopupWindow, found as the application's latest popup.
        View range = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((WheelView) range.findViewById(R.id.time)).setCurrentItem(1); // 仅发布人及提交本人可见
        range.findViewById(R.id.tv_ensure).performClick();
        settle();
        // lastClickTime is a private static field of DoubleUtils, reached by reflection.
        Field last = DoubleUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, -10000L); // the clock of an earlier test is not this one's: no tap counts as a double tap
        growing.findViewById(R.id.tv_commit).performClick();
        JsonObject sent = request("welvenia/teacher/publish/share/submit").json.getAsJsonObject();
        assertEquals("班主任沟通技巧", sent.get("title").getAsString());
        // ctype is an array of content parts, and the typed link is the first part's sconten.
        JsonObject link = sent.getAsJsonArray("ctype").get(0).getAsJsonObject();
        assertEquals("https://jiaoyan.school.cn/talk", link.get("sconten").getAsString());
        // users index 1, the group's second person, is expected to be U702.
        assertEquals("U702", sent.getAsJsonArray("users").get(1).getAsJsonObject().get("uid").getAsString());
        assertEquals(1, sent.get("submit").getAsInt());
        // rtype 1 matches wheel item 1 of the range picker, and submit 1 matches the checked box.
        assertEquals(1, sent.get("rtype").getAsInt());
        // Both sides use the same fixed-width yyyy-MM-dd HH:mm pattern, so string order is time
        // order. A greater rtime means the deadline lies in the future.
        assertTrue(sent.get("rtime").getAsString().compareTo(new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date())) > 0);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void sanitationCheckIsApprovedWithTheReason() throws Exception {
        Activity approve = openApproval();
        approve.findViewById(R.id.btn_ok).performClick();
        // Approving opens a dialog with input dialog_live_chat_ipt. IME_ACTION_SEND from the
        // keyboard submits what was typed.
        EditText reason = (EditText) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_live_chat_ipt);
        reason.setText("已整改");
        reason.onEditorAction(EditorInfo.IME_ACTION_SEND);
        JsonObject sent = request("wxw/task/moral/submitaudit").json.getAsJsonObject();
        assertEquals("HR801", sent.get("rid").getAsString());
        assertEquals("F31", sent.get("fid").getAsString());
        // pass 1 marks approval, and mark carries the typed reason. rid and fid come from the
        // opening bundle.
        assertEquals(1, sent.get("pass").getAsInt());
        assertEquals("已整改", sent.get("mark").getAsString());
        assertTrue(approve.isFinishing());
    }

    @Test
    public void sanitationRefusalNeedsAReason() throws Exception {
        openApproval().findViewById(R.id.btn_cancle).performClick();
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_live_chat_ipt)).onEditorAction(EditorInfo.IME_ACTION_SEND);
        settle();
        assertEquals("消息不能为空", ShadowToast.getTextOfLatestToast());
        assertNull(server.lastRequest("wxw/task/moral/submitaudit"));
    }

    @Test
    public void dutyDetailShowsItsMattersAndGroups() throws Exception {
        // A menu bean with flag 2, type 204 and a class target is clicked through MyToolMenuUtils,
        // as a menu tile would be.
        MyToolMenuBean tile = new MyToolMenuBean();
        tile.flag = 2;
        tile.type = 204;
        tile.classBean = new GradeTarget("c301", "三年级二班");
        MyToolMenuUtils.getInstance().clickItem(Robolectric.buildActivity(Activity.class).setup().get(), tile);
        Activity duties = started();
        // The class's duty list loads, and its first row opens the detail fetched by rid HC501.
        request("educiotstaff/hckeck/class/list");
        RecyclerView list = duties.findViewById(R.id.recycleView);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Activity detail = started();
        assertEquals("HC501", request("educiotstaff/duty/view/initiate/detail").param("rid"));
        assertTrue(shows(detail, "扫地拖地"));
        assertTrue(shows(detail, "第一组"));
        assertTrue(shows(detail, "张小明"));
    }

    @Test
    public void newDutyNeedsItsMatters() throws Exception {
        // Tool 506's add icon opens the new duty form. With title and area filled but no matters,
        // OK toasts that matters must be added.
        tapTool("506").findViewById(R.id.iv_add).performClick();
        Activity duty = started();
        ((EditText) duty.findViewById(R.id.edt_title)).setText("教室值日");
        ((EditText) duty.findViewById(R.id.edt_area)).setText("三年级二班教室");
        duty.findViewById(R.id.btn_ok).performClick();
        settle();
        assertEquals("请添加值日事项", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void workPlanItemIsSentWithTheChosenIdentityAndItsLeader() throws Exception {
        Activity add = openAddPlan();
        ((EditText) add.findViewById(R.id.edImpPlanMatter)).setText("组织期末复习");
        ((EditText) add.findViewById(R.id.edImpPlanAims)).setText("完成三套模拟卷讲评");
        add.findViewById(R.id.tvExecIde).performClick();
        Activity posts = started();
        request("wxw/task/check/getmypostdepart");
        ListView list = posts.findViewById(R.id.lv_data);
        // Picking the first post ends the chooser with a result.
        list.performItemClick(list.getChildAt(0), 0, 0);
        ShadowActivity chooser = Shadows.shadowOf(posts);
        // receiveResult passes the chooser's result code and intent to add as its activity result.
        Shadows.shadowOf(add).receiveResult(posts.getIntent(), chooser.getResultCode(), chooser.getResultIntent());
        // The chosen post's pid p12 is sent to selectmyleader. The leader found there, t100, later
        // goes out as upuserid.
        assertEquals("p12", request("educiotteach/work/selectmyleader").param("pid"));
        Thread.sleep(600);
        add.findViewById(R.id.tv_submit).performClick();
        JsonObject sent = request("educiotteach/submit/week/plan").json.getAsJsonObject();
        assertEquals("组织期末复习", sent.get("tname").getAsString());
        assertEquals("t301", sent.get("userid").getAsString());
        assertEquals("t100", sent.get("upuserid").getAsString());
        // start carries the date 2026-12-07 followed by a time.
        assertTrue(sent.get("start").getAsString().startsWith("2026-12-07 "));
    }

    @Test
    public void workPlanItemNeedsItsMatter() throws Exception {
        Activity add = openAddPlan();
        add.findViewById(R.id.tv_submit).performClick();
        settle();
        // With nothing typed, submit stops at the first required field, the matter.
        assertEquals("请填写本周重点工作事项", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void businessReportHistoryListsTheServersReportsAndOpensOne() throws Exception {
        // The history asks submitOrApprove first. With the default reply, it asks findHistoryInfo
        // with type 1.
        tapTool("40").findViewById(R.id.imgHistory).performClick();
        Activity history = started();
        request("educiotteach/reporting/tab/submitOrApprove");
        assertEquals("1", request("educiotteach/reporting/findHistoryInfo").param("type"));
        assertTrue(shows(history, "业务汇报历史"));
        assertTrue(shows(history, "11月校园安全工作汇报"));
        assertTrue(shows(history, "王校长"));
        DutiesAndSuperviseTest.tap(history.getWindow().getDecorView(), "11月校园安全工作汇报");
        Activity detail = started();
        request("educiotteach/reporting/history/new/businessReportingdetails");
        assertTrue(shows(detail, "线下汇报时间2026-11-30 16:00"));
    }

    @Test
    public void businessReportHistoryOfAReaderOpensTheReportsToRead() throws Exception {
        server.put("educiotteach/reporting/tab/submitOrApprove", "{\"tab\": 1}"); // the teacher only reads reports
        tapTool("40").findViewById(R.id.imgHistory).performClick();
        Activity history = started();
        // Tab 1 turns the history's type to 2, and the detail opened from it carries type 2 as
        // well.
        assertEquals("2", request("educiotteach/reporting/findHistoryInfo").param("type"));
        DutiesAndSuperviseTest.tap(history.getWindow().getDecorView(), "11月校园安全工作汇报");
        started();
        assertEquals("2", request("educiotteach/reporting/history/new/businessReportingdetails").param("type"));
    }

    @Test
    public void businessReportLinkToANoticeOpensTheNotice() throws Exception {
        // fns holds one link of type 6 whose content N512 is the notice's cid.
        server.put("educiotteach/reporting/history/new/businessReportingdetails", "{\"title\": \"11月校园安全工作汇报\", \"ctype\": 1, \"state\": 1,"
                + " \"etime\": \"2026-11-30 16:00\", \"imgs\": [], \"rid\": \"RR701\", \"childs\": [{\"st\": \"汇报类型\", \"sp\": \"工作汇报\"}],"
                + " \"fns\": [{\"type\": 6, \"content\": \"N512\"}]}"); // the report links a school notice
        tapTool("40").findViewById(R.id.imgHistory).performClick();
        Activity history = started();
        request("educiotteach/reporting/findHistoryInfo");
        DutiesAndSuperviseTest.tap(history.getWindow().getDecorView(), "11月校园安全工作汇报");
        Activity detail = started();
        request("educiotteach/reporting/history/new/businessReportingdetails");
        DutiesAndSuperviseTest.tap(detail.getWindow().getDecorView(), "通知公告");
        Intent notice = Shadows.shadowOf(detail).getNextStartedActivityForResult().intent;
        assertEquals(EduWebViewAty.class.getName(), notice.getComponent().getClassName());
        // A fns link of type 6 opens EduWebViewAty with type 16 and the link's content as cid.
        assertEquals(16, notice.getBundleExtra("bundle").getInt("type"));
        assertEquals("N512", notice.getBundleExtra("bundle").getString("cid"));
    }

    @Test
    public void businessReportReloadedOnReturnKeepsThePassedTab() throws Exception {
        server.put("educiotteach/reporting/history/new/businessReportingdetails", "{\"title\": \"11月校园安全工作汇报\", \"ctype\": 1, \"state\": 1,"
                + " \"etime\": \"2026-11-30 16:00\", \"imgs\": [], \"rid\": \"RR701\", \"auditInfo\": {\"unfinishedInfo\": [], \"noPassInfo\": [],"
                + " \"pendingInfo\": [{\"listid\": \"BR701-2\", \"userName\": \"李卫东\", \"sTime\": \"2026-11-30 17:00\"}],"
                + " \"passInfo\": [{\"listid\": \"BR701-1\", \"userName\": \"何敏\", \"sTime\": \"2026-11-30 16:40\"}]}}"); // a report of several teachers
        tapTool("40").findViewById(R.id.imgHistory).performClick();
        Activity history = started();
        request("educiotteach/reporting/findHistoryInfo");
        DutiesAndSuperviseTest.tap(history.getWindow().getDecorView(), "11月校园安全工作汇报");
        Activity detail = started();
        request("educiotteach/reporting/history/new/businessReportingdetails");
        // rd_btn_pass switches the detail to the passed list, where only 何敏's row shows.
        detail.findViewById(R.id.rd_btn_pass).performClick();
        settle();
        ((RecyclerView) detail.findViewById(R.id.many_people_headlistview)).findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.total_ll).performClick(); // 何敏
        ShadowActivity.IntentForResult teacher = Shadows.shadowOf(detail).getNextStartedActivityForResult();
        Shadows.shadowOf(detail).receiveResult(teacher.intent, Activity.RESULT_OK, null); // back from the teacher's report
        // later() lets the reload started by the return run before the check.
        later();
        assertTrue(shows(detail, "何敏"));
        // After the reload the passed tab still shows. Falling back to the pending tab would show
        // 李卫东 instead.
        assertFalse(shows(detail, "李卫东"));
    }

    @Test
    public void businessReportIsSentWithItsTypeTimeAndReader() throws Exception {
        server.put("educiotteach/work/selecttomeetingteacher", "[{\"did\":\"g1\",\"dname\":\"校长室\",\"data\":["
                + "{\"userid\":\"t100\",\"realname\":\"王校长\",\"pid\":\"p1\",\"pname\":\"校长\"}]}]"); // the reader picker's groups
        Activity report = tapTool("40");
        request("educiotteach/reporting/affirmReleaseOrSubmit");
        ((TabLayout) report.findViewById(R.id.tablayout)).getTabAt(1).select();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); // lays out the pager's second page
        View tab = null; // the submit tab: the publishing tab holds views of the same names
        // Every fragment is scanned. tab ends as the view of the last submit-tab fragment, or null
        // if there is none.
        for (Fragment page : ((FragmentActivity) report).getSupportFragmentManager().getFragments()) {
            tab = page instanceof SubmittedToTheBusinessFragment ? page.getView() : tab;
        }
        ((EditText) tab.findViewById(R.id.text_title)).setText("12月校园安全工作汇报");
        ((EditText) tab.findViewById(R.id.publish_award_pun_honor_themes)).setText("本月开展消防演练两次，排查隐患三处");
        tab.findViewById(R.id.department_value_ss).performClick();
        settle();
        View types = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((RecyclerView) types.findViewById(R.id.recycler_select_popuwindow)).findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.relallayout_view).performClick(); // 工作汇报
        // Each choice is followed by later() so the next tap passes the double-tap guard.
        later();
        tab.findViewById(R.id.itme_checkbox_1).performClick(); // 线下汇报
        later();
        tab.findViewById(R.id.relative_layout_1).performClick();
        settle();
        View wheel = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        WheelView days = wheel.findViewById(R.id.year);
        // The date wheel moves two items from its current one. Only the format of the sent etime
        // is checked, not the day.
        days.setCurrentItem(days.getCurrentItem() + 2);
        wheel.findViewById(R.id.tv_ensure).performClick();
        later();
        tab.findViewById(R.id.report_value).performClick();
        Activity readers = started();
        request("educiotteach/work/selecttomeetingteacher");
        ExpandableListView groups = readers.findViewById(R.id.expandableListView);
        // The first click expands group 0, so its child, 王校长, becomes list position 1.
        groups.performItemClick(groups.getChildAt(0), 0, groups.getItemIdAtPosition(0));
        settle();
        groups.performItemClick(groups.getChildAt(1), 1, groups.getItemIdAtPosition(1)); // 王校长
        handBack(readers, report);
        later();
        tab.findViewById(R.id.submit_business).performClick();
        JsonObject sent = request("educiotteach/reporting/new/voluntarilySubmitBusinessReporting").json.getAsJsonObject();
        assertEquals("12月校园安全工作汇报", sent.get("title").getAsString());
        // The test expects stype "6" for the first type row and ctype 1 for the offline checkbox.
        assertEquals("6", sent.get("stype").getAsString());
        assertEquals(1, sent.get("ctype").getAsInt());
        assertTrue(sent.get("etime").getAsString().matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d"));
        // The picked reader's userid t100 goes out as ousers[0].ouserid.
        assertEquals("t100", sent.getAsJsonArray("ousers").get(0).getAsJsonObject().get("ouserid").getAsString());
    }

    @Test
    public void workPlanItemIsEditedOnlyWithAReason() throws Exception {
        Activity task = openTask();
        ((RecyclerView) task.findViewById(R.id.reclerview)).getChildAt(0).findViewById(R.id.tv_edt).performClick();
        Activity edit = started();
        // The edit form is filled from the task, whose matter is 期末复习计划.
        assertEquals("期末复习计划", ((EditText) edit.findViewById(R.id.edImpPlanMatter)).getText().toString());
        edit.findViewById(R.id.tv_submit).performClick();
        // An edit cannot be submitted until a reason is given.
        assertEquals("请填写修改原因", ShadowToast.getTextOfLatestToast());
        ((EditText) edit.findViewById(R.id.et_input_reason)).setText("期末考试提前一周");
        settle();
        Thread.sleep(600);
        edit.findViewById(R.id.tv_submit).performClick();
        JsonObject sent = request("educiotteach/task/editTask").json.getAsJsonObject();
        assertEquals("WT11", sent.get("taskid").getAsString());
        assertEquals("期末考试提前一周", sent.get("reason").getAsString());
        // The leader id t100 is sent again on an edit.
        assertEquals("t100", sent.get("upuserid").getAsString());
    }

    @Test
    public void workPlanItemEditedIsSentWithoutWeekDates() throws Exception {
        Activity task = openTask();
        ((RecyclerView) task.findViewById(R.id.reclerview)).getChildAt(0).findViewById(R.id.tv_edt).performClick();
        Activity edit = started();
        ((EditText) edit.findViewById(R.id.et_input_reason)).setText("期末考试提前一周");
        settle();
        edit.findViewById(R.id.tv_submit).performClick();
        JsonObject sent = request("educiotteach/task/editTask").json.getAsJsonObject();
        assertEquals("WT11", sent.get("taskid").getAsString());
        assertFalse(sent.has("start")); // an edit has no week dates: not "null 10:00:00"
        assertFalse(sent.has("end"));
    }

    @Test
    public void workPlanProgressUpdateIsSaved() throws Exception {
        Activity task = openTask();
        ((RecyclerView) task.findViewById(R.id.reclerview)).getChildAt(0).findViewById(R.id.btn_update_progress).performClick();
        settle();
        // The progress dialog's seek bar at 80 and its description go out as progress and remark.
        Dialog progress = ShadowDialog.getLatestDialog();
        ((SeekBar) progress.findViewById(R.id.sb_progress)).setProgress(80);
        ((EditText) progress.findViewById(R.id.et_des)).setText("两套模拟卷已讲评");
        progress.findViewById(R.id.tv_confirm).performClick();
        JsonObject sent = request("educiotteach/task/addProgress").json.getAsJsonObject();
        // This endpoint's key is taskId, with a capital I, unlike editTask's taskid.
        assertEquals("WT11", sent.get("taskId").getAsString());
        assertEquals(80, sent.get("progress").getAsInt());
        assertEquals("两套模拟卷已讲评", sent.get("remark").getAsString());
    }

    @Test
    public void businessReportNeedsSubjectAndType() throws Exception {
        Activity report = tapTool("40");
        request("educiotteach/reporting/affirmReleaseOrSubmit");
        ((TabLayout) report.findViewById(R.id.tablayout)).getTabAt(1).select();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); // lays out the pager's second page
        report.findViewById(R.id.submit_business).performClick();
        // The title prompt comes first; once a title is typed, the type prompt follows.
        assertEquals("请填写汇报主题", ShadowToast.getTextOfLatestToast());
        ((EditText) report.findViewById(R.id.text_title)).setText("12月校园安全工作汇报");
        settle();
        Thread.sleep(600);
        report.findViewById(R.id.submit_business).performClick();
        assertEquals("请选择汇报类型", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void businessReportOfTheComplaintTypeNeedsItsRecord() throws Exception {
        Activity report = tapTool("40");
        request("educiotteach/reporting/affirmReleaseOrSubmit");
        ((TabLayout) report.findViewById(R.id.tablayout)).getTabAt(1).select();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); // lays out the pager's second page
        View tab = null; // the submit tab: the publishing tab holds views of the same names
        for (Fragment page : ((FragmentActivity) report).getSupportFragmentManager().getFragments()) {
            tab = page instanceof SubmittedToTheBusinessFragment ? page.getView() : tab;
        }
        ((EditText) tab.findViewById(R.id.text_title)).setText("12月校园安全工作汇报");
        ((EditText) tab.findViewById(R.id.publish_award_pun_honor_themes)).setText("本月开展消防演练两次，排查隐患三处");
        tab.findViewById(R.id.department_value_ss).performClick();
        settle();
        View types = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((RecyclerView) types.findViewById(R.id.recycler_select_popuwindow)).findViewHolderForAdapterPosition(3).itemView
                .findViewById(R.id.relallayout_view).performClick(); // 投诉/申诉/追责
        later();
        ShadowActivity.IntentForResult picker = Shadows.shadowOf(report).getNextStartedActivityForResult();
        // Cancelling leaves the type unchosen, so submit still toasts the type prompt.
        Shadows.shadowOf(report).receiveResult(picker.intent, Activity.RESULT_CANCELED, null); // no record is picked
        later();
        tab.findViewById(R.id.submit_business).performClick();
        assertEquals("请选择汇报类型", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void businessReportThatIsGoneLeavesTheDetailScreenStanding() throws Exception {
        // A success status with null data describes a report that no longer exists.
        server.put("educiotteach/reporting/tasks/new/businessReportingdetails", "{\"status\": 200, \"msg\": \"成功\", \"data\": null}");
        Bundle bundle = new Bundle(); // as a row of the business report list opens it
        bundle.putString("listid", "BR77");
        bundle.putInt("count", 1);
        bundle.putInt("rtype", 1);
        bundle.putString("stype", "5");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SelectBussinessParticularsAty.class).putExtra("bundle", bundle);
        final Throwable[] crash = new Throwable[1]; // what would end the app: the answer is handled on this thread
        Thread main = Thread.currentThread();
        Thread.UncaughtExceptionHandler before = main.getUncaughtExceptionHandler();
        // The main thread's handler records any uncaught throw, so the test can assert that none
        // happened.
        main.setUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(Thread thread, Throwable e) {
                crash[0] = e;
            }
        });
        try {
            Robolectric.buildActivity(SelectBussinessParticularsAty.class, intent).setup();
            assertEquals("BR77", request("educiotteach/reporting/tasks/new/businessReportingdetails").param("listid"));
        } finally {
            // Restored in finally, so later tests keep the thread's earlier handler.
            main.setUncaughtExceptionHandler(before);
        }
        assertNull(crash[0]);
    }

    @Test
    @Config(qualifiers = "h400dp") // a short screen, so the list scrolls
    public void businessReportToReviewWithoutLinesShowsNoneOfTheRowScrolledAway() throws Exception {
        // Four reports to review; only the first has a childs line, 汇报人 李秀英.
        server.put("educiotteach/reporting/list/new/busiReportReviewTasks", "[{\"listid\": \"BR1\", \"title\": \"11月校园安全工作汇报\","
                + " \"rednum\": 1, \"childs\": [{\"st\": \"汇报人\", \"sp\": \"李秀英\"}]},"
                + " {\"listid\": \"BR2\", \"title\": \"11月教学工作汇报\", \"rednum\": 1, \"childs\": []},"
                + " {\"listid\": \"BR3\", \"title\": \"11月后勤工作汇报\", \"rednum\": 1, \"childs\": []},"
                + " {\"listid\": \"BR4\", \"title\": \"11月德育工作汇报\", \"rednum\": 1, \"childs\": []}]");
        Bundle bundle = new Bundle();
        bundle.putInt("type", 1);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CheckBusinessReportActivity.class).putExtra("bundle", bundle);
        Activity review = Robolectric.buildActivity(CheckBusinessReportActivity.class, intent).setup().get();
        request("educiotteach/reporting/list/new/busiReportReviewTasks");
        assertTrue(shows(review, "李秀英"));
        // getRefreshableView gives the inner ListView that actually scrolls.
        ListView list = ((PullToRefreshListView) review.findViewById(R.id.lv_data)).getRefreshableView();
        // Ten steps of 100 pixels, settling after each, let the list recycle rows as it moves.
        for (int i = 0; i < 10; i++) {
            list.scrollListBy(100); // scrolled to the last report, the first one's row is used again
            settle();
        }
        assertTrue(shows(review, "11月德育工作汇报"));
        assertFalse(shows(review, "11月校园安全工作汇报"));
        // The recycled row must not keep the first report's childs line, because the later reports
        // have none.
        assertFalse(shows(review, "李秀英"));
    }

    /** Lets the screen's half-second guard against double taps pass. */
    private static void later() throws InterruptedException {
        // 600 ms is more than the 500 ms guard. Idling the main looper for a second then runs what
        // the tap posted.
        Thread.sleep(600);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    /**
     * Opens CheckApproveAty by route with rid HR801, fid F31, taskid TK9, pid p12 and type 1. It
     * checks that the detail is fetched by rid and the progress by taskid, and that a detail item
     * and a flow step are shown.
     */
    private Activity openApproval() throws Exception {
        Bundle bundle = new Bundle(); // as a pending sanitation check in the approvals list opens it
        bundle.putString("rid", "HR801");
        bundle.putString("fid", "F31");
        bundle.putString("taskid", "TK9");
        bundle.putString("pid", "p12");
        bundle.putInt("type", 1);
        Activity approve = open("/teachManage/sanitationExamine/CheckApproveAty", bundle);
        assertEquals("HR801", request("wxw/task/moral/healthcheckdetail").json.getAsJsonObject().get("rid").getAsString());
        assertEquals("TK9", request("wxw/task/moral/taskprogress").json.getAsJsonObject().get("taskid").getAsString());
        assertTrue(shows(approve, "讲台下有纸屑"));
        assertTrue(shows(approve, "李卫东")); // the approval flow's steps so far
        return approve;
    }

    /**
     * Opens tool 35, takes its week plan list request, and returns the add screen its add icon
     * starts.
     */
    private Activity openAddPlan() throws Exception {
        Activity plan = tapTool("35");
        request("educiotteach/week/plan/list");
        plan.findViewById(R.id.imgAddWorkPlan).performClick();
        return started();
    }

    /**
     * Opens tool 35 and clicks its week heads row, expecting the task detail to be fetched with
     * taskId WT11.
     */
    private Activity openTask() throws Exception {
        Activity plan = tapTool("35");
        request("educiotteach/week/plan/list");
        plan.findViewById(R.id.ll_item_score_week_heads_tasks).performClick();
        Activity task = started();
        assertEquals("WT11", request("educiotteach/work/workDetail").param("taskId"));
        return task;
    }

    /**
     * Reaches EventBus's private static defaultInstance, the field getDefault() returns.
     * setAccessible lets the test read and replace it.
     */
    private static Field busField() throws Exception {
        Field field = EventBus.class.getDeclaredField("defaultInstance");
        field.setAccessible(true);
        return field;
    }

    @Test
    public void workPlanItemLeftWhileEditedLeavesNoDraftForANewItem() throws Exception {
        Activity task = openTask();
        ((RecyclerView) task.findViewById(R.id.reclerview)).getChildAt(0).findViewById(R.id.tv_edt).performClick();
        // The edit intent is taken rather than started, so the test can build the edit screen
        // itself and pause it.
        Intent edit = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Robolectric.buildActivity(AddOrEditWorkPlanAty.class, edit).setup().pause(); // the user leaves the edit
        Activity add = openAddPlan();
        // A new item's matter starts empty, so nothing from the paused edit carries over.
        assertEquals("", ((EditText) add.findViewById(R.id.edImpPlanMatter)).getText().toString());
    }

    @Test
    public void chargingReportExpandShowsTheRowsAfterTheFirstFive() throws Exception {
        server.put("educiotteach/charge/stat/overview", "{\"icount\": 8}");
        server.put("educiotteach/charge/stat/interactive/list", "{\"datalist\": []}");
        StringBuilder rows = new StringBuilder();
        for (int i = 1; i <= 8; i++) {
            // Builds a JSON array of 8 rows, 教师1 with num "1" through 教师8 with num "8". The first
            // row opens the bracket and each later row adds a comma.
            rows.append(i == 1 ? "[" : ",").append("{\"teacher\": \"教师").append(i).append("\", \"num\": \"").append(i).append("\"}");
        }
        server.put("educiotteach/charge/stat/issue/industrious", rows.append("]").toString()); // 8 teachers; the other lists have none
        FragmentActivity report = Robolectric.buildActivity(StatisticalSystemAty.class).setup().get(); // as 查看报表 opens it
        request("educiotteach/charge/stat/issue/industrious");
        RecyclerView charge = null; // the school-year tab
        for (Fragment page : report.getSupportFragmentManager().getFragments()) {
            // The first StaticalSystemFragment's rv_charge is kept, because once charge is
            // non-null, later fragments are skipped.
            charge = charge == null && page instanceof StaticalSystemFragment ? (RecyclerView) page.getView().findViewById(R.id.rv_charge) : charge;
        }
        assertEquals(7, charge.getAdapter().getItemCount()); // title, 5 teachers, expand footer
        charge.scrollToPosition(6); // down to the footer
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        charge.findViewHolderForAdapterPosition(6).itemView.findViewById(R.id.ll_click_more).performClick();
        // Up to 60 settles while the count is still 1 + 5 + 1 = 7. After the tap it should become
        // 1 + 8 + 1 = 10.
        for (int i = 0; i < 60 && charge.getAdapter().getItemCount() == 7; i++) {
            settle(); // until the answer to the tap is shown
        }
        assertEquals(10, charge.getAdapter().getItemCount()); // title, 8 teachers, collapse footer
    }

    @Test
    public void workGrowingTextContentShowsAsARow() throws Exception {
        Activity growing = tapTool("75");
        request("educiotteach/app/charge4CareerDev/getPermission");
        growing.findViewById(R.id.kv_content).performClick();
        Activity share = started();
        share.findViewById(R.id.kv_type).performClick();
        settle();
        RecyclerView kinds = ShadowDialog.getLatestDialog().findViewById(R.id.rv);
        // Position 3 is the text kind. The description typed for it must show as a row on the
        // growing screen after handBack.
        kinds.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.tv_item).performClick(); // 文字内容
        ((EditText) share.findViewById(R.id.mEdtDes)).setText("本周读书会的心得要点");
        settle();
        share.findViewById(R.id.tv_commit).performClick();
        handBack(share, growing);
        assertTrue(shows(growing, "本周读书会的心得要点"));
    }
}
