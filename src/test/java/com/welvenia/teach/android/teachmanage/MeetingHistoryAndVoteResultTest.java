/*
 * Robolectric tests for the meeting flow behind tool "29" (history, detail, roll call, sign-in
 * code, notice publishing, staff groups) and the vote flow behind tool "89" (editing a template,
 * publishing it, results and closing). The open helpers build on one another: openRollCall goes
 * through openDetail, which goes through openHistory, and each checks the request its own step
 * makes, so a test starts from the screen it needs with that path already verified. publishVote
 * and publishMeeting fill a whole form through its pickers and stop after the final tap, leaving
 * the server's reply for the calling test to check. The Before and After methods swap EventBus's
 * static default instance for a fresh bus and put the saved one back, so screens that register
 * during a test do not stay on the shared bus.
 */
package com.welvenia.teach.android.teachmanage;

import android.app.Activity;
import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.dalsarex.welvenia.R;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.luck.picture.lib.tools.DoubleUtils;
import com.welvenia.basic.Widget.KeyValueView;
import com.welvenia.teach.android.teachmanage.mvp.selectorchannel.view.activity.CheckMeetingPersonAty;
import com.welvenia.stubserver.RecordedRequest;

import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Meeting history, detail, roll-call and sign-in code (tool 29); creating a vote and its results (tool 89). */
@RunWith(RobolectricTestRunner.class)
public class MeetingHistoryAndVoteResultTest extends OfficeScreens {
    /**
     * The default bus found before the test, kept here so restoreBus can put it back.
     */
    private Object bus;

    @Before
    public void freshBus() throws Exception {
        bus = busField().get(null); // the screens register on a bus of this test only
        // From here on, EventBus.getDefault hands out this new bus until restoreBus runs.
        busField().set(null, new EventBus());
    }

    @After
    public void restoreBus() throws Exception {
        settle(); // ButterKnife takes clicks again only once the main looper has run
        // Puts back the bus that was the default before freshBus, whatever it was, so the next
        // test sees the same default as this one did.
        busField().set(null, bus);
    }

    @Test
    public void meetingHistoryListsTheServersMeetings() throws Exception {
        Activity history = openHistory();
        assertTrue(shows(history, "期中教学质量分析会"));
        assertTrue(shows(history, "行政楼三楼会议室"));
    }

    @Test
    public void meetingDetailOpensFromHistory() throws Exception {
        Activity detail = openDetail();
        assertTrue(shows(detail, "孙主任(政教处主任)"));
        assertTrue(shows(detail, "王老师、刘老师"));
        // The confirmed count comes from the reply to the confirm-people request, which openDetail
        // has already looked up.
        assertTrue(shows(detail, "确认参会2"));
    }

    @Test
    public void secondHistoryRowOpensItsOwnMeeting() throws Exception {
        Activity history = openHistory();
        java.util.ArrayList<View> rows = new java.util.ArrayList<>();
        // findViewsWithText returns the TextView that holds the title, not the row, so the row is
        // found by walking up from it.
        history.getWindow().getDecorView().findViewsWithText(rows, "安全工作部署会", View.FIND_VIEWS_WITH_TEXT);
        View row = rows.get(0);
        while (!(row.getParent() instanceof ListView)) row = (View) row.getParent();
        row.findViewById(R.id.ll_content).performClick();
        Activity detail = started();
        // Both the detail and the confirm-people requests must carry MT302, the second row's
        // meeting, not MT301 of the first row.
        assertEquals("MT302", request("educiotteach/meeting/deatil").param("meetingId"));
        assertEquals("MT302", request("educiotteach/work/selectmeetingisconfirmpeople").param("mid"));
        assertTrue(shows(detail, "安全工作部署会"));
        assertTrue(shows(detail, "阶梯教室"));
        assertTrue(shows(detail, "陈老师、吴老师"));
    }

