/*
 * Robolectric tests for the attendance, statistics, school performance, evaluation and report
 * screens. A test opens a screen by route, by tool tile or by a direct Intent, then picks up the
 * named request to check its parameters, then checks the shown text. When a case needs special
 * data, a test puts its own reply before the screen asks. server.clearRequests comes before a
 * repeated request, so the request then picked up is the new one. Some tests watch other outputs:
 * the RxJava error handler for throws in reply callbacks, shown dialogs, the fragment manager, a
 * private field read by reflection, the WebView's last loaded url, and layout requests.
 */
package com.dalsarex.welvenia_student;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.RadioButton;
import android.widget.ListView;
import android.widget.TextView;

import com.dalsarex.welvenia_student.Model.MainUser.TeacherTimeDataList;
import com.dalsarex.welvenia_student.Model.QuanAssessReport.QuanAssTerm;
import com.dalsarex.welvenia_student.mvp.main_tool.view.ClassReportActivity;
import com.dalsarex.welvenia_student.mvp.quan_assess_report.view.QuanAssessReportAty;
import com.dalsarex.welvenia_student.mvp.statistic.examinestatistic.ui.Stu_CourseTeacherSearchAct;
import com.dalsarex.welvenia_student.mvp.statistic.flowpatrolstatistic.ui.Stu_FlowPatrolSeeStatisticAty;
import com.dalsarex.welvenia_student.mvp.statistic.flowpatrolstatistic.ui.Stu_FpSeeStatisticRightFrag;
import com.dalsarex.welvenia_student.mvp.quan_assess_report.view.QuanLoadMoreAty;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Widget.AutoScrollViewPage.pullListview.PullToRefreshListView;
import com.welvenia.stubserver.RecordedRequest;
import com.ycbjie.webviewlib.view.X5WebView;

import io.reactivex.plugins.RxJavaPlugins;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Date;
import java.util.List;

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
import static org.junit.Assert.assertTrue;

/** Attendance reports and appeals (tool tile 1002), class statistics, school performance (tile 109), evaluation history, cadre evaluation. */
@RunWith(RobolectricTestRunner.class)
public class ReportsAndStatisticsTest extends StudentScreens {

    /**
     * Opens the detail screen of attendance report a1. Two tests use it: one with the standing
     * reply and one with a refusal.
     */
    private Activity attendanceReport() throws Exception {
        Bundle bundle = new Bundle();
        bundle.putString("id", "a1");
        return open("/studentModule/att_report/AttendanceReportInfoActivity", bundle);
    }

    @Test
    public void attendanceReportIsShownAndApproved() throws Exception {
        Activity screen = attendanceReport();
        // The report id from the bundle is sent as aid.
        assertEquals("a1", request("wxw/my/attendanceresultdetails").param("aid"));
        assertTrue(shows(screen, "2026-12-01 07:50"));
        assertTrue(shows(screen, "迟到"));
        // Tapping the approve button shows a dialog with a reason field, which is picked up as the
        // latest dialog.
        screen.findViewById(R.id.indicator_info_ok_btn).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText reason = dialog.findViewById(R.id.dialog_live_chat_ipt);
        reason.setText("情况属实");
        // IME_ACTION_SEND submits the typed reason, as the keyboard's send key does.
        reason.onEditorAction(EditorInfo.IME_ACTION_SEND);
        RecordedRequest sent = request("wxw/teacher/my/myattexaminesubmit");
        assertEquals("情况属实", sent.param("reason"));
        // Approval is sent as result "1", together with the reason text.
        assertEquals("1", sent.param("result"));
    }

