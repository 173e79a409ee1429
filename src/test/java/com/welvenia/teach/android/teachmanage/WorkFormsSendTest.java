/*
 * Robolectric tests that fill four work forms opened from home tiles, pick lessons, times and
 * people through the screens those forms start, submit, and check the JSON each form sends. Before
 * each test, staff() sets the staff list that every people picker shows, so the userids asserted
 * later (t205, t206, t207) come from that list. The private helpers act as a user would: choose
 * picks a person, pickTimes picks a time range, and pickLesson ticks a lesson and hands the
 * table's result back to its form. shown and firstOf search view trees depth first, so tests can
 * reach views inside pickers and dialogs.
 */
package com.welvenia.teach.android.teachmanage;

import android.app.Activity;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.welvenia.basic.Widget.commonFormExt.KeyEditTextView;

import cn.qqtheme.framework.widget.WheelView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** teachManage's work forms sent in full, every choice made on the picker screens the forms open. */
@RunWith(RobolectricTestRunner.class)
public class WorkFormsSendTest extends TeachScreens {

    /** The staff the people pickers list in these forms. */
    @Before
    public void staff() {
        // Two departments: g3 holds t205 and t206, g4 holds only t207. choose opens g4 just for
        // that one person and g3 for everyone else, so this grouping and these ids must stay in
        // step with it.
        server.put("educiotteach/work/selecttomeetingteacher", "[{\"did\":\"g3\",\"dname\":\"教务处\",\"list\":[{\"userid\":\"t205\",\"realname\":\"李晓梅\",\"pid\":\"p21\",\"pname\":\"教务处主任\",\"did\":\"g3\",\"departname\":\"教务处\"},{\"userid\":\"t206\",\"realname\":\"赵敏\",\"pid\":\"p22\",\"pname\":\"教务员\",\"did\":\"g3\",\"departname\":\"教务处\"}]},{\"did\":\"g4\",\"dname\":\"总务处\",\"list\":[{\"userid\":\"t207\",\"realname\":\"陈志强\",\"pid\":\"p31\",\"pname\":\"总务处主任\",\"did\":\"g4\",\"departname\":\"总务处\"}]}]");
    }

    @Test
    public void lessonSwapSendsBothChosenLessons() throws Exception {
        Activity screen = tapTile("27");
        screen.findViewById(R.id.rl_need_course).performClick();
        // The first table lists the teacher's lessons. The pick is asserted below through an
        // oriCourseId starting with "K".
        pickLesson(screen, "educiotteach/get/teacher/course");
        assertTrue(shows(screen, "王建国"));
        OfficeAffairsTest.press(screen.findViewById(R.id.rl_swap_course));
        pickLesson(screen, "educiotteach/get/clazz/course");
        // The second table's request must name class C203; its pick comes back as a chaCourseId
        // starting with "Y".
        assertEquals("C203", server.lastRequest("educiotteach/get/clazz/course").json.getAsJsonObject().get("classId").getAsString());
        assertTrue(shows(screen, "李晓梅"));
        ((EditText) screen.findViewById(R.id.et_input_reason)).setText("外出参加区教研活动");
        OfficeAffairsTest.press(screen.findViewById(R.id.img_select));
        // Permission requests are drained after the picture row so that started() at the confirm
        // step returns the confirm screen, not a queued request.
        dropPermissionRequests();
        OfficeAffairsTest.press(screen.findViewById(R.id.btn_submit));
        Activity confirm = started();
        OfficeAffairsTest.press(confirm.findViewById(R.id.btn_confirm));
        JsonObject sent = request("educiotteach/change/course/save").json.getAsJsonObject();
        // The swap tab sends changeType "0"; the substitute test expects "1" for the same
        // endpoint.
        assertEquals("0", sent.get("changeType").getAsString());
        assertEquals("外出参加区教研活动", sent.get("chaReason").getAsString());
        assertTrue(sent.get("oriCourseId").getAsString().startsWith("K"));
        assertTrue(sent.get("chaCourseId").getAsString().startsWith("Y"));
        assertEquals("t205", sent.get("chaTeId").getAsString());
    }

