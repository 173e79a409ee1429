/*
 * Drives the teaching-management screens under Robolectric against a stub server, and checks both
 * what each screen shows and what it sends. Each test opens a screen from a tool tile or from an
 * intent built with NewIntentUtil. It then reads the requests that screen made through
 * request(path) and checks their query params or JSON body. Choosers started for a result are
 * answered by passing the chooser's result code and intent back to the opener through its shadow.
 * Where a second round is needed, server.put swaps the stub's answer and clearRequests empties the
 * log, so the next request read belongs to that round.
 */
package com.welvenia.teach.android.teachmanage;

import android.app.Activity;
import android.content.Intent;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;
import android.widget.EditText;
import android.widget.ListView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import android.support.v7.widget.RecyclerView;

import com.welvenia.basic.Widget.Wheelview.WheelView;
import com.welvenia.basic.Widget.commonFormExt.KeyEditTextView;
import com.welvenia.basic.mvp.common.bean.StaffBean;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Widget.AutoScrollViewPage.pullListview.PullToRefreshListView;
import com.welvenia.stubserver.RecordedRequest;
import com.welvenia.teach.android.teachmanage.mvp.ArchivesManager.activity.ArchivesManagerMainAty;
import com.welvenia.teach.android.teachmanage.mvp.jobInterview.view.InterviewDetailAty;
import com.welvenia.teach.android.teachmanage.mvp.jobInterview.view.SearchCandidatesAty;
import com.welvenia.teach.android.teachmanage.mvp.jobInterview.view.SelectCandidatesAty;
import com.welvenia.teach.android.teachmanage.mvp.timeHelper.view.SystemCrashAty;
import com.welvenia.teach.android.teachmanage.mvp.selectorchannel.eventbus.MeetCheckResultEvents;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Recruiting interviews (tool 51), staff archives, the time helper (tool 394: its week, a new schedule), overtime (tool 1024) and business reports (tool 430). */
@RunWith(RobolectricTestRunner.class)
public class RecruitAndScheduleTest extends TeachScreens {

    @Test
    public void interviewOfAListedCandidateIsArranged() throws Exception {
        Activity screen = tapTile("51");
        request("educiotmanpower/template/drop/down/list");
        screen.findViewById(R.id.layout_record).performClick();
        Activity candidates = started();
        assertTrue(candidates instanceof SelectCandidatesAty);
        // The chooser loads its first page, so the candidate list is asked with page "1".
        assertEquals("1", request("educiotmanpower/human/resources/opter/candidate/list").param("page"));
        assertTrue(shows(candidates, "陈晓"));
        ListView list = ((PullToRefreshListView) candidates.findViewById(R.id.lv_data)).getRefreshableView();
        // Adapter positions count the header views, so position getHeaderViewsCount() is the first
        // data row. Building that row's view and clicking it acts as a tap on the first listed
        // candidate.
        list.getAdapter().getView(list.getHeaderViewsCount(), null, list).performClick();
        ShadowActivity chooser = Shadows.shadowOf(candidates);
        // The chooser was started for a result. Its shadow keeps the code and intent it set, and
        // receiveResult hands them to the form's onActivityResult as the framework would.
        Intent asked = Shadows.shadowOf(screen).getNextStartedActivityForResult().intent;
        Shadows.shadowOf(screen).receiveResult(asked, chooser.getResultCode(), chooser.getResultIntent());
        // Picking a candidate makes the form ask for the score template with status 2.
        assertEquals("2", request("educiotmanpower/interview/arrangement/score/template").param("status"));
        assertEquals("陈晓", ((EditText) screen.findViewById(R.id.edit_name)).getText().toString());
        Thread.sleep(600); // the screen drops a second tap within half a second
        screen.findViewById(R.id.btn_conmit).performClick();
        // rid, status and postid come from the chosen candidate and the stub's answers, not from
        // the test. users holds the picked user first, and item holds two entries.
        JsonObject sent = request("educiotmanpower/interview/arrangement").json.getAsJsonObject();
        assertEquals("IV21", sent.get("rid").getAsString());
        assertEquals(2, sent.get("status").getAsInt());
        assertEquals("P8", sent.get("postid").getAsString());
        assertEquals("U1", sent.getAsJsonArray("users").get(0).getAsJsonObject().get("userid").getAsString());
        assertEquals(2, sent.getAsJsonArray("item").size());
    }

