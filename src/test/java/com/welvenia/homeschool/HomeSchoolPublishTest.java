package com.welvenia.homeschool;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.dalsarex.welvenia.R;
import com.welvenia.basic.Widget.Wheelview.WheelView;
import com.welvenia.basic.Widget.KeyValueView;
import com.welvenia.homeschool.mvp.punchCard.view.ClockPublishRangeAty;
import com.welvenia.teach.android.teachmanage.TeachScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** What parents and teachers publish at home and school: each screen, opened as the program opens it, sends what the user enters. */
@RunWith(RobolectricTestRunner.class)
public class HomeSchoolPublishTest extends TeachScreens {

    @Test
    public void chargingDeadlineIsPickedOnTheWeekWheel() throws Exception {
        Activity charging = open("/homeschool/parents_charging/ParentChargingAty", new Bundle());
        charging.findViewById(R.id.kv_end_time).performClick();
        settle();
        View wheel = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        WheelView days = wheel.findViewById(R.id.year);
        days.setCurrentItem(days.getCurrentItem() + 2);
        wheel.findViewById(R.id.tv_ensure).performClick();
        settle();
        String deadline = ((KeyValueView) charging.findViewById(R.id.kv_end_time)).getRightValue();
        assertTrue(deadline, deadline.matches("\\d{4}-\\d\\d-\\d\\d 星期. \\d\\d:\\d\\d"));
    }

    @Test
    public void savedSummaryIsPublishedForTheParentOnly() throws Exception {
        Activity summary = open("/homeschool/notice/PublicParentSummarizeAty", new Bundle());
        request("educiotfamily/get/wkexp/draft");
        assertEquals("陪孩子读书的一点体会", ((EditText) summary.findViewById(R.id.edt_title)).getText().toString());
        summary.findViewById(R.id.cb_self).performClick();
        assertEquals(View.GONE, summary.findViewById(R.id.kv_receiving).getVisibility());
        ShadowLooper.idleMainLooper(1, TimeUnit.MINUTES); // past the double-tap guard
        summary.findViewById(R.id.btn_ok).performClick();
        String sent = request("educiotfamily/wkexp/save").body;
        assertTrue(sent, sent.contains("\"aid\":\"WE2001\"") && sent.contains("\"onlyself\":0") && sent.contains("\"status\":1"));
    }

    @Test
    public void voteDetailIsShownAndClosed() throws Exception {
        Bundle b = new Bundle();
        b.putString("id", "V3001");
        Activity vote = open("/homeschool/vote/VotingStatisticsAty", b);
        assertEquals("V3001", request("welvenia/issue/online/vote/detail").body.replaceAll(".*\"id\":\"(\\w+)\".*", "$1"));
        assertTrue(shows(vote, "春游目的地投票") && shows(vote, "66.7%") && shows(vote, "孙主任"));
        vote.findViewById(R.id.tv_close_vote).performClick();
        inDialog(R.id.dialog_thinkabout_right_tv).performClick();
        assertEquals("V3001", request("welvenia/issue/closeReport").param("rid"));
    }

    @Test
    public void punchCardStaffArePickedFromTheirGroup() throws Exception {
        server.put("welvenia/charge/rceiver", "{\"status\": 200, \"data\": [{\"did\": \"D10\", \"dname\": \"语文教研组\", \"data\": ["
                + "{\"userid\": \"T3001\", \"realname\": \"王芳\", \"pid\": \"P31\", \"pname\": \"语文教师\", \"img\": \"\"},"
                + "{\"userid\": \"T3002\", \"realname\": \"刘强\", \"pid\": \"P31\", \"pname\": \"语文教师\", \"img\": \"\"}]}]}");
        Bundle b = new Bundle();
        b.putInt("type", 0);
        Intent fromSettings = new Intent(RuntimeEnvironment.getApplication(), ClockPublishRangeAty.class).putExtra("bundle", b);
        Activity range = Robolectric.buildActivity(ClockPublishRangeAty.class, fromSettings).setup().get();
        request("educiotfamily/parent/issue/range/show");
        RecyclerView types = range.findViewById(R.id.rv_rand);
        types.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.cv_item_rand).performClick();
        Activity people = started();
        assertEquals("2", request("welvenia/charge/rceiver").param("type"));
        RecyclerView rows = people.findViewById(R.id.rv_search);
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_level_01).performClick();
        settle();
        rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.img_sele).performClick();
        people.findViewById(R.id.tvSubmit).performClick();
        assertTrue(shows(range, "王芳"));
    }
}
