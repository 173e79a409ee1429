/*
 * Robolectric tests open the school overview through tool 309 and check, against a stub server,
 * that its 学生, 教职工 and 职能 views and the lists they open ask with the right parameters and show the
 * served records. overview() waits for the first requests the screen makes, and functions() then
 * switches it to 职能. tap() clicks a shown view and returns the activity it starts. Both
 * functions() and tap() clear the recorded requests first, so request() reads only what the next
 * action sends. Tests that change a reply put it before the action that asks for it, and several
 * compare dates across requests to show that lists follow the overview's period. Tests that
 * collect RxJava's uncaught errors reset its handler to null afterwards.
 */
package com.welvenia.teach.android.teachmanage;

import android.app.Activity;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia_student.mvp.examine.activity.ExamDetailAty;
import com.dalsarex.welvenia_student.mvp.main.Model.LookMoreBean;
import com.dalsarex.welvenia_student.mvp.main.Model.SOMPeopleChangerItemChild;
import com.dalsarex.welvenia_student.mvp.main.view.LookMorePositionAty;
import com.dalsarex.welvenia_student.mvp.main.view.MoreMettingActivity;
import com.dalsarex.welvenia_student.mvp.main.view.MoreOrganizationActivity;
import com.dalsarex.welvenia_student.mvp.main.view.MorePunishmenHonorActivity;
import com.dalsarex.welvenia_student.mvp.main.view.MoreWorkErrorActivity;
import com.dalsarex.welvenia_student.mvp.main.view.PeopleChangeAty;
import com.dalsarex.welvenia_student.mvp.main.view.RedBlackDetailAty;
import com.dalsarex.welvenia_student.mvp.main.view.ShowApprovalMoreAty;
import com.dalsarex.welvenia_student.mvp.main.view.ShowCareerDataMoreAty;
import com.dalsarex.welvenia_student.mvp.main.view.ShowStuBillboardAty;
import com.dalsarex.welvenia_student.mvp.main.view.StuSelfGrowCompletion;
import com.dalsarex.welvenia_student.mvp.main.view.WeekPlanSumUpAty;
import com.welvenia.stubserver.RecordedRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import io.reactivex.plugins.RxJavaPlugins;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The school overview as the program opens it (tool tile 309, the student module's SOMSchoolActivity; teachManage's
 * copy and its lists are opened by nothing): its 学生/教职工/职能 views and the "more" lists it opens, each showing the
 * server's records; a supervision row opens the check it records, and the overview is shared as one picture.
 */
@RunWith(RobolectricTestRunner.class)
public class SchoolOverviewTest extends TeachScreens {

    @Test
    public void workErrorsAndRewardsOpenTheirFullLists() throws Exception {
        Activity overview = overview();
        assertTrue(shows(overview, "高一(2)班 周敏")); // the first category with records: complaints
        // The more link opens the work-error list, which asks page by page with a size of 10.
        Activity errors = tap(overview, R.id.tv_more_workerror);
        assertTrue(errors instanceof MoreWorkErrorActivity);
        RecordedRequest asked = request("moral/target/reports/workError");
        assertEquals("1", asked.param("type")); // student cadres
        assertEquals("10", asked.param("size"));
        assertTrue(shows(errors, "履职差错登记6人"));
        assertTrue(shows(errors, "高一(1)班 李明"));
        Activity rewards = tap(overview, R.id.view_more);
        assertTrue(rewards instanceof MorePunishmenHonorActivity);
        // The rewards list asks from the same begin as the work-error list, so both follow the
        // overview's period.
        assertEquals(asked.param("begin"), request("moral/target/reports/reward").param("begin"));
        assertTrue(shows(rewards, "校运会100米第一名"));
        assertTrue(shows(rewards, "文明班级"));
    }