    @Test
    public void refusedAttendanceReportShowsServerMessage() throws Exception {
        // A reply with status 1001 carries its message, which the screen shows as a toast.
        server.put("wxw/my/attendanceresultdetails", "{\"status\":1001,\"msg\":\"申报不存在\"}");
        attendanceReport();
        request("wxw/my/attendanceresultdetails");
        assertEquals("申报不存在", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void classStatisticsShowClassAndTeachers() throws Exception {
        Bundle bundle = new Bundle();
        bundle.putString("stime", "2026-12-01");
        bundle.putString("etime", "2026-12-07");
        bundle.putString("cid", "c101");
        Activity screen = open("/studentModule/examinestatistic/Stu_ExamineStatisticDetailsActivity", bundle);
        // The class id from the bundle is sent unchanged as cid.
        assertEquals("c101", request("welvenia/autonomy/diligence/class/details").param("cid"));
        assertTrue(shows(screen, "高一(1)班"));
        assertTrue(shows(screen, "赵老师"));
    }

    /** A class without a head teacher (no hteachers) still shows its teachers. */
    @Test
    public void classStatisticsWithoutHeadTeacherShowTeachers() throws Exception {
        // This reply has hteacher "0" and no hteachers array at all, only a teachers array.
        server.put("welvenia/autonomy/diligence/class/details", "{\"name\": \"高一(2)班\", \"dnum\": \"40\", \"hteacher\": \"0\","
                + " \"teacher\": \"5\", \"cadre\": \"0\", \"teachers\": [{\"cid\": \"c102\", \"name\": \"赵老师\", \"des\": \"数学\","
                + " \"dnum\": \"5\"}], \"cadres\": []}");
        Bundle bundle = new Bundle();
        bundle.putString("stime", "2026-12-01");
        bundle.putString("etime", "2026-12-07");
        bundle.putString("cid", "c102");
        Activity screen = open("/studentModule/examinestatistic/Stu_ExamineStatisticDetailsActivity", bundle);
        request("welvenia/autonomy/diligence/class/details");
        assertTrue(shows(screen, "赵老师"));
    }

    /** A teacher search that matches nothing, after one that did, no longer shows the earlier rows. */
    @Test
    public void teacherSearchWithNoMatchShowsNoEarlierRows() throws Exception {
        // The date range reaches the search screen as two Intent extras.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Stu_CourseTeacherSearchAct.class)
                .putExtra("stime", "2026-12-01").putExtra("etime", "2026-12-07");
        Activity screen = Robolectric.buildActivity(Stu_CourseTeacherSearchAct.class, intent).setup().get();
        // The reply is put after setup, so the first search gets one matching teacher.
        server.put("welvenia/class/autonomy/diligence/statistics", "[{\"cid\": \"c101\", \"number\": \"1\", \"name\": \"赵老师\","
                + " \"des\": \"数学\", \"dnum\": \"5\", \"cnum\": \"45\"}]");
        EditText term = screen.findViewById(R.id.et_input);
        term.setText("赵");
        term.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        request("welvenia/class/autonomy/diligence/statistics");
        assertTrue(shows(screen, "赵老师"));
        // An empty reply for the second search. Requests are cleared so that the request picked up
        // next is that search's.
        server.put("welvenia/class/autonomy/diligence/statistics", "[]");
        server.clearRequests();
        term.setText("钱");
        term.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("钱", request("welvenia/class/autonomy/diligence/statistics").param("search"));
        // The earlier row must be gone, so an empty reply clears the list rather than leaving it
        // as it was.
        assertFalse(shows(screen, "赵老师"));
    }

    /** A new range picked while the second tab is checked shows that tab's list, in place of the earlier pair. */
    @Test
    public void flowPatrolStatisticsKeepTheCheckedTabOnANewRange() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Stu_FlowPatrolSeeStatisticAty.class);
        FragmentActivity screen = Robolectric.buildActivity(Stu_FlowPatrolSeeStatisticAty.class, intent).setup().get();
        settle();
        ((RadioButton) screen.findViewById(R.id.rg_1_2)).setChecked(true);
        screen.findViewById(R.id.cl_month).performClick();
        settle();
        List<Fragment> lists = screen.getSupportFragmentManager().getFragments();
        // Exactly two list fragments exist, one per tab, so picking a range adds no third one.
        assertEquals(2, lists.size());
        for (Fragment list : lists) {
            // The right-hand fragment must be visible and the other one hidden.
            assertEquals(list instanceof Stu_FpSeeStatisticRightFrag, !list.isHidden());
        }
    }