    @Test
    public void interviewPostIsChosenFromTheServersRoles() throws Exception {
        tapTile("51").findViewById(R.id.key_post).performClick();
        Activity roles = started();
        // The roles screen asks for the role list once started, and the role row is looked for
        // only after that answer is read.
        request("welvenia/form/role/list");
        assertTrue(shows(roles, "教务主任"));
    }

    @Test
    public void interviewWithoutCandidateNameIsRefused() throws Exception {
        Activity screen = tapTile("51");
        ((EditText) screen.findViewById(R.id.edit_mobile)).setText("13700002222");
        // The mobile is filled but the name is left empty, so the refusal checked is the one about
        // the name.
        screen.findViewById(R.id.btn_conmit).performClick();
        settle();
        assertEquals("请输入候选人姓名", ShadowToast.getTextOfLatestToast());
        // No arrangement request was recorded, so the refusal happens before any call to the
        // server.
        assertNull(server.lastRequest("educiotmanpower/interview/arrangement"));
    }

    @Test
    public void interviewDetailShowsTheCandidateAndItsSteps() throws Exception {
        Bundle bundle = new Bundle();
        bundle.putString("rid", "IV21");
        // A bare started Activity serves as the opener; NewIntentUtil starts InterviewDetailAty
        // from it with the bundle, and started() then yields the detail screen.
        NewIntentUtil.ParamtoNewActivity(Robolectric.buildActivity(Activity.class).setup().get(), InterviewDetailAty.class, bundle);
        Activity screen = started();
        assertEquals("IV21", request("educiotmanpower/interview/arrangement/details").param("rid"));
        // The offerid OF3 is not in the bundle, so it comes from the server's details answer. The
        // flow list is asked only after that answer arrives.
        assertEquals("OF3", request("educiotmanpower/employment/flow/list").param("offerid"));
        assertTrue(shows(screen, "陈晓-简历.pdf"));
        assertTrue(shows(screen, "待面试"));
        assertTrue(shows(screen, "86分"));
    }

    @Test
    public void interviewScoreSheetShowsTheServersScores() throws Exception {
        Bundle bundle = new Bundle();
        bundle.putString("rid", "IV21");
        NewIntentUtil.ParamtoNewActivity(Robolectric.buildActivity(Activity.class).setup().get(), InterviewDetailAty.class, bundle);
        Activity detail = started();
        request("educiotmanpower/employment/flow/list");
        tapText(detail.getWindow().getDecorView(), "查看面试评分表");
        Activity sheet = started();
        // fid F1 is not set by the test; it comes from the data the detail screen loaded.
        assertEquals("F1", request("educiotmanpower/interview/arrangement/resourc/result").param("fid"));
        assertTrue(shows(sheet, "表达清晰，教学设计合理"));
        assertTrue(shows(sheet, "小计:44分"));
        assertTrue(shows(sheet, "教学目标明确"));
    }

    @Test
    public void staffArchiveShowsTheServersRecord() throws Exception {
        Bundle bundle = new Bundle();
        // type 0 with a user id opens that user's archive. The request names the key userId, with
        // a capital I.
        bundle.putInt("type", 0);
        bundle.putString("userid", "U2001");
        NewIntentUtil.ParamtoNewActivity(Robolectric.buildActivity(Activity.class).setup().get(), ArchivesManagerMainAty.class, bundle);
        Activity screen = started();
        assertEquals("U2001", request("org/teacher/archives/info").param("userId"));
        assertTrue(shows(screen, "入职日期：2015-09-01"));
        assertTrue(shows(screen, "中学一级教师"));
    }

