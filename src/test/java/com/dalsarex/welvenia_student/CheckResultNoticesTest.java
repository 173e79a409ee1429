/*
 * Robolectric tests that drive the check-result notice lists, the administrative and check report
 * screens and the report copy screens against a stub server. They assert on the parameters of
 * recorded requests, on the text a screen shows and on what it starts. Most tests follow one
 * order: optionally put a canned reply for a path, open or build the activity with a "bundle"
 * extra, wait for its first request, then tap views and check the request or activity that
 * follows. Recorded requests are cleared before an action whose own request is checked, so an
 * earlier request to the same path cannot be picked up instead. Tests that expect no crash collect
 * RxJava errors and reset the handler in a finally block so later tests are unaffected.
 */
package com.dalsarex.welvenia_student;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.dalsarex.welvenia_student.mvp.check_result.view.AdminiStrAtiveActivity;
import com.dalsarex.welvenia_student.mvp.check_result.view.AppealPassResultListAty;
import com.dalsarex.welvenia_student.mvp.check_result.view.CheckResultDetailAty;
import com.dalsarex.welvenia_student.mvp.check_result.view.ClassParticularsAty;
import com.dalsarex.welvenia_student.mvp.check_result.view.SeatAdjustNotifyAty;
import com.dalsarex.welvenia_student.mvp.check_result.view.SupervisionExamReportAty;
import com.dalsarex.welvenia_student.mvp.main_tool.view.CopyReportActivity;
import com.dalsarex.welvenia_student.mvp.main_tool.view.FlowChecksActivity;
import com.dalsarex.welvenia_student.mvp.main_tool.view.FunctionalCheckActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.welvenia.basic.Widget.AutoScrollViewPage.pullListview.PullToRefreshListView;
import com.welvenia.stubserver.RecordedRequest;

import io.reactivex.plugins.RxJavaPlugins;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The check-result notice lists: moral education records, seat adjustments, duty supervision, rewards, class meeting reflections; the check reports and report copies they open. */
@RunWith(RobolectricTestRunner.class)
public class CheckResultNoticesTest extends StudentScreens {

    /**
     * Opens a screen by its route under the check_result module with task id t1; for example
     * "SeatAdjustNotifyAty" becomes "/studentModule/check_result/SeatAdjustNotifyAty".
     */
    private Activity notices(String screen) throws Exception {
        Bundle bundle = new Bundle();
        bundle.putString("taskId", "t1");
        return open("/studentModule/check_result/" + screen, bundle);
    }

    @Test
    public void moralEducationRecordsOpenTheirExperience() throws Exception {
        Activity screen = notices("MoralEducationRecordAty");
        RecordedRequest sent = request("educiotaction/teacher/task/moral/list");
        // The bundle key is "taskId", but the list request carries the same value under the
        // lowercase parameter "taskid".
        assertEquals("t1", sent.param("taskid"));
        assertTrue(shows(screen, "高一(1)班德育心得"));
        assertTrue(shows(screen, "诚信教育"));
        // findViewById returns the first view with this id in the hierarchy, so this taps the
        // first record; the detail screen then receives that record's id m1 together with the task
        // id.
        screen.findViewById(R.id.relContent).performClick();
        Bundle opened = started().getIntent().getBundleExtra("bundle");
        assertEquals("m1", opened.getString("id"));
        assertEquals("t1", opened.getString("taskid"));
    }

    @Test
    public void seatAdjustNoticesAreListed() throws Exception {
        Activity screen = notices("SeatAdjustNotifyAty");
        // This list numbers its pages from 1, so opening the screen asks for page "1".
        assertEquals("1", request("welvenia/org/query/class/room/seat/adjust/notify/list").param("page"));
        assertTrue(shows(screen, "高一(1)班座位调整"));
        assertTrue(shows(screen, "整体轮换"));
    }

