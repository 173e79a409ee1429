/*
 * Robolectric tests that open the tasks tab against a stub server, tap a row, and check both the
 * requests the next screen sends and the text it shows. openFromTasks is the shared path: it
 * builds TaskAty, waits for task/list, finds the row by its text, taps it through its AdapterView,
 * expects task/list/click and returns the started screen. Tests change a path's reply with
 * server.put before the screen asks for it, and call server.clearRequests so the next
 * request(path) only matches requests sent after that point. noTapBefore resets the static tap
 * guards before a simulated tap, and forgetTaps resets them again after every test.
 */
package com.dalsarex.welvenia.mvp.common;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.mvp.common.MailBox.view.MyMailBoxNotifyAty;
import com.dalsarex.welvenia.mvp.common.notifyList.view.NotifyListAty;
import com.dalsarex.welvenia.mvp.common.waitapproval.view.WaitapprovalMatterAty;
import com.dalsarex.welvenia.mvp.main.view.TaskAty;
import com.welvenia.basic.Widget.AutoScrollViewPage.pullListview.PullToRefreshListView;
import com.welvenia.teach.android.teachmanage.TeachScreens;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The meeting notices and the mailbox, opened from their rows on the tasks tab. */
@RunWith(RobolectricTestRunner.class)
public class NoticeAndMailboxTest extends TeachScreens {

    @Test
    public void meetingNoticeRowOpensTheServersMeetings() throws Exception {
        Activity notices = openFromTasks("教研组会议通知");
        assertTrue(notices instanceof NotifyListAty);
        // param returns the value as a string, so the first page is checked as "1", not 1.
        assertEquals("1", request("welvenia/task/meeting/list").param("page"));
        assertTrue(shows(notices, "期末教学工作部署会"));
    }

    @Test
    public void aMeetingNoticeRowOpensItsMeeting() throws Exception {
        Activity notices = openFromTasks("教研组会议通知");
        assertTrue(shows(notices, "期末教学工作部署会"));
        // The detail tap goes through the commonFormExt ViewUtil guard, not the one openFromTasks
        // resets, so that guard is reset here as well.
        noTapBefore(com.welvenia.basic.Widget.commonFormExt.utils.ViewUtil.class);
        notices.findViewById(R.id.relDetail).performClick();
        // The check is on the simple class name only, so the detail screen's package doesn't
        // matter to it.
        assertEquals("SchoolBoardDetailAty", started().getClass().getSimpleName());
    }

    @Test
    public void aMeetingsAttendanceTabAsksForItsList() throws Exception {
        Activity notices = openFromTasks("教研组会议通知");
        noTapBefore(com.welvenia.basic.Widget.commonFormExt.utils.ViewUtil.class);
        notices.findViewById(R.id.relDetail).performClick();
        Activity meeting = started();
        // Waits for the attendance list the meeting screen asks for when it opens, and the clear
        // that follows makes sure the next match comes from the radio change alone.
        request("educiotteach/work/selectmeetingisconfirmpeople");
        server.clearRequests();
        ((RadioGroup) meeting.findViewById(R.id.radioGroup)).check(R.id.radio_two); // 确认参会
        assertNotNull(request("educiotteach/work/selectmeetingisconfirmpeople"));
    }

    @Test
    public void theSecondMeetingRowOpensItsOwnMeeting() throws Exception {
        Activity notices = openFromTasks("教研组会议通知");
        // find returns the TextView with the title. The loop climbs from it to the first ancestor
        // that holds a relDetail, which is that meeting's own row, whereas notices.findViewById
        // would reach the first row.
        View row = find(notices.getWindow().getDecorView(), "语文教研组集体备课");
        while (row.findViewById(R.id.relDetail) == null) {
            row = (View) row.getParent();
        }
        noTapBefore(com.welvenia.basic.Widget.commonFormExt.utils.ViewUtil.class);
        row.findViewById(R.id.relDetail).performClick();
        Activity meeting = started();
        // The id sent must be the second meeting's, and the screen must show that meeting's room
        // and people and not 三楼会议室.
        assertEquals("M8002", request("educiotteach/meeting/deatil").param("meetingId"));
        assertTrue(shows(meeting, "语文组办公室") && shows(meeting, "张老师、赵老师"));
        assertFalse(shows(meeting, "三楼会议室"));
    }