    @Test
    public void timeHelperShowsTheWeeksPlans() throws Exception {
        Activity screen = tapTile("394");
        RecordedRequest asked = request("educiotteach/timehelper/home/list");
        // The start date depends on the device clock, so only its yyyy-MM-dd shape is checked.
        assertTrue(asked.param("start").matches("\\d{4}-\\d{2}-\\d{2}"));
        assertTrue(shows(screen, "教研组例会"));
        assertTrue(shows(screen, "下周备课"));
    }

    @Test
    public void timeHelperShowsAPlanChangedWhileTheUserWasAway() throws Exception {
        Activity screen = tapTile("394");
        request("educiotteach/timehelper/home/list");
        assertTrue(shows(screen, "教研组例会"));
        // The stub's own week file is read and one plan title replaced, so the second answer
        // differs from the first only in that title.
        String week = new String(Files.readAllBytes(Paths.get("stubs/server/data/educiotteach/timehelper/home/list.json")), StandardCharsets.UTF_8);
        server.put("educiotteach/timehelper/home/list", week.replace("教研组例会", "期末复习研讨会"));
        // With the log emptied, the next request read is the one the return to the screen causes,
        // not the first load.
        server.clearRequests();
        controller.pause().stop().restart().resume(); // the user comes back from another screen
        request("educiotteach/timehelper/home/list");
        // The new title shows and the old one is gone, so the list was replaced on reload rather
        // than added to.
        assertTrue(shows(screen, "期末复习研讨会"));
        assertFalse(shows(screen, "教研组例会"));
    }

    /** The new-schedule form of the time helper: its add button, then the plan kind 新建日程. */
    private Activity newSchedule() throws Exception {
        Activity helper = tapTile("394");
        helper.findViewById(R.id.iv_add).performClick();
        Activity kinds = started();
        kinds.findViewById(R.id.ll_xj).performClick();
        // The plan-kind screen starts the form, and started() returns it.
        return started();
    }

    @Test
    public void scheduleIsSavedWithThePickedTimes() throws Exception {
        Activity form = newSchedule();
        ((EditText) form.findViewById(R.id.et_content)).setText("初二年级期末质量分析会");
        pickTime(form, R.id.keyStartTime);
        pickTime(form, R.id.keyEndTime);
        Thread.sleep(600);
        form.findViewById(R.id.btn_conmit).performClick();
        JsonObject sent = request("educiotteach/timehelper/save").json.getAsJsonObject();
        assertEquals("初二年级期末质量分析会", sent.get("content").getAsString());
        // stime must start with a date and an hour:minute; anything after the minutes is accepted.
        assertTrue(sent.get("stime").getAsString().matches("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}.*"));
        // For etime only presence is checked, since the picked time depends on the clock.
        assertTrue(sent.get("etime").getAsString().length() > 0);
    }

