package com.welvenia.teach.android.course.mvp.LearnExerciseTest;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.welvenia.teach.android.course.R;
import com.google.gson.JsonObject;
import com.welvenia.stubserver.RecordedRequest;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Exercise.view.activity.ExerciseHistoryAty;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean.RecordBean;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.service.MediaplayerBinderService;
import com.welvenia.basic.Widget.AutoScrollViewPage.pullListview.PullToRefreshListView;

import java.util.Arrays;
import java.util.HashSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** A student's self test (测试 tool tile) and homework (作业 tool tile): answering, handing in and the result. */
@RunWith(RobolectricTestRunner.class)
public class StudentExerciseTest extends CourseScreens {

    @Override
    protected String[] account() {
        return new String[]{"13800000002", "Study2024"};
    }

    private static View child(Activity screen, int listId, int position) {
        return ((RecyclerView) screen.findViewById(listId)).getChildAt(position);
    }

    /** 测试 tile: the student's courses, a course's chapters, a test on the first chapter. */
    private Activity selfTestOfTheFirstChapter() throws Exception {
        Activity courses = tapTool("7");
        assertNotNull(request("educiotcourse/org/self/test/course/list"));
        assertTrue(shows(courses, "数学"));
        child(courses, R.id.reclerview, 0).performClick();
        Activity chapters = started();
        assertEquals("SUB01", request("educiotcourse/org/sponsor/self/test/list").param("sid"));
        child(chapters, R.id.reclerview, 0).findViewById(R.id.img_to_test_01).performClick();
        return started();
    }

    /** 添加课程 (测试 tile): the courses chosen so far and one more go to the server; then the list is asked for again. */
    @Test
    public void coursesAreAddedToTheSelfTestList() throws Exception {
        Activity courses = tapTool("7");
        request("educiotcourse/org/self/test/course/list");
        courses.findViewById(R.id.btn_commit).performClick();
        Activity adding = started();
        request("educiotcourse/org/self/test/all/course/list");
        child(adding, R.id.recyclerview, 2).findViewById(R.id.tv_course).performClick(); // 英语
        adding.findViewById(R.id.tv_sure).performClick();
        String chosen = request("educiotcourse/org/self/test/add/course/list").param("list");
        assertEquals(new HashSet<>(Arrays.asList("SUB01", "SUB02", "SUB03")), new HashSet<>(Arrays.asList(chosen.split(","))));
        assertTrue(adding.isFinishing());

        server.clearRequests();
        Shadows.shadowOf(courses).receiveResult(Shadows.shadowOf(courses).getNextStartedActivityForResult().intent, Activity.RESULT_OK, null);
        assertNotNull(request("educiotcourse/org/self/test/course/list"));
    }

    /** Nothing chosen: the screen says so and sends nothing. */
    @Test
    public void addingNoCourseIsRefused() throws Exception {
        server.put("educiotcourse/org/self/test/all/course/list", "[{\"sname\":\"英语\",\"sid\":\"SUB03\",\"flag\":0}]");
        Activity courses = tapTool("7");
        courses.findViewById(R.id.btn_commit).performClick();
        Activity adding = started();
        request("educiotcourse/org/self/test/all/course/list");
        adding.findViewById(R.id.tv_sure).performClick();
        settle();
        assertEquals("请选择添加的课程~", ShadowToast.getTextOfLatestToast());
        assertNull(server.lastRequest("educiotcourse/org/self/test/add/course/list"));
    }

