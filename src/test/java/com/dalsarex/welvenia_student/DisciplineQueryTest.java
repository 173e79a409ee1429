/*
 * Robolectric tests for the student score search, the class seat chart and its seat adjustment
 * screens, and the score query by class, each run against the test server held in server. A test
 * opens its screen through the StudentScreens helpers or through Robolectric.buildActivity with
 * the arguments under a "bundle" extra. It may first set a reply for a path with server.put, then
 * reads the sent request with request(path) and the screen's text with shows. Tests that expect no
 * callback to throw swap RxJava's global error handler for a collecting list and put the default
 * back in a finally block, so no later test inherits the collector.
 */
package com.dalsarex.welvenia_student;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.seat.bean.SeatBean;
import com.welvenia.arouter.base.ARouterHelper;
import com.welvenia.stubserver.RecordedRequest;
import io.reactivex.plugins.RxJavaPlugins;
import java.util.ArrayList;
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
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The discipline query (tool tile 308), the class seat chart (tile 203) and the score inquiry. */
@RunWith(RobolectricTestRunner.class)
public class DisciplineQueryTest extends StudentScreens {

    /**
     * Opens the search tool with no class id, types the name and fires the keyboard's search
     * action, since that editor action rather than a button starts the query. It returns without
     * waiting, so callers follow with request() or settle() before they assert.
     */
    private Activity search(String name) throws Exception {
        Activity screen = tapTool(308, null);
        EditText field = screen.findViewById(R.id.et_search);
        field.setText(name);
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        return screen;
    }

    @Test
    public void studentFoundByNameOpensTheirReport() throws Exception {
        Activity screen = search("李");
        // The recorded request carries the typed text unchanged under the search parameter.
        RecordedRequest sent = request("welvenia/class/score/result/search/list");
        assertEquals("李", sent.param("search"));
        assertTrue(shows(screen, "李华"));
        assertTrue(shows(screen, "高一(2)班"));
        // Child 1 is the second row that is laid out, and the uid asserted below belongs to the
        // student in that row of the default reply.
        View row = ((android.support.v7.widget.RecyclerView) screen.findViewById(R.id.recycle_view)).getChildAt(1);
        row.findViewById(R.id.tv_look_report).performClick();
        // started() hands back the screen the report button launched, and the uid reaches it in
        // the plain intent extras.
        Activity report = started();
        assertEquals("s1002", report.getIntent().getExtras().getString("uid"));
    }

    @Test
    public void emptyNameIsNotSent() throws Exception {
        search("");
        // Settling lets the toast post before it is read, and the null last request shows that an
        // empty name stops the search before any request is sent.
        settle();
        assertEquals("请输入学生姓名", ShadowToast.getTextOfLatestToast());
        assertNull(server.lastRequest("welvenia/class/score/result/search/list"));
    }

