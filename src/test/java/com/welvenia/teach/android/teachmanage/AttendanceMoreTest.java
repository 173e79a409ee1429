/*
 * Robolectric tests walk the punch card tool (736) and the work clock tool (1025) from their home
 * tiles into screens beyond the main flow: classified statistics, a day's punches, auto punching,
 * replacement-card rules and team statistics. Each test waits for a screen's request on the stub
 * server before tapping its rows, and swaps stubbed answers with server.put before a screen asks.
 * Screens are picked up either through started() or, where only the intent matters, from the
 * application's next started activity. The rule form's tap guard keeps its last click time in a
 * static field, so tap() resets that field by reflection instead of sleeping.
 */
package com.welvenia.teach.android.teachmanage;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dalsarex.welvenia.R;
import com.welvenia.stubserver.RecordedRequest;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.view.AllSchoolSoreStatisticsAty;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.view.TeamMissingCardAty;

import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The punch card's (tool 736) other screens: a figure's classified statistics, a day's punches, auto punching, the replace-card rules;
 * the work clock's (tool 1025) team statistics. */
@RunWith(RobolectricTestRunner.class)
public class AttendanceMoreTest extends TeachScreens {
    /**
     * The endpoint the auto punch screen submits its JSON to.
     */
    private static final String AUTO = "educiotteach/attendance/notify/submit";
    /**
     * The endpoint that both new and edited rules are saved to, as form parameters.
     */
    private static final String RULE_SAVE = "educiotteach/atendance/repairrule/save";

    @Test
    public void lateFigureOpensTheSchoolsClassifiedStatistics() throws Exception {
        Activity late = lateStatistics();
        assertTrue(late instanceof AllSchoolSoreStatisticsAty);
        // The school statistics are asked for from 2025-12-08.
        assertEquals("2025-12-08", request("educiotteach/attendance/school/type/statistics/list").param("starttime"));
        assertTrue(shows(late, "全校分类统计"));
        assertTrue(shows(late, "王丽"));
        assertTrue(shows(late, "迟到2次，共25分钟"));
    }

    @Test
    public void personsClassifiedStatisticsListTheirLateDaysAndOpenOne() throws Exception {
        Activity person = personStatistics();
        assertTrue(shows(person, "王丽的考勤分类统计"));
        assertTrue(shows(person, "本周迟到2次"));
        assertTrue(shows(person, "迟到13分钟"));
        // Tapping a day row starts the day's screen; only its intent bundle is checked, so the
        // activity is read from the application's next started activity.
        tapText(person.findViewById(R.id.rv_list), "12月09日 周二");
        Bundle day = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getBundleExtra("bundle");
        assertEquals("2025-12-09", day.getString("oneDateStr"));
        assertEquals("U2001", day.getString("userid"));
    }

    @Test
    public void personsAccumulatedLeaveOpensItsList() throws Exception {
        Activity person = personStatistics();
        RecyclerView kinds = person.findViewById(R.id.rv_type);
        // The RecyclerView binds only rows near the visible ones, so scrolling to position 13 lays
        // out the accumulated-leave kind before tapLabel looks for it.
        kinds.scrollToPosition(13);
        settle();
        assertTrue(tapLabel(kinds, "积假"));
        assertTrue(shows(person, "加班转积假1天"));
        person.findViewById(R.id.tv_accumulate).performClick();
        Activity leave = started();
        // The leave list asks for its details by the person's uid, U2001.
        assertEquals("U2001", request("educiotteach/attendance/furlough/detail").param("uid"));
        assertTrue(shows(leave, "12月13日周六加班，转积假1天"));
        // The list also shows a leave figure of 1.5, in text apart from the row's own description.
        assertTrue(shows(leave, "1.5"));
    }

