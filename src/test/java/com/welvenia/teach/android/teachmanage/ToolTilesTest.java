package com.welvenia.teach.android.teachmanage;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.AdapterView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalsarex.welvenia.mvp.main.utils.TaskUtil;
import com.google.gson.JsonObject;
import com.welvenia.basic.Utils.AppPreference;
import com.welvenia.homeschool.mvp.familyMeeting.view.InitiateMeetingTypeAty;
import com.welvenia.basic.push.bean.TaskBean;

import com.welvenia.basic.Widget.KeyValueView;
import com.welvenia.basic.Widget.timeLine.CalendarEntity;
import com.welvenia.basic.Widget.commonFormExt.KeyEditTextView;
import com.welvenia.stubserver.RecordedRequest;
import com.welvenia.teach.android.teachmanage.mvp.schoolCalendar.view.calendar.CalendarView;
import com.ycbjie.webviewlib.utils.FastClickUtils;

import java.lang.reflect.Field;
import java.util.Calendar;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** teachManage screens (and the learning-task detail, the score search) the tools tab opens from its tiles (MyToolMenuUtils, ToolMinorGirdAdapter). */
@RunWith(RobolectricTestRunner.class)
public class ToolTilesTest extends TeachScreens {

    @Test
    public void workPerformanceShowsTheServersRecords() throws Exception {
        Activity screen = tapTool(902, null);
        request("educiotteach/teacher/check/performance");
        assertTrue(shows(screen, "王建国"));
        assertTrue(shows(screen, "累计被登记3次"));
        assertTrue(shows(screen, "晨会迟到"));
    }