    @Test
    public void rewardGroupWithoutRecordsStillListsTheOthers() throws Exception {
        Activity overview = overview();
        // The penalty group has count 0 and no child array, yet the honor group must still list
        // its row. The reply is put after the overview loads, so only the rewards list gets it.
        server.put("moral/target/reports/reward", "{\"status\":200,\"data\":[{\"atype\":1,\"name\":\"惩罚\",\"count\":0},"
                + "{\"atype\":3,\"name\":\"荣誉\",\"count\":1,\"child\":[{\"left\":\"高一(1)班\",\"right\":\"文明班级\",\"type\":1,\"rid\":\"R02\"}]}]}");
        Activity rewards = tap(overview, R.id.view_more);
        request("moral/target/reports/reward");
        assertTrue(shows(rewards, "文明班级"));
    }

    @Test
    public void lookMoreRowsFollowTheGroupsShownRows() throws Exception {
        // Ten rows under a count of 11 fill one page and leave one row for page 2, so the list
        // ends with a look-more row.
        StringBuilder rows = new StringBuilder();
        for (int i = 1; i <= 10; i++) {
            rows.append(i > 1 ? "," : "").append("{\"left\":\"高一(3)班 学生").append(i).append("\",\"right\":\"转学转入\",\"show\":1}");
        }
        server.put("app/som/people/change", "{\"status\":200,\"total\":1,\"data\":[{\"name\":\"转入\",\"count\":11,\"flag\":1,\"child\":[" + rows + "]}]}");
        server.put("app/som/people/change/more", "{\"status\":200,\"total\":1,\"data\":[{\"name\":\"转入\",\"count\":11,\"flag\":1,"
                + "\"child\":[{\"left\":\"高一(3)班 学生11\",\"right\":\"转学转入\",\"show\":1}]}]}");
        PeopleChangeAty people = (PeopleChangeAty) tap(overview(), R.id.ll_people_change);
        BaseQuickAdapter<?, ?> list = (BaseQuickAdapter<?, ?>) ((RecyclerView) people.findViewById(R.id.mReclerview)).getAdapter();
        assertEquals(12, list.getData().size()); // the group, its ten rows and the look-more row
        // A new view given the look-more id is passed to onItemChildClick as the tapped child at
        // position 11: the group sits at 0, its rows at 1 to 10 and the look-more row at 11.
        View more = new View(people);
        more.setId(R.id.ll_look_more);
        people.onItemChildClick(list, more, 11);
        assertEquals("2", request("app/som/people/change/more").param("page"));
        // Settles up to 60 times until position 11 stops being the look-more row, so a page that
        // never arrives fails the checks below instead of hanging the test.
        for (int i = 0; i < 60 && list.getData().get(11) instanceof LookMoreBean; i++) {
            settle();
        }
        assertEquals(12, list.getData().size()); // the eleventh row in, the look-more row gone
        // The new row follows the tenth, in the place the look-more row held.
        assertEquals("高一(3)班 学生10", ((SOMPeopleChangerItemChild) list.getData().get(10)).getLeft());
        assertEquals("高一(3)班 学生11", ((SOMPeopleChangerItemChild) list.getData().get(11)).getLeft());
    }

    @Test
    public void supervisionListOffersMoreAfterAFullPage() throws Exception {
        StringBuilder rows = new StringBuilder();
        // The reply holds ten rows with stListCount 12: a full page with more records behind it.
        for (int i = 1; i <= 10; i++) {
            rows.append(i > 1 ? "," : "").append("{\"tarrulename\":\"课堂纪律\",\"sName\":\"高一(1)班 学生").append(i).append("\",\"score\":\"-1\"}");
        }
        server.put("moral/target/reports/supervisionCheck", "{\"status\":200,\"data\":{\"increaseTotal\":\"0\",\"decreaseTotal\":\"10\","
                + "\"stTotal\":12,\"stListCount\":12,\"stList\":[" + rows + "]}}");
        Activity overview = overview();
        // The overview's own request comes first; the list's request is waited for after the tap.
        request("moral/target/reports/supervisionCheck");
        settle();
        Activity checks = tap(overview, R.id.ll_look_super_check);
        request("moral/target/reports/supervisionCheck");
        BaseQuickAdapter<?, ?> list = (BaseQuickAdapter<?, ?>) ((RecyclerView) checks.findViewById(R.id.mReclerview)).getAdapter();
        // Settles up to 60 times until the rows reach the list.
        for (int i = 0; i < 60 && list.getData().size() < 11; i++) {
            settle();
        }
        assertEquals(12, list.getData().size()); // the title, the ten rows and the look-more row
        assertTrue(list.getData().get(11) instanceof LookMoreBean);
    }