    /** 测试 tile: a course, a chapter, an answer (saved when the next question shows), hand in, the report, its analysis. */
    @Test
    public void selfTestIsAnsweredHandedInAndReported() throws Exception {
        Activity test = selfTestOfTheFirstChapter();
        assertEquals("CH01", request("educiotcourse/org/self/test/exercise").param("sid"));
        request("educiotcourse/org/self/test/unfinished/exercise/question");
        assertTrue(shows(test, "下列各数中，是负数的是（ ）"));

        RecyclerView options = test.findViewById(R.id.viewpager).findViewById(R.id.recyclerview);
        options.getChildAt(1).findViewById(R.id.tv_option).performClick(); // A: the next question shows
        JsonObject saved = request("educiotcourse/org/self/test/exercise/option/submit").json.getAsJsonObject();
        assertEquals("Q01", saved.get("qid").getAsString());
        assertEquals("Q02", saved.get("nextQid").getAsString());
        assertEquals("A", saved.getAsJsonArray("list").get(0).getAsJsonObject().get("acontent").getAsString());

        test.findViewById(R.id.tv_comit).performClick();
        assertTrue(dialogShows("还有1道题没做，确定交卷？"));
        clickInDialog(R.id.tv_message_confirm);
        assertEquals("R9001", request("educiotcourse/org/self/test/exercise/submit").param("rid"));
        Activity report = started();
        assertEquals("R9001", request("educiotcourse/org/self/test/exercise/report").param("rid"));
        assertTrue(shows(report, "第一章 有理数 自测"));
        assertTrue(test.isFinishing());

        report.findViewById(R.id.tv_analysis).performClick(); // 全部解析: each question with its analysis
        Activity analysis = started();
        assertEquals("Q01", request("educiotcourse/org/self/test/exercise/question/parse").param("qid"));
        RecyclerView rows = analysis.findViewById(R.id.viewpager).findViewById(R.id.recyclerview);
        assertTrue(row(rows, rows.getAdapter().getItemCount() - 1).contains("小于0的数是负数，-3<0。"));
    }

    /** 测试 tile's history (title's right icon): the second record, unfinished, reopens its own test and questions. */
    @Test
    public void secondSelfTestRecordReopensItsOwnTest() throws Exception {
        Activity courses = tapTool("7");
        request("educiotcourse/org/self/test/course/list");
        courses.findViewById(R.id.iv_head_right).performClick();
        Activity history = started();
        request("educiotcourse/org/self/test/exercise/record");
        assertTrue(shows(history, "七年级语文 古诗词默写 自测"));
        ListView rows = ((PullToRefreshListView) history.findViewById(R.id.lv_data)).getRefreshableView();
        rows.performItemClick(rows.getChildAt(0), 2, 0); // the second row under the pull header
        Activity test = started();
        assertEquals("R8002", request("educiotcourse/org/self/test/exercise/all/question").param("rid"));
        assertEquals("Q21", request("educiotcourse/org/self/test/unfinished/exercise/question").param("qid"));
        assertTrue(shows(test, "“海内存知己”的下一句是（ ）"));
    }

    /** 测试 tile's history: the last question answered, then the first chosen on the question sheet: the last answer is sent. */
    @Test
    public void answerIsSentWhenTheSheetChoosesAnotherQuestion() throws Exception {
        server.put("educiotcourse/org/self/test/unfinished/exercise/answer/sheet", "[{\"flag\":1},{\"flag\":0}]");
        Activity courses = tapTool("7");
        request("educiotcourse/org/self/test/course/list");
        courses.findViewById(R.id.iv_head_right).performClick();
        Activity history = started();
        request("educiotcourse/org/self/test/exercise/record");
        ListView rows = ((PullToRefreshListView) history.findViewById(R.id.lv_data)).getRefreshableView();
        rows.performItemClick(rows.getChildAt(0), 2, 0); // R8002: Q21, Q22
        Activity test = started();
        request("educiotcourse/org/self/test/unfinished/exercise/question");
        ViewGroup pages = test.findViewById(R.id.viewpager);
        ((RecyclerView) pages.getChildAt(0).findViewById(R.id.recyclerview)).getChildAt(1).findViewById(R.id.tv_option).performClick(); // Q21: A, Q22 shows
        assertEquals("Q21", request("educiotcourse/org/self/test/exercise/option/submit").json.getAsJsonObject().get("qid").getAsString());
        ((RecyclerView) pages.getChildAt(1).findViewById(R.id.recyclerview)).getChildAt(1).findViewById(R.id.tv_option).performClick(); // Q22: A, the last
        server.clearRequests();
        test.findViewById(R.id.tv_num).performClick();
        request("educiotcourse/org/self/test/unfinished/exercise/answer/sheet");
        ((RecyclerView) lastDialog().findViewById(R.id.rv_option)).getChildAt(0).performClick(); // question 1
        JsonObject saved = request("educiotcourse/org/self/test/exercise/option/submit").json.getAsJsonObject();
        assertEquals("Q22", saved.get("qid").getAsString());
        assertEquals("A", saved.getAsJsonArray("list").get(0).getAsJsonObject().get("acontent").getAsString());
    }