    @Test
    public void classifiedStatisticsTheServerRefusesShowsWhy() throws Exception {
        // The refusal is stubbed before the screen opens, so the first load gets it.
        server.put("educiotteach/attendance/school/type/statistics/list", "{\"status\": 500, \"msg\": \"统计数据生成中，请稍后再试\"}");
        Activity late = lateStatistics();
        request("educiotteach/attendance/school/type/statistics/list");
        assertEquals("统计数据生成中，请稍后再试", ShadowToast.getTextOfLatestToast());
        // After the refusal no stubbed row is shown.
        assertFalse(shows(late, "王丽"));
    }

    @Test
    public void dayOfTheWeekShowsItsShiftAndPunches() throws Exception {
        // The state stub names group G01, which the day's request sends back as gid.
        server.put("educiotteach/atendance/checkin/checkin/statedata", "{\"gid\": \"G01\", \"stype\": 1, \"authed\": 1, \"isManager\": 0, \"data\": []}");
        // The week stub fixes the week to 12.08 to 12.14, so the day rows do not depend on today's
        // date.
        server.put("welvenia/performance/get/week", "[{\"result\": \"2025年第50周(12.08-12.14)\", \"monday\": \"2025-12-08\", \"sunday\": \"2025-12-14\"}]");
        Activity main = tapTile("736");
        main.findViewById(R.id.radioBtn_attendanceMain_tongji).performClick();
        request("educiotteach/attendance/staff/statistics/list");
        RecyclerView days = main.findViewById(R.id.rv_list_left);
        // The second child row of the left list opens the day 2025-12-08.
        days.getChildAt(1).findViewById(R.id.item_container).performClick();
        Activity day = started();
        RecordedRequest asked = request("educiotteach/atendance/checkin/checkin/detail1");
        assertEquals("2025-12-08", asked.param("date"));
        assertEquals("G01", asked.param("gid")); // the day's group, from its state
        assertTrue(shows(day, "早班 08:00-17:30"));
        assertTrue(shows(day, "当日打卡1次，缺卡1次"));
        assertTrue(shows(day, "市第三中学分校行政楼"));
    }

    @Test
    public void autoPunchTurnedOffForClockInIsSaved() throws Exception {
        Activity auto = autoPunch();
        assertTrue(shows(auto, "上班前1小时以内"));
        // The right-hand switch turns off auto punching for clock-in, sent as auto1 = 1, while
        // auto2 stays 0.
        auto.findViewById(R.id.rlRight).performClick();
        settle();
        Thread.sleep(510); // taps within half a second are dropped
        auto.findViewById(R.id.tvSubmit).performClick();
        RecordedRequest sent = request(AUTO);
        assertEquals(1, sent.json.getAsJsonObject().get("auto1").getAsInt()); // 1 = off
        assertEquals(0, sent.json.getAsJsonObject().get("auto2").getAsInt());
        // The loaded atime2 of 60 goes back unchanged.
        assertEquals(60, sent.json.getAsJsonObject().get("atime2").getAsInt());
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertTrue(auto.isFinishing());
    }

    @Test
    public void autoPunchTheServerRefusesShowsWhyAndStays() throws Exception {
        server.put(AUTO, "{\"status\": 500, \"msg\": \"自动打卡时间超出班次范围\"}");
        Activity auto = autoPunch();
        // Only one tap happens here, so there is no wait; the refusal's message shows as a toast
        // and the screen stays open.
        auto.findViewById(R.id.tvSubmit).performClick();
        request(AUTO);
        assertEquals("自动打卡时间超出班次范围", ShadowToast.getTextOfLatestToast());
        assertFalse(auto.isFinishing());
    }

