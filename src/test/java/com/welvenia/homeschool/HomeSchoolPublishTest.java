/*
 * Walks the publish screens for parents' charging posts, summaries, votes and punch-card ranges
 * under Robolectric. Each test runs from filling a form, through the pickers the form opens, to
 * the request it sends, then checks the sent JSON or the texts shown. The class extends
 * TeachScreens and uses its server, open, started, request, shows, inDialog and settle, which are
 * not defined here. Pickers are screens started for a result, and answer hands their result back
 * to the screen that asked. The double-tap guard keeps its last tap time in a static field, so
 * openDoubleTapGuard resets it around every test, and tests advance the main looper one minute
 * before repeated taps.
 */
package com.welvenia.homeschool;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.dalsarex.welvenia.R;
import com.google.gson.JsonObject;
import com.luck.picture.lib.tools.DoubleUtils;
import com.welvenia.basic.Widget.Wheelview.WheelView;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Widget.KeyValueView;
import com.welvenia.homeschool.mvp.parents_charging.view.MoreExpReadAty;
import com.welvenia.homeschool.mvp.parents_charging.view.ParentChargingDetailAty;
import com.welvenia.homeschool.mvp.punchCard.view.ClockPublishRangeAty;
import com.welvenia.homeschool.mvp.vote.view.VoteDetailsActivity;
import com.welvenia.homeschool.mvp.vote.view.VotingStatisticsAty;
import com.welvenia.teach.android.teachmanage.OfficeScreens;
import com.welvenia.teach.android.teachmanage.TeachScreens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** What parents and teachers publish at home and school: each screen, opened as the program opens it, sends what the user enters. */
@RunWith(RobolectricTestRunner.class)
public class HomeSchoolPublishTest extends TeachScreens {

    /** The double-tap guard keeps the time of the last tap, which the next test's clock starts below. */
    @Before
    @After
    public void openDoubleTapGuard() throws Exception {
        // The guard's time is a static field reached by reflection. setAccessible lets the test
        // write it whatever its declared access.
        Field lastTap = DoubleUtils.class.getDeclaredField("lastClickTime");
        lastTap.setAccessible(true);
        // The target is null because the field belongs to the class. Writing zero before and after
        // each test keeps a tap time recorded in one test from reaching the next.
        lastTap.setLong(null, 0);
    }

    @Test
    public void chargingDeadlineIsPickedOnTheWeekWheel() throws Exception {
        Activity charging = open("/homeschool/parents_charging/ParentChargingAty", new Bundle());
        pickDeadline(charging);
        // The chosen deadline shows as the right-hand value of the deadline row once the wheel is
        // confirmed.
        String deadline = ((KeyValueView) charging.findViewById(R.id.kv_end_time)).getRightValue();
        // The pattern requires a four-digit year, two-digit month and day, 星期 followed by exactly
        // one character, then a two-digit hour and minute. The value itself is the failure
        // message.
        assertTrue(deadline, deadline.matches("\\d{4}-\\d\\d-\\d\\d 星期. \\d\\d:\\d\\d"));
    }