    @Test
    public void moralEducationRecordShowsADecimalAsSent() throws Exception {
        // The score is sent as the string "1.05", and the screen must show exactly that text
        // rather than a reformatted number.
        server.put("educiotaction/teacher/task/moral/list", "[{\"rid\": \"m1\", \"title\": \"高一(1)班德育心得\","
                + " \"tmsg\": \"2026-12-03 16:20\", \"childs\": [{\"sp\": \"得分\", \"st\": \"1.05\"}]}]");
        Activity screen = notices("MoralEducationRecordAty");
        // Waiting for the request lets the canned reply reach the screen before the text is
        // checked.
        request("educiotaction/teacher/task/moral/list");
        assertTrue(shows(screen, "1.05"));
    }

    @Test
    public void unreadableLaterSeatAdjustPageLeavesTheScreenOpen() throws Exception {
        SeatAdjustNotifyAty screen = (SeatAdjustNotifyAty) notices("SeatAdjustNotifyAty");
        request("welvenia/org/query/class/room/seat/adjust/notify/list");
        // The first page has already loaded with the default reply; only the later page gets a
        // reply whose data is an object instead of a list.
        server.put("welvenia/org/query/class/room/seat/adjust/notify/list", "{\"status\": 200, \"data\": {}}");
        server.clearRequests();
        List<Throwable> crashes = new ArrayList<>(); // a throw in the reply's callback reaches RxJava's error handler
        // Every throwable reaching RxJava's global handler is added to the list, so it cannot
        // escape the test unseen.
        RxJavaPlugins.setErrorHandler(crashes::add);
        try {
            screen.isPullDown(false); // pull-up for the second page
            // Page "2" confirms that the unreadable reply answered the later page and not a reload
            // of the first.
            assertEquals("2", request("welvenia/org/query/class/room/seat/adjust/notify/list").param("page"));
        } finally {
            // Resetting inside finally keeps the collecting handler from leaking into other tests
            // when an assertion fails.
            RxJavaPlugins.setErrorHandler(null);
        }
        // Comparing against "[]" makes any collected throwable appear in the failure message.
        assertEquals("[]", crashes.toString());
        assertFalse(screen.isFinishing());
    }

    /** Class meeting reflections pulled up ask the server for the next page, not the first one again. */
    @Test
    public void classMeetingReflectionsPulledUpAskForTheNextPage() throws Exception {
        Bundle bundle = new Bundle();
        bundle.putString("taskId", "t1");
        // setup() runs the activity through create, start and resume, so the first list request is
        // already sent when it returns.
        ClassParticularsAty screen = Robolectric.buildActivity(ClassParticularsAty.class,
                new Intent().putExtra("bundle", bundle)).setup().get();
        assertEquals("1", request("moral/target/tools/new/cmList").param("page"));
        server.clearRequests();
        screen.isPullDown(false); // pull-up for the second page
        // After page 1, one pull-up must send page "2" rather than "1" again.
        assertEquals("2", request("moral/target/tools/new/cmList").param("page"));
    }

    @Test
    public void seatAdjustNoticeOpensTheAdjustedSeatingChart() throws Exception {
        Activity screen = notices("SeatAdjustNotifyAty");
        request("welvenia/org/query/class/room/seat/adjust/notify/list");
        screen.findViewById(R.id.relContent).performClick(); // the newest adjustment
        Activity chart = started();
        // The chart request carries the tapped notice's rid, sa1.
        assertEquals("sa1", request("welvenia/get/clazz/student/pos").param("rid"));
        assertTrue(shows(chart, "高一(1)班座位表"));
        assertTrue(shows(chart, "王小明"));
        assertTrue(shows(chart, "1排2列"));
        assertTrue(shows(chart, "查看调整之前的座位")); // the adjustment before it is sa0
    }

    @Test
    public void supervisionNoticeLeadsToTheDutyErrorRegistration() throws Exception {
        Activity screen = notices("SupervisionListAty");
        request("wxw/task/list/supervisionlist");
        assertTrue(shows(screen, "晨检履职监督"));
        assertTrue(shows(screen, "未按时到岗"));
        screen.findViewById(R.id.relError).performClick();
        // The started activity is only awaited here; the request it sends is what the test checks.
        started();
        RecordedRequest sent = request("wxw/teacher/mistakerecorddetails");
        assertEquals("s1", sent.param("rid"));
        // A type of "1" is expected for a duty error registration opened from a supervision
        // notice.
        assertEquals("1", sent.param("type"));
    }

