/*
 * Robolectric tests for check records, check reports, the class assessment screens, attendance,
 * honour submission with its pickers, and evaluation setup, answering and results, all run against
 * the test server. Each test opens a screen by route, by Robolectric.buildActivity with a "bundle"
 * extra, or by a screen's own start method called on a throwaway activity, then reads the screen
 * launched next with started(). The honour tests share the honour field: collectiveHonour stores
 * the form's controller there, and returnFrom and chooseClassesOrDorms use it to pause the form,
 * deliver a picker's result and resume it, as Android does when a started screen returns. So these
 * helpers work only after collectiveHonour has run in the same test. Reply-driven crash checks
 * swap RxJava's global error handler for a list and restore it in finally. View searches use the
 * shown and first helpers, which walk the view tree depth first.
 */
package com.dalsarex.welvenia_student;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.dalsarex.welvenia_student.Model.ClassExamine.ShipData;
import com.dalsarex.welvenia_student.Model.PartolPerson.PartolDepartPer;
import com.dalsarex.welvenia_student.Model.Target.Depart;
import com.dalsarex.welvenia_student.Model.Target.PartolGraDom;
import com.dalsarex.welvenia_student.Model.Target.PartolGraDomChild;
import com.dalsarex.welvenia_student.mvp.examine.activity.ExamDetailAty;
import com.dalsarex.welvenia_student.mvp.examine.activity.SeledClsDomChildAty;
import com.dalsarex.welvenia_student.mvp.examine.activity.SeledClsDomParentAty;
import com.dalsarex.welvenia_student.mvp.main_tool.view.ExamtionParticularsActivity;
import com.dalsarex.welvenia_student.mvp.main_tool.view.GetmajorClassActivity;
import com.dalsarex.welvenia_student.mvp.main_tool.view.HonorRecordAty;
import com.dalsarex.welvenia_student.mvp.main_tool.view.ShipGroupActivity;
import com.dalsarex.welvenia_student.mvp.main_user.view.ClassDimensionalityActivity;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Widget.AutoScrollViewPage.pullListview.PullToRefreshListView;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.welvenia.stubserver.RecordedRequest;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import cn.qqtheme.framework.widget.WheelView;
import io.reactivex.plugins.RxJavaPlugins;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Check records and my check reports, the class quantitative assessment (tile 206) with its report and dimensions, the assessment report, attendance records (tile 1001), honours, new evaluations, each filled through its pickers. */
@RunWith(RobolectricTestRunner.class)
public class ExamineAndAssessmentTest extends StudentScreens {

    /**
     * Opens the check record list with record set to 1, the value its caller passes.
     */
    private Activity checkRecords() throws Exception {
        Bundle bundle = new Bundle();
        bundle.putInt("record", 1); // as the class self-management screen opens it
        return open("/studentModule/examine/ExamineRecordActivity", bundle);
    }

    @Test
    public void checkRecordsOfTheCurrentTermAreListed() throws Exception {
        Activity screen = checkRecords();
        RecordedRequest sent = request("wxw/check/checkhistory/list");
        // The screen sends type 1 and a start date that the test fixes to 2026-09-01.
        assertEquals("1", sent.param("type"));
        assertEquals("2026-09-01", sent.param("start"));
        assertTrue(shows(screen, "班级自治记录"));
        assertTrue(shows(screen, "高一(1)班课间纪律检查"));
        assertTrue(shows(screen, "孙主任"));
    }

    @Test
    public void checkRecordsAreSearchedByName() throws Exception {
        Activity screen = checkRecords();
        request("wxw/check/checkhistory/list");
        ((EditText) screen.findViewById(R.id.et_search)).setText("纪律");
        settle();
        assertEquals("纪律", request("wxw/check/checkhistory/list").param("search"));
    }

    @Test
    public void checkRecordsLoadTheirNextPage() throws Exception {
        // Builds a reply of ten records, a full page; the first item has no leading comma, so i =
        // 1 gives "[{…}" and each later i adds ",{…}".
        StringBuilder page = new StringBuilder("[");
        for (int i = 1; i <= 10; i++) { // a full page
            page.append(i > 1 ? "," : "").append("{\"title\":\"第" + i + "次课间纪律检查\",\"state\":1,\"cid\":\"ck" + i + "\",\"childs\":[]}");
        }
        server.put("wxw/check/checkhistory/list", page.append("]").toString());
        checkRecords();
        RecordedRequest sent = request("wxw/check/checkhistory/list");
        // Polls up to 60 settle passes until the last recorded request asks for page 2; the bound
        // makes a missing request fail at the assertion instead of hanging.
        for (int i = 0; i < 60 && !"2".equals(sent.param("page")); i++) { // the list shown to its end asks for the next page
            settle();
            sent = server.lastRequest("wxw/check/checkhistory/list");
        }
        assertEquals("2", sent.param("page"));
    }

    @Test
    public void myCheckReportsOfThePostAreListed() throws Exception {
        Bundle bundle = new Bundle();
        bundle.putInt("type", 2); // as the class self-management screen opens it for the chosen post
        bundle.putString("postid", "p7");
        Activity screen = open("/studentModule/examine/MyExamineRecordAty", bundle);
        RecordedRequest sent = request("wxw/check/report/mycheckreportrecord");
        assertEquals("p7", sent.param("postid"));
        // The screen is opened with type 2, yet the test expects the request to send type 1
        // together with the post id.
        assertEquals("1", sent.param("type"));
        assertTrue(shows(screen, "高一(1)班早读检查"));
        assertTrue(shows(screen, "合格"));
    }

    @Test
    public void classAssessmentShowsTheClassScore() throws Exception {
        // The class assessment tile opened for class c101 asks for the class's score and rank
        // change with that id.
        Activity screen = tapTool(206, "c101");
        assertEquals("c101", request("moral/target/tools/queryClassScoreRankChange").param("classid"));
        assertTrue(shows(screen, "班主任:李老师"));
        assertTrue(shows(screen, "本周纪律表现良好"));
    }

    @Test
    public void classAssessmentReportShowsAGroupWithoutRecords() throws Exception {
        // Role 3 and two groups, the first with an empty record list; the second group's record
        // must still be drawn.
        server.put("moral/target/tools/findclassCheckList", "{\"role\":3,\"list\":[{\"remark\":\"卫生\",\"sum\":\"0\",\"list\":[]},"
                + "{\"remark\":\"纪律\",\"sum\":\"-2\",\"list\":[{\"checkContent\":\"课间追逐打闹\",\"score\":\"-2\"}]}]}");
        Activity screen = tapTool(206, "c101");
        ((TabLayout) screen.findViewById(R.id.tablayout)).getTabAt(1).select(); // 考核报告
        // The report loads only after a month has been confirmed in the picker.
        pickAMonth(screen);
        request("moral/target/tools/findclassCheckList");
        assertTrue(shows(screen, "课间追逐打闹"));
    }