    @Test
    public void readingALetterMarksItRead() throws Exception {
        Activity mailbox = openFromTasks("我的信箱有新来信");
        assertTrue(mailbox instanceof MyMailBoxNotifyAty);
        // Waits for the mailbox's list to arrive before the rows are checked.
        request("welvenia/app/suggest/notification");
        assertTrue(shows(mailbox, "关于课后服务时间的建议"));
        noTapBefore(com.welvenia.basic.Widget.commonFormExt.utils.ViewUtil.class);
        mailbox.findViewById(R.id.relDetail).performClick();
        // The tap sends a read mark with the letter's suggestid, and the details screen then asks
        // for the same id.
        assertEquals("X3001", request("welvenia/app/suggest/notifi/read").param("suggestid"));
        Activity letter = started(); // by its route, which hands the id as the intent's own extra
        assertEquals("X3001", request("welvenia/app/query/suggest/details").param("suggestid"));
        assertTrue(shows(letter, "希望课后服务延长到下午六点，方便双职工家庭接孩子。"));
    }

    @Test
    public void aFlingPastUnseenRowsOfTheMailboxKeepsItOpen() throws Exception {
        Activity mailbox = openFromTasks("我的信箱有新来信");
        request("welvenia/app/suggest/notification");
        ListView letters = ((PullToRefreshListView) mailbox.findViewById(R.id.lv_data)).getRefreshableView();
        // The scroll listener the screen installed is kept in AbsListView's private
        // mOnScrollListener, so reflection reads it and calls onScroll directly instead of
        // scrolling.
        Field listener = AbsListView.class.getDeclaredField("mOnScrollListener");
        listener.setAccessible(true);
        // a fast fling: the first row the list reports is three rows down, the rows above never shown
        ((AbsListView.OnScrollListener) listener.get(letters)).onScroll(letters, 3, 1, 4);
        assertFalse(mailbox.isFinishing());
    }

    @Test
    public void mailboxShowsAFailedRequestsMessage() throws Exception {
        // The reply is replaced before the screen opens, so the very first list load fails, and
        // its msg must reach the toast with none of the usual letters listed.
        server.put("welvenia/app/suggest/notification", "{\"status\":500,\"msg\":\"信箱暂时无法访问\"}");
        Activity mailbox = openFromTasks("我的信箱有新来信");
        request("welvenia/app/suggest/notification");
        assertEquals("信箱暂时无法访问", ShadowToast.getTextOfLatestToast());
        assertFalse(shows(mailbox, "关于课后服务时间的建议"));
    }

    @Test
    public void aFailedPullUpOfApprovalsAsksForThatPageAgain() throws Exception {
        WaitapprovalMatterAty approvals = (WaitapprovalMatterAty) openFromTasks("学生请假审批");
        // Waits for the first page, and only then is the reply switched to a failing one for the
        // pull-up.
        request("wxw/task/moral/tasklist");
        server.put("wxw/task/moral/tasklist", "{\"status\": 500, \"msg\": \"审批列表暂时无法访问\"}");
        server.clearRequests();
        approvals.isPullDown(false); // pull-up for the second page, which fails
        // The page is read as an int from the JSON body, since this list is asked for with a JSON
        // body rather than with query parameters.
        assertEquals(2, request("wxw/task/moral/tasklist").json.getAsJsonObject().get("page").getAsInt());
        server.put("wxw/task/moral/tasklist", "[]");
        server.clearRequests();
        approvals.isPullDown(false); // the next pull-up
        // The pull-up after the failure must ask for page 2 again, which shows the page counter
        // did not move past the page that failed.
        assertEquals(2, request("wxw/task/moral/tasklist").json.getAsJsonObject().get("page").getAsInt());
    }

    /** A second search of the meeting notices that finds nothing leaves none of the first search's rows. */
    @Test
    public void aSearchThatFindsNothingDropsTheEarlierResults() throws Exception {
        Activity notices = openFromTasks("教研组会议通知");
        request("welvenia/task/meeting/list");
        // ib_history opens the search screen, which sends its own meeting/list request when the
        // search action is fired from the keyboard.
        notices.findViewById(R.id.ib_history).performClick();
        Activity search = started();
        EditText word = search.findViewById(R.id.et_search);
        server.clearRequests();
        word.setText("期末");
        // onEditorAction with IME_ACTION_SEARCH stands in for the keyboard's search key and starts
        // the query for the typed word.
        word.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        request("welvenia/task/meeting/list");
        assertTrue(shows(search, "期末教学工作部署会"));
        // The second search gets an empty array, so any 期末 row still on screen can only be left
        // over from the first search.
        server.put("welvenia/task/meeting/list", "[]");
        server.clearRequests();
        word.setText("运动会");
        word.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        request("welvenia/task/meeting/list");
        assertFalse(shows(search, "期末教学工作部署会"));
    }

