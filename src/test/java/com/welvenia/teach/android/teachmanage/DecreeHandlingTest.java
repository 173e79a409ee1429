/*
 * Drives the decree history and decree detail screens under Robolectric against the stub server,
 * and checks both the requests they send and what they show. Most tests enter through history(),
 * which makes the publish-permission check answer "0" so that tapTile("72") opens the history
 * instead of the form, then runs the main looper until the tab's delayed list request has been
 * made. filter() and search() build on that: one opens the filter pop-up, the other confirms it
 * and picks out the list request of the shown tab. Details are reached either by clicking a
 * history row or through TaskUtil.clickItem with a TaskBean, and the role a detail was opened in
 * is read back from the detail request's type param.
 */
package com.welvenia.teach.android.teachmanage;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.EditText;

import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.mvp.main.utils.TaskUtil;
import com.google.gson.JsonObject;
import com.welvenia.basic.Widget.Wheelview.WheelView;
import com.welvenia.basic.push.bean.TaskBean;
import com.welvenia.stubserver.RecordedRequest;
import com.welvenia.basic.Widget.AutoScrollViewPage.pullListview.PullToRefreshListView;
import com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.view.DecreeSupNotifyAty;
import com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.view.DecressDetailsAty;
import com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.view.ReleaseDecreeAty;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Decrees met after publishing: the history's filter search, and handling a decree by the role it was opened in. */
@RunWith(RobolectricTestRunner.class)
public class DecreeHandlingTest extends TeachScreens {

    @Test
    public void historyFilterFindsDecreesAndOpensOne() throws Exception {
        // The history has already loaded its first list before the filter is touched, so the
        // search's request is a second one.
        Activity history = history();
        View filter = filter(history);
        ((EditText) filter.findViewById(R.id.edit_decressHistory_filter_name)).setText("期末考试");
        ((CheckBox) filter.findViewById(R.id.cb_decressHistory_filter_severity3)).setChecked(true);
        // search returns the shown tab's request; its JSON body carries every filter field set
        // above.
        JsonObject asked = search(filter).json.getAsJsonObject();
        assertEquals("期末考试", asked.get("title").getAsString());
        // Checking the third severity box puts 3 as element 0 of the severity array.
        assertEquals(3, asked.getAsJsonArray("severity").get(0).getAsInt());
        // A new search starts again from page 1, whatever page the list had reached.
        assertEquals(1, asked.get("page").getAsInt());
        assertTrue(shows(history, "关于做好期末考试考务工作的政令"));
        // found decrees stand in one list, without the year's totals
        assertEquals(View.GONE, history.findViewById(R.id.ll_decressHistory_myMandatory_group).getVisibility());
        // The first found row opens its decree; the row's id, DC01, comes from the stub list.
        history.findViewById(R.id.ll_decressHistory_myMandatory_item).performClick();
        assertTrue(started() instanceof DecressDetailsAty);
        RecordedRequest detail = request("educiotteach/decree/detail");
        assertEquals("DC01", detail.param("decreeid"));
        assertEquals("2", detail.param("type")); // a decree I carry out
    }

    @Test
    public void historyFilterFindingNothingOffersANewDecree() throws Exception {
        Activity history = history();
        View filter = filter(history);
        ((EditText) filter.findViewById(R.id.edit_decressHistory_filter_people)).setText("赵无名");
        // The empty list must be stubbed before search, because the search's refresh is what reads
        // it.
        server.put("educiotteach/order/issued/water/list", "[]");
        assertEquals("赵无名", search(filter).json.getAsJsonObject().get("name").getAsString());
        // With no rows, the no-data view is shown, and it doubles as a way to publish a new
        // decree.
        View none = history.findViewById(R.id.ll_decressHistory_myMandatory_noData);
        assertEquals(View.VISIBLE, none.getVisibility());
        none.performClick();
        assertTrue(started() instanceof ReleaseDecreeAty);
    }

