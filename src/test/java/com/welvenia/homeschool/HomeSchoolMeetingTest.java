/*
 * Opens the meeting, vote, online-queue and punch-card screens under Robolectric, each either from
 * a route or from the screen before it. It checks that the stub SchoolServer's replies are shown
 * and that a meeting summary posts the right recorder. Before each test, logIn signs in through
 * the real login screen and keeps that screen as host. open routes from host and hands over to
 * next, which builds whichever screen an Activity started and uses await to wait for that screen's
 * request. Deeper screens are reached by chaining next from the screen just tapped, and
 * tapInPunchCardHistory and submitMeetingSummary bundle the two longest walks.
 */
package com.welvenia.homeschool;

import android.app.Activity;
import android.app.Dialog;
import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.mvp.userSystem.view.UserLoginAty;
import com.welvenia.arouter.base.ARouterHelper;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Widget.KeyValueView;
import com.welvenia.homeschool.mvp.old.service.MediaplayerBinderService;
import com.welvenia.homeschool.mvp.old.service.MediaplayerBinderService2;
import com.welvenia.stubserver.SchoolServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Home-school meetings, votes, online queues and punch cards: each screen, opened by its route, shows the server's data. */
@RunWith(RobolectricTestRunner.class)
public class HomeSchoolMeetingTest {
    /**
     * Started in logIn and stopped in stopServer around every test; its lastRequest stays null for
     * a path until a request there is recorded.
     */
    private SchoolServer server;
    /**
     * The signed-in login screen. Both open and the service bindings in tapInPunchCardHistory use
     * it.
     */
    private Activity host;

    @Before
    public void logIn() throws Exception {
        server = SchoolServer.start();
        MyApp.getInstance().setFirstIn(true);
        UserLoginAty login = Robolectric.buildActivity(UserLoginAty.class).setup().get();
        ((EditText) login.findViewById(R.id.et_input_phone_number_identity_card)).setText("13800000001");
        ((EditText) login.findViewById(R.id.et_input_pwd)).setText("Teach2024");
        ((CheckBox) login.findViewById(R.id.ck_select_protocol)).setChecked(true);
        login.findViewById(R.id.rb_login).performClick();
        // Waits for the server to record user/login and then lets its reply be handled; host is
        // assigned only afterwards.
        await("user/login");
        host = login;
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void meetingNoticeDetailShowsTheMeeting() throws Exception {
        Bundle b = new Bundle();
        b.putInt("pageType", 2);
        b.putString("meetingId", "M1201");
        Activity detail = open("/homeschool/MettingNotice/SchoolMeetingNoticeDetailAty", b, "educiotfamily/parent/meeting/deatil");
        // The id passed in the extras must reach the server unchanged as the meetingId parameter.
        assertEquals("M1201", server.lastRequest("educiotfamily/parent/meeting/deatil").param("meetingId"));
        assertTrue(shown(detail).contains("期末家长会"));
        // shown measures and lays the screen out again on every call, so each check reads freshly
        // laid-out texts.
        assertTrue(shown(detail).contains("三年级二班教室"));
    }

    @Test
    public void meetingMinutesWithoutASummaryListShowTheirFollowUps() throws Exception {
        // The reply has issueList and followList but no summary list, so the asserted text can
        // only have come from followList.
        server.put("educiotfamily/parent/meeting/sumary/deatil", "{\"theme\": \"期末家长会\", \"meetingState\": \"3\", \"summarystate\": 1,"
                + " \"issueList\": [\"通报期末复习安排\"], \"followList\": [{\"fcontent\": \"家长每天检查错题整理\", \"lasttime\": \"2026-12-25 18:00\"}]}");
        Bundle b = new Bundle();
        b.putInt("pageType", 2);
        b.putString("meetingId", "M1201");
        Activity minutes = open("/homeschool/MettingNotice/MeetingMinutesDetailAty", b, "educiotfamily/parent/meeting/sumary/deatil");
        assertTrue(shown(minutes).contains("家长每天检查错题整理"));
    }

    @Test
    public void parentMeetingHelpShowsItsTips() throws Exception {
        Bundle b = new Bundle();
        b.putInt("type", 2);
        // user/login was already recorded at sign-in, so await stops polling at once and only its
        // five trailing settles run.
        Activity screen = open("/homeschool/MettingNotice/MeetingAnnouncementAty", b, "user/login");
        screen.findViewById(R.id.iv_headForm_quest).performClick();
        settle();
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        // ShadowDialog keeps the shown dialogs in order, so the last one is the dialog the tap
        // just opened.
        Dialog help = shown.get(shown.size() - 1);
        // A further settle runs whatever the dialog posts before its window height is read.
        settle();
        assertTrue("the dialog is as tall as its content", help.getWindow().getAttributes().height > 0);
        assertTrue(((TextView) help.findViewById(R.id.tv_desc)).getText().length() > 0);
    }

    @Test
    public void meetingSummarySendsTheDefaultRecordersPost() throws Exception {
        submitMeetingSummary();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_thinkabout_right_tv).performClick(); // 确定发布
        // The summary request is sent only after the confirmation dialog's right button, so the
        // wait starts after that tap.
        await("educiotteach/meeting/issue/meeting/summary");
        // the recorder is the teacher's first post (p12 of the server's identities), not the teacher's user id
        assertEquals("p12", server.lastRequest("educiotteach/meeting/issue/meeting/summary").json.getAsJsonObject().get("recordpost").getAsString());
    }