    @Test
    public void rollCallSendsWhoIsAbsentAndWhy() throws Exception {
        Activity call = openRollCall();
        ((GridView) call.findViewById(R.id.gridView)).getChildAt(0).findViewById(R.id.tv_right).performClick();
        // The pop-up is found as the latest popup window the application shadow has recorded.
        View popup = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // Lets the reason list lay out its children, so getChildAt below finds a row.
        settle();
        ListView reasons = popup.findViewById(R.id.listView);
        reasons.performItemClick(reasons.getChildAt(1), 1, 1); // 请假
        ((EditText) popup.findViewById(R.id.et_input_reason)).setText("外出培训");
        // The pop-up's submit stores the reason for that person; the screen's submit below then
        // sends the whole roll call.
        popup.findViewById(R.id.btn_submit).performClick();
        call.findViewById(R.id.btn_submit).performClick();
        JsonArray issues = request("educiotteach/meeting/meetingRollcall").json.getAsJsonObject().getAsJsonArray("issues");
        JsonObject absent = issues.get(0).getAsJsonObject();
        assertEquals("T102", absent.get("muserid").getAsString());
        // The reason picked at list index 1 is sent as stype 2 for person T102, together with the
        // typed reason.
        assertEquals(2, absent.get("stype").getAsInt());
        assertEquals("外出培训", absent.get("reason").getAsString());
        // The second person, left untouched, is sent with state 0.
        assertEquals(0, issues.get(1).getAsJsonObject().get("state").getAsInt());
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertTrue(call.isFinishing());
    }

    @Test
    public void refusedRollCallKeepsTheScreen() throws Exception {
        // A status of 500 with a message makes the server refuse the roll call.
        server.put("educiotteach/meeting/meetingRollcall", "{\"status\":500,\"msg\":\"会议已结束，不能点名\"}");
        Activity call = openRollCall();
        call.findViewById(R.id.btn_submit).performClick();
        request("educiotteach/meeting/meetingRollcall");
        // The toast is the server's msg, then " code:", then its status, so status 500 gives
        // "会议已结束，不能点名 code:500".
        assertEquals("会议已结束，不能点名 code:500", ShadowToast.getTextOfLatestToast());
        assertTrue(!call.isFinishing());
    }

    @Test
    public void rollCallCountsAChangedAbsenceOnce() throws Exception {
        Activity call = openRollCall();
        GridView people = call.findViewById(R.id.gridView);
        reason(people.getChildAt(0).findViewById(R.id.tv_right), 1).findViewById(R.id.btn_submit).performClick(); // 请假
        reason(people.getChildAt(1).findViewById(R.id.tv_right), 0).findViewById(R.id.btn_submit).performClick(); // 迟到
        people.getChildAt(0).findViewById(R.id.tv_state).performClick();
        // Tapping the first person's state opens a dialog whose right button, 变更, leads to the
        // reason pop-up again.
        View change = ShadowDialog.getLatestDialog().findViewById(R.id.dialog_thinkabout_right_tv); // 变更
        reason(change, 3).findViewById(R.id.btn_submit).performClick(); // 休假, after 参会 at the top
        // Two people are absent, so the count is 2: the first person's change from 请假 to 休假
        // replaces the earlier absence, giving 1 + 1 and not 3.
        assertEquals("2", ((TextView) call.findViewById(R.id.tv_absence)).getText().toString());
    }

