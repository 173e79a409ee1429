/*
 * Robolectric tests that drive the work-form screens and check three things: the requests recorded
 * by `server`, the latest toast, and the text on screen. Each test opens a screen, either by
 * `tapTile` with a tile id or by `open` with a route and a `Bundle`, then acts on its views,
 * dialogs and popup windows. Canned answers come from `server.put`: `fixedFlow` sets one before
 * every test, and some tests add their own before the screen opens. The order is fixed: a screen's
 * loading call is read with `request(path)` before the text it fills in is checked, and `settle()`
 * follows taps whose outcome is checked afterwards.
 */
package com.welvenia.teach.android.teachmanage;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.welvenia.stubserver.RecordedRequest;
import com.welvenia.basic.Widget.KeyValueView;
import com.welvenia.basic.Widget.commonFormExt.KeyEditTextView;
import com.welvenia.basic.mvp.common.bean.PromoterDataItem;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.event.EventApprovalForward;
import com.welvenia.teach.android.teachmanage.mvp.AttendanceDeclaration.util.AskForLeaveUtil;
import com.welvenia.teach.android.teachmanage.mvp.LessonsSubstitution.activity.CourseTableAty;
import com.welvenia.teach.android.teachmanage.mvp.LessonsSubstitution.bean.CoursesBean;
import com.welvenia.teach.android.teachmanage.mvp.LessonsSubstitution.bean.MultiItems.SubstituteTeacher;
import com.welvenia.teach.android.teachmanage.mvp.LessonsSubstitution.eventbus.SubstituteTeacherEvent;
import com.welvenia.teach.android.teachmanage.mvp.LessonsSubstitution.fragment.RequestSubstituteFrag;
import com.welvenia.teach.android.teachmanage.mvp.WorkPlan.Bean.WorkLeader;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * teachManage's work forms from their tool tiles (leave report, lesson swap, management check, make-up work) and the
 * approvals and records the approval history opens by route.
 */
@RunWith(RobolectricTestRunner.class)
public class WorkFormsTest extends TeachScreens {

    /**
     * Runs before every test, so each screen that asks for the approval flow gets atype 2 unless
     * the test puts another answer for that path.
     */
    @Before
    public void fixedFlow() {
        server.put("welvenia/get/audittype", "{\"atype\":2}"); // the school's fixed approval flow: no approvers to pick
    }

    @Test
    public void leaveReportReachesTheServer() throws Exception {
        // Tile "26" opens the leave report form used by the next two tests.
        Activity screen = tapTile("26");
        // The form asks for the user's posts and departments first; the postid checked at the end
        // is set nowhere in this test.
        request("wxw/task/check/getmypostdepart");
        OfficeAffairsTest.press(screen.findViewById(R.id.att_report_leave_type));
        settle();
        // The type picker is a popup window, not a dialog, so its confirm button is reached
        // through the application shadow's latest popup. Confirming at once gives the type that
        // the check below expects to be 1.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.tv_ensure).performClick();
        settle();
        OfficeAffairsTest.press(screen.findViewById(R.id.att_report_start_time));
        // Each time picker is confirmed as soon as it opens, so start and end keep the pickers'
        // own values; start is picked before end.
        inDialog(R.id.btnSubmit).performClick();
        OfficeAffairsTest.press(screen.findViewById(R.id.att_report_end_time));
        inDialog(R.id.btnSubmit).performClick();
        ((KeyEditTextView) screen.findViewById(R.id.keyReason)).setRightValue("孩子发烧需陪同就医");
        OfficeAffairsTest.press(screen.findViewById(R.id.tv_commit));
        settle();
        // Commit opens a confirm dialog first; the submit request is looked for only after its
        // right button is pressed.
        inDialog(R.id.tvRight).performClick();
        JsonObject sent = request("educiotteach/attendance/submitAttendance").json.getAsJsonObject();
        assertEquals(1, sent.get("type").getAsInt()); // 事假
        assertEquals("孩子发烧需陪同就医", sent.get("reason").getAsString());
        assertEquals("p12", sent.get("postid").getAsString());
    }

