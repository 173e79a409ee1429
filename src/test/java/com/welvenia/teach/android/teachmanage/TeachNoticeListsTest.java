/*
 * Checks teachManage's task-notice lists: each list must show the server's notices, and a tapped
 * row must start the right screen with the right key, or start nothing and show a toast for
 * withdrawn, closed or ended items. tapNotice runs the whole path. It serves one notice, then
 * opens the list through TaskUtil.clickItem with a TaskBean carrying the notice flag. After
 * waiting out the row's tap guard, it taps the row and returns the started intent, or null.
 * openTask only opens the list or form, for tests that check the screen itself.
 */
package com.welvenia.teach.android.teachmanage;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.mvp.main.utils.TaskUtil;
import com.welvenia.basic.push.bean.TaskBean;
import com.welvenia.teach.android.teachmanage.mvp.notify.view.FamilyNotifyAty;
import com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.view.PassivityDetailsAty;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** teachManage's notice lists (FamilyNotifyAty) of the task notices: each lists the server's notices and its row opens the notice's screen. */
@RunWith(RobolectricTestRunner.class)
public class TeachNoticeListsTest extends TeachScreens {

    @Test
    public void carNoticeOpensThePassengersTrip() throws Exception {
        Intent next = tapNotice(10063, "educiotteach/car/apply/notify/list",
                "{\"rid\":\"N901\",\"title\":\"用车申请：区体育中心\",\"type\":2,\"relationid\":\"CAR301\",\"childs\":[{\"sp\":\"出发时间：\",\"st\":\"2026-12-12 13:30\"}],\"tmsg\":\"2026-12-12 09:00\"}", "用车申请：区体育中心");
        // Targets are compared by class name suffix, so their classes need not be reachable here.
        assertTrue(next.getComponent().getClassName().endsWith(".TripPlanAty"));
        // Target screens get their key inside a "bundle" extra, not as top-level extras.
        assertEquals("CAR301", next.getBundleExtra("bundle").getString("relationid"));
    }

    @Test
    public void interviewNoticeOpensTheInterview() throws Exception {
        Intent next = tapNotice(10052, "educiotmanpower/interview/arrangement/list",
                "{\"rid\":\"IV61\",\"title\":\"语文教师岗位面试\",\"state\":1,"
                + "\"childs\":[{\"sp\":\"面试时间：\",\"st\":\"2026-12-16 09:00\"}],\"tmsg\":\"2026-12-12 10:00\"}", "语文教师岗位面试");
        // This is the list request tapNotice made; its type parameter picks the interview
        // arrangements.
        assertEquals("1", server.lastRequest("educiotmanpower/interview/arrangement/list").param("type")); // 面试安排
        assertTrue(next.getComponent().getClassName().endsWith(".InterviewDetailAty"));
        assertEquals("IV61", next.getBundleExtra("bundle").getString("rid"));
    }

    @Test
    public void workReviewNoticeOpensTheReview() throws Exception {
        Intent next = tapNotice(10103, "educiotteach/review/notify/list",
                "{\"rid\":\"WR12\",\"childs\":[{\"sp\":\"发起人：\",\"st\":\"王建国\"}],\"title\":\"期中考试组织复盘\",\"type\":1,\"stype\":2,\"state\":1,\"tmsg\":\"2026-12-11 16:00\"}", "期中考试组织复盘");
        assertTrue(next.getComponent().getClassName().endsWith(".WorkReplayDetailAty"));
        assertEquals("WR12", next.getBundleExtra("bundle").getString("rid"));
    }