    @Test
    public void chargingPostSharesALinkWithTheChosenParents() throws Exception {
        // Replaces the class-list reply with a single class for this test.
        server.put("educiotfamily/my/class/list", "{\"data\": [{\"sid\": \"C7001\", \"sname\": \"三年级二班\"}]}");
        Activity charging = open("/homeschool/parents_charging/ParentChargingAty", new Bundle());
        ((EditText) charging.findViewById(R.id.edt_title)).setText("如何陪伴孩子阅读");
        ((EditText) charging.findViewById(R.id.edt_des)).setText("读完后请写下心得");
        // The content row opens the share screen, where the link kind and address are set.
        charging.findViewById(R.id.kv_content).performClick();
        Activity share = started();
        share.findViewById(R.id.kv_type).performClick();
        // The kind choice is a dialog, and its list is the RecyclerView inside it.
        RecyclerView kinds = (RecyclerView) inDialog(R.id.rv);
        kinds.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_item).performClick(); // 外部链接
        ((EditText) share.findViewById(R.id.mEdtLink)).setText("https://edu.example.org/reading");
        share.findViewById(R.id.tv_commit).performClick();
        // The share screen only sets its result. answer delivers that result to the charging
        // screen, as finishing the share screen would.
        answer(charging, share);
        pickDeadline(charging);
        ShadowLooper.idleMainLooper(1, TimeUnit.MINUTES); // past the double-tap guard
        charging.findViewById(R.id.tv_commit).performClick();
        // This first commit has no receivers yet, so it is refused with this toast.
        assertEquals("请选择接收对象~", ShadowToast.getTextOfLatestToast());
        settle();
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities(); // the picture pickers' permission requests
        charging.findViewById(R.id.kv_receiver).performClick();
        Activity parents = started();
        // The contact list is awaited before any row of the parent picker is tapped.
        request("educiotfamily/get/family/contact/list");
        RecyclerView rows = parents.findViewById(R.id.rv_choose_patriarch);
        // The third row is picked through its child area; the later uid check expects F5001 to be
        // the parent chosen here.
        rows.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.ll_choose_patriarch_child).performClick();
        parents.findViewById(R.id.bt_selected_confirm).performClick();
        answer(charging, parents);
        // The chosen parent's label on the charging screen shows that the picker's result arrived.
        assertTrue(shows(charging, "张晓红(张小明妈妈)"));
        ShadowLooper.idleMainLooper(1, TimeUnit.MINUTES); // past the double-tap guard
        charging.findViewById(R.id.tv_commit).performClick();
        // The save request is read as JSON, so the checks below compare fields rather than text.
        JsonObject sent = request("educiotfamily/charge/save").json.getAsJsonObject();
        assertEquals("如何陪伴孩子阅读", sent.get("title").getAsString());
        // The first content entry must hold the link typed on the share screen.
        assertEquals("https://edu.example.org/reading", sent.getAsJsonArray("contents").get(0).getAsJsonObject().get("content").getAsString());
        assertEquals("F5001", sent.getAsJsonArray("users").get(0).getAsJsonObject().get("uid").getAsString());
    }

    @Test
    public void chargingDetailTabsWaitForTheDetail() throws Exception {
        // The detail reply is an error, status 1001, so the detail screen never gets its data.
        server.put("educiotfamily/get/charge/detail", "{\"status\": 1001, \"msg\": \"该充电已删除\"}");
        Bundle b = new Bundle();
        b.putString("aid", "PC1001");
        // Starts the detail screen the way NewIntentUtil does, from a plain Activity built only to
        // launch it.
        NewIntentUtil.ParamtoNewActivity(Robolectric.buildActivity(Activity.class).setup().get(), ParentChargingDetailAty.class, b);
        Activity detail = started();
        assertEquals("PC1001", request("educiotfamily/get/charge/detail").param("aid"));
        detail.findViewById(R.id.view_tab2).performClick(); // the unread tab, while no readers have come
        // Tab 1 staying selected shows that the tap on tab 2 did not switch tabs while the detail
        // was missing.
        assertTrue(detail.findViewById(R.id.view_tab1).isSelected());
    }

    @Test
    public void readersAreShownWithTheirAvatars() throws Exception {
        // The avatar address points back at the stub server, so loading the image becomes a
        // request the server records.
        server.put("educiotfamily/get/user/read/list", "[{\"uname\": \"李芳\", \"desc\": \"李华家长\", \"userimg\": \"" + server.baseUrl() + "files/h1.jpg\"}]");
        Bundle b = new Bundle();
        b.putString("aid", "WE2001");
        NewIntentUtil.ParamtoNewActivity(Robolectric.buildActivity(Activity.class).setup().get(), MoreExpReadAty.class, b);
        Activity readers = started();
        assertTrue(shows(readers, "李华家长"));
        assertNotNull(request("files/h1.jpg")); // the avatar is fetched from its address
    }

    @Test
    public void savedSummaryIsPublishedForTheParentOnly() throws Exception {
        Activity summary = open("/homeschool/notice/PublicParentSummarizeAty", new Bundle());
        // The screen fills its form from the saved draft this request returns, as the title check
        // shows.
        request("educiotfamily/get/wkexp/draft");
        assertEquals("陪孩子读书的一点体会", ((EditText) summary.findViewById(R.id.edt_title)).getText().toString());
        summary.findViewById(R.id.cb_self).performClick();
        // Ticking cb_self hides the receiver row.
        assertEquals(View.GONE, summary.findViewById(R.id.kv_receiving).getVisibility());
        ShadowLooper.idleMainLooper(1, TimeUnit.MINUTES); // past the double-tap guard
        summary.findViewById(R.id.btn_ok).performClick();
        String sent = request("educiotfamily/wkexp/save").body;
        // The body is checked as text, so aid, onlyself and status must appear in compact form
        // with no spaces around the colon. The body itself is the failure message.
        assertTrue(sent, sent.contains("\"aid\":\"WE2001\"") && sent.contains("\"onlyself\":0") && sent.contains("\"status\":1"));
    }

    @Test
    public void voteDetailIsShownAndClosed() throws Exception {
        Bundle b = new Bundle();
        b.putString("id", "V3001");
        Activity vote = open("/homeschool/vote/VotingStatisticsAty", b);
        // The greedy .* lets the last "id" in the body win, and if nothing matches, the whole body
        // is compared and the check fails. A body ending in "id":"V3001"} gives V3001.
        assertEquals("V3001", request("welvenia/issue/online/vote/detail").body.replaceAll(".*\"id\":\"(\\w+)\".*", "$1"));
        assertTrue(shows(vote, "春游目的地投票") && shows(vote, "66.7%") && shows(vote, "孙主任"));
        vote.findViewById(R.id.tv_close_vote).performClick();
        // Closing asks for confirmation first; the close request follows only the dialog's right
        // button.
        inDialog(R.id.dialog_thinkabout_right_tv).performClick();
        assertEquals("V3001", request("welvenia/issue/closeReport").param("rid"));
    }

    @Test
    public void voteStatisticsSkipAQuestionWithoutOptions() throws Exception {
        // The first question has no options key at all and the second has one option, yet the
        // second must still be shown.
        server.put("welvenia/issue/online/vote/detail/more", "{\"model\": 1, \"anonymous\": 1, \"questions\": [{\"qname\": \"集合时间\", \"type\": 0},"
                + " {\"qname\": \"春游目的地\", \"type\": 0, \"options\": [{\"optionid\": \"O1\", \"option\": \"植物园\", \"numstr\": \"18\", \"perstr\": \"64.3%\", \"otype\": 0, \"special\": 0}]}]}");
        Bundle b = new Bundle();
        b.putString("id", "V3001");
        Activity vote = open("/homeschool/vote/VotingStatisticsAty", b);
        request("welvenia/issue/online/vote/detail/more");
        assertTrue(shows(vote, "植物园"));
    }

    @Test
    public void recreatedVoteStatisticsKeepOnePaneOfEachKind() throws Exception {
        // Both vote kinds go through the same check, each on its own activity.
        for (String id : new String[]{"V3001", "VT310"}) { // a text vote and a picture vote
            Bundle b = new Bundle();
            b.putString("id", id);
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), VotingStatisticsAty.class).putExtra("bundle", b);
            // The id goes in a Bundle under the bundle extra; setup takes the screen through
            // create, start and resume.
            ActivityController<VotingStatisticsAty> controller = Robolectric.buildActivity(VotingStatisticsAty.class, intent).setup();
            request("welvenia/issue/online/vote/detail");
            settle();
            // recreate destroys the activity and builds a new one from its saved state. Fragments
            // restored from that state are already present when the new instance sets itself up.
            controller.recreate(); // as a turn of the screen does
            settle();
            for (Fragment statistics : controller.get().getSupportFragmentManager().getFragments()) {
                // Counts the child fragments of each top-level fragment by class. Two panes of one
                // class give a count of 2 and fail with the vote id and class name as the message.
                Map<Class<?>, Integer> panes = new HashMap<>();
                for (Fragment pane : statistics.getChildFragmentManager().getFragments()) {
                    Integer count = panes.get(pane.getClass());
                    panes.put(pane.getClass(), count == null ? 1 : count + 1);
                }
                for (Map.Entry<Class<?>, Integer> pane : panes.entrySet()) {
                    assertEquals(id + " " + pane.getKey().getSimpleName(), 1, (int) pane.getValue());
                }
            }
        }
    }

    @Test
    public void voteSubmittersAreListed() throws Exception {
        Bundle b = new Bundle();
        b.putString("id", "V3001");
        Activity vote = open("/homeschool/vote/VotingStatisticsAty", b);
        request("welvenia/issue/online/vote/detail");
        vote.findViewById(R.id.ll_submitted).performClick();
        Activity submitters = started();
        // The submitter list is requested with the vote's id.
        assertEquals("V3001", request("welvenia/issue/online/vote/user").param("id"));
        assertTrue(shows(submitters, "已提交28") && shows(submitters, "刘芳")); // the staff tab's fragment lists them
    }

    @Test
    public void voteSubmittersEndAfterTheirLastPage() throws Exception {
        Bundle b = new Bundle();
        b.putString("id", "V3001");
        Activity vote = open("/homeschool/vote/VotingStatisticsAty", b);
        request("welvenia/issue/online/vote/detail");
        vote.findViewById(R.id.ll_submitted).performClick();
        Activity submitters = started();
        // Polls up to 60 times, at least three seconds, until the latest submitter request asks
        // for page 2.
        for (int i = 0; i < 60 && !"2".equals(request("welvenia/issue/online/vote/user").param("page")); i++) {
            settle(); // the list asks for its next page once its end is shown
        }
        RecyclerView staff = submitters.findViewById(R.id.reclerview);
        assertEquals(2, staff.getAdapter().getItemCount()); // 刘芳, 陈志强: the second page adds no one again
    }

    @Test
    public void voteFormShowsEachQuestionWithItsOptions() throws Exception {
        Bundle b = new Bundle();
        b.putInt("pub_type", 1);
        // The vote index's history icon opens the publish history.
        open("/homeschool/vote/VotingIndexAty", b).findViewById(R.id.ivHistory).performClick();
        Activity history = started();
        request("welvenia/issue/online/vote/history");
        ((RecyclerView) history.findViewById(R.id.recycle_view)).findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_show_form).performClick();
        Activity form = started();
        // The form of the second history row is queried by its rid.
        assertEquals("VT305", request("welvenia/issue/question/query").param("rid"));
        assertTrue(shows(form, "你最喜欢哪个节目？") && shows(form, "师生情景剧")); // single choice
        assertTrue(shows(form, "明年还想看到哪些节目？（最多选2项）") && shows(form, "相声小品")); // multiple choice
    }

    @Test
    public void pictureVoteDetailsSkipAQuestionWithoutOptions() throws Exception {
        // Question types are sent as numbers. The first question, type 2, has no options; the
        // second, type 1 with maxnum 2, has one picture option.
        server.put("welvenia/issue/question/query", "{\"title\": \"最美班级文化墙评选\", \"vtype\": 3, \"state\": 1, \"submit\": 0, \"childs\": [{\"sp\": \"发布人\", \"st\": \"孙主任\"}], \"questions\": ["
                + "{\"queid\": \"Q3100\", \"qname\": \"请说说你的理由\", \"type\": 2},"
                + " {\"queid\": \"Q3101\", \"qname\": \"你最喜欢哪个班级的文化墙？\", \"type\": 1, \"maxnum\": 2, \"options\": ["
                + "{\"oid\": \"O41\", \"optime\": \"初二(1)班《书香满墙》\", \"img\": \"files/o41.jpg\", \"choose\": 0, \"otype\": 0}]}]}");
        Bundle b = new Bundle();
        b.putString("id", "VT310");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VoteDetailsActivity.class).putExtra("bundle", b);
        // The screen is built directly with the id in its bundle extra instead of through a route.
        Activity details = Robolectric.buildActivity(VoteDetailsActivity.class, intent).setup().get();
        request("welvenia/issue/question/query");
        assertTrue(shows(details, "初二(1)班《书香满墙》"));
    }

    @Test
    public void voteIsPublishedToTheChosenRangeUntilTheChosenTime() throws Exception {
        Bundle b = new Bundle();
        b.putInt("pub_type", 1);
        Activity votes = open("/homeschool/vote/VotingIndexAty", b);
        request("issue/template/list");
        ((RecyclerView) votes.findViewById(R.id.recyclerview)).findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.ll_temp).performClick();
        Activity edit = started();
        // The edit screen loads the tapped template by its tid, and the publish request must later
        // carry the same tid.
        assertEquals("VT101", request("issue/template/detail").param("tid"));
        ShadowLooper.idleMainLooper(1, TimeUnit.MINUTES); // past the double-tap guard
        edit.findViewById(R.id.btn_right).performClick();
        Activity publish = started();
        ((ViewGroup) publish.findViewById(R.id.formSelView)).getChildAt(0).performClick();
        // The first child of formSelView opens the range picker.
        Activity range = started();
        request("educiotfamily/parent/issue/range/show");
        ((RecyclerView) range.findViewById(R.id.rv_rand)).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cv_item_rand).performClick();
        range.findViewById(R.id.btn_sure).performClick(); // 全校教职工
        // The chosen range reaches the publish screen only through answer.
        answer(publish, range);
        publish.findViewById(R.id.ll_end_time).performClick();
        // The check below expects the chosen end time to fall in the next calendar year.
        OfficeScreens.pickTime(1);
        publish.findViewById(R.id.tv_public).performClick();
        JsonObject sent = request("welvenia/issue/healthReport").json.getAsJsonObject();
        assertEquals("VT101", sent.get("tid").getAsString());
        // The first area's type must be 0.
        assertEquals("0", sent.getAsJsonArray("areas").get(0).getAsJsonObject().get("type").getAsString()); // 全校
        // Only the start of stime is read, and it must be the current year plus one; if Calendar
        // reports year Y now, the prefix must be Y+1.
        assertTrue(sent.get("stime").getAsString().startsWith(String.valueOf(Calendar.getInstance().get(Calendar.YEAR) + 1)));
    }

    @Test
    public void punchCardStaffArePickedFromTheirGroup() throws Exception {
        // The whole receiver reply is one teaching group holding two staff members.
        server.put("welvenia/charge/rceiver", "{\"status\": 200, \"data\": [{\"did\": \"D10\", \"dname\": \"语文教研组\", \"data\": ["
                + "{\"userid\": \"T3001\", \"realname\": \"王芳\", \"pid\": \"P31\", \"pname\": \"语文教师\", \"img\": \"\"},"
                + "{\"userid\": \"T3002\", \"realname\": \"刘强\", \"pid\": \"P31\", \"pname\": \"语文教师\", \"img\": \"\"}]}]}");
        Bundle b = new Bundle();
        b.putInt("type", 0);
        // The range screen is built directly with type 0 in its bundle extra.
        Intent fromSettings = new Intent(RuntimeEnvironment.getApplication(), ClockPublishRangeAty.class).putExtra("bundle", b);
        Activity range = Robolectric.buildActivity(ClockPublishRangeAty.class, fromSettings).setup().get();
        request("educiotfamily/parent/issue/range/show");
        RecyclerView types = range.findViewById(R.id.rv_rand);
        // The second range type opens the staff picker.
        types.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.cv_item_rand).performClick();
        Activity people = started();
        // The staff picker must ask for receivers with type 2.
        assertEquals("2", request("welvenia/charge/rceiver").param("type"));
        RecyclerView rows = people.findViewById(R.id.rv_search);
        // The group is the first row. After its tap and a settle, the test treats the second row
        // as the group's first member and selects it by its check image.
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_level_01).performClick();
        settle();
        rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.img_sele).performClick();
        people.findViewById(R.id.tvSubmit).performClick();
        // The chosen name must show on the range screen after the picker submits, with no answer
        // call made here.
        assertTrue(shows(range, "王芳"));
    }

    /** Picks a deadline two days on, on the week wheel the deadline row opens. */
    private static void pickDeadline(Activity charging) throws InterruptedException {
        charging.findViewById(R.id.kv_end_time).performClick();
        settle();
        // The wheel sits in a PopupWindow, so it is found as the application's latest popup rather
        // than as a dialog.
        View wheel = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        WheelView days = wheel.findViewById(R.id.year);
        // Moves the year wheel two items on from where it starts, so item 3 becomes item 5.
        days.setCurrentItem(days.getCurrentItem() + 2);
        // The choice reaches the deadline row only once ensure is tapped.
        wheel.findViewById(R.id.tv_ensure).performClick();
        settle();
    }

    /** Hands what a picker screen set as its result to the screen that asked for it. */
    static void answer(Activity asker, Activity picker) throws InterruptedException {
        // Each call removes one pending request for a result from the asker.
        Intent asked = Shadows.shadowOf(asker).getNextStartedActivityForResult().intent;
        // Skips requests that have no component or that name another class, until one names the
        // picker's class. If the queue runs dry, the next call gives null and the test fails
        // there.
        while (asked.getComponent() == null || !asked.getComponent().getClassName().equals(picker.getClass().getName())) {
            asked = Shadows.shadowOf(asker).getNextStartedActivityForResult().intent; // the picture picker asked for its permissions first
        }
        // The picker's own result code and data go to the asker as if the picker had finished.
        Shadows.shadowOf(asker).receiveResult(asked, Shadows.shadowOf(picker).getResultCode(), Shadows.shadowOf(picker).getResultIntent());
        settle();
    }
}
