/*
 * Exercises the time helper's screens, opened through tile 394 or a task notice. Each test taps
 * through to a schedule or task detail and checks what the detail and its dialogs send to the
 * server. Every screen a tap opens is fetched with started(). Each load's request is awaited
 * before the screen is read, so the server's data has been bound.
 */
package com.welvenia.teach.android.teachmanage;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.SeekBar;

import com.dalsarex.welvenia.mvp.main.utils.TaskUtil;
import com.welvenia.basic.push.bean.TaskBean;

import com.google.gson.JsonObject;
import com.welvenia.stubserver.RecordedRequest;
import com.welvenia.teach.android.teachmanage.mvp.timeHelper.view.ScheduleDetailAty;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The time helper (tool 394, task notice 10067): a schedule's detail takes a remark, a task's its progress, its history opens a record. */
@RunWith(RobolectricTestRunner.class)
public class ScheduleDetailTest extends TeachScreens {

    @Test
    public void scheduleDetailTakesARemark() throws Exception {
        Activity helper = tapTile("394");
        request("educiotteach/timehelper/home/list");
        RecyclerView days = helper.findViewById(R.id.recycler_view);
        // The first day's header opens that day's first schedule, which asks its detail and then
        // its note list.
        days.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.linear_head).performClick();
        Activity detail = started();
        assertEquals("TH1", request("educiotteach/timehelper/detail").param("tid"));
        request("educiotteach/timehelper/detail/notelist");
        assertTrue(shows(detail, "教学楼三楼会议室"));
        assertTrue(shows(detail, "带上本学期教学进度表"));
        // Waits 600 ms on the real thread clock, not through settle(), before tapping edit. The
        // form test does the same before its submit.
        Thread.sleep(600);
        detail.findViewById(R.id.tv_edit).performClick();
        EditText remark = (EditText) inDialog(R.id.dialog_live_chat_ipt);
        remark.setText("会后整理纪要");
        // The send action on the dialog's input submits the note, which goes out with the
        // schedule's tid as request parameters.
        remark.onEditorAction(EditorInfo.IME_ACTION_SEND);
        RecordedRequest sent = request("educiotteach/timehelper/detail/addnote");
        assertEquals("TH1", sent.param("tid"));
        assertEquals("会后整理纪要", sent.param("note"));
    }

    @Test
    public void editedAllDayScheduleStaysAllDay() throws Exception {
        // An all-day schedule with cycle 1. Submitting the edit form unchanged must send isallday
        // and cycle back as "1".
        server.put("educiotteach/timehelper/detail", "{\"id\": \"TH1\", \"type\": 1, \"title\": \"教研组例会\", \"content\": \"全天教研活动\", \"state\": 0,"
                + " \"isallday\": 1, \"remindtype\": 1, \"cycle\": 1, \"stimestr\": \"2026-12-07 00:00\", \"etimestr\": \"2026-12-07 23:59\", \"files\": [], \"pts\": []}");
        Activity helper = tapTile("394");
        request("educiotteach/timehelper/home/list");
        RecyclerView days = helper.findViewById(R.id.recycler_view);
        days.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.linear_head).performClick();
        Activity detail = started();
        request("educiotteach/timehelper/detail");
        detail.findViewById(R.id.tv_edit_data).performClick(); // 修改
        Activity form = started();
        Thread.sleep(600);
        form.findViewById(R.id.btn_conmit).performClick();
        JsonObject sent = request("educiotteach/timehelper/save").json.getAsJsonObject();
        assertEquals("TH1", sent.get("tid").getAsString());
        // Compared as strings, so the form must send these values as JSON strings, not numbers.
        assertEquals("1", sent.get("isallday").getAsString());
        assertEquals("1", sent.get("cycle").getAsString());
    }

    @Test
    public void historyListsTheServersRecordsAndOpensOne() throws Exception {
        Activity helper = tapTile("394");
        request("educiotteach/timehelper/home/list");
        helper.findViewById(R.id.iv_headForm_right).performClick();
        Activity history = started();
        JsonObject asked = request("educiotteach/timehelper/list").json.getAsJsonObject();
        // History asks for page 1 of type 1 for one month. Only the yyyy-MM shape is checked,
        // since the month sent comes from the current date.
        assertEquals(1, asked.get("type").getAsInt());
        assertEquals(1, asked.get("page").getAsInt());
        assertTrue(asked.get("month").getAsString().matches("\\d{4}-\\d{2}"));
        assertTrue(shows(history, "日程(2)"));
        assertTrue(shows(history, "12月10日 星期四"));
        assertTrue(shows(history, "期末考试监考安排"));
        RecyclerView days = history.findViewById(R.id.recycler);
        ViewGroup records = days.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.linear_item);
        // The second record in the first day group opens its own detail by tid.
        records.getChildAt(1).findViewById(R.id.relative).performClick(); // 家长会发言稿
        Activity detail = started();
        assertTrue(detail instanceof ScheduleDetailAty);
        assertEquals("TH4", request("educiotteach/timehelper/detail").param("tid"));
    }

    @Test
    public void taskNoticeUpdatesTheTasksProgress() throws Exception {
        // A TaskBean with flag 10067 goes through TaskUtil.clickItem the way a notice tap would,
        // using an activity built by Robolectric as the context.
        TaskBean task = new TaskBean();
        task.setFlag(10067);
        TaskUtil.getInstance().clickItem(Robolectric.buildActivity(Activity.class).setup().get(), task);
        Activity list = started();
        assertEquals("0", request("educiotteach/timehelper/task/list").param("type"));
        assertTrue(shows(list, "整理期末试卷分析"));
        list.findViewById(R.id.relDetail).performClick();
        Activity detail = started();
        assertEquals("TH6", request("educiotteach/timehelper/detail").param("tid"));
        detail.findViewById(R.id.tv_update).performClick();
        ((SeekBar) inDialog(R.id.sb_progress)).setProgress(60);
        inDialog(R.id.tv_confirm).performClick();
        RecordedRequest sent = request("educiotteach/timehelper/detail/setpro");
        assertEquals("TH6", sent.param("tid"));
        assertEquals("1", sent.param("op"));
        assertEquals("60", sent.param("pro"));
    }
}
