/*
 * Robolectric tests for the main package's stay list, approval list and listening test, run
 * against a scripted HTTP server. Screens are opened by route or built with a bundle extra, and
 * the tests assert on recorded request parameters, shown rows, and the extras of the started
 * Activity. One test installs a global RxJava error handler to catch throws from reply callbacks.
 * It resets that handler in a finally block because it is static state shared with every later
 * test.
 */
package com.dalsarex.welvenia_student;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.ListView;

import com.dalsarex.welvenia_student.mvp.main.view.MoreGuestStudentActivity;
import com.dalsarex.welvenia_student.mvp.main.view.ShowApprovalMoreAty;
import com.dalsarex.welvenia_student.mvp.main.view.TestMainActivity;
import com.welvenia.stubserver.RecordedRequest;

import io.reactivex.plugins.RxJavaPlugins;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Screens of the student module's main package: the weekend stay list and the approvals of the school overview, and the test of a daily listening. */
@RunWith(RobolectricTestRunner.class)
public class MainListsTest extends StudentScreens {

    @Test
    public void searchedStayListKeepsTheNameOnTheNextPage() throws Exception {
        Bundle bundle = new Bundle();
        // startTime is required input for the list's date query.
        bundle.putString("startTime", "2024-05-06"); // as the overview's "more" row opens it
        MoreGuestStudentActivity screen = (MoreGuestStudentActivity) open("/studentModule/main/MoreGuestStudentActivity", bundle);
        ((EditText) screen.findViewById(R.id.et_search)).setText("王");
        // Every change to the search text re-queries, sending the text as the search parameter.
        assertEquals("王", request("app/som/people/stay/date").param("search"));
        server.clearRequests();
        // false asks for the next page; the screen must carry the current search along with it.
        screen.isPullDown(false); // pull-up for the second page
        RecordedRequest next = request("app/som/people/stay/date");
        assertEquals("2", next.param("page"));
        assertEquals("王", next.param("search"));
    }

    @Test
    public void stayListSearchThatMatchesNobodyShowsNoRows() throws Exception {
        server.put("app/som/people/stay/date", "[{\"left\":\"王小明\",\"midle\":\"301\",\"right\":\"周五\"}]");
        Bundle bundle = new Bundle();
        bundle.putString("startTime", "2024-05-06");
        MoreGuestStudentActivity screen = (MoreGuestStudentActivity) open("/studentModule/main/MoreGuestStudentActivity", bundle);
        request("app/som/people/stay/date");
        assertTrue(shows(screen, "王小明"));
        // After this point any search returns nothing, which lets the test check that old rows are
        // dropped.
        server.put("app/som/people/stay/date", "[]");
        server.clearRequests();
        ((EditText) screen.findViewById(R.id.et_search)).setText("赵");
        request("app/som/people/stay/date");
        // An empty reply for a new search replaces the rows rather than leaving the earlier ones
        // in place.
        assertFalse(shows(screen, "王小明"));
    }

    @Test
    public void multipleChoiceAnsweredWithItsRightOptionsCountsAsRight() throws Exception {
        // Type 1 marks a multiple-choice question whose answer is the option letters AC. The test
        // picks options 0 and 2, A and C, which match that answer.
        server.put("educiotaction/supervisor/test/queryQuestion", "[{\"practiceid\":\"P1\",\"snapid\":\"S1\",\"title\":\"哪些是好习惯\","
                + "\"type\":1,\"answer\":\"AC\",\"optionList\":[{\"option\":\"A\",\"oname\":\"早睡早起\"},"
                + "{\"option\":\"B\",\"oname\":\"熬夜\"},{\"option\":\"C\",\"oname\":\"按时吃饭\"}]}]");
        // The total of 1 is what the analysis screen is expected to receive as rightNum.
        server.put("educiotaction/supervisor/test/submitAnswer", "{\"total\":\"1\"}");
        Bundle bundle = new Bundle();
        bundle.putString("id", "A1"); // the listening's article, as its test button passes it
        Activity test = Robolectric.buildActivity(TestMainActivity.class, new Intent().putExtra("bundle", bundle)).setup().get();
        request("educiotaction/supervisor/test/queryQuestion");
        // Each question row holds its own options list with the same id, so the search runs on the
        // row to reach the inner list.
        ListView options = ((ListView) test.findViewById(R.id.lvData)).getChildAt(0).findViewById(R.id.lvData);
        options.performItemClick(options.getChildAt(0), 0, 0); // A
        options.performItemClick(options.getChildAt(2), 2, 2); // C
        test.findViewById(R.id.button).performClick();
        // The confirm button of the dialog that appears after submitting.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_thinkabout_right_tv).performClick(); // 确定
        request("educiotaction/supervisor/test/submitAnswer");
        Intent analysis = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The right count travels inside the bundle extra of the analysis Intent.
        assertEquals(1, analysis.getBundleExtra("bundle").getInt("rightNum"));
    }

    @Test
    public void approvalMoreRowOfASectionTheFirstReplyLacksKeepsTheScreenOpen() throws Exception {
        // the stand-in first reply holds the personnel and function sections, not the general one
        StringBuilder rows = new StringBuilder();
        // Rows G1 to G11 are joined with commas, and only the first row has no leading comma.
        for (int i = 1; i <= 11; i++) { // the stand-in server pages the list: page 2 of 10 holds the 11th
            rows.append(i == 1 ? "" : ",").append("{\"left\":\"用车申请").append(i).append("\",\"right\":\"审批中\",\"rid\":\"G").append(i).append("\"}");
        }
        // The reply is named for the general section, the one the first approvals reply lacks.
        server.put("welvenia/app/som/functional/management/approve/list", "{\"name\":\"通用审批\",\"meeting\":[" + rows + "]}");
        Bundle bundle = new Bundle();
        bundle.putString("startTime", "2024-05-06");
        bundle.putString("endTime", "2024-05-06");
        List<Throwable> crashes = new ArrayList<>(); // a throw in the reply's callback reaches RxJava's error handler
        // Any throw is collected instead of being rethrown, so the test can report it.
        RxJavaPlugins.setErrorHandler(crashes::add);
        try {
            Activity approvals = Robolectric.buildActivity(ShowApprovalMoreAty.class, new Intent().putExtra("bundle", bundle)).setup().get();
            request("app/som/functional/management/approve");
            // This tap asks for the general section, which the first reply did not contain.
            approvals.findViewById(R.id.ll_show_gener_approval_more).performClick();
            request("welvenia/app/som/functional/management/approve/list");
        } finally {
            // Setting the handler back to null restores RxJava's default handling for the tests
            // that follow.
            RxJavaPlugins.setErrorHandler(null);
        }
        // An empty list prints as [], so on failure the message lists every throw that was
        // collected.
        assertEquals("[]", crashes.toString());
    }
}