    @Test
    public void refusedSearchShowsServerMessage() throws Exception {
        // A reply with an error status and a message, which the screen must show as a toast
        // instead of a result list.
        server.put("welvenia/class/score/result/search/list", "{\"status\":1001,\"msg\":\"无查询权限\"}");
        search("李");
        // Waiting for the request ensures the reply has been handled before the toast is read.
        request("welvenia/class/score/result/search/list");
        assertEquals("无查询权限", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void classSeatChartWithoutARoomSaysSo() throws Exception {
        // The isempty value together with the empty list makes the chart show its no-room text
        // under the title the reply names.
        server.put("welvenia/get/clazz/student/pos", "{\"tname\":\"高一(1)班座位表\",\"auth\":0,\"isempty\":3,\"list\":[]}");
        Activity screen = tapTool(203, "c101");
        assertEquals("c101", request("welvenia/get/clazz/student/pos").param("classid"));
        assertTrue(shows(screen, "高一(1)班座位表"));
        assertTrue(shows(screen, "班级未关联场地信息"));
    }

    @Test
    public void aFinishedSeatAdjustmentReturnsToTheOpenChartWhichReloadsItsClass() throws Exception {
        tapTool(203, "c101");
        request("welvenia/get/clazz/student/pos");
        // The adjustment screens finish by routing to the chart with an empty bundle, so the
        // intent captured next carries no class id of its own.
        ARouterHelper.getInstance().build("/studentModule/seat/SeatingChartAty", new Bundle()); // as the adjustment screens do
        Intent back = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ActivityInfo info = RuntimeEnvironment.getApplication().getPackageManager().getActivityInfo(back.getComponent(), 0);
        // With singleTask, Android passes the intent to the chart already open through onNewIntent
        // instead of creating a second chart, and controller.newIntent plays that step here.
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK, info.launchMode); // Android hands the intent to the open chart
        // Counting the requests first means only a reload caused by newIntent can raise the count,
        // because the first load was already recorded.
        int asked = server.requests().size();
        controller.newIntent(back);
        request("welvenia/get/clazz/student/pos");
        assertTrue(server.requests().size() > asked);
        // The new intent has no class id, so the reload must reuse the one the chart was opened
        // with.
        assertEquals("c101", server.lastRequest("welvenia/get/clazz/student/pos").param("classid"));
    }

    /**
     * Opens the seat chart in history mode for record r1; a history chart asks for its seats by
     * rid, not by class id.
     */
    private Activity wheelHistoryChart() throws Exception {
        Bundle bundle = new Bundle();
        bundle.putString("seat_type", "seat_history");
        bundle.putInt("seatType", 3); // a wheel adjustment
        bundle.putString("seat_history_rid", "r1");
        Activity screen = open("/studentModule/seat/SeatingChartAty", bundle);
        assertEquals("r1", request("welvenia/get/clazz/student/pos").param("rid"));
        return screen;
    }

    /** A wheel adjustment's history chart starts the wheel adjustment from its wheel-mode text. */
    @Test
    public void wheelHistoryChartStartsTheWheelAdjustment() throws Exception {
        Activity screen = wheelHistoryChart();
        screen.findViewById(R.id.tv_start_wheel_mode_stu).performClick();
        Intent next = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(com.dalsarex.welvenia_student.mvp.seat.view.SeatAdjustActivity.class.getName(), next.getComponent().getClassName());
        // The adjustment screen reads its mode from the "bundle" extra, and 4 is the value the
        // wheel-mode text passes on.
        assertEquals(4, next.getBundleExtra("bundle").getInt("seat_adjust_type"));
    }

    /** A history chart has no class to choose: a tap on its title leaves it open. */
    @Test
    public void historyChartTitleTapLeavesTheChartOpen() throws Exception {
        Activity screen = wheelHistoryChart();
        screen.findViewById(R.id.ll_seatingChart_title_stu).performClick();
        // Settling gives any finish() posted by the tap time to run before the check.
        settle();
        assertFalse(screen.isFinishing());
    }

    @Test
    public void seatArrangementAfterNextShowsTheSeatsCentred() throws Exception {
        Bundle bundle = new Bundle();
        bundle.putString("classid", "c101");
        // An empty seat list with a 2 by 2 layout; the test only checks that the list container is
        // centred horizontally once the seats load for class c101.
        bundle.putSerializable("data_list", new java.util.ArrayList<>());
        bundle.putInt("column", 2);
        bundle.putInt("row", 2);
        Activity screen = Robolectric.buildActivity(com.dalsarex.welvenia_student.mvp.seat.view.SeatSettingRowActivity.class,
                new Intent().putExtra("bundle", bundle)).setup().get();
        assertEquals("c101", request("welvenia/org/query/class/room/seat/list").param("cid"));
        assertEquals(Gravity.CENTER_HORIZONTAL, ((FrameLayout.LayoutParams) screen.findViewById(R.id.rl_rv_list).getLayoutParams()).gravity);
    }

    /** Random seating puts the unassigned students only into seats that exist, never into a place marked as no seat. */
    @Test
    public void randomSeatingLeavesAPlaceWithoutASeatEmpty() throws Exception {
        // One row of three places, with two students in stulist who have no seat yet.
        server.put("welvenia/org/query/class/room/seat/list", "{\"sid\":\"SET1\",\"type\":1,\"maxrow\":1,\"maxcol\":3,\"ptype\":1,\"stulist\":["
                + "{\"status\":0,\"sid\":\"s2004\",\"sname\":\"张伟\",\"owner\":\"张伟\",\"img\":\"\"},"
                + "{\"status\":0,\"sid\":\"s2005\",\"sname\":\"刘洋\",\"owner\":\"刘洋\",\"img\":\"\"}]}");
        java.util.ArrayList<SeatBean> seats = new java.util.ArrayList<>();
        // Place 1 holds a student, place 2 has status 1 and is no seat, and place 3 is a free
        // seat, so only one of the two waiting students can be placed.
        seats.add(seat(1, "s2001", 0));
        seats.add(seat(2, "", 1)); // no seat here
        seats.add(seat(3, "", 0));
        Bundle bundle = new Bundle();
        bundle.putString("classid", "c101");
        bundle.putInt("ptype", 1);
        bundle.putSerializable("data_list", seats);
        bundle.putInt("column", 3);
        bundle.putInt("row", 1);
        Activity screen = Robolectric.buildActivity(com.dalsarex.welvenia_student.mvp.seat.view.SeatSettingRowActivity.class,
                new Intent().putExtra("bundle", bundle)).setup().get();
        request("welvenia/org/query/class/room/seat/list");
        screen.findViewById(R.id.rb_random_adjust_seat).performClick();
        screen.findViewById(R.id.tv_look_assign_student).performClick(); // draw the seats
        // Ten settle passes let the random draw's queued steps finish before the next step is
        // tapped.
        for (int i = 0; i < 10; i++) {
            settle();
        }
        screen.findViewById(R.id.btn_next).performClick();
        confirmSeatDialog();
        com.google.gson.JsonArray saved = request("welvenia/org/save/class/room/seat/list").json.getAsJsonObject().getAsJsonArray("seatlist");
        // All three places are saved, including the one without a seat, and any place saved with
        // status 1 must keep an empty sid.
        assertEquals(3, saved.size());
        for (com.google.gson.JsonElement place : saved) {
            if (place.getAsJsonObject().get("status").getAsInt() == 1) {
                assertEquals("", place.getAsJsonObject().get("sid").getAsString());
            }
        }
    }

    /**
     * Builds a place in row 1; sname copies sid, an empty sid leaves the place unoccupied, and
     * status 1 marks a place with no seat.
     */
    private static SeatBean seat(int col, String sid, int status) {
        SeatBean seat = new SeatBean();
        seat.row = 1;
        seat.col = col;
        seat.sid = sid;
        seat.sname = sid;
        seat.img = "";
        seat.status = status;
        return seat;
    }

    /** The wheel adjustment shows its confirm button at once: confirmed while the class's seats are missing, it closes its dialog and saves nothing. */
    @Test
    public void wheelAdjustmentConfirmedWithoutSeatsSavesNothing() throws Exception {
        // The seat list fails with an error, so the screen has no seats when confirm is tapped and
        // must neither finish nor send a save.
        server.put("welvenia/org/query/class/room/seat/list", "{\"status\":500,\"msg\":\"座位加载失败\"}");
        Activity screen = seatAdjustment(4);
        screen.findViewById(R.id.rb_next).performClick();
        confirmSeatDialog();
        assertFalse(screen.isFinishing());
        assertNull(server.lastRequest("welvenia/org/save/class/room/seat/list"));
    }

    /** Automatic wheel adjustment by week with the period emptied is saved with the least period, one week. */
    @Test
    public void wheelAdjustmentWithAnEmptyWeekPeriodIsSavedWithOneWeek() throws Exception {
        server.put("welvenia/org/query/class/room/seat/list", "{\"sid\":\"SET1\",\"type\":4,\"autotype\":1,\"autovalue\":2,\"autorank\":1,"
                + "\"maxrow\":1,\"maxcol\":2,\"notice\":0,\"ptype\":1,\"seatlist\":["
                + "{\"row\":1,\"col\":1,\"status\":0,\"sid\":\"s2001\",\"sname\":\"王小明\",\"owner\":\"王小明\",\"img\":\"\"},"
                + "{\"row\":1,\"col\":2,\"status\":0,\"sid\":\"s2003\",\"sname\":\"李华\",\"owner\":\"李华\",\"img\":\"\"}]}"); // automatic, every 2 weeks
        Activity screen = seatAdjustment(4);
        // The screen fills the period field from the reply's autovalue (2), and the test clears it
        // to "" before saving.
        assertEquals("2", ((EditText) screen.findViewById(R.id.et_setting_period)).getText().toString());
        ((EditText) screen.findViewById(R.id.et_setting_period)).setText("");
        screen.findViewById(R.id.rb_next).performClick();
        confirmSeatDialog();
        RecordedRequest save = request("welvenia/org/save/class/room/seat/list");
        assertEquals(1, save.json.getAsJsonObject().get("autotype").getAsInt());
        // An empty period is saved as 1, the least period, while autotype stays 1 as the reply
        // gave it.
        assertEquals(1, save.json.getAsJsonObject().get("autovalue").getAsInt());
    }

    /**
     * Opens the adjustment screen for class c101 in the given mode and waits for its seat list
     * request, which sends the class as cid.
     */
    private Activity seatAdjustment(int type) throws Exception {
        Bundle bundle = new Bundle();
        bundle.putString("seat_class_id", "c101");
        bundle.putInt("seat_adjust_type", type);
        Activity screen = Robolectric.buildActivity(com.dalsarex.welvenia_student.mvp.seat.view.SeatAdjustActivity.class,
                new Intent().putExtra("bundle", bundle)).setup().get();
        assertEquals("c101", request("welvenia/org/query/class/room/seat/list").param("cid"));
        return screen;
    }

    private static void confirmSeatDialog() throws InterruptedException {
        // The first settle lets the confirm dialog show before it is looked up; the second lets
        // the work started by tapping tv_sure, such as the save request, run.
        settle();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        settle();
    }

    /** Opens the query by class (tile 308, the class tab), whose phase and lesson lists load at once. */
    private android.support.v4.app.FragmentActivity byClass() throws Exception {
        // Opens the search tool with no class id and switches to its class tab; settling lets the
        // phase and lesson list requests go out.
        Activity screen = tapTool(308, null);
        screen.findViewById(R.id.rb_report_by_class).performClick();
        settle();
        return (android.support.v4.app.FragmentActivity) screen;
    }

    @Test
    public void byClassWithOnePhaseAndNoLessonsOrMajorsAsksForGradesAndClasses() throws Exception {
        // With a single phase and empty lesson and major lists, the screen must still go on to ask
        // for the majors and the grade and class list of phase p1.
        server.put("welvenia/class/score/school/schoolsection/list", "[{\"rid\": \"p1\", \"name\": \"高中\"}]");
        server.put("welvenia/class/score/result/lesson/list", "[]");
        server.put("welvenia/class/score/result/major/list", "[]");
        byClass();
        assertEquals("p1", request("welvenia/class/score/result/major/list").param("sid"));
        RecordedRequest sent = request("welvenia/class/score/result/grade/class/list");
        assertNotNull(sent);
        assertEquals("p1", sent.param("sid"));
    }

    @Test
    public void byClassAsksForMajorsWhenTheOnePhaseComesAfterAnEmptyLessonList() throws Exception {
        // The phase list fails first, so phases arrive only through the direct callback below,
        // after the empty lesson reply.
        server.put("welvenia/class/score/school/schoolsection/list", "{\"status\":1001,\"msg\":\"学段加载中\"}");
        server.put("welvenia/class/score/result/lesson/list", "[]");
        android.support.v4.app.FragmentActivity screen = byClass();
        request("welvenia/class/score/school/schoolsection/list");
        request("welvenia/class/score/result/lesson/list");
        // the phase list's reply, here after the lessons'
        ((com.dalsarex.welvenia_student.mvp.score_inquiry.IQueryScoreContract.View) screen.getSupportFragmentManager()
                .findFragmentById(R.id.fl_report_index)).phaseCallback(java.util.Arrays.asList(new com.google.gson.Gson()
                .fromJson("{\"rid\": \"p1\", \"name\": \"高中\"}", com.dalsarex.welvenia_student.mvp.score_inquiry.bean.PhaseBean.class)));
        // Even when the phases come after the lessons, the single phase p1 must still trigger the
        // major request.
        RecordedRequest sent = request("welvenia/class/score/result/major/list");
        assertNotNull(sent);
        assertEquals("p1", sent.param("sid"));
    }

    @Test
    public void scoreInquiryOffersTheServersSectionsAndPhases() throws Exception {
        Activity screen = open("/studentModule/score_inquiry/ScoreInquiryAty", new Bundle());
        request("welvenia/class/score/result/lesson/list");
        request("welvenia/class/score/school/schoolsection/list");
        // With the default replies, the screen shows both its section panel and its phase
        // selector.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ll_left).getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ll_type).getVisibility());
    }

    @Test
    public void scoreInquiryTakesAPhaseWithNoGradeList() throws Exception {
        server.put("welvenia/class/score/school/schoolsection/list", "[{\"rid\": \"p1\", \"name\": \"初中\"}, {\"rid\": \"p2\", \"name\": \"高中\"}]");
        server.put("welvenia/class/score/result/lesson/list", "[]");
        server.put("welvenia/class/score/result/major/list", "[]");
        // A success status with no grade list in the reply, which the screen must take without
        // throwing.
        server.put("welvenia/class/score/result/grade/class/list", "{\"status\":200}");
        List<Throwable> crashes = new ArrayList<>(); // a throw in the reply's callback reaches RxJava's error handler
        RxJavaPlugins.setErrorHandler(crashes::add);
        try {
            Activity screen = open("/studentModule/score_inquiry/ScoreInquiryAty", new Bundle());
            request("welvenia/class/score/school/schoolsection/list");
            request("welvenia/class/score/result/lesson/list");
            screen.findViewById(R.id.ll_type).performClick();
            // Confirming the picker at once keeps its first entry, phase p1.
            tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"); // the first phase
            assertEquals("p1", request("welvenia/class/score/result/grade/class/list").param("sid"));
            // Without a grade list the class row stays hidden.
            assertEquals(View.GONE, screen.findViewById(R.id.ll_class).getVisibility());
        } finally {
            // Setting null restores RxJava's default handler; doing it in finally keeps a failed
            // assertion from leaving the collector in place.
            RxJavaPlugins.setErrorHandler(null);
        }
        // Comparing with "[]" prints any caught throwable in the failure message.
        assertEquals("[]", crashes.toString());
    }
}