    /** 家风家训 (tile 755) after its welcome: the server's steps choose the page; with the rules done and no members yet, a meeting is started. */
    @Test
    public void familyMeetingTileOpensThePageOfTheServersStep() throws Exception {
        AppPreference.setAppFlag("key_famiy_wel", true);
        server.put("educiotfamily/family/meeting/init/status", "[1, 1, 0]");
        tapTileOnly("755");
        request("educiotfamily/family/meeting/init/status");
        Intent opened = null;
        for (int i = 0; i < 60 && opened == null; i++) {
            settle();
            opened = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        assertNotNull("a family meeting page opens", opened);
        assertEquals(InitiateMeetingTypeAty.class.getName(), opened.getComponent().getClassName());
    }

    @Test
    public void schoolCalendarShowsTheDaysSchedule() throws Exception {
        Activity screen = tapTile("752");
        request("educiotteach/school/operation/getevent");
        assertTrue(shows(screen, "2026-2027学年第一学期"));
        assertTrue(shows(screen, "期末考试工作布置会"));
    }

    /** The calendar's list button opens 日程列表: each month's days with their events. */
    @Test
    public void schoolCalendarListShowsTheEvents() throws Exception {
        tapTile("752").findViewById(R.id.ib_list_exhibition).performClick();
        Activity list = started();
        request("educiotteach/school/operation/event/list");
        assertTrue(shows(list, "12月18日 周五"));
        assertTrue(shows(list, "元旦文艺汇演彩排"));
        assertTrue(shows(list, "期末统一考试"));
    }

    /** A schedule made from the calendar reloads the events of the day the user had chosen, not of the day the calendar opened on. */
    @Test
    public void schoolCalendarReloadsTheChosenDayAfterANewSchedule() throws Exception {
        Activity screen = tapTile("752");
        request("educiotteach/school/operation/getevent");
        Calendar today = Calendar.getInstance();
        CalendarEntity day = new CalendarEntity();
        day.setYear(today.get(Calendar.YEAR));
        day.setMonth(today.get(Calendar.MONTH) + 1);
        day.setDay(today.get(Calendar.DAY_OF_MONTH) == 15 ? 16 : 15);
        day.setCurrentMonth(true);
        server.clearRequests();
        ((CalendarView.OnDateSelectedListener) screen).onDateSelected(day); // the user taps that day
        assertEquals(day.toString(), request("educiotteach/school/operation/getevent").param("date"));
        screen.findViewById(R.id.ib_add).performClick();
        Intent asked = Shadows.shadowOf(screen).getNextStartedActivityForResult().intent;
        server.clearRequests();
        Shadows.shadowOf(screen).receiveResult(asked, Activity.RESULT_OK, null); // the new schedule was saved
        assertEquals(day.toString(), request("educiotteach/school/operation/getevent").param("date"));
    }

    /** A search of 日程列表 holds for its next pages: the next page is asked for with the searched title. */
    @Test
    public void schoolCalendarListSearchHoldsOnTheNextPage() throws Exception {
        tapTile("752").findViewById(R.id.ib_list_exhibition).performClick();
        Activity list = started();
        request("educiotteach/school/operation/event/list");
        EditText search = list.findViewById(R.id.activity_mainsearch_et);
        search.setText("期末");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("期末", request("educiotteach/school/operation/event/list").param("title"));
        server.clearRequests();
        ((BaseQuickAdapter.RequestLoadMoreListener) list).onLoadMoreRequested(); // the list scrolled to its end
        assertEquals("期末", request("educiotteach/school/operation/event/list").param("title"));
    }

    /** A next page of 日程列表 that goes on with the last shown day adds its events to that day and shows its further days. */
    @Test
    public void schoolCalendarListJoinsTheNextPageToItsDays() throws Exception {
        StringBuilder groups = new StringBuilder(); // ten events on the first page, the eleventh group on the second
        for (int i = 1; i <= 9; i++) {
            groups.append("{\"title\": \"2026年" + (i < 10 ? "0" : "") + i + "月\", \"days\": [{\"day\": \"" + i + "月10日\", \"events\": ["
                    + "{\"sid\": \"S4" + i + "\", \"importance\": 2, \"title\": \"第" + i + "次教研活动\", \"daterang\": \"08:00-08:40\", \"cname\": \"教学活动\"}]}]}, ");
        }
        groups.append("{\"title\": \"2026年12月\", \"days\": [{\"day\": \"12月14日 周一\", \"events\": ["
                + "{\"sid\": \"S410\", \"importance\": 2, \"title\": \"第10次教研活动\", \"daterang\": \"08:00-08:40\", \"cname\": \"教学活动\"}]}]}, ");
        groups.append("{\"title\": \"2026年12月\", \"days\": [{\"day\": \"12月14日 周一\", \"events\": ["
                + "{\"sid\": \"S411\", \"importance\": 2, \"title\": \"初二年级数学公开课\", \"daterang\": \"10:20-11:05\", \"cname\": \"教学活动\"}]},"
                + " {\"day\": \"12月18日 周五\", \"events\": ["
                + "{\"sid\": \"S302\", \"importance\": 2, \"title\": \"元旦文艺汇演彩排\", \"daterang\": \"14:00-16:00\", \"cname\": \"德育活动\"}]}]}");
        server.put("educiotteach/school/operation/event/list", "[" + groups + "]");
        tapTile("752").findViewById(R.id.ib_list_exhibition).performClick();
        Activity list = started();
        request("educiotteach/school/operation/event/list");
        for (int i = 0; i < 60 && !"2".equals(server.lastRequest("educiotteach/school/operation/event/list").param("page")); i++) {
            settle(); // a full first page: the list asks for the next one at its end
        }
        request("educiotteach/school/operation/event/list");
        RecyclerView months = list.findViewById(R.id.recycleView_schoolCalendar_scheduleList);
        months.scrollToPosition(months.getAdapter().getItemCount() - 1);
        settle();
        assertTrue(shows(list, "第10次教研活动"));
        assertTrue(shows(list, "初二年级数学公开课"));
        assertTrue(shows(list, "12月18日 周五"));
        assertTrue(shows(list, "元旦文艺汇演彩排"));
    }

    /** 考试成绩 (tile 1004) for a teacher: an empty search toasts the field's hint; a class chosen after phase, subject and major lists its students. */
    @Test
    public void scoreSearchListsTheChosenClassesStudents() throws Exception {
        Activity screen = tapTile("1004");
        request("welvenia/class/score/school/schoolsection/list");
        request("welvenia/class/score/result/lesson/list");
        EditText search = screen.findViewById(R.id.et_search);
        assertTrue(search.isShown());
        assertEquals("请输入学生姓名", String.valueOf(search.getHint()));
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        settle();
        assertEquals("请输入学生姓名", ShadowToast.getTextOfLatestToast());
        choose(screen, R.id.tv_type); // 高中
        choose(screen, R.id.tv_department); // 语文
        request("welvenia/class/score/result/major/list");
        choose(screen, R.id.tv_major); // 理科方向
        request("welvenia/class/score/result/grade/class/list");
        choose(screen, R.id.tv_class); // 高一年级 (1)班
        assertEquals("c101", request("welvenia/class/score/result/search/list").param("cid"));
        assertTrue(shows(screen, "高一年级(1)班"));
        assertTrue(shows(screen, "陈雨涵"));
        assertTrue(shows(screen, "李明"));
    }

    /** 考试成绩 (tile 1004): the major and class choosers wait for their lists (a subject, a major) before they show. */
    @Test
    public void scoreSearchShowsNoMajorBeforeASubject() throws Exception {
        Activity screen = tapTile("1004");
        request("welvenia/class/score/result/lesson/list");
        assertTrue(screen.findViewById(R.id.tv_department).isShown());
        assertFalse(screen.findViewById(R.id.tv_major).isShown());
        assertFalse(screen.findViewById(R.id.tv_class).isShown());
    }

    /** Taps a chooser's label as a user does (the tap goes to the nearest view that takes it) and takes the picker's first option. */
    private static void choose(Activity screen, int label) throws InterruptedException {
        View view = screen.findViewById(label);
        assertTrue(view.isShown() && view.getHeight() > 0);
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        assertTrue("the label's chooser takes the tap", view.hasOnClickListeners() && view != screen.getWindow().getDecorView());
        view.performClick();
        assertTrue(tapLabel(lastDialog(), "确定"));
    }

    @Test
    public void repairApplicationReachesTheServer() throws Exception {
        Activity screen = openRepair();
        fill(screen, R.id.keyEtAddress, "实验楼302");
        fill(screen, R.id.keyEtGoods, "投影仪");
        fill(screen, R.id.keyReason, "投影仪无法开机");
        screen.findViewById(R.id.tvSubmit).performClick();
        inDialog(R.id.btnCommit).performClick();
        RecordedRequest sent = request("educiotteach/repair/submit");
        assertEquals("实验楼302", sent.json.getAsJsonObject().get("location").getAsString());
        assertEquals("PS2", sent.json.getAsJsonObject().get("postid").getAsString());
    }

    @Test
    public void repairApplicationSendsTheEditedPhone() throws Exception {
        Activity screen = openRepair();
        fill(screen, R.id.keyEtPhone, "13911112222");
        fill(screen, R.id.keyEtAddress, "实验楼302");
        fill(screen, R.id.keyEtGoods, "投影仪");
        fill(screen, R.id.keyReason, "投影仪无法开机");
        screen.findViewById(R.id.tvSubmit).performClick();
        inDialog(R.id.btnCommit).performClick();
        assertEquals("13911112222", request("educiotteach/repair/submit").json.getAsJsonObject().get("phone").getAsString());
    }

    @Test
    public void repairWithoutPlaceIsRefused() throws Exception {
        Activity screen = openRepair();
        fill(screen, R.id.keyEtGoods, "投影仪");
        screen.findViewById(R.id.tvSubmit).performClick();
        settle();
        assertEquals("请输入报修地点", ShadowToast.getTextOfLatestToast());
        assertNull(server.lastRequest("educiotteach/repair/submit"));
    }

    private Activity openRepair() throws Exception {
        Activity screen = open("/teachManage/RepairApply/SendRepairApplyAty", new Bundle());
        request("educiotteach/repair/role");
        assertEquals("王建国", ((KeyEditTextView) screen.findViewById(R.id.keyEtMan)).getRightValue());
        return screen;
    }

    private static void fill(Activity screen, int id, String value) {
        ((KeyEditTextView) screen.findViewById(id)).setRightValue(value);
    }

    /** The repair approval notice (task 10120): its list and the detail of the repair the server gives the user. */
    private Activity noticedRepair() throws Exception {
        TaskBean task = new TaskBean();
        task.setFlag(10120);
        TaskUtil.getInstance().clickItem(Robolectric.buildActivity(Activity.class).setup().get(), task);
        Activity notices = started();
        request("educiotteach/repair/notify/list");
        // the row drops a tap within half a second of the last one, which another test may have made at a later clock
        Field lastTap = FastClickUtils.class.getDeclaredField("lastClickTime");
        lastTap.setAccessible(true);
        lastTap.set(null, 0L);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        notices.findViewById(R.id.relDetail).performClick();
        Activity detail = started();
        assertEquals("RP7", request("educiotteach/repair/detail").param("rid"));
        assertTrue(shows(detail, "实验楼三楼水龙头漏水"));
        assertTrue(shows(detail, "指派维修")); // its handling steps
        return detail;
    }

    /** The disposal by the user of the noticed repair. */
    private Activity disposalOfTheNoticedRepair() throws Exception {
        noticedRepair().findViewById(R.id.btnMaintain).performClick();
        Activity disposal = started();
        request("educiotteach/repair/role");
        return disposal;
    }

    @Test
    public void noticedRepairIsDisposed() throws Exception {
        Activity disposal = disposalOfTheNoticedRepair();
        ((AdapterView<?>) disposal.findViewById(R.id.gv_Logic)).performItemClick(null, 1, 1);
        ((AdapterView<?>) disposal.findViewById(R.id.gv_severity)).performItemClick(null, 0, 0);
        ((KeyEditTextView) disposal.findViewById(R.id.keyReason)).setRightValue("更换水龙头阀芯");
        Thread.sleep(600); // the screen drops a second tap within half a second
        disposal.findViewById(R.id.btnConfirm).performClick();
        JsonObject sent = request("educiotteach/repair/dispose").json.getAsJsonObject();
        assertEquals("RP7", sent.get("rid").getAsString());
        assertEquals("U1001", sent.get("userid").getAsString()); // the user, who may dispose
        assertEquals(2, sent.get("rtype").getAsInt());
        assertEquals(1, sent.get("dtype").getAsInt());
        assertEquals("更换水龙头阀芯", sent.get("content").getAsString());
        assertEquals("处置成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void disposalWithoutRecordIsRefused() throws Exception {
        Activity disposal = disposalOfTheNoticedRepair();
        ((AdapterView<?>) disposal.findViewById(R.id.gv_Logic)).performItemClick(null, 1, 1);
        ((AdapterView<?>) disposal.findViewById(R.id.gv_severity)).performItemClick(null, 0, 0);
        Thread.sleep(600);
        disposal.findViewById(R.id.btnConfirm).performClick();
        settle();
        assertEquals("请输入处置记录", ShadowToast.getTextOfLatestToast());
        assertNull(server.lastRequest("educiotteach/repair/dispose"));
    }

    /** The noticed repair's 指派 (hand-over) form. */
    private Activity handOverOfTheNoticedRepair() throws Exception {
        noticedRepair().findViewById(R.id.btnAppoint).performClick();
        Activity form = started();
        Thread.sleep(600); // the form drops a tap within half a second of the last
        return form;
    }

    @Test
    public void noticedRepairIsHandedToAnother() throws Exception {
        Activity form = handOverOfTheNoticedRepair();
        form.findViewById(R.id.keyEtMan).performClick();
        Activity picker = started();
        request("educiotteach/work/selecttomeetingteacher");
        RecyclerView rows = picker.findViewById(R.id.data_list_view);
        rows.getChildAt(0).findViewById(R.id.ll_level_one).performClick(); // opens 教务处
        settle();
        rows.getChildAt(2).findViewById(R.id.cl_item).performClick(); // 陈志强: one tap chooses and closes
        settle();
        assertEquals("陈志强(教务干事)", ((KeyValueView) form.findViewById(R.id.keyEtMan)).getRightValue());
        ((KeyEditTextView) form.findViewById(R.id.keyReason)).setRightValue("需总务处更换管道");
        Thread.sleep(600);
        form.findViewById(R.id.btnConfirm).performClick();
        JsonObject sent = request("educiotteach/repair/assign").json.getAsJsonObject();
        assertEquals("RP7", sent.get("rid").getAsString());
        assertEquals("U1002", sent.get("userid").getAsString());
        assertEquals("P12", sent.get("postid").getAsString());
        assertEquals("需总务处更换管道", sent.get("remark").getAsString());
        assertEquals("指派成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void handOverWithoutPersonIsRefused() throws Exception {
        Activity form = handOverOfTheNoticedRepair();
        ((KeyEditTextView) form.findViewById(R.id.keyReason)).setRightValue("需总务处更换管道");
        form.findViewById(R.id.btnConfirm).performClick();
        settle();
        assertEquals("请选择指派人", ShadowToast.getTextOfLatestToast());
        assertNull(server.lastRequest("educiotteach/repair/assign"));
    }
}