    @Test
    public void substituteLessonSendsTheChosenTeacher() throws Exception {
        Activity screen = tapTile("27");
        OfficeAffairsTest.press(screen.findViewById(R.id.rbTwo));
        // Views are looked up inside the second fragment, the one rbTwo shows, rather than across
        // the whole screen.
        View form = ((FragmentActivity) screen).getSupportFragmentManager().getFragments().get(1).getView();
        form.findViewById(R.id.rl_need_course).performClick();
        pickLesson(screen, "educiotteach/get/teacher/course");
        OfficeAffairsTest.press(form.findViewById(R.id.rl_swap_course));
        Activity teachers = started();
        assertEquals("1,1", request("educiotteach/get/course/teacher").param("row"));
        // A refused teacher leaves the picker open with a toast, so the second tap lands on the
        // same list.
        DutiesAndSuperviseTest.tap(teachers.getWindow().getDecorView(), "赵敏"); // busy then: refused
        assertEquals("该老师调课时间段已有其他课程，不支持代课", ShadowToast.getTextOfLatestToast());
        DutiesAndSuperviseTest.tap(teachers.getWindow().getDecorView(), "李晓梅");
        ((EditText) form.findViewById(R.id.et_input_reason)).setText("外出参加区教研活动");
        OfficeAffairsTest.press(form.findViewById(R.id.img_select));
        dropPermissionRequests();
        OfficeAffairsTest.press(form.findViewById(R.id.btn_submit));
        OfficeAffairsTest.press(started().findViewById(R.id.btn_confirm));
        JsonObject sent = request("educiotteach/change/course/save").json.getAsJsonObject();
        assertEquals("1", sent.get("changeType").getAsString());
        assertEquals("t205", sent.get("chaTeId").getAsString());
        assertTrue(sent.get("oriCourseId").getAsString().startsWith("K"));
    }

    @Test
    public void managementAuditSendsItsPlanAndPeople() throws Exception {
        Activity screen = tapTile("777");
        request("wxw/task/check/getmypostdepart");
        ((KeyEditTextView) screen.findViewById(R.id.keyEt01)).setRightValue("12月教学常规管理检查");
        for (int id : new int[]{R.id.keyEt04, R.id.keyEt05, R.id.keyEt06, R.id.keyEt07}) {
            OfficeAffairsTest.press(screen.findViewById(id));
            // On keyEt06 the popup's fourth entry (index 3) is confirmed; on the other three
            // fields it is the first.
            OfficeAffairsTest.confirmPopup(id == R.id.keyEt06 ? 3 : 0); // 按个人: people as objects; level 绝密
        }
        // The end time is one year after the first offered entry; the replay test passes 0
        // instead.
        pickTimes(screen, R.id.keyEt08, R.id.keyEt09, 1);
        // Only the first plan row is filled; it becomes plans[0] in the sent body.
        View plan = ((ViewGroup) screen.findViewById(R.id.mRecyclerView)).getChildAt(0);
        choose(plan.findViewById(R.id.keyGrLeader), "李晓梅");
        choose(plan.findViewById(R.id.keyPerson), "赵敏");
        // The same person (t206) is both inspector and recorder; the plan's ruserid is asserted as
        // t206.
        choose(plan.findViewById(R.id.keyRecorder), "赵敏");
        choose(plan.findViewById(R.id.keyObj), "陈志强");
        // The detail screen's saved title reaches the plan as tags[0].content.
        OfficeAffairsTest.press(plan.findViewById(R.id.relAddAuditDes));
        Activity detail = started();
        ((EditText) detail.findViewById(R.id.et_input)).setText("教案检查");
        ((EditText) detail.findViewById(R.id.et_input_audit)).setText("抽查初二年级教案与作业批改");
        OfficeAffairsTest.press(detail.findViewById(R.id.btn_save));
        choose(screen.findViewById(R.id.keyEt10), "李晓梅");
        OfficeAffairsTest.press(screen.findViewById(R.id.tvSubmit));
        JsonObject sent = request("educiotteach/audit/publish").json.getAsJsonObject();
        assertEquals("12月教学常规管理检查", sent.get("title").getAsString());
        assertEquals(4, sent.get("atype").getAsInt());
        assertEquals("t205", sent.get("ruserid").getAsString());
        JsonObject sentPlan = sent.getAsJsonArray("plans").get(0).getAsJsonObject();
        assertEquals("t205", sentPlan.get("userid").getAsString());
        assertEquals("t206", sentPlan.get("ruserid").getAsString());
        // t207 sits in department g4, so choose had to open that department first.
        assertEquals("t207", sentPlan.getAsJsonArray("users").get(0).getAsJsonObject().get("userid").getAsString());
        assertEquals("教案检查", sentPlan.getAsJsonArray("tags").get(0).getAsJsonObject().get("content").getAsString());
    }

