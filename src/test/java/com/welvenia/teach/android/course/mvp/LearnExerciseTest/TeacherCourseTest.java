package com.welvenia.teach.android.course.mvp.LearnExerciseTest;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.welvenia.stubserver.RecordedRequest;
import com.welvenia.basic.Widget.AutoScrollViewPage.pullListview.PullToRefreshListView;
import com.welvenia.basic.Widget.commonFormExt.KeyEditTextView;
import com.welvenia.basic.Widget.Wheelview.WheelView;
import com.welvenia.teach.android.course.R;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.service.MediaplayerBinderService;
import com.xiao.nicevideoplayer.NiceVideoPlayer;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * A teacher's course jobs: 我的题库 (tool tile 101: wrong and saved questions by course, a question's analysis, saving
 * and removing it), one's own study (在线课堂-学习辅导 tile: a course's chapters and its player), publishing a learning
 * task and setting homework (作业 tile), with the people selectors these screens open.
 */
@RunWith(RobolectricTestRunner.class)
public class TeacherCourseTest extends CourseScreens {

    private Activity analysisOfTheFirstCourse() throws Exception {
        Activity book = tapTool("101");
        assertEquals("1", request("educiotcourse/topic/collection/list").param("flag"));
        assertTrue(shows(book, "数学"));
        ((RecyclerView) book.findViewById(R.id.mRecyclerView)).getChildAt(0).performClick();
        Activity analysis = started();
        assertEquals("SUB01", request("educiotcourse/error/topic/question/list").param("courseid"));
        assertNotNull(request("educiotcourse/error/topic/question/details"));
        return analysis;
    }

    /** A wrong question of a course: how often it went wrong, its answer and analysis on demand; saving it. */
    @Test
    public void wrongQuestionIsExplainedAndSaved() throws Exception {
        Activity analysis = analysisOfTheFirstCourse();
        assertEquals("Q01", server.lastRequest("educiotcourse/error/topic/question/details").param("sid"));
        assertTrue(shows(analysis, "下列各数中，是负数的是（ ）"));
        assertTrue(shows(analysis, "做错2次"));
        assertTrue(shows(analysis, "1/2"));

        analysis.findViewById(R.id.tv_comit).performClick();
        settle();
        RecyclerView rows = analysis.findViewById(R.id.viewpager).findViewById(R.id.recyclerview);
        assertTrue(row(rows, rows.getAdapter().getItemCount() - 1).contains("小于0的数是负数，-3<0。"));

        analysis.findViewById(R.id.tv_collect).performClick();
        assertEquals("1", request("educiotcourse/collection/click").param("flag"));
        assertEquals("Q01", server.lastRequest("educiotcourse/collection/click").param("qid"));
        assertTrue(analysis.findViewById(R.id.tv_collect).isSelected());
    }

    /** Removing a wrong question: the next one shows; a refused removal keeps it, with the server's word. */
    @Test
    public void removingAWrongQuestion() throws Exception {
        Activity analysis = analysisOfTheFirstCourse();
        server.put("educiotcourse/error/remove", "{\"status\":500,\"msg\":\"错题移除失败\"}");
        analysis.findViewById(R.id.tv_dele).performClick();
        assertEquals("Q01", request("educiotcourse/error/remove").param("qid"));
        assertEquals("错题移除失败", ShadowToast.getTextOfLatestToast());
        assertTrue(shows(analysis, "1/2"));

        server.put("educiotcourse/error/remove", "{}");
        server.clearRequests();
        analysis.findViewById(R.id.tv_dele).performClick();
        request("educiotcourse/error/remove");
        assertTrue(shows(analysis, "1/1"));
        assertTrue(shows(analysis, "做错1次"));
    }

    /** A refused list: the server's word. */
    @Test
    public void refusedTopicListShowsTheServersWord() throws Exception {
        server.put("educiotcourse/topic/collection/list", "{\"status\":500,\"msg\":\"题本暂不可用\"}");
        tapTool("101");
        request("educiotcourse/topic/collection/list");
        assertEquals("题本暂不可用", ShadowToast.getTextOfLatestToast());
    }

    /** A course of one's own study: its chapters from the server, the player set on the first to learn, which plays. */
    @Test
    public void studiedCourseListsItsChaptersAndSetsThePlayer() throws Exception {
        server.put("educiotcourse/get/user/privileges", "{\"privileges\":0}");
        Activity tasks = tapTool("5");
        request("educiotcourse/task/study/history/list");
        ((RecyclerView) tasks.findViewById(R.id.recycleView)).getChildAt(0).findViewById(R.id.relContent).performClick();
        Activity course = started();
        assertEquals("LT2001", request("educiotcourse/study/look/task").param("tid"));
        assertEquals("LT2001", request("educiotcourse/course/details/chapter/section").param("courseid"));
        RecyclerView chapters = course.findViewById(R.id.fl_content).findViewById(R.id.recycleView);
        assertTrue(row(chapters, 1).contains("|01.||第一节 课件制作入门|"));
        assertTrue(row(chapters, 2).contains("|02.||第二节 课件中的声音|"));
        assertEquals("开始学习\n第一节 课件制作入门", ((TextView) course.findViewById(R.id.tvPlayState)).getText().toString());

        course.findViewById(R.id.imgIconStatus).performClick(); // the video starts in the player
        settle();
        assertEquals(View.VISIBLE, course.findViewById(R.id.relVideo).getVisibility());
        assertFalse(((NiceVideoPlayer) course.findViewById(R.id.nice_video_player)).isIdle());
    }

