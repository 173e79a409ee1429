/*
 * Robolectric tests drive the teachManage school-board screens against a stub server. A test may
 * first put a reply for a path with server.put, then opens a screen by route with a Bundle or
 * through a tool tile, acts on its views, and checks shown text, toasts and the fields of the
 * recorded request. The helpers bulletin() and meeting() open the two detail screens and check the
 * id each one asks with. pickDay and collect work the date wheels of the publish form's picker.
 * Taps are spaced by settle() and 600 ms sleeps, because the screens take a second tap only after
 * their posted work has run and half a second has passed.
 */
package com.welvenia.teach.android.teachmanage;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;

import cn.qqtheme.framework.widget.WheelView;

import com.google.gson.JsonObject;
import com.welvenia.basic.Widget.KeyValueView;
import com.welvenia.basic.Widget.commonFormExt.KeyEditTextView;
import com.welvenia.stubserver.RecordedRequest;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** teachManage details the school board opens (SchoolBoardAdp): school events, staff bulletins and objections to them, meetings and their minutes; publishing a bulletin (tool 91). */
@RunWith(RobolectricTestRunner.class)
public class SchoolBoardTest extends TeachScreens {

    @Test
    public void schoolEventShowsTheServersEvent() throws Exception {
        Bundle bundle = new Bundle();
        // The event id goes in the Bundle and comes back in the detail request's query string,
        // which is where the assertion below reads it.
        bundle.putInt("type", 10);
        bundle.putString("eid", "EV88");
        Activity screen = open("/teachManage/schoolEvent/SchoolEventDetailAty", bundle);
        assertEquals("EV88", request("welvenia/schoolevent/detail").query.get("eid"));
        assertTrue(shows(screen, "初二(3)班学生课间摔伤"));
        assertTrue(shows(screen, "教学楼二楼走廊"));
        assertTrue(shows(screen, "刘芳")); // a reader, listed by the readers' fragment
    }

    /** The event's readers under "more" come page by page as the user scrolls, and no page is asked for after the last. */
    @Test
    public void moreReadersOfAnEventComePageByPageUntilTheLast() throws Exception {
        // Thirteen teacher entries, userids T31 to T313, are joined with commas into the stat
        // reply; at ten readers a page that leaves three for a second page and none for a third.
        StringBuilder teachers = new StringBuilder();
        for (int i = 1; i <= 13; i++) {
            teachers.append(i > 1 ? ", " : "").append("{\"userid\": \"T3" + i + "\", \"name\": \"读者" + i + "\", \"img\": \"\"}");
        }
        server.put("welvenia/event/read/stat", "{\"readnum\": 13, \"unreadnum\": 0, \"ts\": 13, \"ss\": 0, \"ps\": 0,"
                + " \"teachers\": [" + teachers + "], \"students\": [], \"parents\": []}");
        Bundle bundle = new Bundle();
        bundle.putInt("type", 10);
        bundle.putString("eid", "EV88");
        Activity screen = open("/teachManage/schoolEvent/SchoolEventDetailAty", bundle);
        // Waiting for the stat request and settling lets the readers load before the show-more row
        // is tapped.
        request("welvenia/event/read/stat");
        settle();
        screen.findViewById(R.id.ll_show_more).performClick();
        settle();
        // The readers list lives in the fragment that the show-more tap puts into
        // fm_more_container.
        RecyclerView readers = screen.findViewById(R.id.fm_more_container).findViewById(R.id.reclerview);
        // Each of the ten scrolls past the end gives the list a chance to ask for another page, so
        // a list that asked again after the last page would show up as a page 3 request or a
        // second page 2 request.
        for (int i = 0; i < 10; i++) {
            readers.scrollBy(0, 10000); // the user scrolls on at the end of the list
            settle();
        }
        // Scrolling to the final adapter position lays out the thirteenth row before its text is
        // looked for.
        readers.scrollToPosition(readers.getAdapter().getItemCount() - 1);
        settle();
        assertTrue(shows(screen, "读者13"));
        // Counts the page 2 requests: exactly one must be made, however often the user scrolls.
        int second = 0;
        for (RecordedRequest asked : server.requests()) {
            // Only stat requests with size 10 are paged ones; other requests to this path are not
            // checked.
            if (asked.path.equals("welvenia/event/read/stat") && "10".equals(asked.param("size"))) {
                assertTrue(Integer.parseInt(asked.param("page")) <= 2); // 13 readers fill two pages of ten
                second += "2".equals(asked.param("page")) ? 1 : 0;
            }
        }
        assertEquals(1, second);
    }