    @Test
    public void leaveReportWithoutTypeIsRefused() throws Exception {
        Activity screen = tapTile("26");
        ((KeyEditTextView) screen.findViewById(R.id.keyReason)).setRightValue("孩子发烧需陪同就医");
        // Here the form has a reason but no type, and commit is tapped once with no confirm dialog
        // pressed afterwards.
        screen.findViewById(R.id.tv_commit).performClick();
        settle();
        assertTrue(ShadowToast.getTextOfLatestToast().contains("报表类型"));
        // `lastRequest` gives null for a path that was never called, so this checks that nothing
        // was submitted.
        assertNull(server.lastRequest("educiotteach/attendance/submitAttendance"));
    }

    @Test
    public void halfDayLeaveFromAnAfternoonToTheNextMorningIsOneDay() {
        // The leave report hands the end first and the start second, as its time pickers do.
        assertEquals("1.0天", AskForLeaveUtil.diffDays("2026-12-15 上午", "2026-12-14 下午"));
    }

    @Test
    public void leaveRecordsFilterOpensOnTheRightIcon() throws Exception {
        // Built straight from its class, with no tile, route or extras.
        Activity screen = org.robolectric.Robolectric.buildActivity(
                com.welvenia.teach.android.teachmanage.mvp.AttendanceDeclaration.activity.AttendanceHistoryAty.class).setup().get();
        screen.findViewById(R.id.iv_head_right).performClick();
        // The filter is a popup window; the label is the `tv_time_str` inside the
        // `time_select_leave` row, so the lookup goes through that row.
        assertTrue(((TextView) popup().findViewById(R.id.time_select_leave).findViewById(R.id.tv_time_str)).getText().toString().contains("请假时间段"));
    }

    @Test
    public void leaveApprovalShowsTheReportAndSendsTheAgreement() throws Exception {
        Bundle bundle = new Bundle();
        bundle.putString("rid", "KQ77");
        Activity screen = open("/teachManage/AttendanceDeclaration/AttendanceDetailAty", bundle);
        // The detail screen loads the report by the rid given in the bundle; the names and reason
        // checked next come from the canned answer, not from this test.
        assertEquals("KQ77", request("educiotteach/attendance/new/detail").param("rid"));
        assertTrue(shows(screen, "孙主任的请假申报"));
        assertTrue(shows(screen, "孩子发烧需陪同就医"));
        OfficeAffairsTest.press(screen.findViewById(R.id.tv_agree));
        // Agreeing opens a dialog with a text input instead of sending at once.
        EditText reason = (EditText) inDialog(R.id.dialog_live_chat_ipt);
        reason.setText("同意，注意休息");
        // The comment is sent by the keyboard's send action on the input, not by a button; an
        // agreement goes out as type "1".
        reason.onEditorAction(EditorInfo.IME_ACTION_SEND);
        RecordedRequest sent = request("educiotteach/teacher/attendance/audit/submit");
        assertEquals("KQ77", sent.param("rid"));
        assertEquals("1", sent.param("type"));
        assertEquals("同意，注意休息", sent.param("reason"));
    }

    @Test
    public void withdrawAfterAnUnsentAgreementIsSentAsARevoke() throws Exception {
        Bundle bundle = new Bundle();
        bundle.putString("rid", "KQ77");
        Activity screen = open("/teachManage/AttendanceDeclaration/AttendanceDetailAty", bundle);
        // The detail call must be read before the buttons are used, as in the test above.
        request("educiotteach/attendance/new/detail");
        OfficeAffairsTest.press(screen.findViewById(R.id.tv_agree));
        // Only the dialog holding the comment input is dismissed, so no agreement is sent before
        // the withdraw.
        for (android.app.Dialog shown : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
            if (shown.findViewById(R.id.dialog_live_chat_ipt) != null) {
                shown.dismiss(); // the comment is not sent
            }
        }
        OfficeAffairsTest.press(screen.findViewById(R.id.tv_withdraw));
        // Withdraw asks for confirmation first; `dialog_thinkabout_right_tv` is the confirming
        // choice.
        inDialog(R.id.dialog_thinkabout_right_tv).performClick();
        RecordedRequest sent = request("educiotteach/teacher/attendance/audit/submit");
        assertEquals("KQ77", sent.param("rid"));
        // The same submit path as an agreement, told apart only by type "0" in place of "1".
        assertEquals("0", sent.param("type"));
    }