    @Test
    public void classAssessmentReportSecondRecordOfAGroupOpensItsOwnStudents() throws Exception {
        // One group with two records, j0 then j1; the test expects the first row's image_1 to open
        // record j1, not j0.
        server.put("moral/target/tools/findclassCheckList", "{\"role\":1,\"list\":[{\"remark\":\"纪律\",\"sum\":\"-2\",\"list\":["
                + "{\"id\":\"j0\",\"checkContent\":\"早读迟到\"},{\"id\":\"j1\",\"checkContent\":\"课间追逐打闹\"}]}]}");
        Activity screen = tapTool(206, "c101");
        ((TabLayout) screen.findViewById(R.id.tablayout)).getTabAt(1).select(); // 考核报告
        pickAMonth(screen);
        request("moral/target/tools/findclassCheckList");
        ((RecyclerView) screen.findViewById(R.id.ass_info_list)).getChildAt(0).findViewById(R.id.image_1).performClick(); // the 课间追逐打闹 row
        Intent opened = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The opened screen reads its record id from the "bundle" extra.
        assertEquals("j1", opened.getBundleExtra("bundle").getString("id"));
    }

    @Test
    public void assessmentReportHeaderOpensItsOwnGroupOfOneRecord() throws Exception {
        // Two groups, the second holding one record; tapping that group's header must open its own
        // child list and leave the first group's list hidden.
        server.put("moral/target/tools/findappraiselist", "[{\"remark\":\"纪律\",\"total\":4,\"list\":[{\"id\":\"r1\",\"state\":2,"
                + "\"tarrulename\":\"早读迟到\"},{\"id\":\"r2\",\"state\":2,\"tarrulename\":\"课间打闹\"}]},"
                + "{\"remark\":\"卫生\",\"total\":2,\"list\":[{\"id\":\"r3\",\"state\":2,\"tarrulename\":\"教室整洁\"}]}]");
        Bundle bundle = new Bundle();
        bundle.putInt("type", 1); // the report page, as a student's check result list opens it
        Activity screen = open("/studentModule/main_tool/AssessmentRecordActivity", bundle);
        pickAMonth(screen);
        request("moral/target/tools/findappraiselist");
        assertTrue(shows(screen, "教室整洁"));
        RecyclerView groups = screen.findViewById(R.id.ass_info_list);
        groups.getChildAt(1).findViewById(R.id.parent_title_view).performClick(); // 卫生
        settle();
        assertEquals(View.VISIBLE, groups.getChildAt(1).findViewById(R.id.info_list_child).getVisibility());
        assertEquals(View.GONE, groups.getChildAt(0).findViewById(R.id.info_list_child).getVisibility());
    }

    @Test
    public void classDimensionsAreListedAgainWhenTheScreenComesBack() throws Exception {
        Bundle bundle = new Bundle();
        // A string "2" rather than an int, as the class assessment record passes it.
        bundle.putString("typeclass", "2"); // the class's dimensions, as the class assessment record opens them
        bundle.putString("classid", "c101");
        ActivityController<ClassDimensionalityActivity> dimensions = Robolectric.buildActivity(ClassDimensionalityActivity.class,
                new Intent().putExtra("bundle", bundle)).setup();
        request("moral/target/tools/findclasstargetlist");
        assertTrue(shows(dimensions.get(), "两操"));
        // Pausing and resuming stands in for coming back from another screen.
        dimensions.pause().resume();
        settle();
        ((PullToRefreshListView) dimensions.get().findViewById(R.id.dimen_list)).getRefreshableView().requestLayout(); // its next layout
        assertTrue(shows(dimensions.get(), "两操"));
    }

    /** Taps the report's period row and 确定 in its month picker. */
    private static void pickAMonth(Activity report) throws Exception {
        // popup() returns the month picker the period row opened, and tv_ensure accepts its preset
        // month.
        report.findViewById(R.id.ass_time_total_ll).performClick();
        popup().findViewById(R.id.tv_ensure).performClick();
    }

    @Test
    public void attendanceRecordsShowTheWeeksRate() throws Exception {
        // The attendance tile for class c101 asks for the attendance rate with that id and shows
        // the rate and the count from the reply.
        Activity screen = tapTool(1001, "c101");
        assertEquals("c101", request("moral/target/tools/queryStudentAttendanceRate").param("classid"));
        assertTrue(shows(screen, "96.50%"));
        assertTrue(shows(screen, "2次"));
    }