    @Test
    public void schoolPerformanceShowsScoreAndDays() throws Exception {
        Activity screen = open("/studentModule/stu_school_perform/Stu_StudentSchoolPerformAty", new Bundle());
        request("welvenia/school/performance/data/list");
        assertTrue(shows(screen, "实验中学"));
        assertTrue(shows(screen, "98.5"));
        // The day count is shown inside a single text, between "育用天数" and "天".
        assertTrue(shows(screen, "育用天数120天"));
    }

    @Test
    public void evaluationHistoryListsTheServersEvaluations() throws Exception {
        Activity screen = open("/studentModule/evaluation/EvalationHistoryAty", new Bundle());
        // The first load asks for page "1".
        assertEquals("1", request("welvenia/eva/teaching/result").param("page"));
        assertTrue(shows(screen, "高一数学课堂评教"));
        assertTrue(shows(screen, "课程评教"));
    }

    @Test
    public void evaluationHistoryShowsItsLoadingUntilTheListComes() throws Exception {
        // The dialogs already shown are counted first, so that only dialogs this screen shows are
        // checked.
        int before = ShadowDialog.getShownDialogs().size(); // the log-in's
        Bundle bundle = new Bundle();
        // With type 1 the screen opens on its sent tab, which asks for a second list.
        bundle.putInt("type", 1); // with the sent tab
        Activity screen = open("/studentModule/evaluation/EvalationHistoryAty", bundle);
        request("welvenia/eva/teaching/selectTeachingList");
        request("welvenia/eva/teaching/result");
        assertTrue(shows(screen, "高一数学课堂评教"));
        List<Dialog> loadings = new ArrayList<>();
        // Only the dialogs shown after the baseline count are looked at, and only the loading ones
        // among them are kept.
        for (Dialog dialog : ShadowDialog.getShownDialogs().subList(before, ShadowDialog.getShownDialogs().size())) {
            if (dialog instanceof com.welvenia.basic.Widget.Dialog.WaitRequestDialog) {
                loadings.add(dialog);
            }
        }
        assertEquals(2, loadings.size()); // one for each tab's list while it was asked for
        for (Dialog loading : loadings) {
            assertFalse(loading.isShowing()); // and gone once it came
        }
    }

    @Test
    public void cadreEvaluationAndItsDetailsAskForToday() throws Exception {
        // Today is formatted as yyyy-MM-dd in the default time zone, the form expected in both
        // requests' time parameter.
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        Activity screen = open("/studentModule/main_user/PerforManceOfCadresActivity", new Bundle());
        assertEquals(today, request("wxw/teacher/userorgevaluation").param("time"));
        // Tapping a cadre group opens its details screen, which sends the same date.
        tapText(screen.getWindow().getDecorView(), "校团委干部");
        started();
        assertEquals(today, request("wxw/teacher/userorgevaluationdetails").param("time"));
    }

    @Test
    public void evaluationSearchSendsTheTermAndListsTheResults() throws Exception {
        Activity history = open("/studentModule/evaluation/EvalationHistoryAty", new Bundle());
        request("welvenia/eva/teaching/result");
        history.findViewById(R.id.ivSearch).performClick();
        // The search icon starts the search screen as a new activity.
        Activity search = started();
        EditText term = search.findViewById(R.id.et_search);
        term.setText("数学");
        term.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("数学", request("welvenia/eva/teaching/query").param("content"));
        assertTrue(shows(search, "初二数学公开课评教")); // listed by the search's result fragment
    }

    @Test
    public void scoreQueryOpensTheScorePageTheServerNames() throws Exception {
        Activity screen = tapTool(108, null);
        // The score page's address is asked for with client "2".
        assertEquals("2", request("welvenia/som/student/config/webUrl").param("client"));
        // The page address is kept in the private field tempUrl, so it is read by reflection.
        Field page = screen.getClass().getDeclaredField("tempUrl");
        page.setAccessible(true);
        String url = (String) page.get(screen);
        // The expected address ends with the score path, the current token, bang=1 and an empty
        // uid.
        assertTrue(url, url.endsWith("h5/student/score/index?token=" + MyApp.getInstance().getToken() + "&bang=1&uid="));
    }