    @Test
    public void carrierClosesTheDecree() throws Exception {
        // The history's first row opens the detail in the carrier's role, type 2, as the first
        // test shows.
        history().findViewById(R.id.ll_decressHistory_myMandatory_item).performClick();
        Activity detail = started();
        request("educiotteach/decree/detail");
        Thread.sleep(510); // past the detail's double-tap guard
        // Here btn_one sends the option request without opening a reply box.
        detail.findViewById(R.id.btn_one).performClick();
        JsonObject sent = request("educiotteach/decree/option").json.getAsJsonObject();
        assertEquals("DC01", sent.get("decreeid").getAsString());
        assertEquals(1, sent.get("type").getAsInt()); // closing, with no reply
        assertEquals("提交成功!", ShadowToast.getTextOfLatestToast());
        assertTrue(detail.isFinishing());
        assertEquals(1, Shadows.shadowOf(detail).getResultCode()); // the history reloads
    }

    @Test
    public void supervisionNoticeTakesTheSupervisorsConfirmation() throws Exception {
        // The stubbed notice row has type 3, and that type is what the detail is opened with.
        server.put("educiotteach/decree/notify/list", "[{\"id\":\"DC01\",\"type\":3,\"read\":2,"
                + "\"title\":\"关于做好期末考试考务工作的政令\",\"childs\":[{\"sp\":\"受令者\",\"st\":\"陈志强(教务干事)\"}]}]");
        TaskBean task = new TaskBean();
        task.setId("T10033");
        task.setFlag(10033); // 上级教务通报
        // clickItem needs a host activity, so a bare Activity is built and set up to stand behind
        // the notice list.
        TaskUtil.getInstance().clickItem(Robolectric.buildActivity(Activity.class).setup().get(), task);
        Activity list = started();
        // Flag 10033 asks the notice list with type 2; decree() in DecreeTest shows flag 10032
        // asking with type 1.
        assertEquals("2", request("educiotteach/decree/notify/list").param("type"));
        assertTrue(shows(list, "政令督办"));
        assertTrue(shows(list, "陈志强(教务干事)"));
        Thread.sleep(410); // past the list's double-tap guard
        list.findViewById(R.id.relContent).performClick();
        Activity detail = started();
        assertEquals("3", request("educiotteach/decree/detail").param("type"));
        Thread.sleep(510);
        detail.findViewById(R.id.btn_two).performClick(); // 回复: the reply box opens
        EditText reply = detail.findViewById(R.id.et_reply);
        reply.setText("已督促高二年级本周内完成");
        // The reply is sent through the keyboard's send action, the same path DecreeTest uses.
        reply.onEditorAction(EditorInfo.IME_ACTION_SEND);
        JsonObject sent = request("educiotteach/decree/option").json.getAsJsonObject();
        assertEquals("已督促高二年级本周内完成", sent.get("content").getAsString());
        assertEquals(3, sent.get("type").getAsInt()); // a confirmation's reply
    }

    @Test
    public void noticeListTakesAJumpPastRowsNeverShown() throws Exception {
        // Thirty rows, DN1 to DN30: the first row opens the JSON array, each later row adds a
        // comma, and the bracket is closed below.
        StringBuilder rows = new StringBuilder();
        for (int i = 1; i <= 30; i++) {
            rows.append(i == 1 ? "[" : ",").append("{\"id\":\"DN").append(i).append("\",\"type\":1,\"read\":2,")
                    .append("\"title\":\"第").append(i).append("号政令\",\"childs\":[{\"sp\":\"下令者\",\"st\":\"刘晓燕(教务主任)\"}]}");
        }
        server.put("educiotteach/decree/notify/list", rows.append("]").toString());
        TaskBean task = new TaskBean();
        task.setId("T10032");
        task.setFlag(10032); // 教务通报
        TaskUtil.getInstance().clickItem(Robolectric.buildActivity(Activity.class).setup().get(), task);
        DecreeSupNotifyAty list = (DecreeSupNotifyAty) started();
        request("educiotteach/decree/notify/list");
        // Pages 2 and 3 are pulled in turn, each against the same 30 stub rows, so the list grows
        // to 90 rows.
        for (int page = 2; page <= 3; page++) {
            // Clearing first lets request find this page's ask and not the one before.
            server.clearRequests();
            list.isPullDown(false); // pulled up for the next page
            assertEquals(String.valueOf(page), request("educiotteach/decree/notify/list").param("page"));
        }
        // a fast fling lands far down: the rows in between were never first on screen
        ((PullToRefreshListView) list.findViewById(R.id.lv_data)).getRefreshableView().setSelection(25);
        // After the layout settles, zero-based index 25 holds the row built with i = 26, titled
        // 第26号政令.
        settle();
        assertTrue(shows(list, "第26号政令"));
    }