    @Test
    public void meetingSummaryOfATeacherWithNoPostAsksForTheInitiator() throws Exception {
        // With an empty identity list the teacher has no post. The initiator row stays empty, so
        // the wait in submitMeetingSummary runs all 40 of its settles before submitting.
        server.put("wxw/task/check/getmypostdepart", "[]");
        submitMeetingSummary();
        // The submit is refused with this toast instead of the confirmation dialog.
        assertEquals("选择发起人", ShadowToast.getTextOfLatestToast());
    }

    /** Fills the meeting summary tab of the meeting notice screen (type 1) and taps its submit. */
    private void submitMeetingSummary() throws Exception {
        Bundle b = new Bundle();
        b.putInt("type", 1);
        // Type 1 opens the screen whose first request on opening is the identity lookup.
        Activity screen = open("/homeschool/MettingNotice/MeetingAnnouncementAty", b, "wxw/task/check/getmypostdepart");
        // Forgets the lookup made on opening, so the await below can only end on the lookup the
        // summary tab sends.
        server.clearRequests();
        screen.findViewById(R.id.rb_right).performClick();
        await("wxw/task/check/getmypostdepart");
        // The summary tab is a fragment found by its tag. Its fields live in the fragment's view,
        // not in the activity's own layout.
        View summary = ((FragmentActivity) screen).getSupportFragmentManager().findFragmentByTag("tab_summary").getView();
        // Polls up to 40 times, at least two seconds in all, for the initiator row to be filled
        // from the server's identities. If they never fill it, the loop simply runs out.
        for (int i = 0; i < 40 && ((KeyValueView) summary.findViewById(R.id.choose_promoter)).getRightValue().isEmpty(); i++) {
            settle(); // the server's identities fill the initiator
        }
        ((EditText) summary.findViewById(R.id.et_input_subject)).setText("期中总结会");
        ((EditText) summary.findViewById(R.id.et_location)).setText("学校报告厅");
        ((EditText) summary.findViewById(R.id.et_input_detail_meeting_content)).setText("通报期中考试情况");
        // The single settle that follows is enough for either the refusing toast or the
        // confirmation dialog that the calling tests read.
        summary.findViewById(R.id.btn_submit).performClick();
        settle();
    }

    @Test
    public void queueHistoryRowsShowTheirKeyAndValue() throws Exception {
        Activity queues = open("/homeschool/onLineSequence/ClassSequenceAty", new Bundle(), "educiotfamily/continuous/template/list");
        queues.findViewById(R.id.ivHistory).performClick();
        // Tapping the history icon starts the next screen right away, so the intent is read
        // without polling.
        Intent next = Shadows.shadowOf(queues).getNextStartedActivity();
        Activity history = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        await("educiotfamily/continuous/history");
        // The layout pass makes the container's rows exist before the first one is read.
        shown(history);
        StringBuilder row = new StringBuilder();
        // Only the first row is read. Its text must be exactly its key and value with a newline
        // after each, so any extra text view in the row fails the equality.
        collect(((LinearLayout) history.findViewById(R.id.ll_container)).getChildAt(0), row);
        assertEquals("接龙班级\n初二(3)班\n", row.toString());
    }

