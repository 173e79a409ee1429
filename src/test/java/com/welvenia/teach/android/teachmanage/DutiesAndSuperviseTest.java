/*
 * Robolectric tests that drive the duty and supervision screens the way a user would. Each test
 * opens a screen by its tile, tool number, route or start method, lets the test server answer what
 * the screen asks for, then checks the request parameters and the text on screen. Helpers from
 * TeachScreens carry the flow: started() gives the screen a click has just opened, and
 * request(path) gives what a screen sent to that path. Tests that call server.put change only that
 * path's reply. The static tap and find here search the view tree for visible text, and
 * DutyPlanAndReportHistoryTest reuses tap.
 */
package com.welvenia.teach.android.teachmanage;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalsarex.welvenia.mvp.tool.adapter.ToolMinorGirdAdapter;
import com.dalsarex.welvenia.mvp.tool.bean.ToolMinorList;
import com.welvenia.teach.android.teachmanage.mvp.TeachingStaffSuperviseInspect.activity.TeachingStaffSuperviseInspectAty;
import com.welvenia.teach.android.teachmanage.mvp.manageSupervise.view.FlowCheckRecordAty;
import com.welvenia.teach.android.teachmanage.mvp.manageSupervise.view.SellectInspectionRangeAty;
import com.welvenia.teach.android.teachmanage.mvp.manageSupervise.view.WorkPlacePerformanceAty;
import com.welvenia.teach.android.teachmanage.mvp.manageSupervise.view.WorkPlaceShowAty;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.plugins.RxJavaPlugins;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** teachManage's duty tools from their tiles: duty workbench, staff supervision, smart supervision (its history, a flow check's range), timetable, fees. */
@RunWith(RobolectricTestRunner.class)
public class DutiesAndSuperviseTest extends TeachScreens {

    /**
     * Tapping tile 84 asks for the duty list with client 2. Its 职业原则 entry then asks
     * recordtargetnew with type 6 and opens TeachingStaffSuperviseInspectAty, which loads the
     * checker's posts and the lesson periods.
     */
    @Test
    public void workbenchListsDutiesAndOpensStaffSupervision() throws Exception {
        Activity screen = tapTile("84");
        assertEquals("2", request("educiotteach/perform/matter/list").param("client"));
        assertTrue(shows(screen, "教职工督查"));
        assertTrue(shows(screen, "职业原则"));
        tap(screen.getWindow().getDecorView(), "职业原则");
        assertEquals("6", request("wxw/task/moral/recordtargetnew").param("type"));
        Activity supervise = started();
        assertTrue(supervise instanceof TeachingStaffSuperviseInspectAty);
        // Each request call comes before its matching shows check, so the text is looked for only
        // after the screen has asked for that data.
        request("wxw/task/check/getmypostdepart");
        assertTrue(shows(supervise, "孙主任(政教处主任)"));
        request("wxw/task/moral/getperiod");
        assertTrue(shows(supervise, "第二节课"));
    }

    /** 职业化督导's history lists the checks; a check's record shows each item checked with its handling. */
    @Test
    public void staffSupervisionHistoryRecordShowsItsCheckItems() throws Exception {
        // tap climbs from the label to the nearest view that has a click listener.
        tap(tapTile("84").getWindow().getDecorView(), "职业原则");
        Activity supervise = started();
        // With the queue cleared, the next started() returns the history screen that the
        // head-right button opens, not an activity queued earlier.
        Shadows.shadowOf(supervise.getApplication()).clearNextStartedActivities(); // its permission requests
        supervise.findViewById(R.id.iv_head_right).performClick();
        Activity history = started();
        request("educiotteach/teacher/check/hisList");
        View row = find(history.getWindow().getDecorView(), "课堂教学常规督查");
        // The title text sits inside a row. Climbing through its parents until one holds
        // tv_view_details finds that row's own details button, so the click opens this check's
        // record and not another row's.
        while (row.findViewById(R.id.tv_view_details) == null) {
            row = (View) row.getParent();
        }
        row.findViewById(R.id.tv_view_details).performClick();
        Activity record = started();
        // The record is asked for by the check's cid, and the test expects CK42 for that row.
        assertEquals("CK42", request("app/teacher/check/history/detail").param("cid"));
        assertTrue(shows(record, "刘晓燕"));
        assertTrue(shows(record, "课堂使用手机"));
        assertTrue(shows(record, "已约谈，本人承认并保证改正"));
    }