    /** 作业 tile: the homework set, a question answered (saved when the next shows), the paper handed in. */
    @Test
    public void homeworkIsAnsweredAndHandedIn() throws Exception {
        Activity list = tapTool("6");
        assertEquals("1", request("educiotcourse/student/task/history").param("rtype"));
        assertTrue(shows(list, "七年级数学 第五章 课后作业"));
        // position 1: the list's first row under the pull header, as the screen counts
        ListView rows = ((PullToRefreshListView) list.findViewById(R.id.lv_data)).getRefreshableView();
        rows.performItemClick(rows.getChildAt(0), 1, 0);
        Activity homework = started();
        assertEquals("HW01", request("educiotcourse/work/questions/all").param("rid"));
        assertEquals("QA1", request("educiotcourse/work/question/parsing").param("rid"));
        assertTrue(shows(homework, "方程 2x+3=7 的解是（ ）"));

        RecyclerView options = homework.findViewById(R.id.viewpager).findViewById(R.id.recyclerview);
        options.getChildAt(1).findViewById(R.id.tv_option).performClick(); // A
        JsonObject saved = request("educiotcourse/student/work/topic/single/save").json.getAsJsonObject();
        assertEquals("B1", saved.get("aid").getAsString());
        assertEquals("A", saved.getAsJsonArray("opts").get(0).getAsJsonObject().get("acontent").getAsString());

        homework.findViewById(R.id.tv_comit).performClick();
        clickInDialog(R.id.tv_message_confirm);
        assertEquals("HW01", request("educiotcourse/bank/student/work/submit").param("rid"));
        assertTrue(homework.isFinishing());
        // the handed-in screen binds its media player, as Android would give it
        Application app = RuntimeEnvironment.getApplication();
        Intent player = new Intent(app, MediaplayerBinderService.class);
        Shadows.shadowOf(app).setComponentNameAndServiceForBindService(player.getComponent(),
                Robolectric.buildService(MediaplayerBinderService.class, player).create().get().onBind(player));
        Activity handedIn = started();
        assertEquals("HW01", request("educiotcourse/student/task/issue/details").param("rid"));
        assertTrue(shows(handedIn, "完成一元一次方程练习"));
    }

    /** 作业 tile: a blank's saved answer changed, then the list drawn again (as on a scroll): the change stays and is saved. */
    @Test
    public void changedBlankKeepsItsTextWhenDrawnAgain() throws Exception {
        server.put("educiotcourse/work/question/parsing", "{\"atype\":3,\"aname\":\"2x+3=7，x=____\",\"aid\":\"B1\",\"qaid\":\"QA1\","
                + "\"opts\":[{\"bid\":\"P1\",\"amark\":\"5\"}]}");
        Activity list = tapTool("6");
        request("educiotcourse/student/task/history");
        ListView rows = ((PullToRefreshListView) list.findViewById(R.id.lv_data)).getRefreshableView();
        rows.performItemClick(rows.getChildAt(0), 1, 0);
        Activity homework = started();
        request("educiotcourse/work/question/parsing");
        RecyclerView blanks = homework.findViewById(R.id.viewpager).findViewById(R.id.recyclerview);
        EditText blank = blanks.getChildAt(1).findViewById(R.id.edt_fill);
        blank.requestFocus();
        blank.setText("2");
        blanks.getAdapter().notifyDataSetChanged();
        settle();
        assertEquals("2", ((EditText) blanks.getChildAt(1).findViewById(R.id.edt_fill)).getText().toString());
        homework.findViewById(R.id.tv_comit).performClick();
        JsonObject saved = request("educiotcourse/student/work/topic/single/save").json.getAsJsonObject();
        assertEquals("2", saved.getAsJsonArray("opts").get(0).getAsJsonObject().get("acontent").getAsString());
    }

    /** A test the server does not start: its word, and no questions asked for. */
    @Test
    public void refusedSelfTestAsksForNoQuestions() throws Exception {
        server.put("educiotcourse/org/self/test/exercise", "{\"status\":500,\"msg\":\"自测创建失败\"}");
        selfTestOfTheFirstChapter();
        request("educiotcourse/org/self/test/exercise");
        assertEquals("自测创建失败", ShadowToast.getTextOfLatestToast());
        assertNull(server.lastRequest("educiotcourse/org/self/test/exercise/all/question"));
    }