    @Test
    public void rewardNoticesAreListed() throws Exception {
        Activity screen = notices("MyrewardnotifyListAty");
        request("wxw/task/list/myrewardnotifylist");
        assertTrue(shows(screen, "运动会优秀组织奖"));
        assertTrue(shows(screen, "集体荣誉"));
    }

    @Test
    public void classReportSortsItsClassesNotTheDormitories() throws Exception {
        Bundle bundle = new Bundle();
        bundle.putString("id", "A1");
        bundle.putInt("category", 1); // a class report
        // An empty ArrayList serves as the serializable "childs" extra, so the report opens with
        // no child items.
        bundle.putSerializable("childs", new ArrayList<>());
        Activity screen = Robolectric.buildActivity(AdminiStrAtiveActivity.class,
                new Intent().putExtra("bundle", bundle)).setup().get();
        request("org/admin/report/class/profile/list");
        server.clearRequests();
        screen.findViewById(R.id.text_number_1).performClick(); // sort by the first column
        RecordedRequest sorted = request("org/admin/report/class/profile/list");
        // A class report must keep re-sorting the class list; a request to the dormitory list
        // would mean the category was ignored.
        assertNull(server.lastRequest("org/admin/report/dorm/profile/list")); // not the dormitory list
        // Sorting by the first column sends type "1" with the class list request.
        assertEquals("1", sorted.param("type"));
    }

    /** An administrative report opened from a supervision report notice (state 2). */
    private Activity adminReport(int category) throws Exception {
        // Category 1 opens a class report and 2 a dormitory report, as the tests below use them.
        Bundle bundle = new Bundle();
        bundle.putString("id", "A1");
        bundle.putInt("category", category);
        bundle.putSerializable("childs", new ArrayList<>());
        return Robolectric.buildActivity(AdminiStrAtiveActivity.class, new Intent().putExtra("bundle", bundle)).setup().get();
    }

    @Test
    public void dormitoryReportListsAndResortsItsDormitories() throws Exception {
        Activity screen = adminReport(2); // a dormitory report
        // The report id from the bundle is sent as "idStr".
        assertEquals("A1", request("org/admin/report/dorm/profile/list").param("idStr"));
        assertNull(server.lastRequest("org/admin/report/class/profile/list")); // not the class list
        server.clearRequests();
        screen.findViewById(R.id.image_list_ascending).performClick(); // sort the other way
        // One tap on the ascending icon flips the order, and the dormitory list is asked for again
        // with order "2".
        assertEquals("2", request("org/admin/report/dorm/profile/list").param("order"));
        assertNull(server.lastRequest("org/admin/report/class/profile/list"));
    }

    @Test
    public void majorRankingOfAClassReportAsksForTheMajorRanking() throws Exception {
        Activity screen = adminReport(1);
        request("org/admin/report/class/profile/list");
        server.clearRequests();
        screen.findViewById(R.id.text_ranking).performClick();
        // Tapping the ranking label switches it to major ranking before the new request goes out.
        assertEquals("专业排名", ((TextView) screen.findViewById(R.id.text_ranking)).getText().toString());
        assertEquals("5", request("org/admin/report/class/profile/list").param("type")); // 5 major, 6 grade
    }

    @Test
    public void tappedClassScoreRowOpensThatClass() throws Exception {
        // Two class rows are canned; the test then taps the first and expects that row's id and
        // name to be passed on.
        server.put("org/admin/report/class/profile/list", "{\"data\": [{\"classIdStr\": \"C1\", \"className\": \"高一(1)班\","
                + " \"score\": \"95\", \"rank\": 1}, {\"classIdStr\": \"C2\", \"className\": \"高一(2)班\", \"score\": \"90\", \"rank\": 2}]}");
        Activity screen = adminReport(1);
        request("org/admin/report/class/profile/list");
        server.clearRequests();
        screen.findViewById(R.id.ass_ranking_two_month_rb).performClick(); // the class scores
        assertEquals("7", request("org/admin/report/class/profile/list").param("type"));
        // PullToRefreshListView wraps a ListView, and getRefreshableView returns that inner list,
        // whose children include any header views.
        ListView rows = ((PullToRefreshListView) screen.findViewById(R.id.listview)).getRefreshableView();
        // Skipping the header views selects the first data row; with one header, for example,
        // child 1 is 高一(1)班.
        rows.getChildAt(rows.getHeaderViewsCount()).findViewById(R.id.linaers).performClick(); // 高一(1)班
        Bundle opened = Shadows.shadowOf(screen).getNextStartedActivity().getBundleExtra("bundle");
        assertEquals("C1", opened.getString("classid"));
        assertEquals("高一(1)班", opened.getString("classname"));
    }