    @Test
    public void leaveApprovalIsHandedOnToThePickedPerson() throws Exception {
        Bundle bundle = new Bundle();
        bundle.putString("rid", "KQ77");
        open("/teachManage/AttendanceDeclaration/AttendanceDetailAty", bundle);
        request("educiotteach/attendance/new/detail");
        PromoterDataItem person = new PromoterDataItem();
        person.setRealname("张伟");
        EventBus.getDefault().post(new EventApprovalForward(person)); // the person picker's choice
        // Receiving the forward event makes the detail screen start a comment screen, read here as
        // the last started activity.
        Activity comments = started();
        ((EditText) comments.findViewById(R.id.et_input_content)).setText("请张老师审批");
        comments.findViewById(R.id.tv_submit).performClick();
        // The title's name comes from the `realname` of the person posted in the event, not from
        // the server.
        assertEquals("是否转呈给张伟审批?", ((TextView) popup().findViewById(R.id.text_pop_title)).getText().toString());
    }

    @Test
    public void lessonSwapPicksFromTheServersCourses() throws Exception {
        Activity screen = tapTile("27");
        // Tile "27" opens the lesson swap screen; tapping the needed-course row starts the course
        // table.
        screen.findViewById(R.id.rl_need_course).performClick();
        Activity table = started();
        assertTrue(table instanceof CourseTableAty);
        // The table loads the teacher's own courses; the subject and class name checked next come
        // from the canned answer.
        request("educiotteach/get/teacher/course");
        assertTrue(shows(table, "数学"));
        assertTrue(shows(table, "初二(3)班"));
    }

    /** 调换课程 opened with the lesson to swap as plain extras: the table asks for that class's lessons. */
    @Test
    public void lessonSwapTableTakesPlainExtras() throws Exception {
        // `CoursesBean` is parsed from JSON with Gson, so only the listed fields are set. The bean
        // and the request code go in as plain intent extras.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CourseTableAty.class)
                .putExtra("REQUEST_CODE", CourseTableAty.GET_EXCHANGE_COURSE_REQUEST_CODE)
                .putExtra("required_bean", new Gson().fromJson("{\"classid\":\"C203\",\"col\":\"2\",\"courseid\":\"K11\",\"start\":\"1\",\"end\":\"1\"}", CoursesBean.class));
        Robolectric.buildActivity(CourseTableAty.class, intent).setup();
        // The bean's `classid` C203 is sent as `classId` in a JSON body, so in exchange mode the
        // table asks for the lessons of the required lesson's class.
        assertEquals("C203", request("educiotteach/get/clazz/course").json.getAsJsonObject().get("classId").getAsString());
    }

