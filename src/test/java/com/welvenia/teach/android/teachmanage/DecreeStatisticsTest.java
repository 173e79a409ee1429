/*
 * Drives the decree statistics screen against stub server figures. Each test opens it through
 * DecressStatisticsAty.startActivity from a bare host activity and advances the main looper in
 * steps that match the screen's delays: 300 ms until the year page is chosen, then 500 ms more
 * until each section picks its first tab. sections() wraps that sequence. The tests then clear
 * recorded requests, change a tab, sort or year, and check the rid, type, ctype, stype and sort
 * params of the requests that follow, or the texts the figures fill in.
 */
package com.welvenia.teach.android.teachmanage;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import com.dalsarex.welvenia.R;
import com.welvenia.stubserver.RecordedRequest;
import com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.view.DecressStatisticsAty;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The decree statistics (the history's 查看报表): the year's reply survey, the sections' figures, their sorting, another year and kind. */
@RunWith(RobolectricTestRunner.class)
public class DecreeStatisticsTest extends TeachScreens {

    @Test
    public void decreeStatisticsShowTheFirstYearsReplies() throws Exception {
        DecressStatisticsAty.startActivity(Robolectric.buildActivity(Activity.class).setup().get());
        Activity screen = started();
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS); // the year page is chosen after 200 ms
        // Type 0 asks for the list of years; the semester test shows type 1.
        assertEquals("0", request("educiotteach/order/year/term/list").param("type"));
        // The survey's rid is the first entry of the stubbed year list.
        assertEquals("Y2026", request("educiotteach/statistics/order/use/reply/survey").param("rid"));
        settle();
        assertEquals("0", request("educiotteach/statistics/order/use/reply/survey").param("type")); // a year
        assertEquals("12", text(screen, R.id.tv_decreeStatistics_reply_ordered_num));
        assertEquals("83%", text(screen, R.id.tv_decreeStatistics_reply_ordered_rate));
        assertEquals("0", text(screen, R.id.tv_decreeStatistics_reply_supervisor_rate)); // a bare "%" reads as none
    }

    @Test
    public void sectionsShowTheYearsTimelinessReportsAndAdvice() throws Exception {
        Activity screen = sections();
        // The timeliness section asks with the same year id as the survey.
        RecordedRequest asked = request("educiotteach/order/time/rate");
        assertEquals("Y2026", asked.param("rid"));
        assertEquals("8", text(screen, R.id.tv_decreeStatistics_punctuality_num));
        assertEquals("20%", text(screen, R.id.tv_decreeStatistics_punctuality_timeoutRate));
        assertEquals("Y2026", request("educiotteach/order/business/reporting/association").param("rid"));
        assertEquals("5", text(screen, R.id.tv_decreeStatistics_businessReporting_yesNum));
        assertEquals("83%", text(screen, R.id.tv_decreeStatistics_businessReporting_rate));
        assertEquals("-1", request("educiotteach/order/management/optimize").param("ctype")); // all kinds of decree
        RecyclerView advice = screen.findViewById(R.id.recyclerView_decreeStatistics_manageOptimizing);
        assertTrue(shows(screen, "3建议优化政令发布流程"));
        assertTrue(shows(screen, "王建国"));
    }

    @Test
    public void punctualitySortedByTimeoutsIsAskedAgain() throws Exception {
        Activity screen = sections();
        Thread.sleep(510); // past the double-tap guard
        server.clearRequests();
        // Tapping my timeout-count header asks the timeliness figures again, sorted.
        screen.findViewById(R.id.tv_decreeStatistics_punctuality_my_timeoutNum).performClick();
        RecordedRequest asked = request("educiotteach/order/time/rate");
        assertEquals("1", asked.param("ctype")); // mine
        assertEquals("3", asked.param("stype")); // by timeouts
        assertEquals("1", asked.param("sort")); // ascending
    }

    @Test
    public void anotherYearAndKindAskEverySectionAgain() throws Exception {
        Activity screen = sections();
        server.clearRequests();
        RecyclerView years = screen.findViewById(R.id.recyclerView_decreeStatistics_timeYear);
        // The holder for position 1 exists only once that row is laid out;
        // findViewHolderForAdapterPosition returns null for a position not yet bound.
        years.scrollToPosition(1);
        settle();
        years.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.cb_decreeStatistics_timeYear_item).performClick(); // 2025年
        // The sections re-ask after a delay, so the looper is advanced before the requests are
        // looked up.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        assertEquals("Y2025", request("educiotteach/statistics/order/use/reply/survey").param("rid"));
        assertEquals("Y2025", request("educiotteach/order/time/rate").param("rid"));
        assertEquals("Y2025", request("educiotteach/statistics/order/use/reply/list").param("rid"));
        server.clearRequests();
        ((RadioButton) screen.findViewById(R.id.radioBtn_decreeStatistics_manageOptimizing_finance)).setChecked(true);
        RecordedRequest asked = request("educiotteach/order/management/optimize");
        assertEquals("3", asked.param("ctype")); // 财务
        // The kind change keeps the year chosen above.
        assertEquals("Y2025", asked.param("rid"));
    }

    @Test
    public void semesterTabAsksTheSemestersFigures() throws Exception {
        Activity screen = sections();
        server.clearRequests();
        // The semester tab reloads the period list with type 1, then the survey for the first
        // semester.
        screen.findViewById(R.id.radioBtn_decreeStatistics_timeSemester).performClick();
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        assertEquals("1", request("educiotteach/order/year/term/list").param("type")); // semesters
        RecordedRequest asked = request("educiotteach/statistics/order/use/reply/survey");
        assertEquals("1", asked.param("type"));
        assertEquals("Y2026", asked.param("rid"));
    }

    @Test
    public void sectionsComeBackWhenTheSystemRecreatesTheScreen() throws Exception {
        DecressStatisticsAty.startActivity(Robolectric.buildActivity(Activity.class).setup().get());
        // The intent queued by startActivity is taken from the application, so the screen can be
        // built through an ActivityController that can later recreate it.
        Intent intent = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ActivityController<DecressStatisticsAty> controller = Robolectric.buildActivity(DecressStatisticsAty.class, intent).setup();
        // Same timing as sections(), repeated here because the controller is built by hand.
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        request("educiotteach/statistics/order/use/reply/survey");
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        request("educiotteach/order/management/optimize");
        controller.recreate(); // a rotation: the pages come back without their pager
        settle();
        // The timeliness section is checked to be visible again after recreate.
        assertEquals(View.VISIBLE, controller.get().findViewById(R.id.tv_decreeStatistics_punctuality_num).getVisibility());
    }

    @Test
    public void publisherOpensTheStatisticsFromTheHistory() throws Exception {
        Activity form = tapTile("72"); // may publish: the decree form
        Thread.sleep(510);
        // The form's header right icon leads to the history.
        form.findViewById(R.id.iv_headForm_right).performClick();
        Activity history = started();
        // The history's list is asked for after a delay, as in DecreeHandlingTest.history().
        ShadowLooper.idleMainLooper(400, TimeUnit.MILLISECONDS);
        request("educiotteach/order/issued/water/list");
        View report = history.findViewById(R.id.btn_decressHistory_myOrdered_lookReport); // 查看报表, for publishers only
        assertEquals(View.VISIBLE, report.getVisibility());
        report.performClick();
        assertTrue(started() instanceof DecressStatisticsAty);
    }

    /** Opens the statistics until every section's first tab has asked for its figures. */
    private Activity sections() throws Exception {
        DecressStatisticsAty.startActivity(Robolectric.buildActivity(Activity.class).setup().get());
        Activity screen = started();
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        request("educiotteach/statistics/order/use/reply/survey");
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS); // each section picks its first tab after 400 ms
        request("educiotteach/order/management/optimize");
        return screen;
    }

    /**
     * Reads a view's current text as a String; the id must belong to a TextView.
     */
    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}