    @Test
    public void issuerCancelsAndAddsReportNodes() throws Exception {
        // The stubbed detail has one report, R1, for the cancel step to act on.
        server.put("educiotteach/decree/detail", "{\"title\":\"关于做好期末考试考务工作的政令\",\"tip\":\"2026-12-10 09:00 发布\","
                + "\"finish\":false,\"stype\":1,\"state\":3,\"childs\":[],\"comments\":[],\"report\":{\"executeProcess\":\"执行中\","
                + "\"reports\":[{\"reportid\":\"R1\",\"newtitle\":\"第一次进度汇报\",\"type\":1,\"state\":0}]}}");
        Activity history = history();
        history.findViewById(R.id.rb_decressHistory_left).performClick(); // decrees I gave
        // The left tab's list, like the first tab's, is asked for only after a delay.
        ShadowLooper.idleMainLooper(400, TimeUnit.MILLISECONDS);
        request("educiotteach/order/issued/water/list");
        history.findViewById(R.id.ll_decressHistory_myOrdered_item).performClick();
        Activity detail = started();
        assertEquals("1", request("educiotteach/decree/detail").param("type"));
        assertTrue(shows(detail, "第一次进度汇报"));
        tapText(detail.getWindow().getDecorView(), "取消该次汇报");
        // The dialog's right button confirms the cancel.
        inDialog(R.id.tvRight).performClick(); // 仍然取消
        RecordedRequest cancelled = request("educiotteach/add/cancel/reports/decree");
        // Cancelling sends the report's id as tid with type 1; adding below sends the decree's id
        // as rid with type 0, on the same path.
        assertEquals("R1", cancelled.param("tid"));
        assertEquals("1", cancelled.param("type"));
        assertEquals("取消业务汇报成功!", ShadowToast.getTextOfLatestToast());
        // The cancel's request is cleared so that the next lookup on the same path finds the add.
        server.clearRequests();
        tapText(detail.getWindow().getDecorView(), "新增业务汇报");
        View wheels = popup();
        WheelView day = wheels.findViewById(R.id.year);
        day.setCurrentItem(day.getCurrentItem() + 1); // tomorrow
        wheels.findViewById(R.id.tv_ensure).performClick();
        RecordedRequest added = request("educiotteach/add/cancel/reports/decree");
        assertEquals("DC01", added.param("rid"));
        assertEquals("0", added.param("type"));
        // stime is sent as year-month-day hour:minute, with no seconds.
        assertTrue(added.param("stime").matches("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}"));
        assertEquals("新增业务汇报成功!", ShadowToast.getTextOfLatestToast());
    }

    /** The decree history of a teacher who may not publish (the tool tile opens it on the decrees he carries out). */
    private Activity history() throws Exception {
        // With permission "0" the history is opened, as
        // decreeHistoryOpensTheYearsUnfinishedDecrees also shows.
        server.put("educiotteach/order/teacher/junior/Permissions", "0");
        Activity history = tapTile("72");
        ShadowLooper.idleMainLooper(400, TimeUnit.MILLISECONDS); // the tab's list is asked for after 300 ms
        // Taking the tab's first list request here means each caller starts from a loaded history.
        request("educiotteach/order/issued/water/list");
        return history;
    }

    /**
     * Opens the history's filter pop-up from the header's right icon and returns its content view.
     */
    private View filter(Activity history) throws Exception {
        Thread.sleep(510); // past the title's double-tap guard
        history.findViewById(R.id.iv_head_right).performClick();
        return popup();
    }

    /** Confirms the filter; the shown tab (decrees I carry out, type 2) asks again after 500 ms. */
    private RecordedRequest search(View filter) throws Exception {
        // Only requests made after the confirm are left to search through.
        server.clearRequests();
        filter.findViewById(R.id.tv_decressHistory_filter_ok).performClick();
        // 600 ms covers the tab's 500 ms delay before it asks again.
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        RecordedRequest asked = request("educiotteach/order/issued/water/list");
        // Both tabs ask again; the loop skips up to 60 requests until it finds the shown tab's
        // type 2, and if none turns up, the last request is returned and the caller's asserts
        // decide.
        for (int i = 0; i < 60 && asked.json.getAsJsonObject().get("type").getAsInt() != 2; i++) {
            asked = request("educiotteach/order/issued/water/list"); // the hidden tab (type 1) asked first
        }
        return asked;
    }
}
