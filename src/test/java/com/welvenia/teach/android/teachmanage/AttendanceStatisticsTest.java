/*
 * Robolectric tests of the attendance punch card's statistics tab, reached by tapping tool tile
 * 736 and then the tab's radio button. The shared statistics() helper opens the tab and takes the
 * week-list request. The first test follows the normal path: the statistics data and list
 * requests, the figures on screen, and a tap on a day that opens that day's detail. The other two
 * tests put a refused or empty week-list reply on the server before the tab opens, and check that
 * the tab then never asks for the statistics list.
 */
package com.welvenia.teach.android.teachmanage;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.dalsarex.welvenia.R;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.view.PersonAttendanceAty;

import io.reactivex.plugins.RxJavaPlugins;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The punch card's statistics tab (tool 736): the week's figures and days from the server, and a day's detail from them. */
@RunWith(RobolectricTestRunner.class)
public class AttendanceStatisticsTest extends TeachScreens {

    @Test
    public void statisticsTabShowsTheWeeksFiguresAndOpensADay() throws Exception {
        Activity main = statistics();
        assertEquals("2025-12-08", request("educiotteach/attendance/staff/statistics/data").param("starttime")); // the latest week
        request("educiotteach/attendance/staff/statistics/list");
        assertEquals("2", ((TextView) main.findViewById(R.id.tv_late_count)).getText().toString()); // 迟到
        assertTrue(shows(main, "第二周"));
        assertTrue(shows(main, "12/09"));
        assertTrue(shows(main, "18:00-20:00"));
        RecyclerView days = main.findViewById(R.id.rv_list_left);
        // The row at index 1 of the left list must open the detail for "2025-12-08", so this
        // checks that the row maps to that date.
        days.getChildAt(1).findViewById(R.id.item_container).performClick();
        Activity day = started();
        assertTrue(day instanceof PersonAttendanceAty);
        assertEquals("2025-12-08", day.getIntent().getBundleExtra("bundle").getString("oneDateStr"));
    }

    @Test
    public void refusedWeekListLeavesTheTabWithoutFigures() throws Exception {
        // The reply is set before statistics() runs, so the very first week-list request already
        // gets the 500.
        server.put("educiotteach/atendance/checkin/checkin/summary/getweeklist", "{\"status\": 500, \"msg\": \"考勤周期未设置\"}");
        Activity main = statistics();
        settle();
        assertFalse(shows(main, "第二周"));
        // A null lastRequest proves the list was never asked for, not merely that its reply went
        // unused.
        assertNull(server.lastRequest("educiotteach/attendance/staff/statistics/list"));
    }

    private Activity statistics() throws Exception {
        Activity main = tapTile("736");
        main.findViewById(R.id.radioBtn_attendanceMain_tongji).performClick();
        request("educiotteach/atendance/checkin/checkin/summary/getweeklist");
        return main;
    }

    @Test
    public void emptyWeekListLeavesTheTabWithoutFigures() throws Exception {
        server.put("educiotteach/atendance/checkin/checkin/summary/getweeklist", "[]"); // a month with no weeks
        List<Throwable> crashes = new ArrayList<>(); // a throw in a reply's callback reaches RxJava's error handler
        RxJavaPlugins.setErrorHandler(crashes::add);
        try {
            statistics();
            settle();
        } finally {
            RxJavaPlugins.setErrorHandler(null);
        }
        // Comparing the list's string form with "[]" makes a failed assertion print every captured
        // throwable.
        assertEquals("[]", crashes.toString());
        assertNull(server.lastRequest("educiotteach/attendance/staff/statistics/list"));
    }
}