    /** A published learning task: who has learnt it and who not, from the server; one student's progress. */
    @Test
    public void learningTaskShowsWhoHasLearntIt() throws Exception {
        Activity tasks = tapTool("5");
        request("educiotcourse/issue/learn/task/list");
        ((RecyclerView) tasks.findViewById(R.id.recycleView)).getChildAt(0).findViewById(R.id.relContent).performClick();
        Activity task = started();
        assertEquals("LT3001", request("educiotcourse/query/learn/task/stat/details").param("taskId"));
        assertTrue(shows(task, "已学完(1)"));
        RecyclerView people = task.findViewById(R.id.recycleview);
        assertTrue(row(people, 0).contains("|张晓东|"));

        server.clearRequests();
        task.findViewById(R.id.rad_c2).performClick(); // 未学完
        request("educiotcourse/query/learn/task/stat/details");
        assertTrue(row(people, 0).contains("|王丽|"));
        people.getChildAt(0).performClick();
        Activity progress = started();
        assertEquals("S3002", request("educiotcourse/query/learn/detail/schedule").param("uid"));
        assertTrue(shows(progress, "细胞核课件"));
    }

    /** A learning task set for two classes: their tabs are shown, and the second class's tab lists its students. */
    @Test
    public void learningTaskOfTwoClassesListsTheSecondClass() throws Exception {
        server.put("educiotcourse/query/learn/task/stat/details", "{\"status\":200,\"msg\":\"成功\",\"data\":{\"courseId\":\"CC01\",\"status\":1,\"brief\":\"细胞膜的结构\","
                + "\"cname\":\"七年级生物\",\"contentNum\":3,\"tname\":\"王老师\",\"taskname\":\"第三章 细胞的结构 预习\",\"unfinishedNum\":0,"
                + "\"finishedNum\":2,\"finished\":[{\"className\":\"七年级（1）班\",\"details\":[{\"sid\":\"S3001\",\"sname\":\"张晓东\","
                + "\"state\":\"已学完\"}]},{\"className\":\"七年级（2）班\",\"details\":[{\"sid\":\"S3005\",\"sname\":\"赵磊\","
                + "\"state\":\"已学完\"}]}],\"unfinished\":[]}}");
        Activity tasks = tapTool("5");
        request("educiotcourse/issue/learn/task/list");
        ((RecyclerView) tasks.findViewById(R.id.recycleView)).getChildAt(0).findViewById(R.id.relContent).performClick();
        Activity task = started();
        request("educiotcourse/query/learn/task/stat/details");
        assertTrue(shows(task, "已学完(2)"));
        RecyclerView people = task.findViewById(R.id.recycleview);
        assertTrue(row(people, 0).contains("|张晓东|"));
        AdapterView<?> classes = task.findViewById(R.id.horizon_tab);
        assertEquals(View.VISIBLE, classes.getVisibility());
        classes.performItemClick(null, 1, 1);
        assertTrue(row(people, 0).contains("|赵磊|"));
    }

    /** 公开课通知 (task 10043): a learning task's notice opens who has learnt it. */
    @Test
    public void learningTaskNoticeOpensTheTask() throws Exception {
        Activity task = noticeOpened(10043, "educiotcourse/get/task/notify/list");
        assertEquals("LT3001", request("educiotcourse/query/learn/task/stat/details").param("taskId"));
        assertTrue(shows(task, "未学完(1)"));
    }

    /** 其他活动通知 (task 10045): a handed-in homework's notice opens the work handed in, by class. */
    @Test
    public void handedInWorkNoticeOpensTheWork() throws Exception {
        bindPlayer();
        Activity work = noticeOpened(10045, "educiotcourse/correct/assignment/notify/list");
        assertEquals("HW5001", request("educiotcourse/assignment/class/list").param("tid"));
        assertTrue(shows(work, "待批阅(2)"));
    }

    /** 作业 tile's records (the head's right icon): a custom homework's report from the server, by grade. */
    @Test
    public void homeworkReportShowsTheGrades() throws Exception {
        Activity report = homeworkReport();
        assertEquals("HW5001", request("educiotcourse/student/custom/task/report").param("rid"));
        assertTrue(shows(report, "50%"));
        RecyclerView grades = report.findViewById(R.id.reclerview);
        assertTrue(row(grades, 0).contains("|优秀|") && row(grades, 0).contains("|1人|"));
    }