    @Test
    public void replaceCardRulesListTheServersAndSaveANewOne() throws Exception {
        Activity rules = replaceCardRules();
        assertTrue(shows(rules, "教师补卡规则"));
        assertTrue(shows(rules, "每月可提交3次补卡"));
        rules.findViewById(R.id.new_card_replace_rules).performClick();
        Activity rule = started();
        // The new rule's form loads the group list; waiting for it keeps that response from
        // arriving during the input.
        request("educiotteach/atendance/checkgroup/list");
        ((EditText) rule.findViewById(R.id.et_input_shift)).setText("后勤补卡规则");
        ((EditText) rule.findViewById(R.id.et_count)).setText("2");
        ((EditText) rule.findViewById(R.id.et_time)).setText("5");
        // tap() resets the shared click time, so this first tap is not dropped.
        tap(rule.findViewById(R.id.btn_operate));
        RecordedRequest sent = request(RULE_SAVE);
        // Name, count and day limit go as form parameters, repairrule, times and limitday.
        assertEquals("后勤补卡规则", sent.param("repairrule"));
        assertEquals("2", sent.param("times"));
        assertEquals("5", sent.param("limitday"));
        assertEquals("0", sent.param("repairenable")); // on by default
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertTrue(rule.isFinishing());
    }

    @Test
    public void replaceCardRuleWithoutNameOrCountIsNotSent() throws Exception {
        replaceCardRules().findViewById(R.id.new_card_replace_rules).performClick();
        Activity rule = started();
        tap(rule.findViewById(R.id.btn_operate));
        settle();
        // The name is checked before the count, so the second tap shows the count's toast.
        assertEquals("请输入补卡规则名字", ShadowToast.getTextOfLatestToast());
        ((EditText) rule.findViewById(R.id.et_input_shift)).setText("后勤补卡规则");
        tap(rule.findViewById(R.id.btn_operate));
        settle();
        assertEquals("请输入限制补卡次数", ShadowToast.getTextOfLatestToast());
        // Neither refusal sends a save.
        assertNull(server.lastRequest(RULE_SAVE));
    }

    @Test
    public void replaceCardRuleEditedIsSavedUnderItsAid() throws Exception {
        RecyclerView list = replaceCardRules().findViewById(R.id.rv_list);
        list.getChildAt(0).findViewById(R.id.tv_modify).performClick();
        Activity rule = started();
        assertEquals("教师补卡规则", ((EditText) rule.findViewById(R.id.et_input_shift)).getText().toString());
        // Editing fills the form from the listed rule.
        assertEquals("3", ((EditText) rule.findViewById(R.id.et_count)).getText().toString());
        ((EditText) rule.findViewById(R.id.et_count)).setText("4");
        tap(rule.findViewById(R.id.btn_operate));
        RecordedRequest sent = request(RULE_SAVE);
        // The edit keeps the rule's aid R01, and its unchanged day limit of 7 goes too.
        assertEquals("R01", sent.param("aid"));
        assertEquals("4", sent.param("times"));
        assertEquals("7", sent.param("limitday"));
    }

    @Test
    public void replaceCardRuleDeletedIsSentAndLeavesTheList() throws Exception {
        Activity rules = replaceCardRules();
        RecyclerView list = rules.findViewById(R.id.rv_list);
        list.getChildAt(0).findViewById(R.id.tv_delete).performClick();
        // A delete tap sends the request with no confirmation step.
        assertEquals("R01", request("educiotteach/atendance/repairrule/delete").param("aid"));
        // After a good delete the rule's row is gone from the list.
        assertFalse(shows(rules, "教师补卡规则"));
    }