    /** A pull-up that finds no more checks asks for the same page again on the next pull. */
    @Test
    public void staffSupervisionHistoryAsksAgainForAnEmptyLaterPage() throws Exception {
        // A single check with no childs replaces the history reply for this path only.
        server.put("educiotteach/teacher/check/hisList", "[{\"cid\": \"CK41\", \"state\": \"1\", \"title\": \"工作纪律督查登记\", \"childs\": []}]");
        tap(tapTile("84").getWindow().getDecorView(), "职业原则");
        Activity supervise = started();
        Shadows.shadowOf(supervise.getApplication()).clearNextStartedActivities(); // its permission requests
        supervise.findViewById(R.id.iv_head_right).performClick();
        Activity history = started();
        request("educiotteach/teacher/check/hisList");
        // Clearing the requests before each pull-up makes the following request call see only what
        // that pull sent, not the first load.
        server.clearRequests();
        pullUp(history.findViewById(R.id.lv_data));
        assertEquals("2", request("educiotteach/teacher/check/hisList").param("page")); // one check fills less than page 1
        server.clearRequests();
        // The second pull still asks for page 2. Had the empty page 2 moved the counter on, this
        // would read 3.
        pullUp(history.findViewById(R.id.lv_data));
        assertEquals("2", request("educiotteach/teacher/check/hisList").param("page"));
    }

    /**
     * The record screen is opened by route with the bundle its callers pass (type, rid, cid,
     * teacherid), and its detail is fetched by cid.
     */
    @Test
    public void staffSupervisionRecordShowsTheServersRecord() throws Exception {
        Bundle bundle = new Bundle();
        bundle.putString("type", "1");
        bundle.putString("rid", "R31");
        bundle.putString("cid", "CK31");
        bundle.putString("teacherid", "u88");
        Activity screen = open("/teachManage/TeachingStaffSuperviseInspect/NewTeacherReportedCcAty", bundle);
        assertEquals("CK31", request("educiotteach/teacher/check/singleruledetail").param("cid"));
        assertTrue(shows(screen, "赵敏"));
        assertTrue(shows(screen, "工作纪律督查登记"));
        assertTrue(shows(screen, "晨会迟到10分钟"));
        assertTrue(shows(screen, "待审核"));
    }

    /** Each checked teacher's avatar opens the viewer on that avatar, the only picture it is handed. */
    @Test
    public void staffSupervisionRecordOpensALaterTeachersAvatar() throws Exception {
        // Row template for String.format, filled with sid, sname, rname and img, so the two rows
        // differ only in the teacher and the avatar URL.
        String row = "{\"sid\": \"%s\", \"sname\": \"%s\", \"cname\": \"初二(3)班\", \"rname\": \"%s\", \"img\": \"%s\","
                + " \"imgList\": [], \"fimgs\": [], \"handle\": 0, \"content\": \"晨会迟到\"}";
        // clist holds two rows: u88 first and u89 second. The test taps u89's avatar.
        server.put("educiotteach/teacher/check/singleruledetail", "{\"cid\": \"CK31\", \"title\": \"工作纪律督查登记\", \"realname\": \"赵敏\","
                + " \"state\": 0, \"childs\": [], \"users\": [], \"crusers\": [], \"clist\": ["
                + String.format(row, "u88", "赵敏", "赵敏", "http://localhost/a.png") + ", "
                + String.format(row, "u89", "钱进", "钱进", "http://localhost/b.png") + "]}");
        Bundle bundle = new Bundle();
        bundle.putString("type", "1");
        bundle.putString("rid", "R31");
        bundle.putString("cid", "CK31");
        bundle.putString("teacherid", "u88");
        Activity screen = open("/teachManage/TeachingStaffSuperviseInspect/NewTeacherReportedCcAty", bundle);
        request("educiotteach/teacher/check/singleruledetail");
        RecyclerView rows = screen.findViewById(R.id.recyclerviews);
        // A holder made straight from the adapter with view type 0 does not depend on the list
        // having laid out row 1.
        RecyclerView.ViewHolder second = rows.getAdapter().createViewHolder(rows, 0);
        rows.getAdapter().bindViewHolder(second, 1); // the second row, bound as the list binds it when scrolled to
        second.itemView.findViewById(R.id.rimgae).performClick();
        // The viewer's intent carries a bundle extra with the picture list and the start position.
        Bundle viewer = Shadows.shadowOf(screen.getApplication()).getNextStartedActivity().getBundleExtra("bundle");
        // One picture, b.png, at position 0: the tapped row's own avatar. If the list held both
        // avatars, b.png would sit at position 1.
        assertEquals("[http://localhost/b.png]", String.valueOf(viewer.getStringArrayList("imgList")));
        assertEquals(0, viewer.getInt("imgposition"));
    }