    /** A question-bank homework's report: the average rate and each question's correct rate, from the server. */
    @Test
    public void bankHomeworkReportShowsTheRates() throws Exception {
        Activity report = bankReport();
        assertTrue(shows(report, "85%"));
        RecyclerView questions = report.findViewById(R.id.reclerview_rightRate);
        assertTrue(row(questions, 1).contains("|81%|"));
    }

    /** 作业 tile's records: a homework's report (by default the custom homework of the stand-in's data). */
    private Activity homeworkReport() throws Exception {
        Activity history = tapTool("6");
        request("educiotcourse/assign/assignment/list");
        history.findViewById(R.id.iv_head_right).performClick();
        Activity records = started();
        assertEquals("4", request("educiotcourse/assign/assignment/list").param("state"));
        bindPlayer();
        ((RecyclerView) records.findViewById(R.id.recycleView)).getChildAt(0).performClick();
        return started();
    }

    private Activity bankReport() throws Exception {
        server.put("educiotcourse/assign/assignment/list", "[{\"aid\":\"HW5002\",\"title\":\"七年级数学 一元一次方程 题库作业\","
                + "\"type\":2,\"state\":4,\"approvingStatus\":0,\"accuracy\":\"85\",\"progress\":\"44%\",\"submitNum\":\"20\",\"total\":\"45\",\"childs\":[]}]");
        Activity report = homeworkReport();
        assertEquals("HW5002", request("educiotcourse/question/bank/workpaper").param("tid"));
        return report;
    }

    /** A custom homework's report: who has not finished it, from the report. */
    @Test
    public void unfinishedPeopleOfAHomework() throws Exception {
        Activity report = homeworkReport();
        request("educiotcourse/student/custom/task/report");
        report.findViewById(R.id.ll_unfinish).performClick();
        Activity people = started();
        assertTrue(row((RecyclerView) people.findViewById(R.id.reclerview), 0).contains("|王丽|"));
    }

    /** A custom homework's report, its student search: a name found, then a name no student has: no row stays. */
    @Test
    public void studentSearchWithNoMatchShowsNoRow() throws Exception {
        Activity report = homeworkReport();
        request("educiotcourse/student/custom/task/report");
        report.findViewById(R.id.ll_search).performClick();
        Activity search = started();
        server.put("educiotcourse/search/assignment/student", "[{\"uname\":\"王丽\",\"status\":\"已提交\",\"state\":1,\"uid\":\"U1\"}]");
        EditText key = search.findViewById(R.id.etSearch);
        key.setText("王");
        assertEquals("王", request("educiotcourse/search/assignment/student").param("uname"));
        RecyclerView students = search.findViewById(R.id.reclerview);
        assertEquals(1, students.getAdapter().getItemCount());
        server.put("educiotcourse/search/assignment/student", "[]");
        server.clearRequests();
        key.setText("赵");
        assertEquals("赵", request("educiotcourse/search/assignment/student").param("uname"));
        assertEquals(0, students.getAdapter().getItemCount());
    }

    /** A question-bank homework's report: who has not handed it in, from the report. */
    @Test
    public void unsubmittedPeopleOfABankHomework() throws Exception {
        Activity report = bankReport();
        report.findViewById(R.id.ll_unfinish).performClick();
        Activity people = started();
        assertTrue(row((RecyclerView) people.findViewById(R.id.reclerview), 0).contains("|王丽|"));
    }

    /** A choice question of the report: its rate, answer and analysis, and each option's rate, from the server. */
    @Test
    public void choiceQuestionAccuracyIsShown() throws Exception {
        Activity report = bankReport();
        tapRow(report.findViewById(R.id.reclerview_rightRate), 0).findViewById(R.id.ll_item).performClick();
        Activity question = started();
        RecordedRequest asked = request("educiotcourse/choice/question/accuracy");
        assertEquals("HW5002", asked.param("tid"));
        assertEquals("T501", asked.param("qsnapid"));
        assertTrue(shows(question, "作业题目 (1/2)"));
        assertTrue(shows(question, "移项得 x=12-5=7。"));
        assertTrue(row((RecyclerView) question.findViewById(R.id.reclerview_option), 1).contains("x=7"));
    }