    @Test
    public void voteTemplatesAreListed() throws Exception {
        Bundle b = new Bundle();
        b.putInt("pub_type", 1);
        assertTrue(shown(open("/homeschool/vote/VotingIndexAty", b, "issue/template/list")).contains("春游目的地投票"));
    }

    @Test
    public void familyMeetingsAreListed() throws Exception {
        assertTrue(shown(open("/homeschool/familyMeeting/FamilyMeetingListAty", new Bundle(), "educiotfamily/family/meeting/list"))
                .contains("寒假作息安排家庭会议"));
    }

    @Test
    public void onlineQueueTemplatesAreListed() throws Exception {
        assertTrue(shown(open("/homeschool/onLineSequence/ClassSequenceAty", new Bundle(), "educiotfamily/continuous/template/list"))
                .contains("家长会签到接龙"));
    }

    @Test
    public void punchCardTemplatesAreListed() throws Exception {
        assertTrue(shown(open("/homeschool/punchCard/PunchCardIndexAty", new Bundle(), "educiotfamily/parent/clock/template"))
                .contains("每日阅读打卡"));
    }

    @Test
    public void parentMeetingHistoryShowsEachMeetingsPlace() throws Exception {
        Bundle b = new Bundle();
        b.putInt("type", 2);
        Activity meetings = open("/homeschool/MettingNotice/MeetingAnnouncementAty", b, "wxw/task/check/getmypostdepart");
        // The right header icon starts the history screen, which next picks up from this screen
        // rather than from host.
        meetings.findViewById(R.id.iv_headForm_right).performClick();
        String history = shown(next(meetings, "educiotfamily/f/work/meetinghistorylist"));
        // The theme and two different places must all appear, so more than one meeting's place is
        // shown.
        assertTrue(history.contains("期末家长会") && history.contains("三年级二班教室") && history.contains("学校报告厅"));
    }

    @Test
    public void publishedPunchCardShowsItsDynamics() throws Exception {
        // tapInPunchCardHistory returns the history screen, so next picks up the details screen
        // that the tapped row started.
        Activity details = next(tapInPunchCardHistory(0, R.id.tv_show_form), "educiotfamily/clock/content");
        assertEquals("CK5001", server.lastRequest("educiotfamily/clock/content").param("rid"));
        assertTrue(shown(details).contains("每日阅读打卡") && shown(details).contains("聊了祥子的梦想"));
    }

    @Test
    public void punchCardDeleteButtonsShowWhereTheUserMayDelete() throws Exception {
        Activity details = next(tapInPunchCardHistory(0, R.id.tv_show_form), "educiotfamily/clock/content");
        // Laying out the details makes its lists build their rows, so both delete icons exist
        // before their visibility is read.
        shown(details);
        assertEquals(View.VISIBLE, details.findViewById(R.id.iv_delete_commenttary).getVisibility()); // 李明's comment, canDelete 1
        assertEquals(View.GONE, details.findViewById(R.id.iv_punch_card_delete).getVisibility()); // 张晓红's entry, canDelete 0
    }

    @Test
    public void punchCardStatisticsShowTheDynamicsOfTheChosenDay() throws Exception {
        Activity statistics = next(tapInPunchCardHistory(0, R.id.tv_show_statistics), "educiotfamily/clock/content");
        // The statistics row asks for content under a different rid than the form button does
        // (CK5001 there).
        assertEquals("D20261213", server.lastRequest("educiotfamily/clock/content").param("rid"));
        assertTrue(shown(statistics).contains("2026-12-13") && shown(statistics).contains("聊了祥子的梦想"));
    }

    @Test
    public void secondPunchCardOpensItsOwnRecord() throws Exception {
        Activity details = next(tapInPunchCardHistory(1, R.id.tv_show_form), "educiotfamily/clock/content");
        // The second card's id appears on the detail request, which the screen sends alongside the
        // content request awaited above.
        assertEquals("CK5002", server.lastRequest("educiotfamily/clock/detail").param("rid"));
        assertTrue(shown(details).contains("亲子运动打卡") && shown(details).contains("孩子一口气跳了两百下"));
    }