    @Test
    public void sortIconTappedTwiceBeforeAClassListLoadedLeavesTheReportOpen() throws Exception {
        // The class list fails with status 500, so no rows are loaded when the sort icon is
        // tapped.
        server.put("org/admin/report/class/profile/list", "{\"status\": 500, \"msg\": \"报告暂时无法访问\"}");
        Activity screen = adminReport(1);
        request("org/admin/report/class/profile/list");
        screen.findViewById(R.id.image_list_ascending).performClick();
        // Settling between the taps lets the first tap's work finish before the second tap starts,
        // so the second tap meets the state the first one left.
        settle();
        screen.findViewById(R.id.image_list_ascending).performClick();
        settle();
        // The report must stay open after two sorts over an empty list.
        assertFalse(screen.isFinishing());
    }

    @Test
    public void aFailedPullUpOfAppealResultsAsksForThatPageAgain() throws Exception {
        Bundle bundle = new Bundle();
        bundle.putString("taskId", "t1");
        Activity screen = Robolectric.buildActivity(AppealPassResultListAty.class, new Intent().putExtra("bundle", bundle)).setup().get();
        request("wxw/task/check/myappealresultmessagelist");
        // Page 1 has loaded; from now on the list fails, so the next page cannot load.
        server.put("wxw/task/check/myappealresultmessagelist", "{\"status\": 500, \"msg\": \"申诉通知暂时无法访问\"}");
        server.clearRequests();
        pullUp(screen.findViewById(R.id.lv_data)); // the second page, which fails
        assertEquals("2", request("wxw/task/check/myappealresultmessagelist").param("page"));
        server.put("wxw/task/check/myappealresultmessagelist", "[]");
        server.clearRequests();
        pullUp(screen.findViewById(R.id.lv_data));
        // After the failed pull-up the page counter must not advance: page 1 loaded, page 2
        // failed, and the retry asks for 2 again, not 3.
        assertEquals("2", request("wxw/task/check/myappealresultmessagelist").param("page"));
    }

    @Test
    public void switchingSupervisionReportsToMonthlyAfterPagingStartsAtPageOne() throws Exception {
        Bundle bundle = new Bundle();
        bundle.putString("taskId", "t1");
        SupervisionExamReportAty screen = Robolectric.buildActivity(SupervisionExamReportAty.class,
                new Intent().putExtra("bundle", bundle)).setup().get();
        request("wxw/task/list/supervisionreportnotifylist");
        server.clearRequests();
        // Simulates a pull-up, which asks for the second page.
        screen.isPullDown(false); // the second page
        assertEquals("2", request("wxw/task/list/supervisionreportnotifylist").param("page"));
        server.clearRequests();
        ((RadioGroup) screen.findViewById(R.id.bar_chart_total_rg)).check(R.id.bar_chart_rd_month_btn);
        RecordedRequest monthly = request("wxw/task/list/supervisionreportnotifylist");
        assertEquals("2", monthly.param("type"));
        // The switch must restart paging at page "1" even though the previous list had reached
        // page 2, and type "2" marks the monthly list.
        assertEquals("1", monthly.param("page"));
    }