    /** A student's paper of the report (by grade): the questions, one question's answer and analysis, from the server. */
    @Test
    public void studentsQuestionIsExplained() throws Exception {
        server.put("educiotcourse/work/question/parsing", "{\"qaid\":\"T501\",\"atype\":0,\"atitle\":\"方程 x+5=12 的解是（ ）\","
                + "\"correct\":[\"B\"],\"answerSub\":[\"B\"],\"parse\":\"移项得 x=12-5=7。\",\"resultper\":100,\"opts\":[],\"tfns\":[]}");
        Activity report = bankReport();
        tapRow(tapRow(report.findViewById(R.id.reclerview), 0).findViewById(R.id.recycler_child), 0).findViewById(R.id.ll_item).performClick();
        Activity paper = started();
        assertEquals("S3001", request("educiotcourse/question/bank/assignment/details").param("uid"));
        tapRow(paper.findViewById(R.id.recycler_answer), 0).findViewById(R.id.ll_item).performClick();
        Activity question = started();
        RecordedRequest asked = request("educiotcourse/work/question/parsing");
        assertEquals("HW5002", asked.param("workid"));
        assertEquals("T501", asked.param("rid"));
        assertTrue(shows(question, "(1/2)"));
        assertTrue(shows(question, "方程 x+5=12 的解是（ ）"));
        assertTrue(shows(question, "移项得 x=12-5=7。"));
    }

