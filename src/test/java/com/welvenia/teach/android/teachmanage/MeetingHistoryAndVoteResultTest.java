package com.welvenia.teach.android.teachmanage;

import android.app.Activity;
import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.dalsarex.welvenia.R;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.luck.picture.lib.tools.DoubleUtils;
import com.welvenia.stubserver.RecordedRequest;

import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Meeting history, detail, roll-call and sign-in code (tool 29); creating a vote and its results (tool 89). */
@RunWith(RobolectricTestRunner.class)
public class MeetingHistoryAndVoteResultTest extends OfficeScreens {
    private Object bus;

    @Before
    public void freshBus() throws Exception {
        bus = busField().get(null); // the screens register on a bus of this test only
        busField().set(null, new EventBus());
    }

    @After
    public void restoreBus() throws Exception {
        settle(); // ButterKnife takes clicks again only once the main looper has run
        busField().set(null, bus);
    }

    @Test
    public void meetingHistoryListsTheServersMeetings() throws Exception {
        Activity history = openHistory();
        assertTrue(shows(history, "期中教学质量分析会"));
        assertTrue(shows(history, "行政楼三楼会议室"));
    }

    @Test
    public void meetingDetailOpensFromHistory() throws Exception {
        Activity detail = openDetail();
        assertTrue(shows(detail, "孙主任(政教处主任)"));
        assertTrue(shows(detail, "王老师、刘老师"));
        assertTrue(shows(detail, "确认参会2"));
    }

    @Test
    public void rollCallSendsWhoIsAbsentAndWhy() throws Exception {
        Activity call = openRollCall();
        ((GridView) call.findViewById(R.id.gridView)).getChildAt(0).findViewById(R.id.tv_right).performClick();
        View popup = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        settle();
        ListView reasons = popup.findViewById(R.id.listView);
        reasons.performItemClick(reasons.getChildAt(1), 1, 1); // 请假
        ((EditText) popup.findViewById(R.id.et_input_reason)).setText("外出培训");
        popup.findViewById(R.id.btn_submit).performClick();
        call.findViewById(R.id.btn_submit).performClick();
        JsonArray issues = request("educiotteach/meeting/meetingRollcall").json.getAsJsonObject().getAsJsonArray("issues");
        JsonObject absent = issues.get(0).getAsJsonObject();
        assertEquals("T102", absent.get("muserid").getAsString());
        assertEquals(2, absent.get("stype").getAsInt());
        assertEquals("外出培训", absent.get("reason").getAsString());
        assertEquals(0, issues.get(1).getAsJsonObject().get("state").getAsInt());
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertTrue(call.isFinishing());
    }

    @Test
    public void refusedRollCallKeepsTheScreen() throws Exception {
        server.put("educiotteach/meeting/meetingRollcall", "{\"status\":500,\"msg\":\"会议已结束，不能点名\"}");
        Activity call = openRollCall();
        call.findViewById(R.id.btn_submit).performClick();
        request("educiotteach/meeting/meetingRollcall");
        assertEquals("会议已结束，不能点名 code:500", ShadowToast.getTextOfLatestToast());
        assertTrue(!call.isFinishing());
    }

    @Test
    public void signInCodeShowsTheServersCode() throws Exception {
        Activity detail = openDetail();
        detail.findViewById(R.id.btn_check_in_code).performClick();
        assertEquals("MT301", request("educiotteach/meeting/create/code").param("meetingId"));
        Dialog code = ShadowDialog.getLatestDialog();
        assertEquals("期中教学质量分析会", ((TextView) code.findViewById(R.id.tv_content)).getText().toString());
    }

    @Test
    public void voteTemplateFromTheServerIsSavedWithItsOptions() throws Exception {
        Activity edit = openVoteTemplate();
        edit.findViewById(R.id.btn_left).performClick();
        JsonObject sent = request("issue/handleTemplate").json.getAsJsonObject();
        assertEquals("VT101", sent.get("tid").getAsString());
        assertEquals("春游目的地投票", sent.get("title").getAsString());
        JsonArray options = sent.getAsJsonArray("questions").get(0).getAsJsonObject().getAsJsonArray("options");
        assertEquals("科技馆", options.get(1).getAsJsonObject().get("option").getAsString());
        assertTrue(edit.isFinishing());
    }

    @Test
    public void voteIsNotPublishedWithoutARange() throws Exception {
        Activity edit = openVoteTemplate();
        edit.findViewById(R.id.btn_right).performClick();
        Activity publish = started();
        publish.findViewById(R.id.tv_public).performClick();
        settle();
        assertEquals("请选择发布范围", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void voteResultsShowTheCountsAndTheVoteCanBeClosed() throws Exception {
        Activity votes = tapTool("89");
        votes.findViewById(R.id.rb_right).performClick();
        request("issue/summary/cardlist");
        votes.findViewById(R.id.ll_item_layout).performClick();
        Activity result = started();
        assertEquals("VR501", request("welvenia/issue/online/vote/detail").json.getAsJsonObject().get("id").getAsString());
        assertEquals("VR501", request("welvenia/issue/online/vote/detail/more").json.getAsJsonObject().get("id").getAsString());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); // lays out the rows
        assertTrue(shows(result, "66.7%"));
        assertTrue(shows(result, "植物园"));
        assertTrue(shows(result, "18人"));
        result.findViewById(R.id.tv_close_vote).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_thinkabout_right_tv).performClick();
        RecordedRequest close = request("welvenia/issue/closeReport");
        assertEquals("VR501", close.param("rid"));
        assertEquals("3", close.param("type"));
    }

    private Activity openHistory() throws Exception {
        tapTool("29").findViewById(R.id.iv_headForm_right).performClick();
        Activity history = started();
        assertEquals("1", request("educiotteach/work/meetinghistorylist").param("type"));
        return history;
    }

    private Activity openDetail() throws Exception {
        openHistory().findViewById(R.id.ll_content).performClick();
        Activity detail = started();
        assertEquals("MT301", request("educiotteach/meeting/deatil").param("meetingId"));
        request("educiotteach/work/selectmeetingisconfirmpeople");
        return detail;
    }

    private Activity openRollCall() throws Exception {
        openDetail().findViewById(R.id.btn_call).performClick();
        Activity call = started();
        request("educiotteach/work/selectmeetingusers");
        return call;
    }

    private Activity openVoteTemplate() throws Exception {
        Activity votes = tapTool("89");
        request("issue/template/list");
        RecyclerView grid = votes.findViewById(R.id.recyclerview);
        grid.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.ll_temp).performClick();
        Activity edit = started();
        assertEquals("VT101", request("issue/template/detail").param("tid"));
        Field last = DoubleUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, -10000L); // the clock of an earlier test is not this one's: no tap counts as a double tap
        return edit;
    }

    private static Field busField() throws Exception {
        Field field = EventBus.class.getDeclaredField("defaultInstance");
        field.setAccessible(true);
        return field;
    }
}