    @Test
    public void schoolEventReviewShowsTheSubmitterAndTheEvent() throws Exception {
        // Tile 751 opens a form whose header right icon leads to the history list; a 查看 row there
        // opens the review screen.
        tapTile("751").findViewById(R.id.iv_headForm_right).performClick();
        Activity history = started();
        request("welvenia/memorabilia/published/approved/got/app");
        tapText(history.getWindow().getDecorView(), "查看");
        Activity review = started();
        request("welvenia/schoolevent/detail");
        assertTrue(shows(review, "提交了学校大事记"));
        assertTrue(shows(review, "初二(3)班学生课间摔伤"));
    }

    @Test
    public void bulletinShowsTheServersBulletin() throws Exception {
        Activity screen = bulletin();
        assertTrue(shows(screen, "2026年度优秀教师评选结果公示"));
        assertTrue(shows(screen, "教务处"));
    }

    /**
     * Opens the bulletin detail for rid BL12 and checks that the detail request carries that rid
     * in its query; three tests start from here.
     */
    private Activity bulletin() throws Exception {
        Bundle bundle = new Bundle();
        bundle.putInt("type", 8);
        bundle.putString("rid", "BL12");
        Activity screen = open("/teachManage/BulletinPublicity/BulletinDetailAty", bundle);
        assertEquals("BL12", request("educiotteach/publicity/detail").query.get("rid"));
        return screen;
    }