    @Test
    public void appealOnAPartlyScoredClassItemOffersThePartialScore() throws Exception {
        // One class item is canned with a score of -1, three registered and two registered by
        // name, which makes it only partly scored.
        server.put("wxw/task/check/checkresultdetails", "{\"status\": 200, \"stime\": \"2026-12-20 18:00\", \"sum\": \"-1\","
                + " \"ctype\": 1, \"type\": 1, \"classname\": \"高一(1)班\", \"data\": [{\"tname\": \"教室卫生\", \"score\": \"-1\","
                + " \"state\": 1, \"type\": \"0\", \"e\": 1, \"num\": 3, \"rnum\": 2}]}"); // 3 registered, 2 by name
        Bundle bundle = new Bundle();
        bundle.putString("cid", "c1");
        bundle.putString("classid", "cl1");
        bundle.putInt("stype", 1);
        bundle.putString("taskId", "t1");
        Activity screen = Robolectric.buildActivity(CheckResultDetailAty.class, new Intent().putExtra("bundle", bundle)).setup().get();
        request("wxw/task/check/checkresultdetails");
        ListView rows = screen.findViewById(R.id.lv_data);
        // Taps the appeal button of the only row.
        rows.getChildAt(0).findViewById(R.id.tvAppeal).performClick();
        settle();
        // The appeal dialog's relValue section being visible means the partial score is offered.
        assertEquals(View.VISIBLE, ShadowDialog.getLatestDialog().findViewById(R.id.relValue).getVisibility());
    }