    @Test
    public void workClockTeamStatisticsListMissingCardsAndOpenAMember() throws Exception {
        Activity screen = tapTile("1025");
        request("educiotteach/work/checkin/homepage");
        screen.findViewById(R.id.rb_statistics).performClick();
        settle();
        screen.findViewById(R.id.rl_team).performClick();
        // The team summary is asked for from the current month, so the expected prefix is taken
        // from today's date.
        String month = new SimpleDateFormat("yyyy-MM").format(new Date());
        assertTrue(request("educiotteach/work/checkin/summary/team").param("starttime").startsWith(month));
        assertTrue(shows(screen, "教务处"));
        assertTrue(shows(screen, "90%"));
        // The absence figure opens the team's missing-card list.
        screen.findViewById(R.id.ll_absence).performClick();
        Activity missing = started();
        assertTrue(missing instanceof TeamMissingCardAty);
        assertTrue(shows(missing, "赵刚"));
        ((RecyclerView) screen.findViewById(R.id.reclerview)).getChildAt(0).findViewById(R.id.item_view).performClick();
        Bundle member = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getBundleExtra("bundle");
        assertEquals("U3001", member.getString("userid"));
        assertTrue(member.getBoolean("other"));
    }

    /** The classified statistics the statistics tab's late figure opens. */
    private Activity lateStatistics() throws Exception {
        Activity main = tapTile("736");
        main.findViewById(R.id.radioBtn_attendanceMain_tongji).performClick();
        // Waiting for the week list before tapping the late figure means the statistics open for a
        // loaded week.
        request("educiotteach/atendance/checkin/checkin/summary/getweeklist");
        main.findViewById(R.id.rl_late).performClick();
        return started();
    }

    /** A person's own classified statistics, as a row of the school's opens them. */
    private Activity personStatistics() throws Exception {
        Activity late = lateStatistics();
        request("educiotteach/attendance/school/type/statistics/list");
        // Tapping a person's row in the school list opens their own statistics for the same start
        // date.
        tapText(late.findViewById(R.id.rv_list), "王丽");
        Activity person = started();
        RecordedRequest asked = request("educiotteach/attendance/type/personal/statistics/list");
        assertEquals("U2001", asked.param("uid"));
        assertEquals("2025-12-08", asked.param("starttime"));
        return person;
    }

    /** The auto punch screen from the settings tab's second row, after the row's settings have loaded. */
    private Activity autoPunch() throws Exception {
        Activity main = tapTile("736");
        main.findViewById(R.id.radioBtn_attendanceMain_shezhi).performClick();
        // The settings tab loads the auto punch settings before its list is tapped.
        request("educiotteach/attendance/notify/detail");
        tapText(main.findViewById(R.id.mRecyclerView), "自动打卡");
        return started();
    }

    /** The replace-card rules an administrator opens from the group settings. */
    private Activity replaceCardRules() throws Exception {
        // The shifts stub is read from disk and its roletype changed from 0 to 1.
        String shifts = new String(Files.readAllBytes(Paths.get("stubs/server/data/educiotteach/atendance/checkin/getShits.json")), StandardCharsets.UTF_8);
        server.put("educiotteach/atendance/checkin/getShits", shifts.replace("\"roletype\": 0", "\"roletype\": 1")); // 管理员
        Activity main = tapTile("736");
        main.findViewById(R.id.radioBtn_attendanceMain_shezhi).performClick();
        request("educiotteach/atendance/checkin/getShits");
        // The group-setting tap comes first; clearing the queued activities keeps anything it
        // started from being taken as the rules screen.
        main.findViewById(R.id.tv_group_setting).performClick();
        settle();
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        main.findViewById(R.id.tv_replacement_rule).performClick();
        Activity rules = started();
        // The rules list is loaded before it is returned, so its rows exist.
        request("educiotteach/atendance/repairrule/list");
        return rules;
    }

    /** The rule form's tap guard keeps the last tap's time for the process, but each test's clock starts anew. */
    private static void tap(View view) throws Exception {
        // lastClickTime is a static field on ViewUtil, so it is reached by reflection with
        // setAccessible.
        Field last = cn.forward.androids.utils.ViewUtil.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        // Half of Long.MIN_VALUE puts the last tap far in the past while now minus it still fits
        // in a long: about 1.7e12 + 4.6e18 is below Long.MAX_VALUE, whereas subtracting
        // Long.MIN_VALUE itself would overflow to a negative number.
        last.set(null, Long.MIN_VALUE / 2);
        view.performClick();
    }