    @Test
    public void objectionToTheBulletinReachesTheServer() throws Exception {
        bulletin().findViewById(R.id.btn_dissent).performClick();
        Activity objection = started();
        // Submitting with an empty objection must only toast and must send nothing.
        objection.findViewById(R.id.submit).performClick();
        assertEquals("请填写异议内容~", ShadowToast.getTextOfLatestToast());
        assertNull(server.lastRequest("educiotteach/publicity/comment"));
        settle(); // ButterKnife takes taps again
        ((EditText) objection.findViewById(R.id.edit_text)).setText("评选名单中缺少初三年级组的推荐人选");
        objection.findViewById(R.id.submit).performClick();
        // A new objection is sent with type 0 and the bulletin's rid, while a reply to an
        // objection is sent with type 1 and the objection's oid.
        JsonObject sent = request("educiotteach/publicity/comment").json.getAsJsonObject();
        assertEquals("BL12", sent.get("rid").getAsString());
        assertEquals("0", sent.get("type").getAsString());
        assertEquals("评选名单中缺少初三年级组的推荐人选", sent.get("objection").getAsString());
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void objectionIsShownAndAnswered() throws Exception {
        Bundle bundle = new Bundle(); // as the affairs list opens an objection (MyaffairAdp, type 38)
        bundle.putString("oid", "OB5");
        bundle.putInt("type", 0);
        Activity screen = open("/teachManage/BulletinPublicity/ObjectionDetailActivity", bundle);
        assertEquals("OB5", request("educiotteach/publicity/comment/detail").param("oid"));
        assertTrue(shows(screen, "评选名单中缺少初三年级组的推荐人选"));
        // Committing before any reply text is typed is refused with a toast.
        screen.findViewById(R.id.tv_commit).performClick();
        assertEquals("请输入回复内容~", ShadowToast.getTextOfLatestToast());
        RecyclerView rows = screen.findViewById(R.id.recycleview);
        int last = rows.getAdapter().getItemCount() - 1; // the reply box closes the list
        // The reply box is a row of the list, so it has a view holder only after the list scrolls
        // to it and lays it out.
        rows.scrollToPosition(last);
        settle();
        EditText reply = rows.findViewHolderForAdapterPosition(last).itemView.findViewById(R.id.edit_text);
        reply.setText("经核实，初三年级组推荐人选将补充公示");
        screen.findViewById(R.id.tv_commit).performClick();
        // Commit only asks for confirmation; the comment request goes out after the dialog's
        // confirm button.
        inDialog(R.id.tv_message_confirm).performClick();
        JsonObject sent = request("educiotteach/publicity/comment").json.getAsJsonObject();
        assertEquals("OB5", sent.get("oid").getAsString());
        assertEquals("1", sent.get("type").getAsString());
        assertEquals("经核实，初三年级组推荐人选将补充公示", sent.get("objection").getAsString());
    }

    @Test
    public void readersAreShownPageByPageUntilTheLast() throws Exception {
        StringBuilder teachers = new StringBuilder();
        // Sixteen readers with flag 1 are served in one reply, more than the detail shows at
        // first.
        for (int i = 1; i <= 16; i++) {
            teachers.append(i > 1 ? ", " : "").append("{\"name\": \"读者" + i + "\", \"flag\": 1, \"img\": \"\"}");
        }
        server.put("welvenia/common/read", "{\"ts\": 16, \"ss\": 0, \"teachers\": [" + teachers + "]}");
        Activity screen = bulletin();
        request("welvenia/common/read");
        View more = screen.findViewById(R.id.ll_show_more);
        assertEquals(View.VISIBLE, more.getVisibility()); // 14 of the 16 readers
        settle(); // ButterKnife takes taps again
        more.performClick();
        // Tapping more asks the read endpoint for page 2, which brings in the remaining readers.
        assertEquals("2", request("welvenia/common/read").param("page"));
        assertTrue(shows(screen, "读者16"));
        assertEquals(View.GONE, more.getVisibility()); // all 16 are shown
    }

    @Test
    public void bulletinIsPublishedToTheWholeStaff() throws Exception {
        // Tool tile 91 opens the bulletin publish form.
        Activity screen = tapTile("91");
        ((KeyEditTextView) screen.findViewById(R.id.keyEt11)).setRightValue("2026年度优秀班主任评选结果公示");
        ((ViewGroup) screen.findViewById(R.id.formSelView)).getChildAt(0).performClick();
        // The range chooser is started for a result, and it lists the ranges from the reply it
        // loads.
        Activity range = started();
        request("educiotfamily/parent/issue/range/show");
        ((RecyclerView) range.findViewById(R.id.rv_rand)).getChildAt(0).findViewById(R.id.cv_item_rand).performClick();
        range.findViewById(R.id.btn_sure).performClick();
        // Robolectric does not carry a result from one activity to another on its own. The test
        // therefore hands the request intent, with the range screen's result code and data, to the
        // form by hand.
        Intent asked = Shadows.shadowOf(screen).getNextStartedActivityForResult().intent;
        Shadows.shadowOf(screen).receiveResult(asked, Shadows.shadowOf(range).getResultCode(), Shadows.shadowOf(range).getResultIntent());
        pickDay(screen, R.id.keyEt13, 0); // 1 January of next year
        pickDay(screen, R.id.keyEt14, 2); // 3 January of next year
        // 1 January to 3 January is two days, which the form shows as 2天.
        assertTrue(shows(screen, "2天"));
        ((EditText) screen.findViewById(R.id.etDetail)).setText("经学校评议，现将结果公示如下");
        ((EditText) ((RecyclerView) screen.findViewById(R.id.rvBulletin)).getChildAt(0).findViewById(R.id.etDetail)).setText("初二(3)班 王老师");
        screen.findViewById(R.id.btnSubmit).performClick();
        // Submit opens a confirm dialog; the publish request goes out only after 确认发布 is tapped.
        tapLabel(lastDialog(), "确认发布");
        JsonObject sent = request("educiotteach/publicity/publish").json.getAsJsonObject();
        // pickDay picks the year after the current one, so the expected dates are built from the
        // test machine's calendar.
        String nextYear = String.valueOf(Calendar.getInstance().get(Calendar.YEAR) + 1);
        assertEquals("2026年度优秀班主任评选结果公示", sent.get("title").getAsString());
        // Only the first ten characters, the date, are compared, because the time part depends on
        // the hour the picker offers.
        assertEquals(nextYear + "-01-01", sent.get("starttime").getAsString().substring(0, 10));
        assertEquals(nextYear + "-01-03", sent.get("endtime").getAsString().substring(0, 10));
        assertEquals("经学校评议，现将结果公示如下", sent.get("explain").getAsString());
        assertEquals("初二(3)班 王老师", sent.get("content").getAsString());
        // The first area carries type 0, from the range card ticked above.
        assertEquals("0", sent.getAsJsonArray("areas").get(0).getAsJsonObject().get("type").getAsString());
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void publishedBulletinsAreListed() throws Exception {
        Activity screen = tapTile("91");
        screen.findViewById(R.id.titleView).findViewById(R.id.iv_headForm_right).performClick();
        Activity history = started();
        // The history list starts at page 1.
        assertEquals("1", request("educiotteach/publicity/history").param("page"));
        assertTrue(shows(history, "2026年度优秀教师评选结果公示"));
        assertTrue(shows(history, "公示中"));
    }

    @Test
    public void refusedEndTimeIsNotPublished() throws Exception {
        Activity screen = tapTile("91");
        ((KeyEditTextView) screen.findViewById(R.id.keyEt11)).setRightValue("2026年度优秀班主任评选结果公示");
        ((ViewGroup) screen.findViewById(R.id.formSelView)).getChildAt(0).performClick();
        Activity range = started();
        request("educiotfamily/parent/issue/range/show");
        ((RecyclerView) range.findViewById(R.id.rv_rand)).getChildAt(0).findViewById(R.id.cv_item_rand).performClick();
        range.findViewById(R.id.btn_sure).performClick();
        Intent asked = Shadows.shadowOf(screen).getNextStartedActivityForResult().intent;
        Shadows.shadowOf(screen).receiveResult(asked, Shadows.shadowOf(range).getResultCode(), Shadows.shadowOf(range).getResultIntent());
        // The start hour is fixed at 0, so the later end of 1 January at 23 o'clock lies 23 hours
        // after the start, just under a day.
        pickDay(screen, R.id.keyEt13, 0, 0); // 1 January of next year, at 0 o'clock
        pickDay(screen, R.id.keyEt14, 2, 0); // 3 January
        assertTrue(shows(screen, "2天"));
        pickDay(screen, R.id.keyEt14, 0, 23); // 1 January at 23 o'clock: under a day
        // The refused end time is not taken: the toast shows, and the end stays at 3 January, as
        // the request checks below.
        assertEquals("公示时间必须大于一天", ShadowToast.getTextOfLatestToast());
        tapLabel(lastDialog(), "取消"); // the picker opened again; the user leaves it
        ((EditText) screen.findViewById(R.id.etDetail)).setText("经学校评议，现将结果公示如下");
        ((EditText) ((RecyclerView) screen.findViewById(R.id.rvBulletin)).getChildAt(0).findViewById(R.id.etDetail)).setText("初二(3)班 王老师");
        settle();
        screen.findViewById(R.id.btnSubmit).performClick();
        tapLabel(lastDialog(), "确认发布");
        JsonObject sent = request("educiotteach/publicity/publish").json.getAsJsonObject();
        String nextYear = String.valueOf(Calendar.getInstance().get(Calendar.YEAR) + 1);
        assertEquals(nextYear + "-01-03", sent.get("endtime").getAsString().substring(0, 10)); // as the screen shows
    }

    @Test
    public void pictureAndCaptionTemplateShowsItsRow() throws Exception {
        Activity screen = tapTile("91");
        // Settles so that the form is laid out and takes the tap on the template row.
        settle();
        screen.findViewById(R.id.keyEt15).performClick();
        // The template chooser is a popup window, so its view is taken as the application's latest
        // popup rather than from the activity.
        View modes = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        GridView grid = modes.findViewById(R.id.gv_data);
        grid.performItemClick(null, 3, 3); // 模板4: pictures, each with its caption
        // tvOk applies the chosen template to the first row of rvBulletin.
        modes.findViewById(R.id.tvOk).performClick();
        settle();
        View row = ((RecyclerView) screen.findViewById(R.id.rvBulletin)).getChildAt(0);
        assertTrue(row.findViewById(R.id.relAdd).isShown()); // the card that adds a picture
        assertTrue(row.findViewById(R.id.etDetail) instanceof EditText);
    }

    @Test
    public void bulletinEndingAtItsStartIsRefused() throws Exception {
        Activity screen = tapTile("91");
        // Start and end on the same day, at the same offered hour, give an end that is not after
        // the start.
        pickDay(screen, R.id.keyEt13, 0);
        pickDay(screen, R.id.keyEt14, 0);
        assertEquals("结束时间必须大于开始时间", ShadowToast.getTextOfLatestToast());
        // The refused end leaves the row empty rather than keeping the picked time.
        assertEquals("", ((KeyValueView) screen.findViewById(R.id.keyEt14)).getRightValue());
    }

    /** A board meeting whose detail names no button type opens, and its buttons take taps. */
    @Test
    public void meetingWithoutAButtonTypeOpens() throws Exception {
        // The reply has a theme and a meetingState but no buttonType.
        server.put("educiotteach/meeting/deatil", "{\"theme\": \"期中教学质量分析会\", \"meetingState\": 2}");
        Activity screen = meeting();
        assertTrue(shows(screen, "期中教学质量分析会"));
        screen.findViewById(R.id.btn_no_attend).performClick();
        // The tap on btn_no_attend must leave the screen open.
        assertTrue(!screen.isFinishing());
    }

    /** The minutes of a called meeting check a follow-up row that comes after an empty one. */
    @Test
    public void minutesReadTheFollowUpRowsAfterAnEmptyOne() throws Exception {
        // The reply adds buttonType 3, and the test then taps btn_summary to open the minutes.
        server.put("educiotteach/meeting/deatil", "{\"theme\": \"期中教学质量分析会\", \"meetingState\": 12, \"buttonType\": \"3\"}");
        meeting().findViewById(R.id.btn_summary).performClick();
        Activity minutes = started();
        ((EditText) minutes.findViewById(R.id.et_input_detail_meeting_content)).setText("布置期末复习工作");
        // Two follow-up rows are added and only the second gets its content, so the first stays
        // empty.
        addFollowUpRow(minutes);
        addFollowUpRow(minutes);
        ((ListView) minutes.findViewById(R.id.list_view_add_item)).getChildAt(1).<EditText>findViewById(R.id.etDetail).setText("整理复习资料");
        // A third row makes the list bind its rows again, so the second row's text must survive a
        // rebind for the check below.
        addFollowUpRow(minutes); // the rows are bound again
        // Waits out the half-second tap window before submitting.
        Thread.sleep(600);
        minutes.findViewById(R.id.btn_submit).performClick();
        settle();
        assertEquals("请选择负责人", ShadowToast.getTextOfLatestToast()); // the second row is checked
    }

    /**
     * Opens the board meeting detail for meetingId MT9 and checks that id in the detail request;
     * callers put the detail reply before calling.
     */
    private Activity meeting() throws Exception {
        Bundle bundle = new Bundle();
        bundle.putString("meetingId", "MT9");
        Activity screen = open("/teachManage/MettingNotice/SchoolBoardDetailAty", bundle);
        assertEquals("MT9", request("educiotteach/meeting/deatil").param("meetingId"));
        return screen;
    }

    /**
     * Adds one follow-up row, spaced from the last tap and settled so the list is rebuilt before
     * the next step.
     */
    private static void addFollowUpRow(Activity minutes) throws Exception {
        Thread.sleep(600); // the screen drops a second tap within half a second
        minutes.findViewById(R.id.ll_add_follow_item).performClick();
        settle();
    }

    /** Opens the time picker of a row and confirms a day of January next year, at the time it offers. */
    private static void pickDay(Activity screen, int row, int day) throws Exception {
        // An hour of -1 leaves the hour wheel at what the picker offers.
        pickDay(screen, row, day, -1);
    }

    /** As pickDay, at the given hour (if not negative). */
    private static void pickDay(Activity screen, int row, int day, int hour) throws Exception {
        settle(); // ButterKnife takes taps again once what the last tap posted has run
        Thread.sleep(600); // the screen drops a second tap within half a second
        screen.findViewById(row).performClick();
        List<WheelView> wheels = new ArrayList<>();
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        // Dialogs are searched from the newest back until one holds wheels; if none does, the
        // index falls below zero and get throws, failing the test.
        for (int i = shown.size() - 1; wheels.isEmpty(); i--) {
            collect(shown.get(i).getWindow().getDecorView(), wheels); // a loading dialog may have come later
        }
        // collect finds the wheels in layout order, taken here as year, month, day and hour; index
        // 1 of the year wheel is next year, and index 0 of the month wheel is January.
        wheels.get(0).setSelectedIndex(1);
        wheels.get(1).setSelectedIndex(0);
        // day is a zero-based index, so 0 is the 1st and 2 is the 3rd.
        wheels.get(2).setSelectedIndex(day);
        if (hour >= 0) {
            wheels.get(3).setSelectedIndex(hour);
        }
        // The confirm label is searched from the root view of the wheels, which is the picker
        // dialog.
        tapLabel(wheels.get(0).getRootView(), "确定");
    }

    /**
     * Walks the view tree depth first, adding each WheelView before visiting its children, so the
     * wheels come out in the order they are laid out.
     */
    private static void collect(View view, List<WheelView> wheels) {
        if (view instanceof WheelView) {
            wheels.add((WheelView) view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            collect(((ViewGroup) view).getChildAt(i), wheels);
        }
    }
}