    @Test
    public void supervisionRowOpensTheCheckItRecords() throws Exception {
        Activity overview = overview();
        request("moral/target/reports/supervisionCheck");
        // Tapping the row's rule name starts the check detail screen, which sends cid in a JSON
        // body rather than a query.
        tapText(overview.getWindow().getDecorView(), "课堂纪律");
        Activity check = started();
        assertTrue(check instanceof ExamDetailAty);
        assertEquals("CK01", request("wxw/check/common/detail").json.getAsJsonObject().get("cid").getAsString());
        assertTrue(shows(check, "上课铃响后5分钟进入教室"));
    }

    @Test
    public void overviewIsSharedAsOnePicture() throws Exception {
        Activity overview = overview();
        overview.findViewById(R.id.iv_share).performClick();
        // Idles the main looper for 300 ms so that the delayed work of the share tap runs and the
        // merged picture is written before its file is read.
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        // The picture is written to external storage as mergeSOM.jpg; a missing file has length 0
        // and fails the check.
        assertTrue(new File(Environment.getExternalStorageDirectory(), "mergeSOM.jpg").length() > 0);
    }

    @Test
    public void meetingsOrganizationAndApprovalsOpenTheirLists() throws Exception {
        // Meetings, organization and approvals are 职能 sections, so the overview is switched to 职能
        // first.
        Activity overview = functions();
        Activity meetings = tap(overview, R.id.tv_more_metting);
        assertTrue(meetings instanceof MoreMettingActivity);
        assertTrue(shows(meetings, "期末工作部署会"));
        assertTrue(shows(meetings, "教研组长例会纪要"));
        Activity organization = tap(overview, R.id.tv_more_organization);
        assertTrue(organization instanceof MoreOrganizationActivity);
        assertTrue(shows(organization, "教师考勤管理制度"));
        assertTrue(shows(organization, "关于元旦放假的通知"));
        Activity approvals = tap(overview, R.id.ll_show_approval_more);
        assertTrue(approvals instanceof ShowApprovalMoreAty);
        RecordedRequest asked = request("app/som/functional/management/approve");
        assertEquals(asked.param("start"), asked.param("end")); // the overview's day
        assertTrue(shows(approvals, "刘晓燕 事假申请"));
        assertTrue(shows(approvals, "总务处 物品采购"));
    }

    @Test
    public void peopleCareerAndPostListsOpenFromTheOverview() throws Exception {
        Activity overview = overview();
        Activity people = tap(overview, R.id.ll_people_change);
        assertTrue(people instanceof PeopleChangeAty);
        assertEquals("3", request("app/som/people/change").param("type")); // students' day
        assertTrue(shows(people, "高一(3)班 张华"));
        Activity career = tap(overview, R.id.ll_show_career_data_more);
        assertTrue(career instanceof ShowCareerDataMoreAty);
        assertTrue(shows(career, "+5分"));
        Activity posts = tap(overview, R.id.ll_look_more_position);
        assertTrue(posts instanceof LookMorePositionAty);
        assertTrue(shows(posts, "刘晓燕 晨检记录"));
    }

    @Test
    public void billboardOpensTheStudentsRecords() throws Exception {
        Activity board = tap(overview(), R.id.ll_show_red_black_more);
        assertTrue(board instanceof ShowStuBillboardAty);
        assertEquals("0", request("app/som/student/daily/redandblack").param("notice")); // 光荣榜
        tapText(board.getWindow().getDecorView(), "王小明");
        Activity detail = started();
        assertTrue(detail instanceof RedBlackDetailAty);
        // The student row opens the detail, which asks by userid.
        assertEquals("S1001", request("moral/target/tools/findredandblacklist").param("userid"));
        assertTrue(shows(detail, "王小明-拾金不昧"));
        assertTrue(shows(detail, "王小明本周上光荣榜1次"));
    }

