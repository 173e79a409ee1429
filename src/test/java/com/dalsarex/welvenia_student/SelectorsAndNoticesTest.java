/*
 * Robolectric tests that drive student-side selector, notice, search and picker screens against
 * the local school server that the base class starts, and logs in to, before each test. Each test
 * reaches its screen in one of two ways: by route through open(), or by building the activity
 * directly with its extras in a Bundle under the "bundle" key. Where a test needs a different
 * reply, it first puts one for a path on the server, then waits for the matching request with
 * request(). It then checks shown text, toasts, result codes or result intents. Paging tests drag
 * the list with pullUp and read the page parameter of the recorded request, clearing earlier
 * requests first so that lastRequest reflects only the new call.
 */
package com.dalsarex.welvenia_student;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.dalsarex.welvenia_student.mvp.examine.activity.SelectAccomAty;
import com.dalsarex.welvenia_student.mvp.main_tool.view.GetmajorClassActivity;
import com.dalsarex.welvenia_student.mvp.main_tool.view.TestResultInfoActivity;
import com.dalsarex.welvenia_student.mvp.people_selector.department_ten_level_selector.view.DepartmentTenLevelSelectorAty;
import com.dalsarex.welvenia_student.mvp.stu_performance_register.view.MajorSearchActivity;
import com.welvenia.basic.Widget.commonFormExt.bean.MajorClassData;
import com.welvenia.basic.popwindows.bean.Person;
import com.welvenia.stubserver.RecordedRequest;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import io.reactivex.plugins.RxJavaPlugins;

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

/** The people selector (departments and their staff from the server), the exam result notices, the companion search and the organisation picker's majors. */
@RunWith(RobolectricTestRunner.class)
public class SelectorsAndNoticesTest extends StudentScreens {

    /**
     * open() starts whatever activity the route launches and settles only once, so callers still
     * wait with request() before reading the list.
     */
    private Activity selector() throws Exception {
        Bundle bundle = new Bundle();
        bundle.putString("tag_key", "patrol_send");
        return open("/studentModule/selector/StuSelectorLevelAty", bundle);
    }

    @Test
    public void selectorListsDepartmentsAndCountsAWholeDepartment() throws Exception {
        Activity screen = selector();
        // request() loops for up to 60 settles until the server records the path, then settles
        // twice more so the reply has been bound before rows are looked up. It returns null on
        // timeout, which assertNotNull turns into a failure.
        assertNotNull(request("businesscom/teaher/level/list"));
        assertTrue(shows(screen, "高一年级组"));
        assertTrue(shows(screen, "政教处"));
        RecyclerView list = screen.findViewById(R.id.rv_person_list);
        // Tapping the level-one state icon of the first row selects that whole department. The
        // counter then reads 2, the staff count of that department in the reply the server gives
        // when no put overrides it, not one per tap.
        list.getChildAt(0).findViewById(R.id.img_level_one_state).performClick();
        settle();
        assertEquals("已选：2人", ((TextView) screen.findViewById(R.id.tv_sele_person_num)).getText().toString());
    }

