package com.welvenia.teach.android.teachmanage;

import android.app.Activity;
import android.app.Application;
import android.support.design.widget.TabLayout;

import com.dalsarex.welvenia.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Work plans (tool 35: the server's current week) and business reports (tool 40: the server decides which tab opens first). */
@RunWith(RobolectricTestRunner.class)
public class PlanAndReportTest extends OfficeScreens {

    @Test
    public void workPlanOpensOnTheServersCurrentWeek() throws Exception {
        Activity screen = tapTool("35");
        // The server's current week arrives before the screen opens. 2026-12-07 is a Monday and
        // falls in ISO week 50 of 2026, which the title below shows as 第50周.
        assertEquals("2026-12-07", request("educiotteach/week/plan/list").param("start"));
        assertTrue(shows(screen, "2026年 第50周"));
    }

    @Test
    public void workPlanIsNotOpenedWhenTheWeekCannotBeRead() throws Exception {
        // Overrides the stub's reply with status 500. Its msg is what the toast should show.
        server.put("educiotteach/task/nowTimeInfo", "{\"status\":500,\"msg\":\"服务器繁忙\"}");
        tapToolOnly("35");
        request("educiotteach/task/nowTimeInfo");
        assertEquals("服务器繁忙", ShadowToast.getTextOfLatestToast());
        // tapToolOnly starts nothing here, so an empty queue shows the app asked for no screen.
        assertNull(Shadows.shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void businessReportOpensOnPublishingWhenTheServerHasNoNewReports() throws Exception {
        Activity screen = tapTool("40");
        request("educiotteach/reporting/affirmReleaseOrSubmit");
        // Tab 0 is the publishing tab.
        assertEquals(0, ((TabLayout) screen.findViewById(R.id.tablayout)).getSelectedTabPosition());
        assertTrue(shows(screen, "发布汇报任务"));
    }
}