    @Test
    public void rollCallReasonClosedUnsentIsNotTakenForTheNextPerson() throws Exception {
        Activity call = openRollCall();
        GridView people = call.findViewById(R.id.gridView);
        // The first person's reason is picked, then the pop-up is closed with iv_close without
        // being submitted.
        reason(people.getChildAt(0).findViewById(R.id.tv_right), 1).findViewById(R.id.iv_close).performClick();
        people.getChildAt(1).findViewById(R.id.tv_right).performClick();
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.btn_submit).performClick();
        // The second person's pop-up was submitted without a pick, so the reason picked earlier
        // must not have carried over, and the absence count stays 0.
        assertEquals("请输入缺席类型", ShadowToast.getTextOfLatestToast());
        assertEquals("0", ((TextView) call.findViewById(R.id.tv_absence)).getText().toString());
    }

    /** Taps tap, then picks the reason at index in the reason pop-up it shows, and returns the pop-up. */
    private static View reason(View tap, int index) throws Exception {
        settle(); // the rows are bound again
        tap.performClick();
        View popup = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // Lets the reason list lay out before a row is taken from it.
        settle();
        ListView reasons = popup.findViewById(R.id.listView);
        // index serves as both the position and the id of the clicked item.
        reasons.performItemClick(reasons.getChildAt(index), index, index);
        return popup;
    }

    @Test
    public void signInCodeShowsTheServersCode() throws Exception {
        Activity detail = openDetail();
        detail.findViewById(R.id.btn_check_in_code).performClick();
        // The sign-in code is asked for with the open meeting's id, MT301, and the dialog shows
        // that meeting's title.
        assertEquals("MT301", request("educiotteach/meeting/create/code").param("meetingId"));
        Dialog code = ShadowDialog.getLatestDialog();
        assertEquals("期中教学质量分析会", ((TextView) code.findViewById(R.id.tv_content)).getText().toString());
    }

    @Test
    public void voteTemplateFromTheServerIsSavedWithItsOptions() throws Exception {
        Activity edit = openVoteTemplate();
        // btn_left saves the template, sending its id, title and questions to the server, and
        // closes the screen.
        edit.findViewById(R.id.btn_left).performClick();
        JsonObject sent = request("issue/handleTemplate").json.getAsJsonObject();
        assertEquals("VT101", sent.get("tid").getAsString());
        assertEquals("春游目的地投票", sent.get("title").getAsString());
        JsonArray options = sent.getAsJsonArray("questions").get(0).getAsJsonObject().getAsJsonArray("options");
        // Option index 1 of the first question must be the second option of the template detail
        // reply, 科技馆.
        assertEquals("科技馆", options.get(1).getAsJsonObject().get("option").getAsString());
        assertTrue(edit.isFinishing());
    }

    @Test
    public void voteIsNotPublishedWithoutARange() throws Exception {
        Activity edit = openVoteTemplate();
        // btn_right leaves the edit screen for the publish settings screen.
        edit.findViewById(R.id.btn_right).performClick();
        Activity publish = started();
        publish.findViewById(R.id.tv_public).performClick();
        settle();
        // Publishing before a range has been picked is refused with this toast.
        assertEquals("请选择发布范围", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void voteIsPublishedToTheChosenRangeUntilTheChosenTime() throws Exception {
        Activity publish = publishVote();
        JsonObject sent = request("welvenia/issue/healthReport").json.getAsJsonObject();
        assertEquals("VT101", sent.get("tid").getAsString());
        // The range picked in publishVote, 全校教职工, goes out as an area of type "0".
        assertEquals("0", sent.getAsJsonArray("areas").get(0).getAsJsonObject().get("type").getAsString());
        // The end time picked a year on must begin with next year: in year Y, stime starts with Y
        // + 1.
        assertTrue(sent.get("stime").getAsString().startsWith(String.valueOf(java.util.Calendar.getInstance().get(java.util.Calendar.YEAR) + 1)));
        assertEquals("发布成功！", ShadowToast.getTextOfLatestToast());
        assertTrue(publish.isFinishing());
    }

    @Test
    public void refusedVoteKeepsItsSettings() throws Exception {
        server.put("welvenia/issue/healthReport", "{\"status\":500,\"msg\":\"投票截止时间不能晚于学期结束\"}");
        Activity publish = publishVote();
        request("welvenia/issue/healthReport");
        // startsWith, because the toast can carry more after the message, as the roll-call refusal
        // shows with its code suffix.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("投票截止时间不能晚于学期结束"));
        assertTrue(!publish.isFinishing());
    }

    /** Fills the publish settings of the template vote through its range and time pickers and publishes. */
    private Activity publishVote() throws Exception {
        Activity edit = openVoteTemplate();
        edit.findViewById(R.id.btn_right).performClick();
        Activity publish = started();
        ((ViewGroup) publish.findViewById(R.id.form_sel_view)).getChildAt(0).performClick();
        Activity range = started();
        request("educiotfamily/parent/issue/range/show");
        ((RecyclerView) range.findViewById(R.id.rv_rand)).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cv_item_rand).performClick();
        range.findViewById(R.id.btn_sure).performClick(); // 全校教职工
        handBack(range, publish);
        publish.findViewById(R.id.ll_end_time).performClick();
        // The end time is set to a year on.
        pickTime(1);
        publish.findViewById(R.id.tv_public).performClick();
        // Returns without reading the publish request, so each caller checks success or refusal
        // itself.
        return publish;
    }

    @Test
    public void voteResultsShowTheCountsAndTheVoteCanBeClosed() throws Exception {
        Activity votes = tapTool("89");
        // rb_right shows the vote card list, and its first item opens the results screen.
        votes.findViewById(R.id.rb_right).performClick();
        request("issue/summary/cardlist");
        votes.findViewById(R.id.ll_item_layout).performClick();
        Activity result = started();
        // Both result requests carry the card's id, VR501, in their JSON body, not as a query
        // parameter.
        assertEquals("VR501", request("welvenia/issue/online/vote/detail").json.getAsJsonObject().get("id").getAsString());
        assertEquals("VR501", request("welvenia/issue/online/vote/detail/more").json.getAsJsonObject().get("id").getAsString());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); // lays out the rows
        assertTrue(shows(result, "66.7%"));
        assertTrue(shows(result, "植物园"));
        assertTrue(shows(result, "18人"));
        // Closing asks for confirmation first; only the dialog's right button sends closeReport.
        result.findViewById(R.id.tv_close_vote).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_thinkabout_right_tv).performClick();
        RecordedRequest close = request("welvenia/issue/closeReport");
        assertEquals("VR501", close.param("rid"));
        // The close request carries the vote's id and type "3".
        assertEquals("3", close.param("type"));
    }

    @Test
    public void voteResultsSkipAQuestionWithoutOptions() throws Exception {
        // The first question has no options array; the option of the second question must still be
        // shown.
        server.put("welvenia/issue/online/vote/detail/more", "{\"model\": 1, \"anonymous\": 1, \"questions\": [{\"qname\": \"集合时间\", \"type\": 0},"
                + " {\"qname\": \"春游目的地\", \"type\": 0, \"options\": [{\"optionid\": \"O1\", \"option\": \"植物园\", \"numstr\": \"18\", \"perstr\": \"64.3%\", \"otype\": 0, \"special\": 0}]}]}");
        Activity votes = tapTool("89");
        votes.findViewById(R.id.rb_right).performClick();
        request("issue/summary/cardlist");
        votes.findViewById(R.id.ll_item_layout).performClick();
        Activity result = started();
        request("welvenia/issue/online/vote/detail/more");
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); // lays out the rows
        assertTrue(shows(result, "植物园"));
    }

    @Test
    public void meetingNoticeIsPublishedWithItsTimesAndTheChosenStaff() throws Exception {
        publishMeeting();
        JsonObject sent = request("educiotteach/meeting/sponsorMeeting").json.getAsJsonObject();
        assertEquals("期末考试工作部署会", sent.get("theme").getAsString());
        assertEquals("行政楼三楼会议室", sent.get("location").getAsString());
        assertEquals("t301", sent.get("sender").getAsString());
        // Picking the whole 政教处 row selects both of its staff, so two users are sent.
        assertEquals(2, sent.getAsJsonArray("users").size());
        // The start was picked as now and the end a year on, so starttime must sort before endtime
        // when the two are compared as strings.
        assertTrue(sent.get("starttime").getAsString().compareTo(sent.get("endtime").getAsString()) < 0);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void refusedMeetingNoticeKeepsTheForm() throws Exception {
        server.put("educiotteach/meeting/sponsorMeeting", "{\"status\":500,\"msg\":\"会议室该时段已被占用\"}");
        Activity notice = publishMeeting();
        request("educiotteach/meeting/sponsorMeeting");
        // startsWith, so any suffix added after the server's message does not break the check.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("会议室该时段已被占用"));
        assertTrue(!notice.isFinishing());
    }

    /** Fills a meeting notice through its time pickers and the staff picker, and confirms it. */
    private Activity publishMeeting() throws Exception {
        Activity notice = tapTool("29");
        request("wxw/task/check/getmypostdepart");
        ((EditText) notice.findViewById(R.id.et_input_subject)).setText("期末考试工作部署会");
        ((EditText) notice.findViewById(R.id.et_location)).setText("行政楼三楼会议室");
        notice.findViewById(R.id.choose_start_time).performClick();
        pickTime(0);
        notice.findViewById(R.id.choose_ending_time).performClick();
        pickTime(1);
        // One department of two staff, put on the server before the picker opens, so the picker
        // loads exactly these two.
        server.put("educiotteach/work/selecttomeetingteacher", "[{\"did\":\"g2\",\"dname\":\"政教处\",\"list\":["
                + "{\"userid\":\"t301\",\"realname\":\"孙主任\",\"pid\":\"p12\",\"pname\":\"政教处主任\",\"did\":\"g2\",\"departname\":\"政教处\"},"
                + "{\"userid\":\"t302\",\"realname\":\"王老师\",\"pid\":\"p21\",\"pname\":\"德育干事\",\"did\":\"g2\",\"departname\":\"政教处\"}]}]");
        notice.findViewById(R.id.choose_participants).performClick();
        Activity people = started();
        request("educiotteach/work/selecttomeetingteacher");
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); // lays out the rows
        RecyclerView rows = people.findViewById(R.id.data_list_view);
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_one_state).performClick(); // all of 政教处
        people.findViewById(R.id.tvSubmit).performClick();
        // The notice summarises the picked staff with 等2人 once the picker has handed them back.
        assertTrue(shows(notice, "等2人"));
        notice.findViewById(R.id.btn_submit).performClick();
        // Lets the submit's confirm pop-up show before its right button is tapped.
        settle();
        // btn_right of the confirm pop-up sends the notice; the test reads the reply to it.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.btn_right).performClick();
        return notice;
    }

    @Test
    public void meetingGroupIsSavedWithThePickedMember() throws Exception {
        CheckMeetingPersonAty.titleStr = ""; // a one-page picker of an earlier test leaves its title: the group page shows without one
        tapTool("29").findViewById(R.id.choose_participants).performClick();
        Activity people = started();
        people.findViewById(R.id.rb_right).performClick(); // 常用组
        people.findViewById(R.id.iv_add_group).performClick();
        Activity group = started();
        ((EditText) group.findViewById(R.id.et_group_name)).setText("教研组长");
        // Opens the staff picker for the new group.
        group.findViewById(R.id.ll_add_person).performClick();
        Activity staff = started();
        request("educiotteach/work/selecttomeetingteacher");
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); // lays out the rows
        ((RecyclerView) staff.findViewById(R.id.data_list_view)).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_one_state).performClick();
        staff.findViewById(R.id.tvSubmit).performClick();
        // Lets the picked member reach the group screen before it is confirmed.
        settle();
        group.findViewById(R.id.tv_confirm).performClick();
        JsonObject sent = request("educiotteach/meeting/operation/group").json.getAsJsonObject();
        assertEquals("教研组长", sent.get("dname").getAsString());
        // U1001 is the first staff row in the picker's reply for this request.
        assertEquals("U1001", sent.getAsJsonArray("data").get(0).getAsJsonObject().get("userid").getAsString());
    }

    @Test
    public void meetingCannotEndBeforeItStarts() throws Exception {
        Activity notice = tapTool("29");
        notice.findViewById(R.id.choose_start_time).performClick();
        // The start is set first, so the end picked next is checked against it.
        pickTime(1); // a year on
        notice.findViewById(R.id.choose_ending_time).performClick();
        pickTime(0); // now
        assertEquals(notice.getString(R.string.str_start_sel_error), ShadowToast.getTextOfLatestToast());
        // The refused end time is not kept: the field's right value stays empty.
        assertTrue(((KeyValueView) notice.findViewById(R.id.choose_ending_time)).getRightValue().isEmpty());
    }

    private Activity openHistory() throws Exception {
        // iv_headForm_right on the notice screen opens the meeting history.
        tapTool("29").findViewById(R.id.iv_headForm_right).performClick();
        Activity history = started();
        // The history list is asked for with type "1".
        assertEquals("1", request("educiotteach/work/meetinghistorylist").param("type"));
        return history;
    }

    private Activity openDetail() throws Exception {
        // findViewById takes the first ll_content, which is the first row, meeting MT301.
        openHistory().findViewById(R.id.ll_content).performClick();
        Activity detail = started();
        assertEquals("MT301", request("educiotteach/meeting/deatil").param("meetingId"));
        request("educiotteach/work/selectmeetingisconfirmpeople");
        return detail;
    }

    private Activity openRollCall() throws Exception {
        // btn_call on the detail screen opens roll call, which then loads its list of meeting
        // users.
        openDetail().findViewById(R.id.btn_call).performClick();
        Activity call = started();
        request("educiotteach/work/selectmeetingusers");
        return call;
    }

    private Activity openVoteTemplate() throws Exception {
        Activity votes = tapTool("89");
        request("issue/template/list");
        RecyclerView grid = votes.findViewById(R.id.recyclerview);
        // The template at position 1 is VT101; its ll_temp opens the edit screen.
        grid.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.ll_temp).performClick();
        Activity edit = started();
        assertEquals("VT101", request("issue/template/detail").param("tid"));
        // lastClickTime is a private static field, read and set through reflection with a null
        // target.
        Field last = DoubleUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, -10000L); // the clock of an earlier test is not this one's: no tap counts as a double tap
        return edit;
    }

    private static Field busField() throws Exception {
        // defaultInstance is the private static field that EventBus.getDefault returns once it is
        // set; making it accessible lets the Before and After methods read and replace it.
        Field field = EventBus.class.getDeclaredField("defaultInstance");
        field.setAccessible(true);
        return field;
    }
}
