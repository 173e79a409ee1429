package com.welvenia.teach.android.teachmanage;

import android.app.Activity;
import android.os.Bundle;

import com.welvenia.basic.Widget.commonFormExt.KeyEditTextView;
import com.welvenia.stubserver.RecordedRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** teachManage screens the tools tab opens from its tiles (MyToolMenuUtils, ToolMinorGirdAdapter). */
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

    @Test
    public void schoolCalendarShowsTheDaysSchedule() throws Exception {
        Activity screen = tapTile("752");
        request("educiotteach/school/operation/getevent");
        assertTrue(shows(screen, "2026-2027学年第一学期"));
        assertTrue(shows(screen, "期末考试工作布置会"));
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
}
