/*
 * Logs a user in through the real login screen against a newly started stub server before each
 * test. It then opens course-module screens by their ARouter paths and checks the calls they make
 * and the text they show. open resolves a route to its target class, fires the navigation, and
 * waits for an intent naming that class, which it builds into a live activity. Only one screen is
 * kept in the screen field; the previous one is torn down first and the last one after the test.
 * waitFor and settle idle the main looper around short real sleeps, so work posted from other
 * threads during the sleep gets run. BlockingSleep makes SystemClock.sleep really block the
 * calling thread.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.mvp.userSystem.view.UserLoginAty;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.stubserver.SchoolServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowPausedSystemClock;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The course module's screens, opened by their routes as the discover page and the tool tiles open them. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = CourseTest.BlockingSleep.class)
public class CourseTest {
    /**
     * A new server is started in logIn and stopped in closeScreen, so each test starts with its
     * own canned answers and recorded calls.
     */
    private SchoolServer server;
    /**
     * The screen open built last. It is destroyed before the next one is built and again after the
     * test.
     */
    private ActivityController<? extends Activity> screen;

    @Before
    public void logIn() throws Exception {
        server = SchoolServer.start();
        MyApp.getInstance().setFirstIn(true);
        UserLoginAty login = Robolectric.buildActivity(UserLoginAty.class).setup().get();
        ((EditText) login.findViewById(R.id.et_input_phone_number_identity_card)).setText("13800000001");
        ((EditText) login.findViewById(R.id.et_input_pwd)).setText("Teach2024");
        ((CheckBox) login.findViewById(R.id.ck_select_protocol)).setChecked(true);
        // Waits for the login call and then settles, so its reply is handled before any route is
        // opened.
        login.findViewById(R.id.rb_login).performClick();
        waitFor("user/login");
    }

    @After
    public void closeScreen() {
        // A screen that is already destroyed is skipped, so its controller is not driven through
        // its lifecycle a second time.
        if (screen != null && !screen.get().isDestroyed()) {
            screen.pause().stop().destroy();
        }
        // The server is stopped after the screen, so the screen's teardown can still reach it.
        server.stop();
    }

    /**
     * Android's SystemClock.sleep blocks its thread; Robolectric's only moves its clock, so the course cloud's banner
     * ticker (a thread that sleeps 3 s between pages) would flood the screen with page turns.
     */
    @Implements(SystemClock.class)
    public static class BlockingSleep extends ShadowPausedSystemClock {
        @Implementation
        protected static void sleep(long ms) {
            try {
                // Really blocks the calling thread for ms milliseconds. On interrupt, the thread's
                // flag is set again rather than lost.
                Thread.sleep(ms);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /** 课程云 (discover page): the banners and the recommended courses the server holds; with none it says so and closes. */
    @Test
    public void courseCloudShowsTheServersCourses() throws Exception {
        Activity home = open("/courseModule/courseClound/CourseCloudHomeAty", new Bundle());
        waitFor("educiotcourse/org/pc/course/index");
        assertTrue(row(home, com.welvenia.teach.android.course.R.id.recycleView, 0).contains("|精品推荐|"));

        // An index with no banners and no recommendations: the home shows a toast and later
        // finishes.
        server.put("educiotcourse/org/pc/course/index", "{\"bannerList\":[],\"bannerRecommendList\":[]}");
        home = open("/courseModule/courseClound/CourseCloudHomeAty", new Bundle());
        waitFor("educiotcourse/org/pc/course/index");
        assertEquals("课程云暂无内容", ShadowToast.getTextOfLatestToast());
        // Advancing the main looper 3 s is what lets the finish take place before the check below.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertTrue(home.isFinishing());
    }

    /** 测试 tool tile (teacher): the practice records the server holds; the filter pop-up asks for one state of them. */
    @Test
    public void testHistoryListsAndFiltersTheRecords() throws Exception {
        Bundle extras = new Bundle();
        // client 1 is the extra that the teacher's tile passes.
        extras.putInt("client", 1);
        Activity history = open("/courseModule/test/TestHistoryAty", extras);
        waitFor("educiotcourse/org/self/test/exercise/record");
        assertTrue(shows(history, "七年级数学 一元一次方程 自测"));
        assertFalse(shows(history, "你还没有做过练习哟"));

        history.findViewById(com.welvenia.teach.android.course.R.id.iv_funnel).performClick();
        // The funnel opens a PopupWindow filter; its GridView has children only after layOut, so
        // the filter is laid out both before and after position 1 is chosen.
        View filter = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        GridView states = filter.findViewById(com.welvenia.teach.android.course.R.id.gv_type);
        layOut(filter);
        states.performItemClick(states.getChildAt(1), 1, 1);
        layOut(filter);
        // Cleared so that lastRequest below is the call sent by tv_sure, not the first load.
        server.clearRequests();
        filter.findViewById(com.welvenia.teach.android.course.R.id.tv_sure).performClick();
        waitFor("educiotcourse/org/self/test/exercise/record");
        // Grid position 1 is sent as status 1.
        assertEquals("1", server.lastRequest("educiotcourse/org/self/test/exercise/record").param("status"));
    }

    /** A filter chosen after pulling up past the last page asks for its first page and shows its records. */
    @Test
    public void testHistoryFilterAfterAPullUpStartsAtPageOne() throws Exception {
        Bundle extras = new Bundle();
        extras.putInt("client", 1);
        Activity history = open("/courseModule/test/TestHistoryAty", extras);
        waitFor("educiotcourse/org/self/test/exercise/record");
        server.clearRequests();
        ((com.welvenia.teach.android.course.mvp.LearnExerciseTest.Test.view.TestHistoryAty) history).isPullDown(false);
        waitFor("educiotcourse/org/self/test/exercise/record");

        history.findViewById(com.welvenia.teach.android.course.R.id.iv_funnel).performClick();
        View filter = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        layOut(filter);
        server.clearRequests();
        filter.findViewById(com.welvenia.teach.android.course.R.id.tv_sure).performClick();
        waitFor("educiotcourse/org/self/test/exercise/record");
        assertEquals("1", server.lastRequest("educiotcourse/org/self/test/exercise/record").param("page"));
        assertTrue(shows(history, "七年级数学 一元一次方程 自测"));
    }

    /** No records: the prompt to practise; a refused request: the server's message. */
    @Test
    public void testHistoryEmptyOrRefused() throws Exception {
        Bundle extras = new Bundle();
        extras.putInt("client", 1);
        // An empty list answer brings up the prompt to practise.
        server.put("educiotcourse/org/self/test/exercise/record", "[]");
        Activity history = open("/courseModule/test/TestHistoryAty", extras);
        waitFor("educiotcourse/org/self/test/exercise/record");
        assertTrue(shows(history, "你还没有做过练习哟"));

        // A status 500 answer with a msg: the msg is shown as a toast.
        server.put("educiotcourse/org/self/test/exercise/record", "{\"status\":500,\"msg\":\"练习记录暂不可用\"}");
        open("/courseModule/test/TestHistoryAty", extras);
        waitFor("educiotcourse/org/self/test/exercise/record");
        assertEquals("练习记录暂不可用", ShadowToast.getTextOfLatestToast());
    }

    /** 在线课堂-学习辅导 tool tile: a teacher who may publish sees the learning tasks published; others only their own study. */
    @Test
    public void learnTasksFollowThePrivilege() throws Exception {
        Activity tasks = open("/courseModule/learn/LearnTaskListAty", new Bundle());
        waitFor("educiotcourse/issue/learn/task/list");
        String task = row(tasks, com.welvenia.teach.android.course.R.id.recycleView, 0);
        // The row's texts are passed as the assertion message, so a failure prints what the row
        // showed.
        assertTrue(task, task.contains("|第三章 细胞的结构 预习|") && task.contains("|12/45  已学完|"));

        // With privileges 0, the list comes from the study-history path instead, and the add-task
        // button is gone.
        server.put("educiotcourse/get/user/privileges", "{\"privileges\":0}");
        tasks = open("/courseModule/learn/LearnTaskListAty", new Bundle());
        waitFor("educiotcourse/task/study/history/list");
        assertTrue(row(tasks, com.welvenia.teach.android.course.R.id.recycleView, 0).contains("|教师信息技术能力提升 第一讲|"));
        assertEquals(View.GONE, tasks.findViewById(com.welvenia.teach.android.course.R.id.ivAddTask).getVisibility());
    }

    /** 学练测通知 (task 10043, type 1): for a teacher, the learning tasks' notices. */
    @Test
    public void teacherSeesTheLearningTaskNotices() throws Exception {
        Bundle extras = new Bundle();
        // type 1 is the extra for the teacher's notices of learning tasks.
        extras.putInt("type", 1);
        Activity notices = open("/courseModule/taskNotify/ELTNotifyAty", extras);
        waitFor("educiotcourse/get/task/notify/list");
        assertTrue(shows(notices, "学习任务：第三章 细胞的结构 预习"));
        assertTrue(shows(notices, "细胞膜的结构等3个"));
    }

    /** 作业 tool tile (teacher): the homework the teacher has set. */
    @Test
    public void teacherHomeworkListsWhatWasSet() throws Exception {
        Bundle extras = new Bundle();
        // jumpType 1 is the extra for the teacher's homework list.
        extras.putInt("jumpType", 1);
        Activity homework = open("/courseModule/exercise/TeacherExerciseHistoryAty", extras);
        waitFor("educiotcourse/assign/assignment/list");
        assertTrue(shows(homework, "七年级数学 第五章 课后作业"));
    }

    /**
     * Opens a route as the app does and starts the screen it names (other screens started meanwhile are passed by). The
     * route is given this test's application: ARouter keeps the one of the first test that ran.
     */
    private Activity open(String path, Bundle extras) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Postcard route = ARouter.getInstance().build(path);
        // completion fills the postcard's destination class from the route table without
        // navigating, so the started intent can be matched by class name.
        LogisticsCenter.completion(route);
        // Cleared before navigating, so a waitFor after open sees only this screen's calls.
        server.clearRequests();
        // A second postcard does the navigating, with the test's application as its context.
        ARouter.getInstance().build(path).with(extras).navigation(app);
        // Up to 60 rounds of settle, about 3 s of sleeps. Intents for other classes are consumed
        // and passed by; if none matches, the AssertionError below is thrown.
        for (int i = 0; i < 60; i++) {
            settle();
            Intent next = Shadows.shadowOf(app).getNextStartedActivity();
            if (next != null && next.getComponent().getClassName().equals(route.getDestination().getName())) {
                if (screen != null && !screen.get().isDestroyed()) {
                    screen.pause().stop().destroy();
                }
                // The started intent is replayed into a Robolectric controller, so the activity
                // gets its extras. setup takes it through create, start, resume and visible.
                screen = Robolectric.buildActivity(route.getDestination().asSubclass(Activity.class), next).setup();
                return screen.get();
            }
        }
        throw new AssertionError(path + " opened nothing");
    }

    private static void layOut(View view) {
        // Exact specs at 1080×1920 px give pop-ups and views outside a laid-out window their sizes
        // and children.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    /** Whether the laid-out screen shows this text in a visible view. */
    private static boolean shows(Activity activity, String text) {
        View decor = activity.getWindow().getDecorView();
        // The decor is laid out before it is read, so lists that bind rows at layout have their
        // rows.
        layOut(decor);
        StringBuilder shown = new StringBuilder();
        texts(decor, shown);
        // Each text is wrapped in '|', so only a whole text matches; "96%" would not match a view
        // reading "96%好评".
        return shown.indexOf("|" + text + "|") >= 0;
    }

    /** The texts a list row shows for the item at this position, as the list's adapter builds the row. */
    @SuppressWarnings("unchecked")
    private static String row(Activity activity, int listId, int position) {
        RecyclerView list = activity.findViewById(listId);
        RecyclerView.Adapter adapter = list.getAdapter();
        // A new holder is created and bound from the adapter rather than read from the list's
        // children, so a row can be read even when it is off screen or not yet laid out.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        StringBuilder shown = new StringBuilder();
        texts(holder.itemView, shown);
        return shown.toString();
    }

    private static void texts(View view, StringBuilder shown) {
        // A view that is invisible or gone hides its whole subtree, so none of its texts are
        // added.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            // Each TextView's text, buttons included since they extend TextView, is added in tree
            // order, wrapped in '|'.
            shown.append('|').append(((TextView) view).getText()).append('|');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), shown);
            }
        }
    }

    private void waitFor(String path) throws InterruptedException {
        // Polls until the call is recorded or 60 rounds pass. It does not fail on timeout, so a
        // missing call shows up at the later assertion.
        for (int i = 0; i < 60 && server.lastRequest(path) == null; i++) {
            settle();
        }
        // Ten more rounds let the reply be handled and the screen updated.
        for (int i = 0; i < 10; i++) {
            settle();
        }
    }

    private static void settle() throws InterruptedException {
        // Idle, a real 50 ms sleep, then idle again: tasks posted by other threads during the
        // sleep are run by the second idle.
        ShadowLooper.idleMainLooper();
        Thread.sleep(50);
        ShadowLooper.idleMainLooper();
    }
}
