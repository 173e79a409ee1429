/*
 * Drives the work-plan tool and the business-report tool against the stub server, checking what
 * each screen asks for and what it shows. Each test first sets a canned server answer or keeps the
 * stored one. It then opens a screen, either by tapping a tool or by building the activity
 * directly. It reads back the recorded request to check its parameters, and finally checks the
 * visible text or widget state.
 */
package com.welvenia.teach.android.teachmanage;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.PopupWindow;

import com.dalsarex.welvenia.R;
import com.welvenia.teach.android.teachmanage.mvp.WorkPlan.activity.CheckSubordinatesActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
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
        // The start sent to the plan list must be the Monday of the same week the title shows as
        // week 50.
        assertEquals("2026-12-07", request("educiotteach/week/plan/list").param("start"));
        assertTrue(shows(screen, "2026年 第50周"));
    }

    @Test
    public void workPlanIsNotOpenedWhenTheWeekCannotBeRead() throws Exception {
        // A status of 500 with a message makes the time lookup fail, so the message is expected as
        // a toast and no plan screen may start.
        server.put("educiotteach/task/nowTimeInfo", "{\"status\":500,\"msg\":\"服务器繁忙\"}");
        tapToolOnly("35");
        request("educiotteach/task/nowTimeInfo");
        assertEquals("服务器繁忙", ShadowToast.getTextOfLatestToast());
        // Robolectric's next started activity is null only when nothing was launched after the
        // tap.
        assertNull(Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void businessReportOpensOnPublishingWhenTheServerHasNoNewReports() throws Exception {
        Activity screen = tapTool("40");
        request("educiotteach/reporting/affirmReleaseOrSubmit");
        // Tab position 0 is the publishing tab, chosen because the stored report answer offers no
        // new reports.
        assertEquals(0, ((TabLayout) screen.findViewById(R.id.tablayout)).getSelectedTabPosition());
        assertTrue(shows(screen, "发布汇报任务"));
    }

    @Test
    public void subordinatesPlansShowTheSummaryAndTheTeamWithoutCounts() throws Exception {
        // An empty data list with a view flag and a remark makes the member's plan tab show the
        // remark text instead of plan rows.
        server.put("educiotteach/work/myteamotherplan", "{\"status\":200,\"msg\":\"成功\",\"newData\":{\"view\":1,\"remark\":\"本周暂无计划\","
                + "\"first\":[\"0\",\"0\",\"0\"],\"second\":[\"自评\",\"他评\",\"总分\"]},\"data\":[]}");
        // With an empty team list the team tab counts 0 people but still shows the progress figure
        // taken from totalProgress.
        server.put("educiotteach/work/myteamplan", "{\"status\":200,\"msg\":\"成功\",\"totalProgress\":\"66.7\",\"data\":[]}");
        Bundle bundle = new Bundle(); // as a team member's row opens the member's plans
        bundle.putString("start", "2026-12-07");
        bundle.putString("end", "2026-12-13");
        bundle.putString("userid", "t302");
        // Builds the activity directly with the bundle under the "bundle" extra, the same intent a
        // member row sends.
        Activity screen = Robolectric.buildActivity(CheckSubordinatesActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CheckSubordinatesActivity.class).putExtra("bundle", bundle)).setup().get();
        // The bundle's userid reaches the server as the uid parameter.
        assertEquals("t302", request("educiotteach/work/myteamotherplan").param("uid"));
        assertTrue(shows(screen, "本周暂无计划"));
        ((ViewPager) screen.findViewById(R.id.viewpager)).setCurrentItem(1); // the "Ta的团队" tab
        request("educiotteach/work/myteamplan");
        assertTrue(shows(screen, "0人"));
        assertTrue(shows(screen, "66.7"));
        assertEquals(View.INVISIBLE, screen.findViewById(R.id.tablayout).getVisibility()); // set up past the progress ring: no groups
    }

    @Test
    public void workPlanWeekCanBeChosenWhenTheTeamFlagFailed() throws Exception {
        // Only the has-team call fails here, and the plan screen must still open and let the week
        // be picked.
        server.put("educiotteach/has/team", "{\"status\":500,\"msg\":\"服务器繁忙\"}");
        Activity screen = tapTool("35");
        request("educiotteach/has/team");
        screen.findViewById(R.id.tv_head_title).performClick();
        // The week picker is a popup window, so it is reached through Robolectric's latest popup
        // rather than the activity's views; confirming without changing the choice keeps the
        // current week.
        PopupWindow picker = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        picker.getContentView().findViewById(R.id.tv_ensure).performClick();
        assertTrue(shows(screen, "2026年 第50周工作计划"));
    }
}