    @Test
    public void scheduleCarriesTheChosenRepeatAndReminder() throws Exception {
        Activity form = newSchedule();
        ((EditText) form.findViewById(R.id.et_content)).setText("初三年级家长会");
        pickTime(form, R.id.keyStartTime);
        pickTime(form, R.id.keyEndTime);
        Thread.sleep(600);
        form.findViewById(R.id.keyRepeat).performClick();
        Activity repeat = started();
        RecyclerView rows = repeat.findViewById(R.id.rv);
        // findViewHolderForAdapterPosition gives null for a row that is not laid out, so this
        // needs row 3 to be bound on the repeat screen.
        rows.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.root_view).performClick(); // 每周
        Thread.sleep(600);
        // btn_right confirms the repeat and sets the result that is handed back to the form below.
        repeat.findViewById(R.id.btn_right).performClick();
        ShadowActivity chosen = Shadows.shadowOf(repeat);
        Intent asked = Shadows.shadowOf(form).getNextStartedActivityForResult().intent;
        Shadows.shadowOf(form).receiveResult(asked, chosen.getResultCode(), chosen.getResultIntent());
        assertTrue(shows(form, "每周"));
        Thread.sleep(600);
        form.findViewById(R.id.keyRemind).performClick();
        View wheel = popup();
        ((WheelView) wheel.findViewById(R.id.time)).setCurrentItem(2);
        // Wheel item 2 shows 提前15分钟 and is sent as remindtype 3, one above its index.
        wheel.findViewById(R.id.tv_ensure).performClick();
        assertTrue(shows(form, "提前15分钟"));
        Thread.sleep(600);
        form.findViewById(R.id.btn_conmit).performClick();
        JsonObject sent = request("educiotteach/timehelper/save").json.getAsJsonObject();
        // The weekly repeat, row 3, is sent as cycle 4. cetime is checked only for a bare
        // yyyy-MM-dd shape.
        assertEquals("4", sent.get("cycle").getAsString());
        assertTrue(sent.get("cetime").getAsString().matches("\\d{4}-\\d{2}-\\d{2}"));
        assertEquals("3", sent.get("remindtype").getAsString());
    }

    @Test
    public void scheduleClashingWithAPlanShowsBoth() throws Exception {
        // The save answer has status 10006, and its data is a JSON string, escaped a second time,
        // holding the clashing plan's theme and times.
        server.put("educiotteach/timehelper/save", "{\"status\":10006,\"msg\":\"日程冲突\",\"data\":"
                + "\"{\\\"theme\\\":\\\"教研组例会\\\",\\\"stime\\\":\\\"2026-12-07 08:30\\\",\\\"etime\\\":\\\"2026-12-07 09:30\\\"}\"}");
        Activity form = newSchedule();
        ((EditText) form.findViewById(R.id.et_content)).setText("初三年级家长会");
        pickTime(form, R.id.keyStartTime);
        pickTime(form, R.id.keyEndTime);
        Thread.sleep(600);
        form.findViewById(R.id.btn_conmit).performClick();
        request("educiotteach/timehelper/save");
        Activity clash = started();
        // The clash screen lists both the new schedule's content and the existing plan with its
        // start time.
        assertTrue(clash instanceof SystemCrashAty);
        assertTrue(shows(clash, "初三年级家长会"));
        assertTrue(shows(clash, "教研组例会"));
        assertTrue(shows(clash, "2026-12-07 08:30"));
        // The form is not finishing, so a clash leaves it open under the clash screen.
        assertFalse(form.isFinishing());
    }

    @Test
    public void scheduleWithoutContentIsRefused() throws Exception {
        Activity form = newSchedule();
        // A start time is picked but no content is typed, so the toast names the missing content
        // and nothing is saved.
        pickTime(form, R.id.keyStartTime);
        Thread.sleep(600);
        form.findViewById(R.id.btn_conmit).performClick();
        settle();
        assertEquals("请输入日程内容", ShadowToast.getTextOfLatestToast());
        assertNull(server.lastRequest("educiotteach/timehelper/save"));
    }

    @Test
    public void overtimeOpensOnTheUsersPostAndNeedsItsPeople() throws Exception {
        Activity screen = tapTile("1024");
        // The screen fills in the user's post from this answer; 政教处 is the department the stub
        // returns.
        request("wxw/task/check/getmypostdepart");
        assertTrue(shows(screen, "政教处"));
        screen.findViewById(R.id.tvSubmit).performClick();
        settle();
        // Only the message's ending, naming the overtime people, is checked.
        assertTrue(ShadowToast.getTextOfLatestToast().endsWith("加班人员"));
        assertNull(server.lastRequest("educiotteach/work/overtime/apply"));
    }

    @Test
    public void overtimeApplicationReachesTheServer() throws Exception {
        Activity screen = tapTile("1024");
        request("wxw/task/check/getmypostdepart");
        Map<String, StaffBean> chosen = new HashMap<>();
        // The picked person is a StaffBean parsed from JSON and keyed by its userid, U7.
        chosen.put("U7", new Gson().fromJson("{\"userid\":\"U7\",\"realname\":\"李卫东\",\"pid\":\"PS9\"}", StaffBean.class));
        // The last argument is read from the person row's tag, so the event carries the key the
        // screen gave that row. The chosen map is the fourth argument.
        EventBus.getDefault().post(new MeetCheckResultEvents(new ArrayList<>(), new HashMap<>(), new ArrayList<>(), chosen, 0, null,
                screen.findViewById(R.id.keyPerson).getTag().toString())); // what the people picker answers
        pickTime(screen, R.id.keyStartTime);
        pickTime(screen, R.id.keyEndTime);
        ((KeyEditTextView) screen.findViewById(R.id.keyReason)).setRightValue("期末考试阅卷");
        Thread.sleep(600);
        screen.findViewById(R.id.tvSubmit).performClick();
        JsonObject sent = request("educiotteach/work/overtime/apply").json.getAsJsonObject();
        // postid p12 is not set by the test; it comes from the post-and-department answer.
        assertEquals("p12", sent.get("postid").getAsString());
        assertEquals("U7", sent.getAsJsonArray("users").get(0).getAsJsonObject().get("userid").getAsString());
        assertEquals("期末考试阅卷", sent.get("reason").getAsString());
        // The times are nested in a times object, and only starttime's presence is checked.
        assertTrue(sent.getAsJsonObject("times").get("starttime").getAsString().length() > 0);
    }

    /** Opens the time picker of a row and confirms the time it offers. */
    private static void pickTime(Activity screen, int row) throws Exception {
        Thread.sleep(600); // the screen drops a second tap within half a second
        screen.findViewById(row).performClick();
        settle();
        // The picker just opened is the latest shown dialog, so the last entry of getShownDialogs
        // is the one confirmed.
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        clickText(shown.get(shown.size() - 1).getWindow().getDecorView(), "确定");
        settle();
    }

    /**
     * Searches view depth-first for the first TextView whose text equals text and returns its
     * performClick result. If a match's click returns false, the search goes on with that match's
     * later siblings.
     */
    private static boolean clickText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view.performClick();
        }
        // The instanceof test sits in the loop condition, so a view that is not a ViewGroup skips
        // the loop and returns false.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (clickText(((ViewGroup) view).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void businessReportsOfTheFirstAreaAreListed() throws Exception {
        Activity screen = tapTile("430");
        request("educiotteach/app/business/stat");
        // The list is asked for area "1", the first area, after the statistics request.
        assertEquals("1", request("educiotteach/app/business/list").param("area"));
        assertTrue(shows(screen, "城区学校"));
        assertTrue(shows(screen, "教学常规检查"));
    }

    @Test
    public void candidateSearchThatFindsNobodyShowsNoRows() throws Exception {
        // An empty bundle opens the search with no preset words.
        NewIntentUtil.ParamtoNewActivity(Robolectric.buildActivity(Activity.class).setup().get(), SearchCandidatesAty.class, new Bundle());
        Activity search = started();
        EditText name = search.findViewById(R.id.etSearch);
        name.setText("陈晓");
        // IME_ACTION_SEARCH delivered to the field acts like the keyboard's search key.
        name.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        request("educiotmanpower/human/resources/opter/candidate/list");
        assertTrue(shows(search, "陈晓"));
        // An empty array as the second answer gives the second search no rows.
        server.put("educiotmanpower/human/resources/opter/candidate/list", "[]");
        server.clearRequests();
        name.setText("周");
        name.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        request("educiotmanpower/human/resources/opter/candidate/list");
        // The empty-state view shows and the earlier row is gone, so the list was cleared and not
        // kept from the first search.
        assertTrue(search.findViewById(R.id.ll_nodata).isShown());
        assertFalse(shows(search, "陈晓"));
    }
}