    /** Taps a view of the card in the given row of the punch cards' publish history (tool 731, its right icon). */
    private Activity tapInPunchCardHistory(int row, int id) throws Exception {
        // the dynamics play recordings through a bound service, which Android would start from the manifest
        for (Class<? extends Service> player : Arrays.asList(MediaplayerBinderService.class, MediaplayerBinderService2.class)) {
            // For each player class, an intent naming it is tied to the binder returned by a built
            // and created instance of that service. The screens' bindService calls then receive
            // that binder.
            Intent intent = new Intent(host, player);
            Shadows.shadowOf(host.getApplication()).setComponentNameAndServiceForBindServiceForIntent(intent, intent.getComponent(),
                    Robolectric.buildService(player, intent).create().get().onBind(intent));
        }
        Bundle b = new Bundle();
        b.putInt("type", 2);
        // Type 2 opens the punch-card index whose right header icon leads to the publish history.
        Activity index = open("/homeschool/punchCard/PunchCardIndexAty", b, "educiotfamily/parent/clock/template");
        index.findViewById(R.id.iv_headForm_right).performClick();
        Activity history = next(index, "educiotfamily/clock/history/list");
        // Without this layout pass the list has no view holders, and
        // findViewHolderForAdapterPosition would return null.
        shown(history);
        ((RecyclerView) history.findViewById(R.id.recycle_view))
                .findViewHolderForAdapterPosition(row).itemView.findViewById(id).performClick();
        // The history screen is returned so that callers can pick up, through next, the screen
        // that the tap started.
        return history;
    }

    /** Opens a route as the program does and waits for the screen's request to the server to be answered. */
    private Activity open(String route, Bundle extras, String request) throws Exception {
        // The final argument is passed to ARouterHelper as it stands; next then picks up whatever
        // screen host started.
        ARouterHelper.getInstance().build(host, route, extras, 1);
        return next(host, request);
    }

    /** The screen that the given one started, as Android starts it, once its request to the server is answered. */
    private Activity next(Activity from, String request) throws Exception {
        Intent next = Shadows.shadowOf(from).getNextStartedActivity();
        // Polls the started intents up to 60 times, because a screen may start after the tap or
        // route call returns; if none starts, next stays null and the build below fails.
        for (int i = 0; i < 60 && next == null; i++) {
            settle();
            next = Shadows.shadowOf(from).getNextStartedActivity();
        }
        // The started intent's class is loaded by name and run through create, start and resume
        // with that intent.
        Activity screen = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        shown(screen); // pagers add their pages in the first layout pass
        await(request);
        return screen;
    }

    private void await(String request) throws InterruptedException {
        // Ends as soon as the server has a request for the path. A request recorded earlier on
        // that path also ends it, which is why submitMeetingSummary clears them first.
        for (int i = 0; i < 60 && server.lastRequest(request) == null; i++) {
            settle();
        }
        // Five trailing settles let the reply reach the screen and let its callbacks run.
        for (int i = 0; i < 5; i++) {
            settle();
        }
    }

    /** The texts the screen shows, after a layout pass (lists build their rows in it). */
    private static String shown(Activity screen) {
        View root = screen.getWindow().getDecorView();
        // Exact 1080 by 1920 specs give every view a size, so lists and pagers create their
        // children.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        StringBuilder texts = new StringBuilder();
        collect(root, texts);
        return texts.toString();
    }

    private static void collect(View v, StringBuilder texts) {
        // A TextView, including EditText and Button, adds its text and a newline, and its own
        // children are not visited. Other ViewGroups are walked child by child, in order.
        if (v instanceof TextView) {
            texts.append(((TextView) v).getText()).append('\n');
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), texts);
            }
        }
    }

    private static void settle() throws InterruptedException {
        // Idles the main looper, sleeps 50 ms so the server can answer on its own thread, then
        // idles again to run what the reply posted.
        ShadowLooper.idleMainLooper();
        Thread.sleep(50);
        ShadowLooper.idleMainLooper();
    }
}