    @Test
    public void workReplaySendsItsPeopleAndContent() throws Exception {
        Activity screen = tapTile("778");
        request("wxw/task/check/getmypostdepart");
        ((KeyEditTextView) screen.findViewById(R.id.keyEt01)).setRightValue("十二月第二周工作复盘");
        for (int id : new int[]{R.id.keyEt04, R.id.keyEt05}) {
            OfficeAffairsTest.press(screen.findViewById(id));
            OfficeAffairsTest.confirmPopup(0);
        }
        pickTimes(screen, R.id.keyEt06, R.id.keyEt07, 0);
        ((KeyEditTextView) screen.findViewById(R.id.keyEt08)).setRightValue("行政楼三楼会议室");
        choose(screen.findViewById(R.id.keyEt09), "李晓梅");
        choose(screen.findViewById(R.id.keyEt10), "赵敏");
        choose(screen.findViewById(R.id.keyEt11), "赵敏");
        OfficeAffairsTest.press(screen.findViewById(R.id.relAddReplay));
        EditText content = (EditText) inDialog(R.id.dialog_live_chat_ipt);
        content.setText("期中考试质量分析");
        // IME_ACTION_SEND makes the dialog take the text the way the keyboard's send key does; it
        // is asserted as contents[0].
        content.onEditorAction(EditorInfo.IME_ACTION_SEND);
        choose(screen.findViewById(R.id.keyEt13), "陈志强");
        choose(screen.findViewById(R.id.keyEt14), "李晓梅");
        OfficeAffairsTest.press(screen.findViewById(R.id.tvSubmit));
        // The latest toast is the failure message, so a form that refused to submit reports why
        // instead of a bare null.
        assertNotNull(ShadowToast.getTextOfLatestToast(), request("educiotteach/review/publish"));
        JsonObject sent = request("educiotteach/review/publish").json.getAsJsonObject();
        assertEquals("十二月第二周工作复盘", sent.get("title").getAsString());
        assertEquals("行政楼三楼会议室", sent.get("location").getAsString());
        assertEquals("t205", sent.get("guserid").getAsString());
        assertEquals("t206", sent.get("ruserid").getAsString());
        assertEquals("t207", sent.get("luserid").getAsString());
        assertEquals("期中考试质量分析", sent.getAsJsonArray("contents").get(0).getAsString());
    }

    /** Taps a people field and picks the person on the people picker it opens, as a user does. */
    private void choose(View field, String name) throws Exception {
        // Each people field starts its own picker activity, which started() returns.
        OfficeAffairsTest.press(field);
        Activity picker = started();
        // The picker's list may load late. It is settled up to 60 times until the g3 department's
        // name appears, then the steps go on anyway.
        for (int i = 0; i < 60 && !shows(picker, "教务处"); i++) {
            settle();
        }
        if (!shows(picker, name)) {
            // A name not yet listed sits in a closed department: the one g4 person needs g4
            // opened, everyone else g3.
            DutiesAndSuperviseTest.tap(picker.getWindow().getDecorView(), name.equals("陈志强") ? "总务处" : "教务处");
        }
        DutiesAndSuperviseTest.tap(picker.getWindow().getDecorView(), name);
        if (!picker.isFinishing()) { // a list of many: confirmed by its button
            // shown() skips hidden views that share the tvSubmit id, so only the visible confirm
            // button is clicked.
            shown(picker.getWindow().getDecorView(), R.id.tvSubmit).performClick();
        }
        settle();
        // The chosen name must appear on the form that owns the field, which proves the picker's
        // answer arrived.
        assertTrue(shows((Activity) field.getContext(), name));
    }

    /** Picks the offered start time and the end time the given number of years later. */
    private static void pickTimes(Activity screen, int start, int end, int years) throws Exception {
        OfficeAffairsTest.press(screen.findViewById(start));
        // The start dialog is confirmed with the value it offers.
        OfficeAffairsTest.confirmDialog();
        OfficeAffairsTest.press(screen.findViewById(end));
        // Settling first lets the end dialog be shown before getLatestDialog reads it.
        settle();
        View time = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((WheelView) firstOf(time, WheelView.class)).setSelectedIndex(years);
        OfficeAffairsTest.confirmDialog();
    }

    static View firstOf(View root, Class<?> type) {
        // The root itself is checked before its children (pre-order), so an outer match wins over
        // one nested inside it.
        if (type.isInstance(root)) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = firstOf(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        // null when no view in the tree has the type; the caller casts and uses it without a
        // check.
        return null;
    }

    /** Drops the permission requests the forms' picture rows sent to Android (not under test). */
    private static void dropPermissionRequests() throws InterruptedException {
        // Each loop pops one queued start and settles; it stops once the queue is empty, so it is
        // a no-op when nothing was requested.
        while (Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            settle();
        }
    }

    /** Ticks the shown lesson of the lesson table the form opened and hands its answer back to the form. */
    private void pickLesson(Activity form, String path) throws Exception {
        Activity table = started();
        // Waits for the table's load request on path before looking for its checkbox.
        request(path);
        // Only a visible checkbox counts; rows with a hidden cb_select are passed over.
        View box = shown(table.getWindow().getDecorView(), R.id.cb_select);
        box.performClick();
        settle();
        ShadowActivity shadow = Shadows.shadowOf(table);
        // Robolectric does not deliver results between activities on its own. receiveResult
        // matches the table's start intent to the form's recorded request code and delivers the
        // table's result code and intent to onActivityResult.
        Shadows.shadowOf(form).receiveResult(table.getIntent(), shadow.getResultCode(), shadow.getResultIntent());
        settle();
    }

    /** The first shown view of the id under root. */
    static View shown(View root, int id) {
        // isShown needs the view and every ancestor to be visible, so hidden copies with the same
        // id never match.
        if (root.getId() == id && root.isShown()) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = shown(((ViewGroup) root).getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        // null when no shown view has the id.
        return null;
    }
}