    @Test
    public void lessonSwapWithoutCourseIsRefused() throws Exception {
        Activity screen = tapTile("27");
        screen.findViewById(R.id.btn_submit).performClick();
        settle();
        // Submitting with no course picked gives this toast.
        assertEquals("请选择需要调换课程", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void lessonSwapBackedOutOfAtTheConfirmKeepsTheForm() throws Exception {
        Activity screen = tapTile("27");
        screen.findViewById(R.id.rl_need_course).performClick();
        // The table is not really used: its answer is handed straight back to the form by
        // `pickCourse`.
        pickCourse(screen, "required_bean", "{\"dscript\":\"周三第1节 数学\",\"classid\":\"C203\",\"start\":\"1\",\"end\":\"1\"}");
        Thread.sleep(600); // the screen drops a second tap within half a second
        screen.findViewById(R.id.rl_swap_course).performClick();
        pickCourse(screen, "exchange_bean", "{\"dscript\":\"周四第2节 语文\",\"classid\":\"C203\",\"start\":\"2\",\"end\":\"2\"}");
        ((EditText) screen.findViewById(R.id.et_input_reason)).setText("外出参加教研活动");
        // A tap on `img_select` comes before submit, and the sleep after it keeps the submit tap
        // out of the half-second window.
        screen.findViewById(R.id.img_select).performClick();
        Thread.sleep(600);
        screen.findViewById(R.id.btn_submit).performClick();
        // Submit does not send anything itself; it starts a confirm screen for a result, whose
        // intent is read here.
        Intent confirm = Shadows.shadowOf(screen).getNextStartedActivityForResult().intent;
        // Cancelling the confirm screen returns `RESULT_CANCELED` with no data; the checks below
        // expect the course text and the reason to be unchanged.
        Shadows.shadowOf(screen).receiveResult(confirm, Activity.RESULT_CANCELED, null);
        assertTrue(shows(screen, "周三第1节 数学"));
        assertEquals("外出参加教研活动", ((EditText) screen.findViewById(R.id.et_input_reason)).getText().toString());
    }

    /** A substitute teacher picked before the lesson forms are opened is shown on the substitute form. */
    @Test
    public void substituteTeacherPickedBeforeTheFormsOpenIsShown() throws Exception {
        SubstituteTeacher teacher = new SubstituteTeacher();
        teacher.setTeacherId("U1002");
        teacher.setTeacherName("陈志强");
        // `postSticky` keeps the event on the EventBus, so a subscriber that registers later, when
        // the form is created, still receives it; a plain `post` at this point would find no form
        // registered.
        EventBus.getDefault().postSticky(new SubstituteTeacherEvent(teacher));
        FragmentActivity screen = (FragmentActivity) tapTile("27");
        // The substitute form is one of the screen's fragments; the loop returns at the first one
        // and falls through to the failure if there is none.
        for (Fragment form : screen.getSupportFragmentManager().getFragments()) {
            if (form instanceof RequestSubstituteFrag) {
                assertEquals("陈志强", ((TextView) form.getView().findViewById(R.id.tv_select_alternative_course)).getText().toString());
                return;
            }
        }
        throw new AssertionError("no substitute form");
    }

    /** A department whose teacher list comes back null is listed like the others in the reporter picker. */
    @Test
    public void reporterPickerListsADepartmentWithoutTeachers() throws Exception {
        // 后勤处 has `data` null and 教务处 has one teacher; the checks below expect both names in the
        // list, so the null list must be neither dropped nor fatal.
        server.put("educiotteach/work/selecttomeetingteacher", "[{\"did\":\"D7\",\"dname\":\"后勤处\",\"data\":null},"
                + "{\"did\":\"D1\",\"dname\":\"教务处\",\"data\":[{\"userid\":\"U1001\",\"realname\":\"刘晓燕\",\"pid\":\"P11\",\"did\":\"D1\"}]}]");
        Activity screen = tapTile("27");
        screen.findViewById(R.id.rl_report_people).performClick();
        Activity picker = started();
        request("educiotteach/work/selecttomeetingteacher");
        assertTrue(shows(picker, "后勤处"));
        assertTrue(shows(picker, "教务处"));
    }

    /** A reporter picked, looked over on the chosen-reporters screen and submitted there comes back to the substitute form. */
    @Test
    public void reporterSubmittedFromTheChosenListReachesTheSubstituteForm() throws Exception {
        server.put("educiotteach/work/selecttomeetingteacher",
                "[{\"did\":\"D1\",\"dname\":\"教务处\",\"data\":[{\"userid\":\"U1001\",\"realname\":\"刘晓燕\",\"pid\":\"P11\",\"did\":\"D1\"}]}]");
        FragmentActivity screen = (FragmentActivity) tapTile("27");
        View form = null;
        // The last substitute form found is kept, because the picked name is read from its view at
        // the end.
        for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof RequestSubstituteFrag) {
                form = fragment.getView();
            }
        }
        form.findViewById(R.id.rl_report_people).performClick();
        Activity picker = started();
        request("educiotteach/work/selecttomeetingteacher");
        RecyclerView rows = picker.findViewById(R.id.rv_search);
        // Row 0 is the department; opening it adds its teacher below, so after `settle()` row 1 is
        // 刘晓燕.
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_level_01).performClick(); // open 教务处
        settle();
        rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.img_sele).performClick(); // 刘晓燕
        // `tvSelPerson` opens the chosen-reporters screen, which the next `started()` returns.
        picker.findViewById(R.id.tvSelPerson).performClick();
        started().findViewById(R.id.btn_submit).performClick(); // submit on the chosen-reporters screen
        started().findViewById(R.id.tvSubmit).performClick(); // and on the picker it opens again
        settle();
        assertEquals("刘晓燕", ((TextView) form.findViewById(R.id.tv_report_people_name)).getText().toString());
    }

    /** Hands the course the table screen was asked for back to the lesson swap form. */
    private void pickCourse(Activity screen, String key, String course) {
        // Reads the next activity the form started for a result, so it must be called right after
        // the tap that opened the table. The answer carries a `CoursesBean` parsed from `course`,
        // under the key the form reads: `required_bean` or `exchange_bean`.
        Intent asked = Shadows.shadowOf(screen).getNextStartedActivityForResult().intent;
        Intent picked = new Intent().putExtra(key, new Gson().fromJson(course, CoursesBean.class));
        Shadows.shadowOf(screen).receiveResult(asked, Activity.RESULT_OK, picked);
    }

    @Test
    public void managementCheckWithoutDetailIsRefused() throws Exception {
        // Tile "777" opens the management check form, which also asks for posts and departments
        // first.
        Activity screen = tapTile("777");
        request("wxw/task/check/getmypostdepart");
        screen.findViewById(R.id.tvSubmit).performClick();
        settle();
        assertEquals("请输入检查详情", ShadowToast.getTextOfLatestToast());
    }

    /** The detail that the first record of a send screen's history (its title's right button) opens. */
    private Activity firstRecordOfTheHistory(String sid, String path) throws Exception {
        // `sid` is the tile id; the title's right button opens the record history list, whose load
        // call is `path`.
        tapTile(sid).findViewById(R.id.iv_headForm_right).performClick();
        Activity history = started();
        request(path);
        Thread.sleep(500); // the rows drop a tap within 400 ms of the last one
        // `findViewById` on the history returns the first matching view, which is the first row's
        // detail button.
        history.findViewById(R.id.tv_view_detail).performClick();
        return started();
    }

    @Test
    public void sentManagementCheckShowsTheCheckAndItsReaders() throws Exception {
        // Tile "777" is the management check, whose history loads from audit/history; the texts
        // checked next come from canned answers.
        Activity detail = firstRecordOfTheHistory("777", "educiotteach/audit/history");
        assertTrue(shows(detail, "12月教学常规管理检查"));
        assertTrue(shows(detail, "李秀英")); // a reader, listed by the read tab's fragment
    }

    @Test
    public void makeUpWorkRecordShowsItsContentAndWhoWillAttend() throws Exception {
        // Tile "778" is the make-up work form, whose history loads from review/history/list.
        Activity detail = firstRecordOfTheHistory("778", "educiotteach/review/history/list");
        assertTrue(shows(detail, "周六补周三的课程"));
        assertTrue(shows(detail, "不参加：1")); // the counts the attendance fragment reports
    }

    @Test
    public void managementCheckApprovalShowsTheCheckAndSendsTheAgreement() throws Exception {
        Bundle bundle = new Bundle();
        bundle.putString("rid", "GL18");
        // `etype` 2 is passed along with rid, and the screen reads both.
        bundle.putInt("etype", 2);
        Activity screen = open("/teachManage/manageAudit/ManageAuditApprovalDetailAty", bundle);
        assertEquals("GL18", request("educiotteach/audit/audit/detail").param("rid"));
        assertTrue(shows(screen, "12月教学常规管理检查"));
        assertTrue(shows(screen, "抽查初二年级教案与作业批改"));
        assertTrue(shows(screen, "陈志强")); // a reader, listed by the read tab's fragment
        // Agreeing opens the same kind of comment dialog as the leave approval, sent by the
        // keyboard's send action.
        screen.findViewById(R.id.btn_consent).performClick();
        EditText reason = (EditText) inDialog(R.id.dialog_live_chat_ipt);
        reason.setText("同意，按期整改");
        reason.onEditorAction(EditorInfo.IME_ACTION_SEND);
        JsonObject sent = request("educiotteach/audit/approve/reissue").json.getAsJsonObject();
        assertEquals("GL18", sent.get("recordid").getAsString());
        // Unlike the leave approval, the agreement goes out as a JSON body with `recordid` and
        // state "2", not as rid and type "1" parameters.
        assertEquals("2", sent.get("state").getAsString());
        assertEquals("同意，按期整改", sent.get("reason").getAsString());
    }

    @Test
    public void makeUpWorkRecordShowsTheServersRecord() throws Exception {
        Bundle bundle = new Bundle();
        bundle.putString("aid", "FP9");
        bundle.putInt("type", 2);
        // The `pageType` decides what the screen loads: the record view calls detailByRecord by
        // aid, then record/detail.
        bundle.putString("pageType", "replay_record_detail");
        Activity screen = open("/teachManage/workReplay/ReplayRecordAty", bundle);
        assertEquals("FP9", request("educiotteach/review/detailByRecord").param("aid"));
        // The texts checked next come from the canned answers to these two calls.
        request("educiotteach/review/record/detail");
        assertTrue(shows(screen, "十二月第二周补班安排"));
        assertTrue(shows(screen, "行政楼三楼会议室"));
        assertTrue(shows(screen, "全体教师按周三课表到岗上课"));
    }

    @Test
    public void makeUpWorkPlanTakesTheExecutorPickedAfterALeftReporterPicker() throws Exception {
        Bundle bundle = new Bundle();
        bundle.putString("aid", "FP9");
        bundle.putInt("type", 2);
        // With send_replay_record as `pageType`, the same screen opens in plan mode and loads
        // review/detail instead.
        bundle.putString("pageType", "send_replay_record");
        Activity screen = open("/teachManage/workReplay/ReplayRecordAty", bundle);
        request("educiotteach/review/detail");
        // Adds an action plan, which brings up the reporter and executor fields pressed next.
        OfficeAffairsTest.press(screen.findViewById(R.id.add_action_plan));
        ShadowActivity shadow = Shadows.shadowOf(screen);
        OfficeAffairsTest.press(screen.findViewById(R.id.key_report_person));
        // The reporter picker is left with `RESULT_CANCELED` and no data, before the executor
        // picker is opened.
        shadow.receiveResult(shadow.getNextStartedActivity(), Activity.RESULT_CANCELED, null); // left with no one picked
        OfficeAffairsTest.press(screen.findViewById(R.id.key_exec_person));
        WorkLeader man = new WorkLeader();
        man.setUserid("U4002");
        man.setRealname("李明");
        man.setPid("P42");
        man.setPname("语文教师");
        // The result code is 134, not `RESULT_OK`, and the `WorkLeader` travels under "workMan".
        // The checks below expect it on the executor, the picker opened last, and not on the
        // reporter picker left earlier.
        shadow.receiveResult(shadow.getNextStartedActivity(), 134, new Intent().putExtra("workMan", man));
        settle();
        // `realname` and `pname` are shown joined as name(post); the userid and pid set above do
        // not appear in the text.
        assertEquals("李明(语文教师)", ((KeyValueView) screen.findViewById(R.id.key_exec_person)).getRightValue());
        // The reporter field is still the empty string after its picker was left.
        assertEquals("", ((KeyValueView) screen.findViewById(R.id.key_report_person)).getRightValue());
    }

    @Test
    public void makeUpWorkWithoutNameIsRefused() throws Exception {
        Activity screen = tapTile("778");
        request("wxw/task/check/getmypostdepart");
        screen.findViewById(R.id.tvSubmit).performClick();
        settle();
        // Tile "778" submitted with no name gives this toast.
        assertEquals("请输入补班名称", ShadowToast.getTextOfLatestToast());
    }
}