    @Test
    public void failedSelectorListShowsServerMessage() throws Exception {
        // This body carries status 500 and a msg, replacing the usual reply for this path, so the
        // screen gets a parsed failure whose msg it toasts.
        server.put("businesscom/teaher/level/list", "{\"status\":500,\"msg\":\"部门数据加载失败\"}");
        selector();
        // The return value is ignored; the call only waits until the request was made and its
        // reply handled before the toast is read.
        request("businesscom/teaher/level/list");
        assertEquals("部门数据加载失败", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void examResultNoticesAreListed() throws Exception {
        Activity screen = open("/studentModule/Notification_Students_Parents/InfoNoteParStuActivity", new Bundle());
        assertNotNull(request("welvenia/exam/result/notify/list"));
        assertTrue(shows(screen, "期中考试成绩通知"));
        // The 126 comes from the same unchanged list reply; shows() matches by substring, so any
        // visible text containing 126 passes.
        assertTrue(shows(screen, "126"));
    }

    /** A failed next page of exam result notices ends the pull, and the next pull asks for that page again. */
    @Test
    public void failedNextPageOfNoticesIsAskedAgainOnTheNextPull() throws Exception {
        Activity screen = open("/studentModule/Notification_Students_Parents/InfoNoteParStuActivity", new Bundle());
        assertNotNull(request("welvenia/exam/result/notify/list"));
        server.put("welvenia/exam/result/notify/list", "{"); // the stand-in fails the request itself (HTTP 500)
        pullUp(screen.findViewById(R.id.refresh_layout));
        // Page 1 arrived with the screen, so the first pull asks for page 2; that page fails.
        assertEquals("2", request("welvenia/exam/result/notify/list").param("page"));
        server.put("welvenia/exam/result/notify/list", "{\"status\":200,\"data\":[]}");
        // Clearing recorded requests makes the next request() wait for the second pull instead of
        // returning the failed one, whose page was also 2.
        server.clearRequests();
        pullUp(screen.findViewById(R.id.refresh_layout));
        RecordedRequest again = request("welvenia/exam/result/notify/list");
        assertNotNull(again);
        // Asking for page 2 again shows the failed page was not counted as loaded.
        assertEquals("2", again.param("page"));
    }

    /** A finger drag up over the list, far enough to load more. */
    private static void pullUp(View layout) throws InterruptedException {
        // The gesture starts at the layout's centre, so the layout must already have a size; at
        // zero size it would begin at the corner.
        float x = layout.getWidth() / 2f;
        float y = layout.getHeight() / 2f;
        layout.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        // Ten moves 10 ms apart, each 60 pixels higher than the last, carry the finger 600 pixels
        // up; the UP event at y - 600 ends where the last move did.
        for (int i = 1; i <= 10; i++) {
            layout.dispatchTouchEvent(MotionEvent.obtain(0, i * 10, MotionEvent.ACTION_MOVE, x, y - i * 60, 0));
        }
        layout.dispatchTouchEvent(MotionEvent.obtain(0, 120, MotionEvent.ACTION_UP, x, y - 600, 0));
        // Ten settles, about half a second of real sleep, give the load-more request and its reply
        // time to pass through the main looper.
        for (int i = 0; i < 10; i++) {
            settle();
        }
    }

    /** An exam result whose detail comes back as one record, not a list, leaves its detail screen open. */
    @Test
    public void examResultDetailInAnUnexpectedShapeLeavesTheScreenOpen() throws Exception {
        // Here data is a single object where the screen expects an array of course scores.
        server.put("moral/target/tools/findstudentsourceinfo", "{\"status\": 200, \"data\": {\"coursename\": \"数学\", \"score\": \"96\"}}");
        Bundle bundle = new Bundle();
        bundle.putString("classid", "c101");
        bundle.putString("examid", "E1");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TestResultInfoActivity.class).putExtra("bundle", bundle);
        List<Throwable> crashes = new ArrayList<>(); // a throw in the reply's callback reaches RxJava's error handler
        // With a collecting handler installed, an exception thrown in a subscriber lands in
        // crashes instead of escaping as an uncaught error.
        RxJavaPlugins.setErrorHandler(crashes::add);
        try {
            Activity screen = Robolectric.buildActivity(TestResultInfoActivity.class, intent).setup().get();
            // The bundle key is examid, but the query parameter is examId; the assertion checks
            // the screen forwards the bundle value under that name.
            assertEquals("E1", request("moral/target/tools/findstudentsourceinfo").param("examId"));
            assertFalse(screen.isFinishing());
        } finally {
            // Resetting in finally keeps later tests in this JVM from inheriting the collector
            // even when an assertion above fails.
            RxJavaPlugins.setErrorHandler(null);
        }
        // An empty list prints as [], so any collected throwable shows up in the failure message.
        assertEquals("[]", crashes.toString());
    }

    /** The companion search, opened with one companion already chosen (as class self-management passes it, without pids): a found person is added and taken off again. */
    @Test
    public void companionFoundBySearchIsAddedAndTakenOffAgain() throws Exception {
        // The preset companion carries both sid and pid, while the bundle lists only its sid; no
        // pid list is passed.
        Person chosen = new Person();
        chosen.setSid("U23");
        chosen.setSname("王建国");
        chosen.setPid("PS23");
        chosen.setAdd(true);
        Bundle bundle = new Bundle();
        bundle.putInt("type", 1);
        bundle.putSerializable("selPersons", new ArrayList<>(Arrays.asList(chosen)));
        bundle.putSerializable("selPersonsSid", new ArrayList<>(Arrays.asList("U23")));
        bundle.putString("leaderSid", "t301");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SelectAccomAty.class).putExtra("bundle", bundle);
        Activity screen = Robolectric.buildActivity(SelectAccomAty.class, intent).setup().get();
        EditText field = screen.findViewById(R.id.activity_mainsearch_et);
        field.setText("李");
        // onEditorAction with the search action runs the field's editor listener, as pressing
        // search on the keyboard would.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        request("wxw/task/moral/searchperson");
        ListView rows = screen.findViewById(R.id.lv_data);
        // getChildAt(2) finds a row only because the tall screen lays out every row of the search
        // reply.
        rows.performItemClick(rows.getChildAt(2), 2, 2); // 李秀英
        settle();
        // One preset companion plus the tapped person gives 2; tapping the same row again takes
        // that person off, back to 1.
        assertEquals("已选择:2人", ((TextView) screen.findViewById(R.id.tvSelPerson)).getText().toString());
        rows.performItemClick(rows.getChildAt(2), 2, 2);
        settle();
        assertEquals("已选择:1人", ((TextView) screen.findViewById(R.id.tvSelPerson)).getText().toString());
        // Both result lists must hold only the preset companion, so the pid handed in on the
        // Person object comes back even though no pid list was passed.
        screen.findViewById(R.id.tv_submit).performClick();
        Intent result = Shadows.shadowOf(screen).getResultIntent();
        assertEquals(Arrays.asList("U23"), result.getSerializableExtra("selPersonsSid"));
        assertEquals(Arrays.asList("PS23"), result.getSerializableExtra("selPersonsPid"));
    }