    /** A corrected essay question of a student's paper whose correction details come back without data: it still opens. */
    @Test
    public void correctedEssayWithoutCorrectionDetailsOpens() throws Exception {
        server.put("educiotcourse/work/question/parsing", "{\"qaid\":\"T501\",\"atype\":4,\"aname\":\"写出 x+5=12 的解法\","
                + "\"correct\":[\"x=7\"],\"answerSub\":[\"x=7\"],\"parse\":\"移项得 x=12-5=7。\",\"resultper\":100,\"opts\":[],\"tfns\":[]}");
        Activity report = bankReport();
        tapRow(tapRow(report.findViewById(R.id.reclerview), 0).findViewById(R.id.recycler_child), 0).findViewById(R.id.ll_item).performClick();
        Activity paper = started();
        request("educiotcourse/question/bank/assignment/details");
        server.clearRequests();
        server.put("educiotcourse/student/task/issue/details", "{\"status\":200,\"msg\":\"成功\"}");
        tapRow(paper.findViewById(R.id.recycler_answer), 0).findViewById(R.id.ll_item).performClick();
        final Throwable[] crash = new Throwable[1]; // what would end the app: the answer is handled on this thread
        Thread main = Thread.currentThread();
        Thread.UncaughtExceptionHandler before = main.getUncaughtExceptionHandler();
        main.setUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(Thread thread, Throwable e) {
                crash[0] = e;
            }
        });
        try {
            Activity question = started();
            assertEquals("HW5002", request("educiotcourse/student/task/issue/details").param("rid"));
            assertTrue(shows(question, "写出 x+5=12 的解法"));
        } finally {
            main.setUncaughtExceptionHandler(before);
        }
        assertNull(crash[0]);
    }

    /** A student's paper of the report that is not corrected yet (no approval info): it opens with the student's answers. */
    @Test
    public void uncorrectedPaperOfTheReportOpens() throws Exception {
        server.put("educiotcourse/question/bank/assignment/details", "{\"atype\":0,\"stime\":\"2024-11-14 20:30\",\"rightRate\":\"50\","
                + "\"correctingNum\":1,\"uname\":\"张晓东\",\"questionList\":[{\"num\":1,\"questionId\":\"Q501\",\"right\":1,\"qtype\":0,"
                + "\"qsnapId\":\"T501\",\"resultper\":\"100\"}]}");
        Activity report = bankReport();
        tapRow(tapRow(report.findViewById(R.id.reclerview), 0).findViewById(R.id.recycler_child), 0).findViewById(R.id.ll_item).performClick();
        final Throwable[] crash = new Throwable[1]; // what would end the app: the answer is handled on this thread
        Thread main = Thread.currentThread();
        Thread.UncaughtExceptionHandler before = main.getUncaughtExceptionHandler();
        main.setUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(Thread thread, Throwable e) {
                crash[0] = e;
            }
        });
        try {
            Activity paper = started();
            assertEquals("S3001", request("educiotcourse/question/bank/assignment/details").param("uid"));
            assertTrue(shows(paper, "张晓东的作业"));
            assertEquals(1, ((RecyclerView) paper.findViewById(R.id.recycler_answer)).getAdapter().getItemCount());
        } finally {
            main.setUncaughtExceptionHandler(before);
        }
        assertNull(crash[0]);
    }

    /** A true-or-false question of the report: its rate, answer and analysis, from the server. */
    @Test
    public void judgementQuestionAccuracyIsShown() throws Exception {
        Activity report = bankReport();
        tapRow(report.findViewById(R.id.reclerview_rightRate), 1).findViewById(R.id.ll_item).performClick();
        Activity question = started();
        assertEquals("T502", request("educiotcourse/judgement/question/accuracy").param("qsnapid"));
        assertTrue(shows(question, "作业题目 (2/2)"));
        assertTrue(shows(question, "除数不能为0，所以说法错误。"));
    }

    /** A fill-in question of the report: its rate, each blank's answer and the analysis, from the server. */
    @Test
    public void blankQuestionAccuracyIsShown() throws Exception {
        server.put("educiotcourse/question/bank/workpaper", "{\"apercent\":\"7500\",\"rightRate\":[{\"rank\":1,\"rpercent\":\"75\","
                + "\"qsnapid\":\"T503\",\"type\":3}],\"unsubmit\":[],\"passDetails\":[]}");
        Activity report = bankReport();
        tapRow(report.findViewById(R.id.reclerview_rightRate), 0).findViewById(R.id.ll_item).performClick();
        Activity question = started();
        assertEquals("T503", request("educiotcourse/completion/question/accuracy").param("qsnapid"));
        assertTrue(shows(question, "作业题目 (1/1)"));
        assertTrue(shows(question, "1: 4"));
        assertTrue(shows(question, "两边同时除以3，得 x=4。"));
    }

    /** 学习 tile's history (title's right icon): the tasks one has published; searching them by name. */
    @Test
    public void teachingHistoryIsListedAndSearched() throws Exception {
        Activity tasks = tapTool("5");
        request("educiotcourse/issue/learn/task/list");
        server.clearRequests();
        tasks.findViewById(R.id.iv_headForm_right).performClick();
        Activity history = started();
        assertEquals("2", request("educiotcourse/issue/learn/task/list").param("state"));
        assertTrue(shows(history, "第三章 细胞的结构 预习"));

        history.findViewById(R.id.iv_head_right).performClick();
        Activity search = started();
        server.clearRequests();
        EditText word = search.findViewById(R.id.activity_mainsearch_et);
        word.setText("细胞");
        word.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("细胞", request("educiotcourse/issue/learn/task/list").param("keywords"));
        assertTrue(row((RecyclerView) search.findViewById(R.id.rv_search), 0).contains("第三章 细胞的结构 预习"));
    }

    /** A row of a list the report lays out in a grid or nested list, as its adapter builds it (taps reach its listener). */
    @SuppressWarnings("unchecked")
    private static View tapRow(RecyclerView list, int position) {
        RecyclerView.Adapter adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    /** The device's binding to a screen's player service (Robolectric hands out no binder by itself). */
    private static void bindPlayer() {
        Intent player = new Intent(RuntimeEnvironment.getApplication(), MediaplayerBinderService.class);
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindServiceForIntent(player,
                player.getComponent(), Robolectric.buildService(MediaplayerBinderService.class).create().get().onBind(player));
    }

    /** The publishing screen takes no taps in quick succession. */
    private static void waitBetweenTaps() throws InterruptedException {
        settle();
        Thread.sleep(600);
    }

    /**
     * Publishing a learning task (the tile's add button): the name it needs, the people picked in the selector it opens
     * (a whole class from the server), a closing time later than now on its picker, the content of a course chosen in
     * the course and content pickers; then what is sent.
     */
    @Test
    public void learningTaskIsPublished() throws Exception {
        Activity tasks = tapTool("5");
        request("educiotcourse/issue/learn/task/list");
        tasks.findViewById(R.id.ivAddTask).performClick();
        Activity publish = started();
        publish.findViewById(R.id.btnSubmit).performClick();
        assertEquals("请填写任务名称", ShadowToast.getTextOfLatestToast());

        ((KeyEditTextView) publish.findViewById(R.id.key01)).getEditText().setText("第三章 细胞的结构 复习");
        waitBetweenTaps();
        publish.findViewById(R.id.btnSubmit).performClick();
        assertEquals("请选择执行人", ShadowToast.getTextOfLatestToast());

        waitBetweenTaps();
        publish.findViewById(R.id.key02).performClick();
        Activity selector = started();
        assertNotNull(request("welvenia/classmeeting/choose/people"));
        assertTrue(shows(selector, "七年级（1）班"));
        ((RecyclerView) selector.findViewById(R.id.rv_search)).getChildAt(0).findViewById(R.id.imgAllSelParent_Level).performClick();
        settle();
        assertTrue(shows(selector, "已选择:2个人"));
        selector.findViewById(R.id.tvSubmit).performClick();
        settle();
        assertTrue(shows(publish, "2人执行"));

        waitBetweenTaps();
        publish.findViewById(R.id.btnSubmit).performClick();
        assertEquals("请选择截止时间", ShadowToast.getTextOfLatestToast());

        publish.findViewById(R.id.date_view).findViewById(R.id.kv_date).performClick();
        tapText(lastDialog(), "确定"); // the time the picker offers, now, is not later than now
        assertEquals("选中时间必须大于当前时间", ShadowToast.getTextOfLatestToast());
        first(lastDialog(), cn.qqtheme.framework.widget.WheelView.class).setSelectedIndex(1); // next year
        tapText(lastDialog(), "确定");
        String nextYear = String.valueOf(Calendar.getInstance().get(Calendar.YEAR) + 1);
        assertTrue(shows(publish, nextYear + "-"));
        waitBetweenTaps();
        publish.findViewById(R.id.btnSubmit).performClick();
        assertEquals("请关联学习任务", ShadowToast.getTextOfLatestToast());

        ((ViewGroup) publish.findViewById(R.id.item_view)).getChildAt(0).performClick();
        Activity courses = started();
        request("educiotcourse/choose/list");
        ((RecyclerView) courses.findViewById(R.id.recycleView)).getChildAt(0).findViewById(R.id.ll_show_detail).performClick();
        Activity content = started();
        assertEquals("CC01", request("educiotcourse/teacher/task/course/tree").param("courseid"));
        ((RecyclerView) content.findViewById(R.id.recycleView)).getChildAt(0).findViewById(R.id.imgAllSelParent_Level_0).performClick();
        assertTrue(shows(content, "已选2门课程"));
        content.findViewById(R.id.tvSubmit).performClick();
        settle();
        assertTrue(shows(publish, "细胞膜课件等2个学习内容"));

        waitBetweenTaps();
        publish.findViewById(R.id.btnSubmit).performClick();
        JsonObject sent = request("educiotcourse/add/learn/task").json.getAsJsonObject();
        assertEquals("第三章 细胞的结构 复习", sent.get("taskName").getAsString());
        assertTrue(sent.get("lastTime").getAsString().startsWith(nextYear + "-"));
        assertEquals(2, sent.getAsJsonArray("userList").size());
        assertEquals("W11", sent.getAsJsonArray("relationList").get(0).getAsJsonObject().get("wareId").getAsString());
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Setting one's own homework (作业 tile, add button): the course from the server, then what the form needs in turn,
     * the students picked in the selector it opens (a whole class) and a closing time in the future among them; then
     * what is sent.
     */
    @Test
    public void customHomeworkIsPublished() throws Exception {
        Activity history = tapTool("6");
        history.findViewById(R.id.iv_arrange_homework).performClick();
        Activity assign = started();
        assertNotNull(request("educiotcourse/teaching/list"));
        assign.findViewById(R.id.rl_custom).performClick();
        waitBetweenTaps();
        assign.findViewById(R.id.btn_next).performClick();
        Activity form = started();
        EditText name = form.findViewById(R.id.et_course_name);
        assertTrue(name.getText().toString().endsWith("数学作业")); // the first course, as the screen names it
        name.setText("");
        form.findViewById(R.id.btn_publish).performClick();
        assertEquals("请输入作业名称", ShadowToast.getTextOfLatestToast());

        name.setText("第五章 一元一次方程 练习");
        waitBetweenTaps();
        form.findViewById(R.id.btn_publish).performClick();
        assertEquals("请选择发布范围", ShadowToast.getTextOfLatestToast());

        waitBetweenTaps();
        form.findViewById(R.id.kv_public_range).performClick();
        Activity selector = started();
        assertEquals("SUB01", request("welvenia/charge/rceiver").param("courseid"));
        ExpandableListView classes = selector.findViewById(R.id.exlist_person);
        classes.getChildAt(0).findViewById(R.id.select_item_all).performClick();
        assertTrue(shows(selector, "已选择:2人"));
        selector.findViewById(R.id.tvSubmit).performClick();
        settle();
        Shadows.shadowOf(form).receiveResult(Shadows.shadowOf(form).getNextStartedActivityForResult().intent,
                Shadows.shadowOf(selector).getResultCode(), Shadows.shadowOf(selector).getResultIntent());
        assertTrue(shows(form, "张晓东"));

        waitBetweenTaps();
        form.findViewById(R.id.btn_publish).performClick();
        assertEquals("请填写作业说明", ShadowToast.getTextOfLatestToast());

        ((EditText) form.findViewById(R.id.et_describe)).setText("完成课本第128页练习1-5题");
        waitBetweenTaps();
        form.findViewById(R.id.btn_publish).performClick();
        assertEquals("请选择截止时间", ShadowToast.getTextOfLatestToast());
        waitBetweenTaps();
        form.findViewById(R.id.kv_end_time).performClick();
        WheelView year = first(lastDialog(), WheelView.class);
        int thisYear = year.getCurrentItem();
        year.setCurrentItem(thisYear - 1);
        tapText(lastDialog(), "确定");
        assertEquals("只能选未来时间", ShadowToast.getTextOfLatestToast());
        waitBetweenTaps();
        form.findViewById(R.id.kv_end_time).performClick();
        first(lastDialog(), WheelView.class).setCurrentItem(thisYear + 1);
        tapText(lastDialog(), "确定");
        String nextYear = String.valueOf(Calendar.getInstance().get(Calendar.YEAR) + 1);
        assertTrue(shows(form, nextYear + "-"));

        waitBetweenTaps();
        form.findViewById(R.id.btn_publish).performClick();
        JsonObject sent = request("educiotcourse/add/assignment").json.getAsJsonObject();
        assertEquals("第五章 一元一次方程 练习", sent.get("assignment").getAsString());
        assertEquals("SUB01", sent.get("courseId").getAsString());
        assertEquals("完成课本第128页练习1-5题", sent.get("describe").getAsString());
        assertTrue(sent.get("lastTime").getAsString().startsWith(nextYear + "-"));
        assertEquals(2, sent.getAsJsonArray("userIdList").size());
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Setting homework from the question bank (作业 tile, add button): the course's chapters from the server, a chapter's
     * questions, one picked (none is refused), then the students and a closing time; the picked question is sent.
     */
    @Test
    public void bankHomeworkIsPublished() throws Exception {
        Activity history = tapTool("6");
        history.findViewById(R.id.iv_arrange_homework).performClick();
        Activity assign = started();
        request("educiotcourse/teaching/list");
        assign.findViewById(R.id.btn_next).performClick(); // 题库作业 is chosen at first
        Activity bank = started();
        assertEquals("SUB01", request("educiotcourse/question/bank/list").param("courseId"));
        RecyclerView chapters = bank.findViewById(R.id.reclerview);
        assertTrue(row(chapters, 0).contains("|第五章 一元一次方程|"));
        chapters.getChildAt(0).findViewById(R.id.iv_view_topic).performClick();
        Activity topics = started();
        assertEquals("CH5", request("educiotcourse/choose/topic/list").param("chapterId"));
        topics.findViewById(R.id.tv_publish).performClick();
        assertEquals("请先选择题目", ShadowToast.getTextOfLatestToast());
        ListView rows = ((PullToRefreshListView) topics.findViewById(R.id.lv_data)).getRefreshableView();
        rows.getChildAt(2).findViewById(R.id.iv_check).performClick(); // the second question, under the pull header
        assertTrue(shows(topics, "已选题目:1个"));
        topics.findViewById(R.id.tv_publish).performClick();
        Activity form = started();

        waitBetweenTaps();
        form.findViewById(R.id.kv_public_range).performClick();
        Activity selector = started();
        ((ExpandableListView) selector.findViewById(R.id.exlist_person)).getChildAt(0).findViewById(R.id.select_item_all).performClick();
        selector.findViewById(R.id.tvSubmit).performClick();
        settle();
        Shadows.shadowOf(form).receiveResult(Shadows.shadowOf(form).getNextStartedActivityForResult().intent,
                Shadows.shadowOf(selector).getResultCode(), Shadows.shadowOf(selector).getResultIntent());
        form.findViewById(R.id.kv_end_time).performClick();
        WheelView year = first(lastDialog(), WheelView.class);
        year.setCurrentItem(year.getCurrentItem() + 1);
        tapText(lastDialog(), "确定");
        waitBetweenTaps();
        form.findViewById(R.id.btn_publish).performClick();
        JsonObject sent = request("educiotcourse/add/assignment").json.getAsJsonObject();
        assertEquals("CH5", sent.get("chapterId").getAsString());
        assertEquals("T502", sent.getAsJsonArray("questionList").get(0).getAsString());
        assertEquals(1, sent.getAsJsonArray("questionList").size());
        assertEquals(2, sent.getAsJsonArray("userIdList").size());
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
    }

    /** 题库作业: the course row tapped and another course chosen in its list: that course's chapters are asked for. */
    @Test
    public void bankHomeworkSwitchesTheCourse() throws Exception {
        Activity history = tapTool("6");
        history.findViewById(R.id.iv_arrange_homework).performClick();
        Activity assign = started();
        request("educiotcourse/teaching/list");
        assign.findViewById(R.id.btn_next).performClick();
        Activity bank = started();
        request("educiotcourse/question/bank/list");
        server.clearRequests();
        bank.findViewById(R.id.rl_course_filter).performClick();
        settle();
        View courses = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((RecyclerView) courses.findViewById(R.id.reclerview)).getChildAt(1).findViewById(R.id.ll_item).performClick(); // 语文
        assertEquals("SUB02", request("educiotcourse/question/bank/list").param("courseId"));
        assertEquals("语文", ((TextView) bank.findViewById(R.id.tv_course_name)).getText().toString());
    }

    /** 作业 tile: a homework set by the teacher shows, by class, whose work waits to be marked. */
    @Test
    public void setHomeworkShowsTheWorkToMark() throws Exception {
        Activity submitted = workToMark();
        RecyclerView work = submitted.findViewById(R.id.reclerview_submit);
        assertTrue(row(work, 0).contains("|张晓东|"));
        assertTrue(row(work, 1).contains("|王丽|"));
    }

    /** Marking a handed-in work: the comment and grade it needs, then what is sent; the next student's work follows. */
    @Test
    public void handedInWorkIsMarked() throws Exception {
        server.put("educiotcourse/student/task/read/details", "[{\"star\":0,\"name\":\"张晓东\",\"writer\":\"\",\"time\":\"2024-11-14 20:16\",\"content\":\"第128页练习1-5题已完成，第4题列了两种方程。\",\"mcontent\":[]}]");
        Activity submitted = workToMark();
        ((RecyclerView) submitted.findViewById(R.id.reclerview_submit)).getChildAt(0).findViewById(R.id.ll_commit_item).performClick();
        Activity work = started();
        assertEquals("S3001", request("educiotcourse/student/task/read/details").param("userid"));
        assertTrue(shows(work, "第4题列了两种方程"));
        work.findViewById(R.id.btn_correcting).performClick();
        settle();
        View marking = lastDialog();
        ((EditText) marking.findViewById(R.id.et_content)).setText("思路清楚，第4题两种解法都对");
        marking.findViewById(R.id.btn_submit).performClick();
        assertEquals("请选择评级", ShadowToast.getTextOfLatestToast());
        View stars = marking.findViewById(R.id.ratingbar);
        stars.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1000, 5, 0)); // the last star
        assertTrue(dialogShows("优秀"));
        server.clearRequests();
        marking.findViewById(R.id.btn_submit).performClick();
        JsonObject sent = request("educiotcourse/correct/submit/comment").json.getAsJsonObject();
        assertEquals("HW5001", sent.get("taskId").getAsString());
        assertEquals("S3001", sent.get("sid").getAsString());
        assertEquals("思路清楚，第4题两种解法都对", sent.get("comment").getAsString());
        assertEquals(5, sent.get("starnum").getAsInt());
        assertEquals("S3002", request("educiotcourse/student/task/read/details").param("userid"));
    }

    /** A homework of which no work is marked yet: its 已批阅 tab lists no students (not those waiting to be marked). */
    @Test
    public void emptyStateTabListsNoWork() throws Exception {
        server.put("educiotcourse/assignment/correct/stat", "{\"correcting\":[{\"className\":\"初一(2)班\",\"count\":2,\"details\":["
                + "{\"sname\":\"张晓东\",\"qtype\":1,\"userid\":\"S3001\"},{\"sname\":\"王丽\",\"qtype\":1,\"userid\":\"S3002\"}]}],"
                + "\"corrected\":[],\"unfinished\":[]}");
        Activity history = tapTool("6");
        request("educiotcourse/assign/assignment/list");
        bindPlayer();
        ((RecyclerView) history.findViewById(R.id.recycleView)).getChildAt(0).performClick();
        Activity submitted = started();
        request("educiotcourse/assignment/correct/stat");
        assertTrue(shows(submitted, "待批阅(2)"));
        RecyclerView work = submitted.findViewById(R.id.reclerview_submit);
        assertEquals(2, work.getAdapter().getItemCount());
        AdapterView<?> states = submitted.findViewById(R.id.horizontal_tab_view);
        states.performItemClick(null, 1, 1); // 已批阅
        assertEquals(0, work.getAdapter().getItemCount());
    }

    private Activity workToMark() throws Exception {
        Activity history = tapTool("6");
        request("educiotcourse/assign/assignment/list");
        bindPlayer();
        ((RecyclerView) history.findViewById(R.id.recycleView)).getChildAt(0).performClick();
        Activity submitted = started();
        assertEquals("HW5001", request("educiotcourse/assignment/class/list").param("tid"));
        assertEquals("HW5001", request("educiotcourse/assignment/correct/stat").param("aid"));
        assertTrue(shows(submitted, "待批阅(2)"));
        assertTrue(shows(submitted, "已批阅(16)"));
        return submitted;
    }

    /** 作业 tile's search: a full reply of 10 homeworks is shown once; the search asks for no page, so no more come. */
    @Test
    public void homeworkSearchShowsAFullReplyOnce() throws Exception {
        StringBuilder ten = new StringBuilder("[");
        for (int i = 1; i <= 10; i++) {
            ten.append(i > 1 ? "," : "").append("{\"aid\":\"HW60").append(i).append("\",\"title\":\"作业").append(i)
                    .append("\",\"type\":1,\"state\":4,\"approvingStatus\":0,\"accuracy\":\"85\",\"progress\":\"44%\",\"submitNum\":\"20\",\"total\":\"45\",\"childs\":[]}");
        }
        server.put("educiotcourse/assign/assignment/list", ten.append("]").toString());
        Activity history = tapTool("6");
        request("educiotcourse/assign/assignment/list");
        history.findViewById(R.id.et_tips).performClick();
        Activity search = started();
        EditText word = search.findViewById(R.id.activity_mainsearch_et);
        word.setText("作业");
        server.clearRequests();
        word.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        request("educiotcourse/assign/assignment/list");
        settle();
        RecyclerView results = search.findViewById(R.id.rv_search);
        server.clearRequests();
        results.scrollToPosition(10); // the list's end
        settle();
        request("educiotcourse/assign/assignment/list");
        assertEquals(10, ((com.chad.library.adapter.base.BaseQuickAdapter) results.getAdapter()).getData().size());
    }
}