    @Test
    public void selfGrowthRowListsTheClasses() throws Exception {
        Activity overview = overview();
        // The self-growth completion rate is shown on the overview before its row is tapped.
        assertTrue(shows(overview, "75%"));
        tapText(overview.getWindow().getDecorView(), "未完成班级");
        Activity classes = started();
        assertTrue(classes instanceof StuSelfGrowCompletion);
        // The 未完成班级 row asks for classes with queryStatu 0.
        assertEquals("0", request("educiotaction/studentManagement/daily/self/growth/queryClassData").param("queryStatu"));
        assertTrue(shows(classes, "高一(2)班"));
    }

    @Test
    public void weekReportOpensThePlansAndTheStudentsWeekErrors() throws Exception {
        Activity overview = overview();
        // Clearing first means that each request read below was sent by the week tab.
        server.clearRequests();
        AdapterView<?> tabs = overview.findViewById(R.id.horizontal_tab_view);
        tabs.performItemClick(tabs.getChildAt(1), 1, 1); // 周报: SomWeekFragment with SomWeekStudentFragment
        RecordedRequest week = request("moral/target/week/workPlan");
        View students = overview.findViewById(R.id.somweek_student);
        // The abnormal count on the students' week panel comes from the week replies.
        assertEquals("6", ((TextView) students.findViewById(R.id.text_som_week_Error_title_num_abnormal)).getText().toString());
        students.findViewById(R.id.tv_more_work_error).performClick();
        Activity errors = started();
        assertTrue(errors instanceof MoreWorkErrorActivity);
        // The week panel's work-error list asks up to the same end as the week's plans.
        assertEquals(week.param("end"), request("moral/target/reports/workError").param("end"));
        assertTrue(shows(errors, "高一(1)班 李明"));
        // Tapping a department row of the plans opens that department's plan, which asks with its
        // departId and the week's begin.
        tapText(overview.getWindow().getDecorView(), "教务处");
        Activity plan = started();
        assertTrue(plan instanceof WeekPlanSumUpAty);
        RecordedRequest asked = request("moral/target/week/workPlanDetail");
        assertEquals("D01", asked.param("departId"));
        assertEquals(week.param("begin"), asked.param("begin"));
        assertTrue(shows(plan, "刘晓燕"));
    }

    @Test
    public void weekReportShowsAKeyPointScoreWithAFraction() throws Exception {
        Activity overview = overview();
        // A score with a fraction, 45.5, must not stop the key point from showing.
        server.put("moral/target/reports/week/quantitativeAnalysis", "{\"status\":200,\"data\":{\"aimproveKeyPointList\":["
                + "{\"fName\":\"早操出勤\",\"score\":\"45.5\"}]}}");
        server.clearRequests();
        AdapterView<?> tabs = overview.findViewById(R.id.horizontal_tab_view);
        tabs.performItemClick(tabs.getChildAt(1), 1, 1); // 周报
        request("moral/target/reports/week/quantitativeAnalysis");
        settle();
        assertTrue(shows(overview, "早操出勤"));
    }

    @Test
    public void weekReportTakesTheStudentsTaskAnswerWithoutData() throws Exception {
        Activity overview = overview();
        server.clearRequests();
        List<Throwable> crashes = new ArrayList<>(); // a throw in a reply's callback reaches RxJava's error handler
        // Every throwable that RxJava cannot deliver is added to the list instead of being thrown.
        RxJavaPlugins.setErrorHandler(crashes::add);
        try {
            AdapterView<?> tabs = overview.findViewById(R.id.horizontal_tab_view);
            tabs.performItemClick(tabs.getChildAt(1), 1, 1); // 周报
            request("educiotaction/studentManagement/work/self/growth/getStudentWorkDataTask"); // answered with no data
            request("moral/target/week/workPlan");
        } finally {
            // The reset sits in finally, so later tests are not left with this handler even when a
            // request wait fails.
            RxJavaPlugins.setErrorHandler(null);
        }
        // Comparing the list's text makes a failing check print each collected throwable.
        assertEquals("[]", crashes.toString());
    }