    /** The organisation picker's majors (typemagor 4), confirmed when their list failed to come: no major is chosen. */
    @Test
    public void majorsConfirmedWithoutTheirListReturnNoChoice() throws Exception {
        // A status of 1001 with a msg makes the major list request fail, so the screen has no
        // majors to offer.
        server.put("wxw/rewardsubmit/selectstudentmajor", "{\"status\":1001,\"msg\":\"专业列表暂不可用\"}");
        Bundle bundle = new Bundle();
        // typemagor is put as a serializable Integer rather than with putInt.
        bundle.putSerializable("typemagor", 4);
        Activity screen = Robolectric.buildActivity(GetmajorClassActivity.class, new Intent().putExtra("bundle", bundle)).setup().get();
        request("wxw/rewardsubmit/selectstudentmajor");
        screen.findViewById(R.id.sure_btn).performClick();
        // The screen answers confirm with result code 2, and its result intent carries no
        // affiliations extra at all rather than an empty list.
        assertEquals(2, Shadows.shadowOf(screen).getResultCode());
        assertNull(Shadows.shadowOf(screen).getResultIntent().getSerializableExtra("affiliations"));
    }

    /** The ten-level selector opened before any selector settings are saved: confirming closes it. */
    @Test
    public void tenLevelSelectorWithoutSettingsClosesOnConfirm() throws Exception {
        // Built with no intent and no saved selector settings, the screen still has to finish on
        // confirm rather than throw.
        Activity screen = Robolectric.buildActivity(DepartmentTenLevelSelectorAty.class).setup().get();
        screen.findViewById(R.id.bt_selected_confirm).performClick();
        settle();
        assertTrue(screen.isFinishing());
    }

    /** A student picked in the performance registration's student search stays picked when the next page comes, and is handed back. */
    @Test
    public void studentPickedInTheSearchStaysPickedOverTheNextPage() throws Exception {
        StringBuilder students = new StringBuilder("[");
        for (int i = 1; i <= 11; i++) { // one more than a page
            students.append(i > 1 ? "," : "").append("{\"studentId\":\"s").append(i).append("\",\"studentName\":\"学生").append(i).append("\"}");
        }
        // The whole array is the reply body, with no status wrapper around it.
        server.put("org/dim/search/student/list", students.append("]").toString());
        Bundle bundle = new Bundle();
        bundle.putSerializable("listremovelist", new ArrayList<MajorClassData.Childs>());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MajorSearchActivity.class).putExtra("bundle", bundle);
        Activity screen = Robolectric.buildActivity(MajorSearchActivity.class, intent).setup().get();
        EditText field = screen.findViewById(R.id.activity_mainsearch_et);
        field.setText("学生");
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        request("org/dim/search/student/list");
        // tapText climbs from the matched text view to the nearest parent with a click listener.
        // find matches by substring, so 学生1 also matches 学生10 and 学生11, but the depth-first search
        // reaches 学生1 first in list order.
        tapText(screen.getWindow().getDecorView(), "学生1");
        // Cleared so the page parameter read below belongs to the pull and not to the search.
        server.clearRequests();
        pullUp(screen.findViewById(R.id.student_search));
        // Page 2 shows the first page of eleven rows was accepted and the pull asked for the next.
        assertEquals("2", request("org/dim/search/student/list").param("page"));
        screen.findViewById(R.id.sure_btn).performClick();
        // The picked students come back as majorstudent inside a nested bundle extra; a single
        // entry with id s1 shows the pick survived the new page's rows.
        List<?> picked = (List<?>) Shadows.shadowOf(screen).getResultIntent().getBundleExtra("bundle").getSerializable("majorstudent");
        assertEquals(1, picked.size());
        assertEquals("s1", ((MajorClassData.Childs) picked.get(0)).getStudentId());
    }
}