    /** Drags the list up from its middle, past the load-more threshold, and lets go. */
    private static void pullUp(View view) throws Exception {
        // Touch events go to the wrapper view, while the drag position is taken from its inner
        // list.
        ListView list = ((PullToRefreshListView) view).getRefreshableView();
        float x = list.getWidth() / 2f;
        // Starts at the centre of the list; for a list at top 0 that is 600 px high, for example,
        // y is 300.
        float y = list.getTop() + list.getHeight() / 2f;
        // All event times are offsets from this single base time, so the gesture runs in order.
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // Ten moves, 20 ms apart, each 80 px higher than the start, reach 800 px above it at 200
        // ms.
        for (int i = 1; i <= 10; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20 * i, MotionEvent.ACTION_MOVE, x, y - 80 * i, 0));
        }
        // Lifting at the same height 20 ms later ends the drag there.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 220, MotionEvent.ACTION_UP, x, y - 800, 0));
        // Settling runs the load-more the release may have triggered before the caller checks its
        // request.
        settle();
    }

    @Test
    public void reasonSentBeforeAClassMeetingReflectionLoadedSendsNothing() throws Exception {
        // The reply succeeds but holds no reflection, so the screen has nothing loaded when the
        // reason is sent.
        server.put("moral/target/tools/findclassexperienceinfo", "{\"status\":200,\"msg\":\"成功\"}"); // no reflection in it
        Bundle bundle = new Bundle();
        bundle.putString("mtype", "1"); // pending, as the class meeting list opens a reflection
        bundle.putString("id", "E2");
        bundle.putString("relationid", "CM101");
        Activity screen = open("/studentModule/main_task/ClassMeetingExpReadActivity", bundle);
        request("moral/target/tools/findclassexperienceinfo");
        // The OK button opens a dialog whose text field takes the reason.
        screen.findViewById(R.id.btn_ok).performClick();
        EditText reason = ShadowDialog.getLatestDialog().findViewById(R.id.dialog_live_chat_ipt);
        reason.setText("认真总结了安全知识");
        // Firing IME_ACTION_SEND calls the field's editor-action handling as the keyboard's send
        // key would.
        reason.onEditorAction(EditorInfo.IME_ACTION_SEND);
        settle();
        // Nothing may be posted for a reflection that never loaded, and the screen must stay open.
        assertNull(server.lastRequest("moral/target/tools/flowcm"));
        assertFalse(screen.isFinishing());
    }

    @Test
    public void classMeetingStudentsShowAfterAStatusThatCameBackWithoutAList() throws Exception {
        // The first reply has a success status but no data array.
        server.put("moral/target/tools/findclassexperiencestudents", "{\"status\":200,\"msg\":\"成功\"}"); // no data array
        Bundle bundle = new Bundle();
        bundle.putString("cid", "CM101");
        Activity screen = open("/studentModule/main_task/ClassMeetingExperienceActivity", bundle);
        request("moral/target/tools/findclassexperiencestudents");
        server.put("moral/target/tools/findclassexperiencestudents",
                "{\"status\":200,\"msg\":\"成功\",\"data\":[{\"idStr\":\"E1\",\"name\":\"王小明\",\"relationid\":\"CM101\"}]}");
        server.clearRequests();
        ((RadioGroup) screen.findViewById(R.id.radioGroup)).check(R.id.rd_btn_not_pass);
        // The not-pass button asks for status "3".
        assertEquals("3", request("moral/target/tools/findclassexperiencestudents").param("status"));
        // One item after the data-less first reply shows that the list still fills once data
        // arrives.
        assertEquals(1, ((RecyclerView) screen.findViewById(R.id.class_hlv)).getAdapter().getItemCount());
    }

    @Test
    public void classMeetingReflectionWhosePictureFailsToUploadIsNotPublished() throws Exception {
        // Every picture upload in this test fails with a server message.
        server.put("file/upload/1", "{\"status\":500,\"msg\":\"图片上传失败\"}");
        Bundle bundle = new Bundle();
        bundle.putString("cid", "CM101"); // as a class meeting notice opens the reflection to write
        bundle.putString("taskId", "t1");
        Activity screen = open("/studentModule/check_result/NewClassExpWriteActivity", bundle);
        ((EditText) screen.findViewById(R.id.edit_text)).setText("学会了冬季防火知识");
        // A real 48×32 PNG is written into the app's files directory, so the picked media points
        // to an existing file.
        File picture = new File(screen.getFilesDir(), "meeting.png");
        ImageIO.write(new BufferedImage(48, 32, BufferedImage.TYPE_INT_RGB), "png", picture);
        // The permissions are granted before the add tile is tapped, so the picker flow it starts
        // can go ahead.
        Shadows.shadowOf(screen.getApplication()).grantPermissions(Manifest.permission.INTERNET, Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ((RecyclerView) screen.findViewById(R.id.recycler_picture)).getChildAt(0).findViewById(R.id.fiv).performClick(); // the add tile
        // Chooses the album option from the popup the add tile opened.
        tapText(popup(), "从相册选择");
        LocalMedia media = new LocalMedia(picture.getPath(), 0, 1, "image/png");
        // Hands the picked media back to the activity as the result of the intent it started for a
        // result, in the form PictureSelector builds.
        Shadows.shadowOf(screen).receiveResult(Shadows.shadowOf(screen).getNextStartedActivityForResult().intent,
                Activity.RESULT_OK, PictureSelector.putIntentResult(Collections.singletonList(media)));
        screen.findViewById(R.id.submit).performClick();
        assertNull(request("moral/target/tools/addclassexperience")); // waits for a publish that must not come
        // The failing upload's message is what the user sees.
        assertEquals("图片上传失败", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void dormitoryReportsSortTheirDormitoryScores() throws Exception {
        // Both check report kinds must send reportType "1" when a dormitory report's score tab is
        // sorted.
        assertEquals("1", sortedScoresType(FunctionalCheckActivity.class, "report/post/classOrDormScore"));
        assertEquals("1", sortedScoresType(FlowChecksActivity.class, "report/flow/classOrDormScore"));
    }

    /** The report type a dormitory report (category 2) asks for when its score tab is sorted. */
    private String sortedScoresType(Class<? extends Activity> report, String scores) throws Exception {
        Bundle bundle = new Bundle();
        bundle.putString("id", "F1");
        bundle.putInt("category", 2);
        bundle.putSerializable("childs", new ArrayList<>());
        Activity screen = Robolectric.buildActivity(report, new Intent().putExtra("bundle", bundle)).setup().get();
        ((RadioGroup) screen.findViewById(R.id.ass_ranking_two_rg)).check(R.id.ass_ranking_two_month_rb); // the score tab
        request(scores);
        server.clearRequests();
        // Tapping the sort icon sends the score request again, and its reportType is returned.
        screen.findViewById(R.id.image_list_ascending).performClick();
        return request(scores).param("reportType");
    }

    @Test
    public void reportCopyWithoutDataOrPeopleStaysOpen() throws Exception {
        // The reply has check items but neither a data list nor a users list.
        server.put("wxw/check/report/mynewcheckcopydetails", "{\"status\": 200, \"type\": \"1\", \"state\": \"0\","
                + " \"realname\": \"李老师\", \"childs\": [{\"sp\": \"检查项\", \"st\": \"教室卫生\"}]}");
        Bundle bundle = new Bundle();
        bundle.putString("type", "1");
        bundle.putString("rid", "r1");
        bundle.putString("content", "教室卫生检查");
        List<Throwable> crashes = new ArrayList<>(); // a throw in the reply's callback reaches RxJava's error handler
        RxJavaPlugins.setErrorHandler(crashes::add);
        try {
            // The screen is opened inside the try so that throws raised while its first reply is
            // handled are collected.
            Activity screen = open("/studentModule/main_tool/NewReportedTheCcActivity", bundle);
            request("wxw/check/report/mynewcheckcopydetails");
            assertFalse(screen.isFinishing());
        } finally {
            RxJavaPlugins.setErrorHandler(null);
        }
        assertEquals("[]", crashes.toString());
    }

    @Test
    public void reportCopyListsWhomItWasCopiedTo() throws Exception {
        // The users list names two teachers who received the copy, with their read state.
        server.put("wxw/check/report/mynewcheckcopydetails", "{\"status\": 200, \"type\": \"1\", \"state\": \"0\", \"realname\": \"李老师\","
                + " \"users\": [{\"name\": \"王老师\", \"content\": \"已读\"}, {\"name\": \"赵老师\", \"content\": \"未读\"}]}");
        Bundle bundle = new Bundle();
        bundle.putString("type", "1");
        bundle.putString("rid", "r1");
        bundle.putString("content", "教室卫生检查");
        Activity screen = Robolectric.buildActivity(CopyReportActivity.class, new Intent().putExtra("bundle", bundle)).setup().get();
        request("wxw/check/report/mynewcheckcopydetails");
        assertTrue(shows(screen, "王老师"));
    }

    @Test
    public void reportCopyShowsItsRegisteredClass() throws Exception {
        // One registered class is canned with the name 初二(3).
        server.put("wxw/check/report/mynewcheckcopydetails", "{\"status\": 200, \"type\": \"1\", \"state\": \"0\", \"realname\": \"李老师\","
                + " \"data\": [{\"type\": \"1\", \"cname\": \"初二(3)\", \"e\": 2, \"num\": \"3\"}]}");
        Bundle bundle = new Bundle();
        bundle.putString("type", "1");
        bundle.putString("rid", "r1");
        bundle.putString("content", "教室卫生检查");
        Activity screen = Robolectric.buildActivity(CopyReportActivity.class, new Intent().putExtra("bundle", bundle)).setup().get();
        request("wxw/check/report/mynewcheckcopydetails");
        // The screen shows the class name followed by 班级.
        assertTrue(shows(screen, "初二(3)班级"));
    }

    /** A duty investigation detail whose registrations have no pictures still shows the rest of it. */
    @Test
    public void dutyDetailWithoutPicturesIsShown() throws Exception {
        // Every picture and student list in the reply is empty, while the remark is present.
        server.put("wxw/app/responsdetails", "{\"status\": 200, \"title\": \"课间追逐打闹\", \"score\": \"2\", \"e\": 2,"
                + " \"num\": 1, \"num2\": 1, \"childs\": [], \"students\": [], \"students2\": [], \"aremark2\": \"已当面批评教育\"}");
        Bundle bundle = new Bundle();
        bundle.putString("aid", "a1");
        List<Throwable> crashes = new ArrayList<>(); // a throw in the reply's callback reaches RxJava's error handler
        RxJavaPlugins.setErrorHandler(crashes::add);
        try {
            Activity screen = open("/studentModule/main_user/ResponsInveAty", bundle);
            // The aid from the bundle is sent unchanged.
            assertEquals("a1", request("wxw/app/responsdetails").param("aid"));
            assertTrue(shows(screen, "已当面批评教育"));
        } finally {
            RxJavaPlugins.setErrorHandler(null);
        }
        assertEquals("[]", crashes.toString());
    }

    @Test
    public void refusedSupervisionListShowsServerMessage() throws Exception {
        // Status 1001 is not a success, so the list is refused.
        server.put("wxw/task/list/supervisionlist", "{\"status\":1001,\"msg\":\"无权查看监督通知\"}");
        notices("SupervisionListAty");
        request("wxw/task/list/supervisionlist");
        // The refusal shows the server's own message as a toast.
        assertEquals("无权查看监督通知", ShadowToast.getTextOfLatestToast());
    }
}