    @Test
    public void personsYearlyStatisticsLeaveNoLoadingShown() throws Exception {
        Activity person = personStatistics();
        // Forgetting earlier requests lets the check below read only the yearly load.
        server.clearRequests();
        RecyclerView periods = person.findViewById(R.id.rv_tab);
        // Position 3 is scrolled into view and found by adapter position, since child indexes
        // count only laid-out rows.
        periods.scrollToPosition(3);
        settle();
        periods.getLayoutManager().findViewByPosition(3).findViewById(R.id.rl_deppart).performClick(); // 年度分析
        String year = new SimpleDateFormat("yyyy").format(new Date());
        // The yearly period ends on December 31 of the current year.
        assertEquals(year + "-12-31", request("educiotteach/attendance/type/personal/statistics/list").param("endtime"));
        Dialog loading = ShadowDialog.getLatestDialog();
        // The loading dialog is closed asynchronously, so up to 20 settles are allowed before the
        // check; its class name labels a failure.
        for (int i = 0; i < 20 && loading.isShowing(); i++) {
            settle();
        }
        assertFalse(loading.getClass().getSimpleName(), loading.isShowing());
    }

    @Test
    public void replaceCardRuleTheServerRefusesToDeleteStaysListed() throws Exception {
        // The delete is refused, so the row must stay.
        server.put("educiotteach/atendance/repairrule/delete", "{\"status\": 500, \"msg\": \"该规则正在使用，不能删除\"}");
        RecyclerView list = replaceCardRules().findViewById(R.id.rv_list);
        list.getChildAt(0).findViewById(R.id.tv_delete).performClick();
        request("educiotteach/atendance/repairrule/delete");
        assertEquals("该规则正在使用，不能删除", ShadowToast.getTextOfLatestToast());
        list.getChildAt(0).findViewById(R.id.tv_modify).performClick(); // the rule is still there to edit
        Activity rule = started();
        assertEquals("教师补卡规则", ((EditText) rule.findViewById(R.id.et_input_shift)).getText().toString());
    }

    @Test
    public void lateRecordsRemarkOpensItsDialog() throws Exception {
        server.put("educiotteach/atendance/checkin/checkin/statedata", "{\"gid\": \"G01\", \"stype\": 1, \"authed\": 1, \"isManager\": 0, \"data\": []}");
        server.put("welvenia/performance/get/week", "[{\"result\": \"2025年第50周(12.08-12.14)\", \"monday\": \"2025-12-08\", \"sunday\": \"2025-12-14\"}]");
        String day1 = new String(Files.readAllBytes(Paths.get("stubs/server/data/educiotteach/atendance/checkin/checkin/detail1.json")), StandardCharsets.UTF_8);
        // A remark is added after the first punch whose checkstatus is 1, so the day has a remark
        // to show.
        server.put("educiotteach/atendance/checkin/checkin/detail1", day1.replace("\"checkstatus\": 1, \"address\"", "\"checkstatus\": 1, \"remark\": \"路上堵车，晚到五分钟\", \"address\"")); // the late punch
        Activity main = tapTile("736");
        main.findViewById(R.id.radioBtn_attendanceMain_tongji).performClick();
        request("educiotteach/attendance/staff/statistics/list");
        ((RecyclerView) main.findViewById(R.id.rv_list_left)).getChildAt(1).findViewById(R.id.item_container).performClick();
        Activity day = started();
        request("educiotteach/atendance/checkin/checkin/detail1");
        day.findViewById(R.id.tv_push_card_tag).performClick(); // 迟到 on the first punch
        settle();
        // The tag's tap opens a dialog holding the punch's remark.
        Dialog remark = ShadowDialog.getLatestDialog();
        assertEquals("路上堵车，晚到五分钟", ((TextView) remark.findViewById(R.id.tv_remark)).getText().toString());
    }
}