    @Test
    public void withdrawnWorkReviewOpensNothing() throws Exception {
        Intent next = tapNotice(10103, "educiotteach/review/notify/list",
                "{\"rid\":\"WR13\",\"childs\":[{\"sp\":\"发起人：\",\"st\":\"王建国\"}],\"title\":\"运动会组织复盘\",\"type\":1,\"stype\":2,\"state\":101,\"tmsg\":\"2026-12-11 16:00\"}", "运动会组织复盘");
        // For this notice the row starts nothing and only toasts.
        assertNull(next);
        assertEquals("该复盘已撤销", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void calendarNoticeOpensTheSchedule() throws Exception {
        Intent next = tapNotice(10064, "educiotteach/school/schedule/notify/list",
                "{\"rid\":\"SC21\",\"childs\":[{\"sp\":\"地点：\",\"st\":\"行政楼三楼会议室\"}],\"title\":\"期末考试工作布置会\",\"tmsg\":\"2026-12-15 14:00\"}", "期末考试工作布置会");
        assertTrue(next.getComponent().getClassName().endsWith(".CreateScheduleAty"));
        assertEquals("SC21", next.getBundleExtra("bundle").getString("sid"));
        // The returned intent is replayed to build the schedule screen, with the class it names
        // loaded by name.
        Activity schedule = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        request("educiotteach/school/schedule/detail");
        assertTrue(shows(schedule, "教务处关于期末考试安排的通知")); // the schedule's related record
    }

    @Test
    public void dutyNoticeOpensTheDuty() throws Exception {
        Intent next = tapNotice(10056, "educiotstaff/duty/notify/list",
                "{\"rid\":\"DT31\",\"childs\":[{\"sp\":\"值日时间：\",\"st\":\"2026-12-12\"}],\"title\":\"初一(2)班值日检查\",\"type\":1,\"state\":2,\"tmsg\":\"2026-12-12 07:30\"}", "初一(2)班值日检查");
        assertTrue(next.getComponent().getClassName().endsWith(".PassivityDetailsAty"));
        assertEquals("DT31", next.getBundleExtra("bundle").getString("rid"));
        Activity duty = Robolectric.buildActivity(PassivityDetailsAty.class, next).setup().get();
        // The detail screen asks for the duty by the rid it got from the notice.
        assertEquals("DT31", request("educiotstaff/duty/view/passivity/personal/detail").param("rid"));
        assertTrue(shows(duty, "教学楼东侧包干区")); // its rows, the standard's row taking taps (R.id.linear)
    }

    @Test
    public void onlyTheFirstGroupOfADutyOffersTheSchedule() throws Exception {
        Intent next = tapNotice(10056, "educiotstaff/duty/notify/list",
                "{\"rid\":\"DT33\",\"childs\":[{\"sp\":\"值日时间：\",\"st\":\"2026-12-07\"}],\"title\":\"初一(1)班包干区轮值\",\"type\":1,\"state\":2,\"tmsg\":\"2026-12-07 07:30\"}", "初一(1)班包干区轮值");
        Activity duty = Robolectric.buildActivity(PassivityDetailsAty.class, next).setup().get();
        request("educiotstaff/duty/view/passivity/personal/detail");
        assertTrue(shows(duty, "第二组"));
        // count skips hidden views, so this checks that exactly one visible link is offered, in
        // the first group, even though 第二组 is shown.
        assertEquals(1, count(duty.getWindow().getDecorView(), "查看值日表"));
    }

    @Test
    public void closedDutyOpensNothing() throws Exception {
        Intent next = tapNotice(10056, "educiotstaff/duty/notify/list",
                "{\"rid\":\"DT32\",\"childs\":[{\"sp\":\"值日时间：\",\"st\":\"2026-12-12\"}],\"title\":\"初一(3)班值日检查\",\"type\":1,\"state\":3,\"tmsg\":\"2026-12-12 07:30\"}", "初一(3)班值日检查");
        // For this notice, with state 3, the row starts nothing and only toasts.
        assertNull(next);
        assertEquals("该值日已被关闭", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void payRegisterNoticeOpensTheManagersStatistics() throws Exception {
        Intent next = tapNotice(10057, "educiotteach/get/paymentreg/notice/list",
                "{\"rid\":\"PR41\",\"cname\":\"初一(2)班\",\"paystat\":1,\"authtype\":\"4\",\"ptype\":\"1\",\"cid\":\"c702\",\"termid\":\"TM9\","
                + "\"childs\":[{\"sp\":\"缴费班级：\",\"st\":\"初一(2)班\"}],\"tmsg\":\"2026-12-10 08:00\"}", "初一(2)班在缴费登记啦");
        assertTrue(next.getComponent().getClassName().endsWith(".TuitionStatisticsAty"));
        Bundle asked = next.getBundleExtra("bundle");
        assertEquals("c702", asked.getString("classid"));
        assertEquals("TM9", asked.getString("termid"));
        // authtype 4 in the notice sets isheadmaster, while classid and termid come from its cid
        // and termid.
        assertTrue(asked.getBoolean("isheadmaster")); // a manager (authtype 4)
    }

    @Test
    public void endedTripClockOpensNothing() throws Exception {
        Intent next = tapNotice(10114, "educiotteach/work/checkin/notifylist",
                "{\"rid\":\"WC51\",\"title\":\"赴市教育局出差\",\"type\":1,\"state\":2,"
                + "\"childs\":[{\"sp\":\"出差时间：\",\"st\":\"2026-12-09\"}],\"tmsg\":\"2026-12-09 08:00\"}", "赴市教育局出差");
        assertNull(next);
        assertEquals("此行程工作打卡已经结束", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void checkResultNoticeListsTheClassChecks() throws Exception {
        Activity list = openTask(10002);
        request("wxw/task/list/checkvaluenotifylist");
        assertTrue(shows(list, "初二(3)班 内务检查结果"));
        assertTrue(shows(list, "初二(3)班 课间纪律检查结果"));
    }

    @Test
    public void classMeetingNoticeOpensItsWritingForm() throws Exception {
        Activity form = openTask(10011);
        assertTrue(shows(form, "班会心得"));
        assertTrue(shows(form, "提交"));
    }

    @Test
    public void aFailedReloadOnReturnTakesTheOldNoticesOffTheList() throws Exception {
        String path = "educiotteach/car/apply/notify/list";
        server.put(path, "[{\"rid\":\"N901\",\"title\":\"用车申请：区体育中心\",\"type\":2,\"relationid\":\"CAR301\",\"childs\":[{\"sp\":\"出发时间：\",\"st\":\"2026-12-12 13:30\"}],\"tmsg\":\"2026-12-12 09:00\"}]");
        // openTask with this flag starts the list itself; the cast relies on it being a
        // FamilyNotifyAty.
        FamilyNotifyAty list = (FamilyNotifyAty) openTask(10063);
        request(path);
        assertTrue(shows(list, "用车申请：区体育中心"));
        // An error status replaces the list reply for the reload below.
        server.put(path, "{\"status\":500,\"msg\":\"通知暂时无法访问\"}");
        server.clearRequests();
        // Calling isPullDown(true) starts the reload directly, without a return to the list.
        list.isPullDown(true); // the reload that each return to the list starts
        request(path);
        assertFalse(shows(list, "用车申请：区体育中心")); // its row, if still shown, would stand for a list now empty
    }

    private static int count(View view, String text) {
        // Counts a visible TextView whose text equals text exactly, then adds the matches of every
        // child; a view that is not a ViewGroup ends the loop at once. Example: two matching
        // views, one hidden, give 1.
        int n = view instanceof TextView && view.isShown() && ((TextView) view).getText().toString().equals(text) ? 1 : 0;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            n += count(((ViewGroup) view).getChildAt(i), text);
        }
        return n;
    }

    private Activity openTask(int flag) throws Exception {
        TaskBean task = new TaskBean();
        // The task id is the flag prefixed with "T", for example T10011; clickItem needs an
        // activity to start from, so a bare one is built.
        task.setId("T" + flag);
        task.setFlag(flag);
        TaskUtil.getInstance().clickItem(Robolectric.buildActivity(Activity.class).setup().get(), task);
        return started();
    }

    /** Opens the notice list of a task notice with the server's one notice, checks it is listed, taps it; returns what it started. */
    private Intent tapNotice(int flag, String path, String notice, String title) throws Exception {
        // The list reply is a JSON array holding this one notice.
        server.put(path, "[" + notice + "]");
        TaskBean task = new TaskBean();
        task.setId("T" + flag);
        task.setFlag(flag);
        TaskUtil.getInstance().clickItem(Robolectric.buildActivity(Activity.class).setup().get(), task);
        Activity list = started();
        request(path);
        assertTrue(shows(list, title));
        Thread.sleep(510); // the row drops a tap within half a second of the last one
        // relDetail is looked up inside teach_tt_notify, which finds the row of the only notice
        // served.
        list.findViewById(R.id.teach_tt_notify).findViewById(R.id.relDetail).performClick();
        settle();
        // Null when the tap started nothing, as in the withdrawn and closed cases.
        return Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
}