    /** The score page asks for a renewed token; the page's refreshToken gets it as text. */
    @Test
    public void scorePageGetsTheRenewedTokenAsText() throws Exception {
        Activity screen = tapTool(108, null);
        request("welvenia/som/student/config/webUrl");
        X5WebView view = screen.findViewById(R.id.webView);
        // This passes the bridge a page message asking for token renewal, as the score page's
        // script would.
        view.getBridge().fromJs(null, "{\"goNext\": \"token过期请求续约\"}", null);
        request("welvenia/token/renewals");
        // After renewal the view loads a javascript: url that calls refreshToken with the token in
        // double quotes, so the page gets it as a string.
        assertEquals("javascript:refreshToken(\"" + MyApp.getInstance().getToken() + "\")",
                Shadows.shadowOf((WebView) view.getView()).getLastLoadedUrl());
    }

    /** The excellent students' list pulled down again when the server has none now shows none. */
    @Test
    public void excellentStudentsRefreshedToAnEmptyListShowNone() throws Exception {
        // The first reply ranks one student.
        server.put("moral/target/tools/rp/findStudentGradeScoreRank", "{\"aCheckGradeList\": [{\"rank\": \"1\", \"name\": \"王小明\", \"className\": \"初二(3)班\", \"score\": \"98\"}]}");
        Bundle bundle = new Bundle();
        // The bundle carries an empty parameter map and list type "a".
        bundle.putSerializable("map", new HashMap<String, Object>());
        bundle.putString("type", "a");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QuanLoadMoreAty.class).putExtra("bundle", bundle);
        Activity screen = Robolectric.buildActivity(QuanLoadMoreAty.class, intent).setup().get();
        request("moral/target/tools/rp/findStudentGradeScoreRank");
        assertTrue(shows(screen, "王小明"));
        server.put("moral/target/tools/rp/findStudentGradeScoreRank", "{\"aCheckGradeList\": []}");
        // Requests are cleared before the pull, so the request picked up next is the refresh.
        server.clearRequests();
        pullDown(screen.findViewById(R.id.lv_data));
        // A pull-down refresh starts over from page "1".
        assertEquals("1", request("moral/target/tools/rp/findStudentGradeScoreRank").param("page"));
        assertFalse(shows(screen, "王小明"));
    }

    /** A student report of a first period, with no year-on-year or chain value yet, shows both as 0. */
    @Test
    public void studentReportWithoutEarlierPeriodShowsNoChange() throws Exception {
        // samePeriodPre is an empty string, and the reply has no chain value field.
        server.put("moral/target/tools/rp/findStudentScoreHisCharRank", "{\"avgScore\": \"85\", \"samePeriodPre\": \"\", \"classSelfMng\": \"20\","
                + " \"fullTimeCheck\": \"20\", \"flowCheck\": \"20\", \"adminCheck\": \"20\", \"showCheck\": \"20\","
                + " \"hisTopList\": [], \"hisLastList\": []}");
        Bundle bundle = new Bundle();
        bundle.putString("state", "0"); // the student report, as the supervision notice opens it
        bundle.putInt("category", 1);
        bundle.putInt("atype", 1);
        bundle.putInt("year", 2026);
        bundle.putString("num", "1");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QuanAssessReportAty.class).putExtra("bundle", bundle);
        List<Throwable> crashes = new ArrayList<>(); // a throw in the reply's callback reaches RxJava's error handler
        // The handler is set before the screen is built, so a throw while opening or binding the
        // reply is collected rather than rethrown.
        RxJavaPlugins.setErrorHandler(crashes::add);
        try {
            Activity screen = Robolectric.buildActivity(QuanAssessReportAty.class, intent).setup().get();
            request("moral/target/tools/rp/findStudentScoreHisCharRank");
            assertEquals("0", ((TextView) screen.findViewById(R.id.tvLeftProcess)).getText().toString());
            assertEquals("0", ((TextView) screen.findViewById(R.id.tvRightProcess)).getText().toString());
        } finally {
            // Resetting in finally puts back RxJava's default handling for later tests, even when
            // an assertion fails.
            RxJavaPlugins.setErrorHandler(null);
        }
        // Comparing against "[]" puts any collected throwable in the failure message.
        assertEquals("[]", crashes.toString());
    }

    /** The time dimensions the report's filter gets on a real reply: a start year, end years and each list. */
    private static final String TIME_DIMENSIONS = "{\"startYear\": 2020, \"weekEndYear\": 2026, \"monthEndYear\": 2026,"
            + " \"weekList\": [{\"sid\": \"1\", \"sname\": \"第1周\"}], \"monthList\": [{\"sid\": \"12\", \"sname\": \"12月\"}],"
            + " \"termList\": [{\"sid\": \"t1\", \"sname\": \"2026上学期\"}],"
            + " \"privilegeList\": [{\"sid\": \"-1\", \"sname\": \"全校\"}, {\"sid\": \"c101\", \"sname\": \"高一(1)班\"}]}";

    /** The teacher's student report of a week, as the supervision notice opens it. */
    private Activity studentReport() {
        // This is the same bundle as the earlier report test: state "0", category 1, atype 1, year
        // 2026 and num "1".
        Bundle bundle = new Bundle();
        bundle.putString("state", "0");
        bundle.putInt("category", 1);
        bundle.putInt("atype", 1);
        bundle.putInt("year", 2026);
        bundle.putString("num", "1");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QuanAssessReportAty.class).putExtra("bundle", bundle);
        return Robolectric.buildActivity(QuanAssessReportAty.class, intent).setup().get();
    }

    /** A report whose time dimensions come with real years and lists opens and asks for its parts. */
    @Test
    public void reportWithRealTimeDimensionsAsksForItsParts() throws Exception {
        // The time-dimension reply carries real start and end years and non-empty week, month,
        // term and privilege lists.
        server.put("org/report/date/privilege/list", TIME_DIMENSIONS);
        List<Throwable> crashes = new ArrayList<>(); // a throw in the reply's callback reaches RxJava's error handler
        RxJavaPlugins.setErrorHandler(crashes::add);
        RecordedRequest part;
        try {
            studentReport();
            // The time-dimension request is sent with the bundle's year.
            assertEquals("2026", request("org/report/date/privilege/list").param("year"));
            part = request("moral/target/tools/rp/findStudentScoreHisCharRank");
        } finally {
            RxJavaPlugins.setErrorHandler(null);
        }
        assertEquals("[]", crashes.toString());
        // The bundle's year 2026 and num "1" arrive in the part request as timeNum "2026-01".
        assertEquals("2026-01", part.param("timeNum"));
    }

    /** A class picked in the report's filter is asked for with the class rank type. */
    @Test
    public void classPickedInTheReportFilterIsAskedForAsAClass() throws Exception {
        server.put("org/report/date/privilege/list", TIME_DIMENSIONS);
        Activity screen = studentReport();
        // Before any filter choice, the report is asked for with rankType "3".
        assertEquals("3", request("moral/target/tools/rp/findStudentScoreHisCharRank").param("rankType"));
        screen.findViewById(R.id.imgFilter).performClick();
        View filter = popup();
        GridView ranges = filter.findViewById(R.id.gvSelect);
        // Position 1 is the class, because the privilege list puts the whole school first.
        assertEquals("高一(1)班", ((QuanAssTerm) ranges.getItemAtPosition(1)).getSname());
        ranges.performItemClick(ranges.getChildAt(1), 1, 1);
        // Requests are cleared after the pick, so the request picked up next is the one sent by
        // confirming.
        server.clearRequests();
        tapText(filter, "确定");
        RecordedRequest sent = request("moral/target/tools/rp/findStudentScoreHisCharRank");
        assertEquals("c101", sent.param("classid"));
        // After the class is picked, its sid is sent as classid, and rankType changes from "3" to
        // "1".
        assertEquals("1", sent.param("rankType"));
    }

    /** An exam not graded yet (blank score) opens its report, as the class performance's exam list does. */
    @Test
    public void reportOfAnExamNotYetGradedOpens() throws Exception {
        // The exam list is built with Gson from JSON, so the blank score reaches the screen as an
        // empty string.
        ArrayList<TeacherTimeDataList> exams = new Gson().fromJson("[{\"sn\": \"数学\", \"score\": \"\", \"tid\": \"t1\","
                + " \"sid\": \"s2001\", \"examid\": \"e1\"}]", new TypeToken<ArrayList<TeacherTimeDataList>>() {}.getType());
        Bundle bundle = new Bundle();
        bundle.putSerializable("TeacherTimeDataListstudent", exams);
        // typeli "1" is passed, as it is when the class performance's exam list opens the screen.
        bundle.putString("typeli", "1");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ClassReportActivity.class).putExtra("bundle", bundle);
        Activity screen = Robolectric.buildActivity(ClassReportActivity.class, intent).setup().get();
        assertTrue(shows(screen, "数学"));
    }

    @Test
    public void classAppealsOfTheToolTileAreListed() throws Exception {
        // Tile 1002 is tapped with class c101, and that id is sent as classid.
        Activity screen = tapTool(1002, "c101");
        assertEquals("c101", request("wxw/my/myclassappeallist").param("classid"));
        assertTrue(shows(screen, "因校车晚点迟到，申请更正"));
        assertTrue(shows(screen, "处理中"));
    }

    /** A building's student list, bound again when its row is measured, asks for no further layout of itself. */
    @Test
    public void buildingStudentListAsksNoNewLayoutWhenBound() throws Exception {
        server.put("wxw/task/list/dormitoryattlist", "[{\"title\": \"留宿名单\", \"time\": \"2026-12-01\"}]");
        // Nested reply: one area holds one building, which holds three students.
        server.put("wxw/task/list/dormitoryattdetails", "[{\"name\": \"男生宿舍\", \"data\": [{\"name\": \"一号楼\", \"data\": ["
                + "{\"code\": \"s2001\", \"name\": \"王小明\", \"num\": \"1\", \"remark\": \"\"},"
                + " {\"code\": \"s2002\", \"name\": \"李华\", \"num\": \"2\", \"remark\": \"\"},"
                + " {\"code\": \"s2003\", \"name\": \"张伟\", \"num\": \"3\", \"remark\": \"\"}]}]}]");
        Activity nights = open("/studentModule/main_tool/PutNightActivity", new Bundle());
        request("wxw/task/list/dormitoryattlist");
        ListView dates = ((PullToRefreshListView) nights.findViewById(R.id.lv_data)).getRefreshableView();
        // Position 1 is used because position 0 is the pull list's header.
        dates.performItemClick(dates.getChildAt(1), 1, 1); // the date row, under the pull list's header
        Activity screen = started();
        request("wxw/task/list/dormitoryattdetails");
        AdapterView<?> groups = screen.findViewById(R.id.headlistview_put_student);
        groups.performItemClick(groups.getChildAt(1), 1, 1); // 男生宿舍: one row per building
        settle();
        assertTrue(shows(screen, "一号楼"));
        // The first child of the building list is the row of the only building.
        View building = ((ListView) screen.findViewById(R.id.recycler_put_student)).getChildAt(0);
        ListView students = building.findViewById(R.id.list_item_put);
        // Binding the students through the first layout leaves no layout request pending.
        assertFalse(students.isLayoutRequested());
        // the list measures a building row on each layout, which binds its students again
        building.measure(View.MeasureSpec.makeMeasureSpec(building.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        // Measuring the row binds its students again, and that must still leave the inner list
        // with no layout request.
        assertFalse(students.isLayoutRequested());
    }

    private static void pullDown(View view) throws Exception {
        // Touch events go to the pull wrapper, and coordinates are taken from its inner list.
        ListView list = ((PullToRefreshListView) view).getRefreshableView();
        float x = list.getWidth() / 2f;
        // The gesture starts 10 pixels below the inner list's top, in the middle of its width.
        float y = list.getTop() + 10f;
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // Ten moves go 80 pixels further down every 20 ms, for 800 pixels in 200 ms.
        for (int i = 1; i <= 10; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20 * i, MotionEvent.ACTION_MOVE, x, y + 80 * i, 0));
        }
        // The finger lifts at the last move's position, 20 ms later, which ends the pull and lets
        // the refresh begin.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 220, MotionEvent.ACTION_UP, x, y + 800, 0));
        settle();
    }
}