    @Test
    public void weekReportTakesAnAttendanceAnswerOfTwoItems() throws Exception {
        Activity overview = overview();
        // The attendance reply holds just two items.
        server.put("app/som/people/attendance/week/left", "{\"status\":200,\"data\":{\"rate\":\"90\",\"data\":["
                + "{\"name\":\"请假\",\"value\":\"3\"},{\"name\":\"迟到\",\"value\":\"1\"}]}}");
        server.clearRequests();
        List<Throwable> crashes = new ArrayList<>();
        RxJavaPlugins.setErrorHandler(crashes::add);
        try {
            AdapterView<?> tabs = overview.findViewById(R.id.horizontal_tab_view);
            tabs.performItemClick(tabs.getChildAt(1), 1, 1); // 周报
            request("app/som/people/attendance/week/left");
            request("moral/target/week/workPlan");
        } finally {
            RxJavaPlugins.setErrorHandler(null);
        }
        assertEquals("[]", crashes.toString());
    }

    @Test
    public void refusedWorkErrorListShowsTheServersMessage() throws Exception {
        Activity overview = overview();
        // A status 500 reply carries msg, which the list must show as its toast.
        server.put("moral/target/reports/workError", "{\"status\":500,\"msg\":\"履职数据加载失败\"}");
        tap(overview, R.id.tv_more_workerror);
        request("moral/target/reports/workError");
        assertEquals("履职数据加载失败", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void staffSwitchShowsTheStaffsDay() throws Exception {
        Activity overview = overview();
        // The staff replies are put before the switch, so the staff day shows their rows.
        server.put("app/som/people/change", "{\"status\":200,\"total\":1,\"data\":[{\"name\":\"调入\",\"count\":1,"
                + "\"child\":[{\"left\":\"数学组 陈刚\",\"right\":\"新进教师\",\"show\":1}]}]}");
        server.put("app/som/people/attendance/date", "{\"status\":200,\"data\":[{\"name\":\"12-15周统计\",\"count\":1,"
                + "\"child\":[{\"left\":\"语文组 王芳\",\"right\":\"07:52\"}]}]}");
        server.clearRequests();
        // The switch to 教职工 must find its label. The staff day then asks with type 1 for people
        // changes and type 2 for work errors.
        assertTrue(tapLabel(overview.getWindow().getDecorView(), "教职工"));
        assertEquals("1", request("app/som/people/change").param("type")); // staff
        assertEquals("2", request("moral/target/reports/workError").param("type"));
        request("educiotaction/teacherManagement/daily/self/growth/getTeacherDailyIniData");
        assertTrue(shows(overview, "数学组 陈刚"));
        assertTrue(shows(overview, "未完成教师"));
        // Staff attendance also asks with type 1.
        assertEquals("1", request("app/som/people/attendance/date").param("type"));
        assertTrue(shows(overview, "语文组 王芳"));
        assertEquals("93%", ((TextView) overview.findViewById(R.id.thress_sit_teacher)).getText().toString());
        // Clearing again lets the switch back be checked on its own requests.
        server.clearRequests();
        assertTrue(tapLabel(overview.getWindow().getDecorView(), "学生"));
        assertEquals("3", request("app/som/people/change").param("type")); // back to the students' day
    }

    @Test
    public void functionSwitchShowsDocumentsMeetingsExamsEnrollmentAndDormitory() throws Exception {
        Activity overview = functions();
        // The report's start is the overview's day, and the meeting and dormitory requests end on
        // that same day.
        String day = request("app/som/functional/management/report").param("start");
        assertEquals(day, request("app/som/functional/management/meeting").param("end"));
        request("app/som/functional/management/organization");
        request("app/som/functional/management/approve");
        request("app/som/functional/management/recruit");
        assertEquals(day, request("app/som/dormitory/management/entirety").param("end"));
        assertTrue(overview.findViewById(R.id.som_day_funacation_manager).isShown());
        assertFalse(shows(overview, "高一(2)班 周敏")); // the students' sections are hidden
        assertTrue(shows(overview, "待阅公文2份"));
        assertTrue(shows(overview, "关于期末考试安排的通知"));
        assertTrue(shows(overview, "期末工作部署会"));
        assertTrue(shows(overview, "教师考勤管理制度"));
        assertTrue(shows(overview, "刘晓燕 事假申请"));
        assertTrue(shows(overview, "高一新生"));
        assertEquals("64%", ((TextView) overview.findViewById(R.id.thress_sit_envation)).getText().toString());
        assertEquals("(87.5%)", ((TextView) overview.findViewById(R.id.baifenbi)).getText().toString());
    }

    @Test
    public void functionReportOfOneGroupShowsItsDocuments() throws Exception {
        // Only a 待阅 group is served, with one document.
        server.put("app/som/functional/management/report", "{\"status\":200,\"data\":[{\"name\":\"待阅\",\"count\":\"待阅公文1份\","
                + "\"report\":[{\"left\":\"关于期末考试安排的通知\",\"right\":\"教务处\",\"rid\":\"RP01\",\"statu\":0}]}]}");
        Activity overview = functions();
        request("app/som/functional/management/report");
        assertTrue(shows(overview, "待阅公文1份"));
        assertTrue(shows(overview, "关于期末考试安排的通知"));
    }

    @Test
    public void functionReportOfOneGroupShowsNoDocumentsOnTheSecondTab() throws Exception {
        server.put("app/som/functional/management/report", "{\"status\":200,\"data\":[{\"name\":\"待阅\",\"count\":\"待阅公文1份\","
                + "\"report\":[{\"left\":\"关于期末考试安排的通知\",\"right\":\"教务处\",\"rid\":\"RP01\",\"statu\":0}]}]}");
        Activity overview = functions();
        request("app/som/functional/management/report");
        // The reply has no group for the second tab, so its list must be empty rather than keep
        // the first tab's document.
        assertTrue(tapLabel(overview.getWindow().getDecorView(), "已阅公文"));
        assertFalse(shows(overview, "关于期末考试安排的通知"));
        assertEquals(0, ((RecyclerView) overview.findViewById(R.id.recycler_statement)).getAdapter().getItemCount());
    }

    @Test
    public void functionTabsShowTheOtherDocumentsMeetingsAndDormitories() throws Exception {
        Activity overview = functions();
        // Tab labels are searched across the whole window.
        View screen = overview.getWindow().getDecorView();
        request("app/som/dormitory/management/entirety");
        assertTrue(tapLabel(screen, "已阅公文1份"));
        assertTrue(shows(overview, "食堂卫生检查通报"));
        assertTrue(tapLabel(screen, "会议纪要1份"));
        assertTrue(shows(overview, "教研组长例会纪要"));
        assertTrue(tapLabel(screen, "男女生"));
        assertEquals("378", ((TextView) overview.findViewById(R.id.prople_number_son)).getText().toString());
        assertEquals("(84.7%)", ((TextView) overview.findViewById(R.id.baifenbi_girl)).getText().toString());
        assertTrue(tapLabel(screen, "楼栋"));
        // The building request asks from the same start as the overall dormitory request.
        assertEquals(request("app/som/dormitory/management/entirety").param("start"),
                request("app/som/dormitory/management/floor").param("start"));
        assertTrue(shows(overview, "男生宿舍一号楼"));
        assertTrue(shows(overview, "93.75%"));
    }

    /**
     * Opens tool 309 with no extras and waits for the work-error and billboard requests, by which
     * point the overview has asked for its students' day.
     */
    private Activity overview() throws Exception {
        Activity overview = tapTool(309, null);
        request("moral/target/reports/workError");
        request("app/som/student/daily/redandblack");
        return overview;
    }

    /** The overview switched to 职能, with the requests before it forgotten. */
    private Activity functions() throws Exception {
        Activity overview = overview();
        // Clearing before the switch leaves only the 职能 requests to read.
        server.clearRequests();
        assertTrue(tapLabel(overview.getWindow().getDecorView(), "职能"));
        return overview;
    }

    /** Taps a shown view of the overview and starts the list it opens, with the requests before it forgotten. */
    private Activity tap(Activity overview, int id) throws Exception {
        // Clearing first leaves only the requests of the list that is started.
        server.clearRequests();
        View more = overview.findViewById(id);
        assertTrue(more.isShown()); // shown for the server's records
        more.performClick();
        return started();
    }
}