    /** An approval due a month from now counts its days down instead of showing as expired. */
    @Test
    public void anApprovalDueInAMonthCountsDown() throws Exception {
        server.put("wxw/task/moral/tasklist", "[{\"tag\": 0, \"rid\": \"AQ5309\", \"icon\": \"\", \"time\": 2592000,"
                + " \"atype\": 51, \"sname\": \"王小明\", \"rcontent\": \"的请假申请\", \"savtar\": \"\","
                + " \"tmsg\": \"2026-12-14 07:30\", \"childs\": []}]"); // 30 days, in seconds
        Activity approvals = openFromTasks("学生请假审批");
        request("wxw/task/moral/tasklist");
        // 2592000 / 86400 = 30 days. Either 30 or 29 is accepted because the time that passes
        // before the row is drawn can round the count down by one day.
        assertTrue(shows(approvals, "剩30天") || shows(approvals, "剩29天"));
        assertFalse(shows(approvals, "已过期"));
    }

    /** A task's countdown goes on from where it was when the list is shown again (here after a pull-up for more). */
    @Test
    public void aTasksCountdownKeepsItsElapsedTimeWhenTheListIsShownAgain() throws Exception {
        // time 150 is 2 min 30 s, shown as 剩0小时2分. After the looper idles 60 s, 90 s remain, shown
        // as 剩0小时1分.
        server.put("task/list", "{\"status\": 200, \"num\": 1, \"data\": [{\"id\": \"T5101\", \"title\": \"教案检查\","
                + " \"exp\": \"请提交本周教案\", \"icon\": \"\", \"type\": 1, \"time\": 150, \"flag\": 10006, \"num\": 1}]}");
        // setup() runs create, start and resume, so the screen asks for task/list at once.
        TaskAty tasks = Robolectric.buildActivity(TaskAty.class).setup().get();
        request("task/list");
        assertTrue(shows(tasks, "剩0小时2分"));
        ShadowLooper.idleMainLooper(60, TimeUnit.SECONDS);
        assertTrue(shows(tasks, "剩0小时1分"));
        server.clearRequests();
        // If the redraw restarted the countdown from the reply's 150 s, the row would show 2分
        // again. The asserts require the 60 s already spent to be kept.
        tasks.onLoadMoreData(); // page 2 is empty; the list is shown again
        request("task/list");
        assertTrue(shows(tasks, "剩0小时1分"));
        assertFalse(shows(tasks, "剩0小时2分"));
    }

    @After
    public void forgetTaps() throws Exception {
        // Both guards are reset after every test, whichever of them the test used, so a tap at the
        // start of the next test isn't dropped.
        noTapBefore(cn.forward.androids.utils.ViewUtil.class);
        noTapBefore(com.welvenia.basic.Widget.commonFormExt.utils.ViewUtil.class);
    }

    /** The tasks tab lists the server's tasks; a tap on a row tells the server, then opens the task's screen. */
    private Activity openFromTasks(String title) throws Exception {
        Activity tasks = Robolectric.buildActivity(TaskAty.class).setup().get();
        request("task/list");
        View row = find(tasks.getWindow().getDecorView(), title);
        assertNotNull("no row shows " + title, row);
        // Climbs from the matched TextView to the child of the AdapterView, because
        // performItemClick needs the row view itself to get its position.
        while (!(row.getParent() instanceof AdapterView)) {
            row = (View) row.getParent();
        }
        AdapterView<?> list = (AdapterView<?>) row.getParent();
        // The row tap goes through the cn.forward ViewUtil guard, so it is reset just before the
        // click.
        noTapBefore(cn.forward.androids.utils.ViewUtil.class);
        // performItemClick calls the list's item-click listener with the row and its position, as
        // a real tap on the row would. The id 0 is passed as a plain argument.
        list.performItemClick(row, list.getPositionForView(row), 0);
        // The row tap must first report the click to the server, and started() then returns the
        // screen it opened.
        assertNotNull(request("task/list/click"));
        return started();
    }

    /** A tap guard keeps the time of the last tap for the process, but each test's clock starts anew. */
    private static void noTapBefore(Class<?> guard) throws Exception {
        Field last = guard.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        // The field is static, so it is set on null. Half of Long.MIN_VALUE makes any current time
        // minus it a large positive long that doesn't overflow, whereas now minus Long.MIN_VALUE
        // would wrap negative. This makes the next tap count as long after the last one.
        last.set(null, Long.MIN_VALUE / 2);
    }

    private static View find(View view, String text) {
        // contentEquals compares the characters with any CharSequence, so a styled or spanned text
        // matches as long as its characters are the same.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        // Searches depth first and returns the first match in child order. Non-group views end the
        // loop at once, and null comes back when no TextView has exactly this text.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