    @Test
    public void honourIsSubmittedWithItsPickedLevelStudentAndDate() throws Exception {
        Bundle bundle = new Bundle();
        bundle.putInt("type", 6);
        Activity screen = open("/studentModule/main_tool/ToHonorActivity", bundle);
        // Kept in a local because controller later refers to whatever screen started() returned,
        // while the form's controller is needed to hand the search result back.
        ActivityController<? extends Activity> honour = controller;
        request("wxw/app/responslevel");
        ((EditText) screen.findViewById(R.id.title_hor)).setText("校运会优秀志愿者");
        screen.findViewById(R.id.publish_award_pun_honor_one1).performClick();
        // Confirming the first picker keeps its preset entries, which the submit below shows as
        // aid A1 and bid B1.
        popup().findViewById(R.id.tv_ensure).performClick(); // the first level and grade
        settle();
        screen.findViewById(R.id.publish_award_pun_honor_two1).performClick();
        popup().findViewById(R.id.tv_ensure).performClick(); // 个人
        settle();
        screen.findViewById(R.id.publish_award_pun_honor_three1).performClick();
        // The student search screen launched by the third row.
        Activity search = started();
        EditText name = search.findViewById(R.id.activity_mainsearch_et);
        name.setText("王");
        name.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("王", request("wxw/search/searchstudentbyphoneorname").param("name"));
        tapText(search.getWindow().getDecorView(), "王小明");
        search.findViewById(R.id.sure_btn).performClick();
        settle();
        // Pause, receiveResult and resume reproduce the order in which Android returns a result to
        // a paused screen.
        honour.pause();
        Shadows.shadowOf(screen).receiveResult(search.getIntent(), Shadows.shadowOf(search).getResultCode(), Shadows.shadowOf(search).getResultIntent());
        honour.resume();
        screen.findViewById(R.id.publish_award_pun_honor_four1).performClick();
        // Confirming the date dialog at once keeps today's date, later checked as the yyyy-MM-dd
        // time.
        tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"); // today
        assertNull(server.lastRequest("wxw/user/my/archives/changebirthday")); // the honour's time, not the user's birthday
        ((EditText) screen.findViewById(R.id.publish_award_pun_honor_input_one1)).setText("学校团委");
        ((EditText) screen.findViewById(R.id.publish_award_pun_honor_input_two1)).setText("运动会期间服务周到");
        // The submit carries the title, both level ids, rcategory "1" for the individual choice,
        // the picked user id, today's date and the unit.
        screen.findViewById(R.id.indicator_info_next_btn).performClick();
        JsonObject sent = request("wxw/do/submitreward").json.getAsJsonObject();
        assertEquals("校运会优秀志愿者", sent.get("rname").getAsString());
        assertEquals("A1", sent.get("aid").getAsString());
        assertEquals("B1", sent.get("bid").getAsString());
        assertEquals("1", sent.get("rcategory").getAsString());
        assertEquals("s2001", sent.getAsJsonArray("users").get(0).getAsString());
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(new Date()), sent.get("time").getAsString());
        assertEquals("学校团委", sent.get("company").getAsString());
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
    }

    /**
     * First page: request page 1 on opening; then the reply becomes an empty list and earlier
     * requests are cleared.
     */
    @Test
    public void honourRecordsPulledPastTheLastPageAskForThatPageAgain() throws Exception {
        Bundle bundle = new Bundle();
        bundle.putInt("type", 6); // the honour form's record icon
        HonorRecordAty screen = Robolectric.buildActivity(HonorRecordAty.class, new Intent().putExtra("bundle", bundle)).setup().get();
        request("educiotteach/teacher/reward/record");
        server.put("educiotteach/teacher/reward/record", "[]"); // no later page yet
        server.clearRequests();
        // Pulling up asks for page 2; the empty reply must not move the page on, so a second pull
        // asks for page 2 again instead of 3.
        screen.isPullDown(false);
        assertEquals("2", request("educiotteach/teacher/reward/record").param("page"));
        server.clearRequests();
        screen.isPullDown(false);
        assertEquals("2", request("educiotteach/teacher/reward/record").param("page"));
    }

    @Test
    public void honourWithoutNameIsNotSent() throws Exception {
        Bundle bundle = new Bundle();
        bundle.putInt("type", 6); // the head teacher's class honour tile
        Activity screen = open("/studentModule/main_tool/ToHonorActivity", bundle);
        // Submitting a blank form must show the missing-name toast and send nothing.
        screen.findViewById(R.id.indicator_info_next_btn).performClick();
        settle();
        assertEquals("请填写荣誉提报名称", ShadowToast.getTextOfLatestToast());
        assertNull(server.lastRequest("wxw/do/submitreward"));
    }

    @Test
    public void honourOfSeveralOrganisationsNamesEachOfThem() throws Exception {
        Activity screen = collectiveHonour();
        screen.findViewById(R.id.publish_award_pun_honor_shipgroup).performClick();
        Activity groups = started();
        request("wxw/rewardsubmit/selectstudentdepart");
        RecyclerView rows = groups.findViewById(R.id.shiplist);
        // Two organisations are ticked, and the picker's result must list both in row order as
        // departs D1 and D2.
        rows.getChildAt(0).findViewById(R.id.student_tick).performClick(); // 政教处
        rows.getChildAt(1).findViewById(R.id.student_tick).performClick(); // 教务处
        groups.findViewById(R.id.sure_btn).performClick();
        settle();
        returnFrom(groups);
        JsonArray departs = submitHonour(screen).getAsJsonArray("departs");
        assertEquals(2, departs.size());
        assertEquals("D1", departs.get(0).getAsJsonObject().get("sid").getAsString());
        assertEquals("D2", departs.get(1).getAsJsonObject().get("sid").getAsString());
    }

    @Test
    public void classOfAnHonourIsSentOnceThoughTheFormResumesAgain() throws Exception {
        Activity screen = collectiveHonour();
        // A class selection of 初二(1)班 and 初二(3)班, both from one grade.
        PartolDepartPer oneClass = classSelection(true);
        // remove(1) takes index 1, not the value, so the id list goes from ["c201", "c203"] to
        // ["c201"] while the class object list keeps both classes.
        oneClass.getSelClsDomsSid().remove(1); // 初二(1)班 only
        chooseClassesOrDorms(screen, new Intent().putExtra("classareas", 1).putExtra("partolDepartPer", oneClass));
        // submitHonour returns from the student picker through returnFrom, so the form resumes
        // once more, and the test expects the single class to appear once in departs.
        JsonArray departs = submitHonour(screen).getAsJsonArray("departs"); // the student picker resumes the form once more
        assertEquals(1, departs.size());
        assertEquals("c201", departs.get(0).getAsJsonObject().get("sid").getAsString());
    }

    @Test
    public void bothClassesOfAnHonourAreSent() throws Exception {
        Activity screen = collectiveHonour();
        // classareas 2 with both class ids; departs must keep the picked order c201, c203.
        chooseClassesOrDorms(screen, new Intent().putExtra("classareas", 2).putExtra("partolDepartPer", classSelection(true)));
        JsonArray departs = submitHonour(screen).getAsJsonArray("departs");
        assertEquals(2, departs.size());
        assertEquals("c201", departs.get(0).getAsJsonObject().get("sid").getAsString());
        assertEquals("c203", departs.get(1).getAsJsonObject().get("sid").getAsString());
    }

    @Test
    public void organisationRowOfTheHonourOpensItsPickerWithoutTheUserType() throws Exception {
        Bundle bundle = new Bundle();
        bundle.putInt("type", 6);
        // Stopping the server means the user type request is never answered, and the organisation
        // row must still open ShipGroupActivity.
        server.stop(); // the user type never comes
        Activity screen = open("/studentModule/main_tool/ToHonorActivity", bundle);
        screen.findViewById(R.id.publish_award_pun_honor_shipgroup).performClick();
        assertEquals(ShipGroupActivity.class.getName(), Shadows.shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void twoDormsOfOneBuildingAreShownOnTheHonourForm() throws Exception {
        Activity screen = collectiveHonour();
        // two rooms of one building, shaped as the class choice is
        chooseClassesOrDorms(screen, new Intent().putExtra("dormareas", 2).putExtra("partolDepartPer", classSelection(true)));
        assertTrue(shows(screen, "2宿舍"));
    }

    /** The controller of the honour form. */
    private ActivityController<? extends Activity> honour;

    /** The honour form (type 6) named, with its first level and 集体 chosen. */
    private Activity collectiveHonour() throws Exception {
        // The form is named, the first level row is confirmed with its presets, and the second
        // picker's item 1 is chosen before confirming.
        Bundle bundle = new Bundle();
        bundle.putInt("type", 6);
        Activity screen = open("/studentModule/main_tool/ToHonorActivity", bundle);
        honour = controller;
        request("wxw/app/responslevel");
        ((EditText) screen.findViewById(R.id.title_hor)).setText("优秀团支部");
        screen.findViewById(R.id.publish_award_pun_honor_one1).performClick();
        popup().findViewById(R.id.tv_ensure).performClick();
        settle();
        screen.findViewById(R.id.publish_award_pun_honor_two1).performClick();
        View subject = popup();
        ((com.welvenia.basic.Widget.Wheelview.WheelView) subject.findViewById(R.id.time)).setCurrentItem(1); // 集体
        subject.findViewById(R.id.tv_ensure).performClick();
        settle();
        return screen;
    }

    /** Picks 王小明 and today, fills the unit and the reason, submits the honour and returns what was sent. */
    private JsonObject submitHonour(Activity screen) throws Exception {
        // Picks a student through the search screen, returns to the form, keeps today's date,
        // fills both text fields and submits; it waits for the submit request and returns its JSON
        // body.
        screen.findViewById(R.id.publish_award_pun_honor_three1).performClick();
        Activity search = started();
        EditText name = search.findViewById(R.id.activity_mainsearch_et);
        name.setText("王");
        name.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        request("wxw/search/searchstudentbyphoneorname");
        tapText(search.getWindow().getDecorView(), "王小明");
        search.findViewById(R.id.sure_btn).performClick();
        settle();
        returnFrom(search);
        screen.findViewById(R.id.publish_award_pun_honor_four1).performClick();
        tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        ((EditText) screen.findViewById(R.id.publish_award_pun_honor_input_one1)).setText("校团委");
        ((EditText) screen.findViewById(R.id.publish_award_pun_honor_input_two1)).setText("团日活动成绩突出");
        screen.findViewById(R.id.indicator_info_next_btn).performClick();
        return request("wxw/do/submitreward").json.getAsJsonObject();
    }

    /** Hands the result of a finished picker back to the honour form, which resumes. */
    private void returnFrom(Activity picker) {
        // Pause, deliver and resume, in that order, on the form's own controller.
        honour.pause();
        Shadows.shadowOf(honour.get()).receiveResult(picker.getIntent(), Shadows.shadowOf(picker).getResultCode(), Shadows.shadowOf(picker).getResultIntent());
        honour.resume();
    }

    /** Taps the organisation row and hands back what its picker returns for chosen classes or dorms (code 31). */
    private void chooseClassesOrDorms(Activity screen, Intent result) throws Exception {
        // The organisation picker is launched only to obtain its intent, which receiveResult
        // matches to the pending request; code 31 and the given intent are then delivered as if
        // the picker had returned them.
        screen.findViewById(R.id.publish_award_pun_honor_shipgroup).performClick();
        Intent groups = started().getIntent();
        honour.pause();
        Shadows.shadowOf(screen).receiveResult(groups, 31, result);
        honour.resume();
    }

    @Test
    public void evaluationRangeRowsAreOneLineEach() throws Exception {
        // Starts the evaluation range picker for term TM1 from a throwaway activity.
        com.dalsarex.welvenia_student.mvp.evaluation.view.SeleEvaluationCourseAty.startSeleEcalua(org.robolectric.Robolectric.buildActivity(Activity.class).setup().get(),
                "TM1", "", 0, new com.dalsarex.welvenia_student.mvp.evaluation.bean.CheckPersonDetail());
        Activity screen = started();
        request("teaching/queryMajorAndCourse");
        RecyclerView rows = screen.findViewById(R.id.reclerview);
        // The last laid-out row is a major row, which must have its tv_parent view.
        View row = rows.getChildAt(rows.getChildCount() - 1); // a major
        // The density turns 60 dp into pixels, so the row must be shorter than 60 dp, the height
        // of a single line.
        assertTrue(row.findViewById(R.id.tv_parent) != null && row.getHeight() < 60 * screen.getResources().getDisplayMetrics().density);
    }

    @Test
    public void evaluationRangeIsListedAgainAfterARotation() throws Exception {
        com.dalsarex.welvenia_student.mvp.evaluation.view.SeleEvaluationCourseAty.startSeleEcalua(Robolectric.buildActivity(Activity.class).setup().get(),
                "TM1", "", 0, new com.dalsarex.welvenia_student.mvp.evaluation.bean.CheckPersonDetail());
        started();
        request("teaching/queryMajorAndCourse");
        // After the screen is recreated it must load and list the range again; up to 60 settle
        // passes wait for the major name.
        controller.recreate(); // as after a rotation
        Activity screen = controller.get();
        for (int i = 0; i < 60 && !shows(screen, "普通初中"); i++) {
            settle();
        }
        assertTrue(shows(screen, "普通初中"));
        // With nothing picked, submitting must show the toast asking for a range.
        screen.findViewById(R.id.tvSubmit).performClick(); // nothing picked yet
        settle();
        assertEquals("请选择评课评教范围", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void evaluationRangeOfAMajorIsListedAgainAfterARotation() throws Exception {
        com.dalsarex.welvenia_student.mvp.evaluation.view.SeleEvaluationCourseAty.startSeleEcalua(Robolectric.buildActivity(Activity.class).setup().get(),
                "TM1", "", 0, new com.dalsarex.welvenia_student.mvp.evaluation.bean.CheckPersonDetail());
        Activity range = started();
        request("teaching/queryMajorAndCourse");
        // Tapping the major opens its class screen, which is then recreated and must still list
        // the class and accept submit.
        tapText(range.getWindow().getDecorView(), "普通初中");
        started();
        controller.recreate(); // as after a rotation
        settle();
        Activity screen = controller.get();
        assertTrue(shows(screen, "初二(3)班"));
        screen.findViewById(R.id.tvSubmit).performClick();
        settle();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void teacherOfAPickedSubjectStaysCountedWhenAnotherGradeIsUnticked() throws Exception {
        // One major with two classes, each with one 语文 course taught by the same teacher U8, so a
        // teacher can be reached through two grades.
        server.put("teaching/queryMajorAndCourse", "[{\"sid\":\"MJ1\",\"sname\":\"普通初中\",\"count\":\"2\",\"items\":["
                + "{\"sid\":\"C203\",\"sname\":\"初二(3)班\",\"items\":[{\"itemId\":\"EC01\",\"sid\":\"SB01\",\"sname\":\"语文\",\"tid\":\"U8\",\"tname\":\"李娜\"}]},"
                + "{\"sid\":\"C204\",\"sname\":\"初二(4)班\",\"items\":[{\"itemId\":\"EC05\",\"sid\":\"SB05\",\"sname\":\"语文\",\"tid\":\"U8\",\"tname\":\"李娜\"}]}]}]");
        com.dalsarex.welvenia_student.mvp.evaluation.view.SeleEvaluationCourseAty.startSeleEcalua(Robolectric.buildActivity(Activity.class).setup().get(),
                "TM1", "", 0, new com.dalsarex.welvenia_student.mvp.evaluation.bean.CheckPersonDetail());
        Activity range = started();
        request("teaching/queryMajorAndCourse");
        tapText(range.getWindow().getDecorView(), "普通初中");
        Activity screen = started();
        RecyclerView rows = screen.findViewById(R.id.reclerview);
        // Rows are counted after unfolding: position 1 is the first class, 2 is its course, and 3
        // becomes the second class.
        rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.ll_level_01).performClick(); // unfold 初二(3)班
        settle();
        rows.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.imgAllSelParent_Level_Child).performClick(); // its 语文, 李娜
        settle();
        // Ticking and then unticking the second class must remove only its own course, so the
        // count stays at 1 course and 1 teacher, not 0.
        rows.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.imgAllSelParent_Level).performClick(); // tick 初二(4)班, 李娜 too
        settle();
        rows.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.imgAllSelParent_Level).performClick(); // and untick it
        settle();
        assertEquals("已选择:1门课(1位老师)", ((TextView) screen.findViewById(R.id.tvSelPerson)).getText().toString());
    }

    @Test
    public void clubsAreListedAgainAfterARotation() throws Exception {
        com.dalsarex.welvenia_student.mvp.evaluation.view.SeleEvaluationSocietAty.startSeleEcalua(Robolectric.buildActivity(Activity.class).setup().get(),
                new com.dalsarex.welvenia_student.mvp.evaluation.bean.CheckPersonDetail());
        started();
        request("teaching/custom/selectsocial");
        controller.recreate(); // as after a rotation
        Activity screen = controller.get();
        for (int i = 0; i < 60 && !shows(screen, "全校社团"); i++) {
            settle();
        }
        assertTrue(shows(screen, "全校社团"));
        screen.findViewById(R.id.tvSubmit).performClick(); // nothing picked yet
        settle();
        assertEquals("请选择社团", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void parentsPickedAllThenOneClassUntickedStillShowTheOtherClassPicked() throws Exception {
        com.dalsarex.welvenia_student.mvp.evaluation.bean.StuMajorBean major = new com.dalsarex.welvenia_student.mvp.evaluation.bean.StuMajorBean();
        // Each class gets one student with one parent as that student's child, built with Gson and
        // attached through addSubItem.
        for (String c : new String[]{"c1", "c2"}) { // two classes, each with one student and a parent
            com.dalsarex.welvenia_student.mvp.evaluation.bean.StuClassBean cls = new Gson().fromJson("{\"cid\":\"" + c + "\",\"cn\":\"班级" + c + "\"}",
                    com.dalsarex.welvenia_student.mvp.evaluation.bean.StuClassBean.class);
            cls.addSubItem(new Gson().fromJson("{\"userid\":\"s" + c + "\",\"name\":\"学生" + c + "\",\"cid\":\"" + c + "\","
                    + "\"childs\":[{\"userid\":\"p" + c + "\",\"name\":\"家长" + c + "\",\"cid\":\"" + c + "\"}]}",
                    com.dalsarex.welvenia_student.mvp.evaluation.bean.StuBean.class));
            major.addSubItem(cls);
        }
        List<com.chad.library.adapter.base.entity.MultiItemEntity> majors = new ArrayList<>();
        majors.add(major);
        // Posted sticky before the screen is built so the screen receives it when it registers
        // during creation.
        org.greenrobot.eventbus.EventBus.getDefault().postSticky(new com.dalsarex.welvenia_student.mvp.evaluation.events.SeleParChildEvent(majors, 0,
                new ArrayList<>(), new ArrayList<>(), new ArrayList<>(), new ArrayList<>(), new com.dalsarex.welvenia_student.mvp.evaluation.bean.CheckPersonDetail()));
        Activity screen = Robolectric.buildActivity(com.dalsarex.welvenia_student.mvp.evaluation.view.SeleParentChildAty.class).setup().get();
        settle();
        RecyclerView rows = screen.findViewById(R.id.data_list_view);
        // Position 0 is the major row whose tick selects everything; the classes stay folded, so
        // position 1 is the first class.
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.imgAllSelParent).performClick(); // 全选, the classes folded
        settle();
        rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.imgAllSelParent_Level).performClick(); // untick the first class
        settle();
        android.widget.ImageView all = rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.imgAllSelParent);
        // The partly selected icon is identified by the drawable resource it was created from.
        assertEquals(R.drawable.ic_delete_rect_fill_002fa7_18_18, Shadows.shadowOf(all.getDrawable()).getCreatedFromResId()); // some picked
    }

    @Test
    public void clubEvaluationIsPublishedWithItsPickedTimesTemplateAndClubs() throws Exception {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isAddEva", true);
        Activity screen = open("/studentModule/evaluation/AddEvaluationAty", bundle);
        // The term list loads first, and the first term (TM1 in the submit) is taken without any
        // tap.
        request("base/org/arch/term/list"); // the first term is taken
        first(screen.findViewById(R.id.key_reName), EditText.class).setText("书法社期末评教");
        screen.findViewById(R.id.key_startTime).performClick();
        tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"); // now
        // slowTap waits past the screen's double-tap guard, since the end time row follows the
        // start row within the same test.
        slowTap(screen.findViewById(R.id.key_endTime));
        Dialog end = ShadowDialog.getLatestDialog();
        // The end time dialog's first wheel is set to index 1, the next year, so the end falls
        // after the start.
        first(end.getWindow().getDecorView(), WheelView.class).setSelectedIndex(1); // next year
        tapText(end.getWindow().getDecorView(), "确定");
        slowTap(screen.findViewById(R.id.key_mould));
        Activity templates = started();
        request("welvenia/eva/app/template/list");
        tapText(templates.getWindow().getDecorView(), "使用"); // the template's use button
        // The template screen's result is delivered to the form directly, with no pause or resume
        // around it.
        Shadows.shadowOf(screen).receiveResult(templates.getIntent(), Shadows.shadowOf(templates).getResultCode(), Shadows.shadowOf(templates).getResultIntent());
        settle();
        slowTap(screen.findViewById(R.id.relEvaSub));
        Activity clubs = started();
        request("teaching/custom/selectsocial");
        RecyclerView rows = clubs.findViewById(R.id.reclerview);
        // Ticking the whole-school row selects all clubs in the reply; the submit shows two, with
        // ST1 first.
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.imgAllSelParent).performClick(); // 全校社团
        settle();
        clubs.findViewById(R.id.tvSubmit).performClick();
        settle();
        slowTap(screen.findViewById(R.id.btnSubmit));
        tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        JsonObject sent = request("teaching/submitTeaching").json.getAsJsonObject();
        assertEquals("书法社期末评教", sent.get("teachingName").getAsString());
        assertEquals("TM1", sent.get("termId").getAsString());
        assertEquals("MB1", sent.get("templateId").getAsString());
        assertEquals("1", sent.get("type").getAsString());
        assertEquals(2, sent.getAsJsonArray("socieatyParam").size());
        assertEquals("ST1", sent.getAsJsonArray("socieatyParam").get(0).getAsJsonObject().get("sid").getAsString());
        // Both times share one fixed-width pattern, so comparing the strings orders them by time.
        assertTrue(sent.get("endtime").getAsString().compareTo(sent.get("starttime").getAsString()) > 0);
        assertEquals("评教发布成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void savedEvaluationTakesANewEndTimeAfterItsSavedStart() throws Exception {
        // A saved evaluation whose start lies in 2020; a new end of today must be accepted after
        // that saved start.
        server.put("teaching/preViewTeaching", "{\"teachingName\":\"书法社期末评教\",\"timeName\":\"2019-2020学年\",\"termId\":\"TM1\","
                + "\"starttime\":\"2020-01-01 08:00\",\"endtime\":\"2020-02-01 08:00\",\"templateName\":\"社团模板\",\"templateId\":\"MB1\","
                + "\"type\":\"1\",\"socieatyParam\":[{\"sid\":\"ST1\",\"sname\":\"书法社\"}]}");
        Bundle bundle = new Bundle();
        bundle.putSerializable(com.dalsarex.welvenia_student.mvp.evaluation.view.AddEvaluationAty.EVA_MANAGE_ITEM_BEAN,
                new Gson().fromJson("{\"teachingId\":\"TE1\"}", com.dalsarex.welvenia_student.Model.Evaluation.EvaluationManage.class));
        Activity screen = open("/studentModule/evaluation/AddEvaluationAty", bundle); // as the evaluation list's edit opens it
        assertEquals("TE1", request("teaching/preViewTeaching").param("teachingId"));
        slowTap(screen.findViewById(R.id.key_endTime));
        tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"); // now
        // The picked end is shown in the row as a value starting with today's yyyy-MM-dd.
        assertTrue(((com.welvenia.basic.Widget.KeyValueView) screen.findViewById(R.id.key_endTime)).getRightValue()
                .startsWith(new SimpleDateFormat("yyyy-MM-dd").format(new Date())));
    }

    @Test
    public void evaluationWithoutNameIsNotPublished() throws Exception {
        // Submitting with no name must show the missing-name toast and send no submit request.
        Bundle bundle = new Bundle();
        bundle.putBoolean("isAddEva", true); // as the workbench's new-evaluation tile opens it
        Activity screen = open("/studentModule/evaluation/AddEvaluationAty", bundle);
        screen.findViewById(R.id.btnSubmit).performClick();
        settle();
        assertEquals("请输入评教名称", ShadowToast.getTextOfLatestToast());
        assertNull(server.lastRequest("teaching/submitTeaching"));
    }

    @Test
    public void teacherPickedAfterTheEvaluatedTeacherScreenIsRecreatedIsTaken() throws Exception {
        com.dalsarex.welvenia_student.mvp.evaluation.bean.CheckPersonDetail evaluated = new com.dalsarex.welvenia_student.mvp.evaluation.bean.CheckPersonDetail();
        // Into type 10001 marks the evaluated teacher of a public evaluation, as the existing
        // comment says.
        evaluated.setIntoType(10001); // a public evaluation's evaluated teacher
        com.dalsarex.welvenia_student.mvp.evaluation.view.SeleIndividuationAty.startSeleEcalua(Robolectric.buildActivity(Activity.class).setup().get(), evaluated);
        started();
        controller.recreate(); // as after a rotation
        settle();
        Activity screen = controller.get();
        View page = null;
        // Finds the teacher page fragment among those the recreated screen holds.
        for (android.support.v4.app.Fragment fragment : ((android.support.v4.app.FragmentActivity) screen).getSupportFragmentManager().getFragments()) {
            if (fragment instanceof com.dalsarex.welvenia_student.mvp.evaluation.view.SeleEvaIndividuationFrag) {
                page = fragment.getView();
            }
        }
        page.findViewById(R.id.rel_search).performClick(); // pick a teacher by search
        settle();
        // The intent launched for a result by the search tap is answered with RESULT_OK and a
        // teacher parsed from JSON.
        Shadows.shadowOf(screen).receiveResult(Shadows.shadowOf(screen).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putExtra("teacher", new Gson().fromJson("{\"userid\":\"T1\",\"name\":\"刘晓燕\"}", com.dalsarex.welvenia_student.mvp.evaluation.bean.TeacherBean.class)));
        settle();
        page.findViewById(R.id.tv_sure).performClick();
        settle();
        assertTrue(screen.isFinishing());
        // The test expects the chosen teacher to be written into the same detail object that was
        // passed in before the screen was recreated.
        assertEquals("刘晓燕", evaluated.getmTeacher().getName());
    }

    @Test
    public void backArrowLeavesTheCommentPageOfAOnePageEvaluation() throws Exception {
        // One question page and showcomment 1, so the evaluation has a comment page after its only
        // question page.
        server.put("wxw/eva/tostudentevaluate", "{\"status\":200,\"showcomment\":1,\"commenttip\":\"对任课老师的建议\",\"num\":2,"
                + "\"data\":[{\"name\":\"教学态度\",\"num\":1,\"data\":[{\"rid\":\"R1\",\"did\":\"D1\",\"cname\":\"语文\",\"tname\":\"刘晓燕\",\"content\":\"备课充分\",\"state\":1,"
                + "\"data\":[{\"did\":\"D11\",\"name\":\"满意\",\"score\":\"5\",\"state\":1}]}]}]}");
        Bundle bundle = new Bundle();
        bundle.putSerializable("teachering1", new java.util.ArrayList<>(java.util.Collections.singletonList(
                new com.google.gson.Gson().fromJson("{\"rid\":\"R1\",\"tname\":\"刘晓燕\"}", com.dalsarex.welvenia_student.Model.Evaluation.TeachingItemData.class))));
        bundle.putString("tid", "TE1");
        bundle.putString("title", "期末评教");
        bundle.putString("endtime", "2026-12-31");
        android.content.Intent intent = new android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(),
                com.dalsarex.welvenia_student.mvp.evaluation.view.TogetherActivity.class).putExtra("bundle", bundle);
        Activity screen = org.robolectric.Robolectric.buildActivity(com.dalsarex.welvenia_student.mvp.evaluation.view.TogetherActivity.class, intent).setup().get();
        request("wxw/eva/tostudentevaluate");
        slowTap(screen.findViewById(R.id.next_icon)); // the comment page
        settle();
        // ll_top shows on the comment page; the back arrow must return to the question page,
        // hiding ll_top and showing textvuews.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ll_top).getVisibility());
        slowTap(screen.findViewById(R.id.return_icon)); // back to the question page
        settle();
        assertEquals(View.GONE, screen.findViewById(R.id.ll_top).getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.textvuews).getVisibility());
    }

    @Test
    public void courseRankDetailThatCannotLoadTakesItsLoadingAway() throws Exception {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        // With the server stopped, the detail request fails, and after 20 settle passes the latest
        // dialog, the loading one, must no longer be showing.
        server.stop(); // the request fails
        com.dalsarex.welvenia_student.mvp.evaluation.view.EvaluationResultNotifyNewAty.startAty(from, "E1", "期末评教", 1, "C1", 1, "90", "");
        started();
        for (int i = 0; i < 20; i++) {
            settle();
        }
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void evaluationDetailsDrawAnOptionOfAnotherStateUnchecked() throws Exception {
        // One question with two options, the second with state 0; both must be drawn with their
        // scores in brackets.
        server.put("wxw/eva/tostudentevaluate", "{\"status\":200,\"showcomment\":0,\"num\":1,"
                + "\"data\":[{\"name\":\"教学态度\",\"num\":1,\"data\":[{\"rid\":\"R1\",\"did\":\"D1\",\"cname\":\"语文\",\"tname\":\"刘晓燕\",\"content\":\"备课充分\",\"state\":1,"
                + "\"data\":[{\"did\":\"D11\",\"name\":\"满意\",\"score\":\"5\",\"state\":1},{\"did\":\"D12\",\"name\":\"一般\",\"score\":\"3\",\"state\":0}]}]}]}");
        Bundle bundle = new Bundle();
        bundle.putSerializable("tid", "TE1");
        bundle.putSerializable("ids", "R1");
        bundle.putString("title", "语文");
        bundle.putString("tname", "刘晓燕");
        bundle.putInt("state", 1); // as an evaluation task's row opens it
        android.content.Intent intent = new android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(),
                com.dalsarex.welvenia_student.mvp.evaluation.view.DetailsOfActivity.class).putExtra("bundle", bundle);
        Activity screen = Robolectric.buildActivity(com.dalsarex.welvenia_student.mvp.evaluation.view.DetailsOfActivity.class, intent).setup().get();
        assertEquals("R1", request("wxw/eva/tostudentevaluate").param("ids"));
        assertTrue(shows(screen, "满意(5)"));
        assertTrue(shows(screen, "一般(3)"));
    }

    /** Taps after the screen's half-second guard against double taps. */
    private static void slowTap(View view) throws InterruptedException {
        // 600 ms is longer than the half-second guard, so the tap is not dropped as a repeat.
        Thread.sleep(600);
        view.performClick();
    }

    /** A patrol selection of classes: the department 初中部 with 初二年级's classes 初二(1)班 and 初二(3)班, or none. */
    private static PartolDepartPer classSelection(boolean withClasses) {
        // All six selection lists start empty, so a caller always gets non-null lists.
        PartolDepartPer selection = new PartolDepartPer();
        selection.setType(1);
        selection.setSelDepart(new ArrayList<Depart>());
        selection.setSelDepartSid(new ArrayList<String>());
        selection.setSelParentClsDoms(new ArrayList<PartolGraDom>());
        selection.setSelParentClsDomsSid(new ArrayList<String>());
        selection.setSelClsDoms(new ArrayList<PartolGraDomChild>());
        selection.setSelClsDomsSid(new ArrayList<String>());
        // One department, its single grade and both of that grade's classes are added, with each
        // list of objects matched by its list of ids.
        if (withClasses) { // as the patrol class picker reads it from the server
            Depart depart = new Gson().fromJson("{\"departid\":\"d1\",\"departname\":\"初中部\",\"child\":[{\"gradeid\":\"g2\","
                    + "\"gradename\":\"初二年级\",\"child\":[{\"classid\":\"c201\",\"classname\":\"初二(1)班\"},"
                    + "{\"classid\":\"c203\",\"classname\":\"初二(3)班\"}]}]}", Depart.class);
            PartolGraDom grade = depart.getChild().get(0);
            selection.getSelDepart().add(depart);
            selection.getSelDepartSid().add("d1");
            selection.getSelParentClsDoms().add(grade);
            selection.getSelParentClsDomsSid().add("g2");
            selection.getSelClsDoms().addAll(grade.getChild());
            selection.getSelClsDomsSid().addAll(Arrays.asList("c201", "c203"));
            // setDeparts receives a new list built from the selected departments.
            selection.setDeparts(new ArrayList<>(selection.getSelDepart()));
        }
        return selection;
    }

    /** Opens a patrol class list as its callers do, with the jump type and the selection. */
    private Activity patrolClasses(Class<? extends Activity> screen, int jumpType, PartolDepartPer selection) throws Exception {
        // Opens the screen from a throwaway activity for a result with request code 1, then
        // returns that screen.
        Bundle bundle = new Bundle();
        bundle.putInt("jumpType", jumpType);
        bundle.putSerializable("partolDepartPer", selection);
        NewIntentUtil.haveResultNewActivity(Robolectric.buildActivity(Activity.class).setup().get(), screen, 1, bundle);
        return started();
    }

    @Test
    public void aClassDeletedFromTheChosenPatrolClassesLeavesTheList() throws Exception {
        Activity screen = patrolClasses(SeledClsDomChildAty.class, 1, classSelection(true));
        screen.findViewById(R.id.parent_total_view).performClick(); // opens 初二年级
        settle();
        assertTrue(shows(screen, "初二(1)班"));
        // The row holding the delete icon is the parent of the text view that shows the class
        // name.
        View row = (View) shown(screen.getWindow().getDecorView(), "初二(1)班").getParent();
        row.findViewById(R.id.imgDelete).performClick();
        settle();
        // Deleting one class must leave the other class in the list.
        assertFalse(shows(screen, "初二(1)班"));
        assertTrue(shows(screen, "初二(3)班"));
    }

    @Test
    public void classesAddedToAnEmptyPatrolChoiceAreListed() throws Exception {
        Activity screen = patrolClasses(SeledClsDomParentAty.class, 2, classSelection(false));
        screen.findViewById(R.id.tvSubmit).performClick(); // 添加巡查班级
        Intent picker = Shadows.shadowOf(screen).getNextStartedActivity();
        controller.pause();
        // The picker's result, a selection with classes, is delivered between pause and resume,
        // and the screen must then show the department.
        Shadows.shadowOf(screen).receiveResult(picker, 120, new Intent().putExtra("partolDepartPer", classSelection(true)));
        controller.resume();
        settle();
        assertTrue(shows(screen, "初中部"));
    }

    @Test
    public void patrolClassPickerOutlivesARecreation() throws Exception {
        Activity screen = patrolClasses(SeledClsDomParentAty.class, 2, classSelection(true));
        screen.findViewById(R.id.tvSubmit).performClick(); // 添加巡查班级
        started();
        // The picker launched from the screen is recreated and must still count the two classes
        // passed to it.
        controller.recreate(); // as after a rotation
        settle();
        assertTrue(shows(controller.get(), "已选择:2个班级"));
    }

    @Test
    public void selectAllOfADepartmentWithoutGradesKeepsThePatrolClassPicker() throws Exception {
        // A department with an empty grade list, so selecting all of it adds no classes.
        server.put("patrol/major/class/list", "[{\"departid\":\"d9\",\"departname\":\"国际部\",\"child\":[]}]");
        Activity screen = patrolClasses(SeledClsDomParentAty.class, 2, classSelection(false));
        screen.findViewById(R.id.tvSubmit).performClick(); // 添加巡查班级
        Activity picker = started();
        request("patrol/major/class/list");
        tapText(picker.getWindow().getDecorView(), "国际部");
        picker.findViewById(R.id.imgAllSel).performClick();
        settle();
        // Selecting all must leave the picker open and show a count of 0 classes.
        assertTrue(shows(picker, "已选择:0个班级"));
    }

    @Test
    public void deductionOfACheckReportShowsItsOwnSign() throws Exception {
        // A negative score, which the screen must show once with its own minus sign and not with
        // an extra one.
        server.put("report/post/studentScore", "[{\"num\":\"1\",\"ruleName\":\"迟到\",\"userName\":\"王小明\",\"score\":-3}]");
        Bundle bundle = new Bundle();
        bundle.putInt("type", 1); // a class's row of a functional check report
        bundle.putString("reportId", "R1");
        bundle.putString("typeValue", "c101");
        NewIntentUtil.ParamtoNewActivity(Robolectric.buildActivity(Activity.class).setup().get(), ExamtionParticularsActivity.class, bundle);
        Activity screen = started();
        request("report/post/studentScore");
        assertTrue(shows(screen, "-3"));
        assertFalse(shows(screen, "--3"));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void chosenMajorDeletedBeforeConfirmingLeavesTheOther() throws Exception {
        ArrayList<ShipData> chosen = new ArrayList<>();
        for (String name : new String[]{"普通初中", "艺术特长"}) {
            ShipData major = new ShipData();
            major.setDid(name);
            major.setDname(name);
            // Both majors come in already chosen.
            major.setIsonclick(true);
            chosen.add(major);
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("typemagor", 1); // the honour's chosen majors
        bundle.putSerializable("shipDataNextLevels", chosen);
        NewIntentUtil.haveResultNewActivity(Robolectric.buildActivity(Activity.class).setup().get(), GetmajorClassActivity.class, 1, bundle);
        Activity screen = started();
        request("wxw/rewardsubmit/selectstudentmajor");
        RecyclerView rows = screen.findViewById(R.id.major_list);
        // Measuring and laying out the list at 320 by 600 px creates the view holders, so position
        // 0 can be tapped.
        rows.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 320, 600); // the header above the list takes the whole height here
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.deletel).performClick();
        settle();
        screen.findViewById(R.id.sure_btn).performClick();
        // After deleting the first major and confirming, the result holds only the second one.
        List<ShipData> kept = (List<ShipData>) Shadows.shadowOf(screen).getResultIntent().getSerializableExtra("affiliations");
        assertEquals(1, kept.size());
        assertEquals("艺术特长", kept.get(0).getDname());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void departmentTickedUntickedAndTickedIsChosenOnce() throws Exception {
        NewIntentUtil.haveResultNewActivity(Robolectric.buildActivity(Activity.class).setup().get(), ShipGroupActivity.class, 1, new Bundle());
        Activity screen = started();
        request("wxw/rewardsubmit/selectstudentdepart");
        RecyclerView rows = screen.findViewById(R.id.shiplist);
        View tick = rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.student_tick); // 教务处
        // Three taps leave the row ticked, and it must appear once in the result, not once per
        // tick.
        tick.performClick();
        tick.performClick();
        tick.performClick();
        screen.findViewById(R.id.sure_btn).performClick();
        List<ShipData> chosen = (List<ShipData>) Shadows.shadowOf(screen).getResultIntent().getSerializableExtra("shipDataNextLevellp");
        assertEquals(1, chosen.size());
        assertEquals("教务处", chosen.get(0).getDname());
    }

    /** The shown text view holding text. */
    private static TextView shown(View root, String text) {
        // Depth first in pre-order; isShown also requires every ancestor to be visible, and
        // contains matches any part of the text.
        if (root instanceof TextView && root.isShown() && ((TextView) root).getText().toString().contains(text)) {
            return (TextView) root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            TextView found = shown(((ViewGroup) root).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The first view of a type under root. */
    private static <T extends View> T first(View root, Class<T> type) {
        // The root itself counts, so a root of the given type is returned without searching its
        // children.
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            T found = first(((ViewGroup) root).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** A class self-management record whose indicator has no items yet still opens with its head. */
    @Test
    public void checkDetailWithAnIndicatorWithoutItemsOpens() throws Exception {
        // The only indicator has a name but no items, and the detail must still open with its
        // header and submitter.
        server.put("wxw/check/common/detail", "{\"status\":200,\"msg\":\"成功\",\"stype\":1,\"type\":1,\"state\":1,\"img\":\"\","
                + "\"realname\":\"李老师\",\"childs\":[{\"sp\":\"登记班级\",\"st\":\"初二(3)班\"}],\"data\":[{\"sname\":\"课堂考勤\"}]}");
        ExamDetailAty.startDetail(Robolectric.buildActivity(Activity.class).setup().get(), "CK02", "", "c101", "", 0, "", 1);
        Activity screen = started();
        request("wxw/check/common/detail");
        assertTrue(shows(screen, "提交的班级自治记录"));
        assertTrue(shows(screen, "李老师"));
    }

    /** A school check record keeps each class's faults on its tab when the screen is recreated. */
    @Test
    public void schoolCheckDetailKeepsItsClassFaultsAfterARecreation() throws Exception {
        // A school check with one class holding one fault.
        server.put("wxw/check/common/detail", "{\"status\":200,\"msg\":\"成功\",\"stype\":2,\"type\":1,\"state\":1,\"img\":\"\","
                + "\"realname\":\"李老师\",\"childs\":[],\"data\":[{\"sname\":\"初二(3)班\",\"teacher\":\"李老师\",\"course\":\"数学\","
                + "\"cteacher\":\"王老师\",\"data\":[{\"sname\":\"迟到\",\"message\":\"上课铃响后5分钟进入教室\",\"classscore\":\"-1\",\"state\":1}]}]}");
        ExamDetailAty.startDetail(Robolectric.buildActivity(Activity.class).setup().get(), "CK03", "", "c101", "", 0, "", 2);
        Activity screen = started();
        request("wxw/check/common/detail");
        assertTrue(shows(screen, "上课铃响后5分钟进入教室"));
        controller.recreate(); // as after a rotation
        // Up to 20 settle passes let the recreated screen's new detail request and reply finish.
        for (int i = 0; i < 20; i++) {
            settle(); // the recreated screen asks for the record again
        }
        assertTrue(shows(controller.get(), "上课铃响后5分钟进入教室"));
    }

    /** The monthly assessment of a student cadre, opened from its notice with the record's id, shows the server's record. */
    @Test
    public void monthlyCadreAssessmentOpenedFromItsNoticeShowsTheRecord() throws Exception {
        // The record opened with cid ME1 is requested as rid.
        server.put("wxw/my/performanceevaluationdetails", "{\"title\":\"11月班委考核\",\"content\":\"组织早读认真负责\",\"pname\":\"学习委员\",\"evaluation\":\"4\"}");
        Bundle bundle = new Bundle();
        bundle.putString("cid", "ME1"); // as the task list opens it for a notice of type 10018
        Activity screen = open("/studentModule/examine/MonthStuLeaderAssessmentAty", bundle);
        assertEquals("ME1", request("wxw/my/performanceevaluationdetails").param("rid"));
        assertTrue(shows(screen, "组织早读认真负责"));
        assertTrue(shows(screen, "学习委员"));
    }

    /**
     * Opens an assessment screen for class c101 with the tab number passed as type.
     */
    private Activity assessment(String path, int tab) throws Exception {
        Bundle bundle = new Bundle();
        bundle.putString("classId", "c101");
        bundle.putInt("type", tab); // the tab it opens on
        return open(path, bundle);
    }

    /** What the answers to a screen opened on a tab threw: a throw in a reply's callback reaches RxJava's error handler and ends the app. */
    private List<Throwable> crashesOpening(String path, int tab, String answered) throws Exception {
        // Collects anything that reaches RxJava's handler while the screen opens and the named
        // request goes out, and restores the default handler in finally.
        List<Throwable> crashes = new ArrayList<>();
        RxJavaPlugins.setErrorHandler(crashes::add);
        try {
            assessment(path, tab);
            request(answered);
        } finally {
            RxJavaPlugins.setErrorHandler(null);
        }
        return crashes;
    }

    @Test
    public void classBoardAsksForThisMonthAndTakesFewerCountRows() throws Exception {
        server.put("moral/target/tools/findclassredandblackcountlist", "[{\"red\":2,\"black\":1,\"tipRow1\":\"本月班级上红榜2次\"}]");
        Activity screen = assessment("/studentModule/main_tool/ClassQuantitativeActivity", 2); // 表现榜单
        // The board asks for the current month as yyyy-MM under begin.
        assertEquals(new SimpleDateFormat("yyyy-MM").format(new Date()), request("moral/target/tools/findclassredandblacklist").param("begin"));
        request("moral/target/tools/findclassredandblackcountlist");
        assertTrue(shows(screen, "在校期间上榜记录"));
    }

    @Test
    public void classScoreOfOnlyTwoWeeksLeavesTheScreenOpen() throws Exception {
        // Only two scored weeks in the reply, which the score tab must take without throwing.
        server.put("moral/target/tools/findclassscorelist", "[{\"tmp\":\"综合评分 88.0\",\"score\":88.0},{\"tmp\":\"综合评分 90.5\",\"score\":90.5}]");
        assertEquals("[]", crashesOpening("/studentModule/main_tool/ClassQuantitativeActivity", 0, "moral/target/tools/findclassscorelist").toString());
    }

    @Test
    public void myBoardOfAMonthWithoutRecordsLeavesTheScreenOpen() throws Exception {
        // A success status with null data, which the board tab must take without throwing.
        server.put("moral/target/tools/findredandblacklist", "{\"status\":200,\"data\":null}");
        assertEquals("[]", crashesOpening("/studentModule/main_tool/AssessmentRecordActivity", 2, "moral/target/tools/findredandblacklist").toString());
    }

    @Test
    public void boardOfAStudentListsThatStudentsRecords() throws Exception {
        Bundle bundle = new Bundle();
        bundle.putString("classId", "c101");
        bundle.putInt("type", 2); // 表现榜单
        // A student id in the bundle must be sent as uid, so the board lists that student's
        // records.
        bundle.putString("userId", "S1001"); // as a teacher opens a student's records from the class documents
        open("/studentModule/main_tool/AssessmentRecordActivity", bundle);
        assertEquals("S1001", request("moral/target/tools/findredandblacklist").param("uid"));
    }

    @Test
    public void reportRankingAnsweredWithoutDataLeavesTheScreenOpen() throws Exception {
        // A success status with null data, which the ranking screen must take without throwing.
        server.put("app/eva/report/result/ranking", "{\"status\":200,\"data\":null}");
        List<Throwable> crashes = new ArrayList<>();
        RxJavaPlugins.setErrorHandler(crashes::add);
        try {
            com.dalsarex.welvenia_student.mvp.evaluation.view.EvaViewMoreRankAty.startAty(Robolectric.buildActivity(Activity.class).setup().get(),
                    "E1", 6, "期末评教"); // as a custom evaluation's result opens its ranking
            started();
            // The evaluation id passed to startAty is sent as evaid.
            assertEquals("E1", request("app/eva/report/result/ranking").param("evaid"));
        } finally {
            RxJavaPlugins.setErrorHandler(null);
        }
        assertEquals("[]", crashes.toString());
    }
}