    /** 公开课通知 (task 10043) for a student: the learning tasks set; one opens its course's chapters for that task. */
    @Test
    public void learningNoticeOpensTheCourseToStudy() throws Exception {
        Activity course = noticeOpened(10043, "educiotcourse/task/study/notify/list");
        RecordedRequest chapters = request("educiotcourse/course/details/chapter/section");
        assertEquals("CC01", chapters.param("courseid"));
        assertEquals("LT3001", chapters.param("taskid"));
        assertTrue(shows(course, "第一节 课件制作入门"));
    }

    /** A refused homework list: the server's word, and no list. */
    @Test
    public void refusedHomeworkListShowsTheServersWord() throws Exception {
        server.put("educiotcourse/student/task/history", "{\"status\":500,\"msg\":\"作业暂不可用\"}");
        Activity list = tapTool("6");
        request("educiotcourse/student/task/history");
        assertEquals("作业暂不可用", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, list.findViewById(R.id.lv_data).getVisibility());
    }

    /** 测试 tile: a tap on the row under the courses (the list's foot) opens no course and keeps the list. */
    @Test
    public void selfTestCoursesIgnoreATapOnTheirFoot() throws Exception {
        Activity courses = tapTool("7");
        request("educiotcourse/org/self/test/course/list");
        assertEquals(3, ((RecyclerView) courses.findViewById(R.id.reclerview)).getAdapter().getItemCount());
        child(courses, R.id.reclerview, 2).performClick();
        settle();
        assertNull(Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertFalse(courses.isFinishing());
    }

    /** 测试 tile: a course whose answer holds no chapters shows the empty view. */
    @Test
    public void courseWithoutChaptersShowsTheEmptyView() throws Exception {
        server.put("educiotcourse/org/sponsor/self/test/list", "{\"status\":200,\"msg\":\"\"}");
        Activity courses = tapTool("7");
        request("educiotcourse/org/self/test/course/list");
        child(courses, R.id.reclerview, 0).performClick();
        Activity chapters = started();
        request("educiotcourse/org/sponsor/self/test/list");
        assertEquals(View.VISIBLE, chapters.findViewById(R.id.empty_view).getVisibility());
        assertEquals(View.GONE, chapters.findViewById(R.id.reclerview).getVisibility());
    }

    /** 作业 tile: a second page loaded, then the list shown again (as on return from a homework): no row twice. */
    @Test
    public void homeworkListShownAgainRepeatsNoRow() throws Exception {
        StringBuilder homework = new StringBuilder("[");
        for (int i = 1; i <= 12; i++) {
            homework.append(i > 1 ? "," : "").append("{\"title\":\"作业").append(i).append("\",\"rid\":\"HW").append(i)
                    .append("\",\"qtype\":0,\"state\":0,\"childs\":[{\"sp\":\"课程\",\"st\":\"数学\"}]}");
        }
        server.put("educiotcourse/student/task/history", homework.append("]").toString());
        Intent opened = tapTool("6").getIntent();
        ActivityController<ExerciseHistoryAty> list = Robolectric.buildActivity(ExerciseHistoryAty.class, opened).setup();
        try {
            request("educiotcourse/student/task/history");
            server.clearRequests();
            list.get().isPullDown(false); // pulled up: the next page
            assertEquals("2", request("educiotcourse/student/task/history").param("page"));
            server.clearRequests();
            list.pause().stop().restart().start().resume();
            request("educiotcourse/student/task/history");
            ListAdapter rows = ((PullToRefreshListView) list.get().findViewById(R.id.lv_data)).getRefreshableView().getAdapter();
            HashSet<String> rids = new HashSet<>();
            int shown = 0;
            for (int i = 0; i < rows.getCount(); i++) {
                if (rows.getItem(i) instanceof RecordBean) {
                    shown++;
                    rids.add(((RecordBean) rows.getItem(i)).getRid());
                }
            }
            assertTrue(shown > 0);
            assertEquals(shown, rids.size());
        } finally {
            list.pause().stop().destroy();
        }
    }

    /** 作业 tile: an empty list, shown again once homework is given: the rows, and no empty view over them. */
    @Test
    public void homeworkGivenLaterHidesTheEmptyView() throws Exception {
        server.put("educiotcourse/student/task/history", "[]");
        Intent opened = tapTool("6").getIntent();
        ActivityController<ExerciseHistoryAty> list = Robolectric.buildActivity(ExerciseHistoryAty.class, opened).setup();
        try {
            request("educiotcourse/student/task/history");
            assertEquals(View.VISIBLE, list.get().findViewById(R.id.ll_empty_view).getVisibility());
            server.put("educiotcourse/student/task/history", "[{\"title\":\"作业1\",\"rid\":\"HW1\",\"qtype\":0,\"state\":0,"
                    + "\"childs\":[{\"sp\":\"课程\",\"st\":\"数学\"}]}]");
            server.clearRequests();
            list.pause().stop().restart().start().resume();
            request("educiotcourse/student/task/history");
            assertEquals(View.VISIBLE, list.get().findViewById(R.id.lv_data).getVisibility());
            assertEquals(View.GONE, list.get().findViewById(R.id.ll_empty_view).getVisibility());
        } finally {
            list.pause().stop().destroy();
        }
    }

    /** 学习 tile: a student's own study only (我的学习), with how far; its history (title's right icon): the courses studied, from the server. */
    @Test
    public void learningHistoryListsTheCoursesStudied() throws Exception {
        Activity tasks = tapTool("5");
        request("educiotcourse/task/study/history/list");
        assertEquals(View.GONE, tasks.findViewById(R.id.radgoup_rp).getVisibility()); // a student may not publish: only 我的学习
        assertTrue(shows(tasks, "初中数学 一次函数"));
        assertTrue(shows(tasks, "已学：50%"));
        server.put("educiotcourse/task/study/history/list", "[{\"aid\":\"CC01\",\"rid\":\"LT3001\",\"bname\":\"第三章 细胞的结构 预习\","
                + "\"sname\":\"七年级生物\",\"ename\":0,\"ress\":\"40\",\"type\":1,\"state\":1,\"logo\":\"\",\"bimg\":\"\"}]");
        server.clearRequests();
        tasks.findViewById(R.id.iv_headForm_right).performClick();
        Activity history = started();
        assertEquals("1", request("educiotcourse/task/study/history/list").param("type"));
        String shown = row((RecyclerView) history.findViewById(R.id.recycleview), 0);
        assertTrue(shown, shown.contains("|第三章 细胞的结构 预习|") && shown.contains("|已学40%|"));
    }

    /** 学习 tile: a tap on a studied course's row (its title, as a user taps) opens that course's own chapters, where the student studies it. */
    @Test
    public void studiedCourseRowOpensTheCourse() throws Exception {
        Activity tasks = tapTool("5");
        request("educiotcourse/task/study/history/list");
        String[][] courses = {{"初中数学 一次函数", "LT4001", "第二节 一次函数的图像与性质"}, {"第三章 细胞的结构 预习", "LT3001", "第二节 细胞质与细胞器"}};
        for (String[] course : courses) {
            View tapped = tasks.getWindow().getDecorView();
            for (android.widget.TextView title : texts(tapped, course[0])) tapped = title;
            while (!tapped.hasOnClickListeners()) {
                tapped = (View) tapped.getParent();
            }
            server.clearRequests();
            tapped.performClick();
            Activity opened = started();
            assertTrue(opened.getClass().getName().endsWith(".LearnCourseDetailAty"));
            assertEquals(course[1], request("educiotcourse/course/details/chapter/section").param("courseid"));
            assertTrue(course[2], shows(opened, course[2]));
            cover(opened); // left for the next course, as Android pauses it
        }
    }

    private static java.util.List<android.widget.TextView> texts(View view, String text) {
        java.util.List<android.widget.TextView> found = new java.util.ArrayList<>();
        if (view instanceof android.widget.TextView && view.isShown() && text.contentEquals(((android.widget.TextView) view).getText())) {
            found.add((android.widget.TextView) view);
        }
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            found.addAll(texts(((android.view.ViewGroup) view).getChildAt(i), text));
        }
        return found;
    }

    /** 示范课通知 (task 10044) for a student: the homework notices; one opens the homework to answer. */
    @Test
    public void homeworkNoticeOpensTheHomework() throws Exception {
        Activity homework = noticeOpened(10044, "educiotcourse/task/notify/list");
        assertEquals("HW01", request("educiotcourse/work/questions/all").param("rid"));
        assertTrue(shows(homework, "方程 2x+3=7 的解是（ ）"));
    }
}