    /**
     * With level 1 from the server, the third tab opens WorkPlacePerformanceAty, which loads its
     * teacher choice list. The error-reply test below covers the other branch.
     */
    @Test
    public void smartSuperviseOpensPerformanceByTheServersLevel() throws Exception {
        server.put("educiotteach/teacher/level", "{\"level\":1}");
        Activity screen = tapTile("41");
        request("educiotteach/teacher/level");
        screen.findViewById(R.id.imgTabThree).performClick();
        Activity performance = started();
        assertTrue(performance instanceof WorkPlacePerformanceAty);
        request("educiotteach/teacher/query/choose");
        assertTrue(shows(performance, "赵敏"));
    }

    @Test
    public void workShowEntryOpensItsOwnCheck() throws Exception {
        Activity show = tapTool(902, null);
        request("educiotteach/teacher/check/performance");
        android.view.View root = show.getWindow().getDecorView(); // laid out, so the rows know their positions
        // Measuring and laying out at 720 by 1280 makes the RecyclerView create its child views.
        // Without that, getChildAt(1) would return null.
        root.measure(android.view.View.MeasureSpec.makeMeasureSpec(720, android.view.View.MeasureSpec.EXACTLY), android.view.View.MeasureSpec.makeMeasureSpec(1280, android.view.View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1280);
        android.view.ViewGroup rows = show.findViewById(R.id.rv_list); // row 0 is the year
        rows.getChildAt(1).findViewById(R.id.relContent).performClick(); // 11-06 主动承担运动会组织工作
        Activity check = started();
        // The check's own detail is fetched, and the test expects cid P101 for that entry.
        assertEquals("P101", request("educiotteach/teacher/check/myself/detail").param("cid"));
        assertTrue(shows(check, "主动承担校运动会编排与组织工作"));
    }

    @Test
    public void smartSuperviseHistoryListsTheChecksOfTheYear() throws Exception {
        Activity screen = tapTile("41");
        screen.findViewById(R.id.ivHistory).performClick();
        Activity history = started();
        request("educiotteach/teacher/check/history");
        assertTrue(shows(history, "2026-12-11 10:05")); // a check, listed in the date check's fragment
    }

    @Test
    public void smartSuperviseWithoutLevelShowsTheWorkplace() throws Exception {
        // A status 500 body carries no level, so the third tab opens WorkPlaceShowAty instead of
        // the performance screen.
        server.put("educiotteach/teacher/level", "{\"status\":500,\"msg\":\"服务器繁忙\"}");
        Activity screen = tapTile("41");
        request("educiotteach/teacher/level");
        screen.findViewById(R.id.imgTabThree).performClick();
        assertTrue(started() instanceof WorkPlaceShowAty);
    }

    @Test
    public void smartSuperviseHistoryListsTheChecks() throws Exception {
        tapTile("41").findViewById(R.id.ivHistory).performClick();
        Activity history = started();
        request("educiotteach/teacher/check/history");
        assertTrue(shows(history, "王建国"));
    }

    @Test
    public void flowCheckHistoryListsTheTasksAndOpensEachOnesRecord() throws Exception {
        // startAty needs only an Activity to start from, so a bare Activity built and set up by
        // Robolectric serves as the caller.
        FlowCheckRecordAty.startAty(Robolectric.buildActivity(Activity.class).setup().get());
        Activity history = started();
        request("educiotteach/check/flowcheck/history");
        assertTrue(shows(history, "期末考试考务流程检查"));
        assertTrue(shows(history, "食堂进货验收流程检查"));
        ((RecyclerView) history.findViewById(R.id.reclerview)).getChildAt(1).findViewById(R.id.tv_view_details).performClick();
        Activity detail = started();
        // rid 602 is expected for the second row (index 1), whose details button was clicked. The
        // detail must show that task's title, items and a name.
        assertEquals("602", request("educiotteach/check/flowcheck/self/detail").param("rid"));
        assertTrue(shows(detail, "食堂进货验收流程检查"));
        assertTrue(shows(detail, "供货票证、验收登记、留样记录、库房温湿度"));
        assertTrue(shows(detail, "赵志强"));
    }

    @Test
    public void flowCheckRangeListsThePeopleToCheck() throws Exception {
        // Same bare caller as above. The range screen fills its people list from the receiver
        // reply.
        SellectInspectionRangeAty.startAty(Robolectric.buildActivity(Activity.class).setup().get());
        Activity range = started();
        request("welvenia/charge/rceiver");
        assertTrue(shows(range, "七年级（1）班"));
    }

    @Test
    public void timetableShowsTheServersLessons() throws Exception {
        // Tool 102 loads the teacher's courses, and the timetable must show subject, class and
        // room from the reply.
        Activity screen = tapTool(102, null);
        request("educiotteach/get/my/course");
        assertTrue(shows(screen, "数学"));
        assertTrue(shows(screen, "初二(3)班"));
        assertTrue(shows(screen, "教学楼201"));
    }

    @Test
    public void feeRegisterListsTheTermsClasses() throws Exception {
        assertTrue(shows(tapTile("573"), "2026-2027学年第一学期")); // no finance right: the first term's statistics
        // The same tile, given finance authtype 4, opens the register instead. Its list request
        // sends stype 0 in the JSON body.
        Activity screen = tapFinanceTile();
        assertEquals(0, request("educiotteach/get/paymentreg/list").json.getAsJsonObject().get("stype").getAsInt());
        assertTrue(shows(screen, "2026-2027学年第一学期"));
        assertTrue(shows(screen, "应缴46人"));
        assertTrue(shows(screen, "全部未缴2人"));
    }

    /** The fee register tile of a finance member (authtype 4). */
    private Activity tapFinanceTile() throws Exception {
        // A hand-built tile with sid 573 and authtype 4, passed to
        // ToolMinorGirdAdapter.startActivity so the adapter's own logic picks the screen.
        ToolMinorList tile = new ToolMinorList("", "1", "", "", 1);
        tile.setSid("573");
        tile.setAuthtype("4");
        ToolMinorGirdAdapter.startActivity(Robolectric.buildActivity(Activity.class).setup().get(), tile);
        return started();
    }

    /** Clicks the nearest clickable view around the shown text. */
    static void tap(View root, String text) throws InterruptedException {
        // find returns the first visible TextView, depth first, whose text contains the string.
        View view = find(root, text);
        // Up to 60 rounds of settle() followed by another search. After that, view may still be
        // null.
        for (int i = 0; i < 60 && view == null; i++) { // the list may still be loading
            settle();
            view = find(root, text);
        }
        // Climbing to the first ancestor with a click listener, so tapping a label inside a row
        // clicks the row.
        while (view != null && !view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        // If no text was found, or no ancestor listens for clicks, view is null here and
        // performClick throws, failing the test.
        view.performClick();
        // settle() follows the click so callers check requests and started screens only after it.
        settle();
    }

    /**
     * Depth-first search. A shown TextView whose text contains the string is returned at once;
     * otherwise children are searched in index order and the first hit wins. isShown also leaves
     * out views under a hidden parent, and an EditText counts because it is a TextView.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().toString().contains(text)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void feeStatisticsTakeAnEmptyTermList() throws Exception {
        // An empty term list is the reply, and the statistics screen must take it without a throw.
        server.put("educiotteach/get/term/list", "[]");
        List<Throwable> crashes = new ArrayList<>(); // a throw in a reply's callback reaches RxJava's error handler
        // With a handler set, RxJava passes the error to the list instead of rethrowing it, so it
        // can be asserted afterwards.
        RxJavaPlugins.setErrorHandler(crashes::add);
        try {
            tapTile("573"); // no finance right: the statistics
            request("educiotteach/get/term/list");
        } finally {
            // Reset in finally, so later tests get RxJava's default handling even when this one
            // fails.
            RxJavaPlugins.setErrorHandler(null);
        }
        // Comparing the list's string with "[]" puts any caught error's text into the failure
        // message.
        assertEquals("[]", crashes.toString());
    }

    @Test
    public void flowCheckRangeWithNoPeopleStaysOpenOnSubmit() throws Exception {
        server.put("welvenia/charge/rceiver", "{\"status\":200,\"msg\":\"\",\"data\":null}"); // no people
        SellectInspectionRangeAty.startAty(Robolectric.buildActivity(Activity.class).setup().get());
        Activity range = started();
        request("welvenia/charge/rceiver");
        range.findViewById(R.id.tvSubmit).performClick();
        assertFalse(range.isFinishing()); // nobody picked: it asks for the people to check
    }
}
