/*
 * Robolectric tests drive the face-recognition screens against the stub server and helpers
 * inherited from TeachScreens. Each record test starts from openRecords, which builds the tools
 * screen, taps its face tile and checks that the record list was asked for. Stub answers set with
 * server.put before a screen opens decide what that screen receives. click and find locate a shown
 * TextView by its exact text and tap the nearest ancestor that has a click listener, so taps land
 * on whole rows rather than on their labels.
 */
package com.dalsarex.welvenia.mvp.faceRecognition;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.mvp.faceRecognition.view.FaceRecognitionAty;
import com.dalsarex.welvenia.mvp.faceRecognition.view.FaceRecognitionDetailsAty;
import com.dalsarex.welvenia.mvp.faceRecognition.view.FaceRecognitionRecordAty;
import com.dalsarex.welvenia.mvp.main.view.ToolActivity;
import com.welvenia.basic.Widget.AutoScrollViewPage.pullListview.PullToRefreshBase;
import com.welvenia.basic.Widget.AutoScrollViewPage.pullListview.PullToRefreshListView;
import com.welvenia.stubserver.RecordedRequest;
import com.welvenia.teach.android.teachmanage.TeachScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The tools tab's "刷脸认证" tile: the server's face records, a record's detail; an empty list stops paging. */
@RunWith(RobolectricTestRunner.class)
public class FaceRecognitionTest extends TeachScreens {

    @Test
    public void toolTileOpensTheRecordsAndARecordItsDetail() throws Exception {
        Activity records = openRecords();
        assertTrue(shows(records, "初二(3)班 王小雨 晨检刷脸"));
        click(records.getWindow().getDecorView(), "初二(3)班 王小雨 晨检刷脸");
        Activity detail = started();
        assertTrue(detail instanceof FaceRecognitionDetailsAty);
        // The detail request and the click notification both carry F7001, the id of the tapped
        // row, which shows that the row's id reaches both endpoints.
        assertEquals("F7001", request("educiotframework/facerec/task/list/detail").param("relationid"));
        assertEquals("F7001", server.lastRequest("educiotframework/facerec/task/list/click").param("relationid"));
        assertTrue(shows(detail, "王小雨（初二(3)班）"));
        assertTrue(shows(detail, "教学楼东门"));
    }

    @Test
    public void headPhotoOfADetailThatDidNotLoadOpensNothing() throws Exception {
        // The detail endpoint answers with status 500, so the detail screen never gets a record to
        // show.
        server.put("educiotframework/facerec/task/list/detail", "{\"status\":500,\"msg\":\"记录不存在\"}");
        Activity records = openRecords();
        click(records.getWindow().getDecorView(), "初二(3)班 王小雨 晨检刷脸");
        Activity detail = started();
        // The detail request is looked up before the tap, so the tap happens after the screen has
        // asked for the record and been refused.
        request("educiotframework/facerec/task/list/detail");
        detail.findViewById(R.id.rl_head_circle_line).performClick();
        // getNextStartedActivity gives null, so the tap on the head photo started no screen.
        assertNull(Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /** The statistics (the records' shortcut opens them) with no sub-tabs from the server: the outsiders' and the students' pages show their rows. */
    @Test
    public void statisticsOpenWhenTheServerHasNoSubTabs() throws Exception {
        // An empty array stands for a server with no sub-tabs.
        server.put("educiotframework/facerec/dynamic/title/list", "[]");
        Bundle bundle = new Bundle();
        // The extras go inside a Bundle stored under the "bundle" key, together with a fixed start
        // date.
        bundle.putInt("intoType", 2);
        bundle.putString("start", "2026-12-11");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FaceRecognitionRecordAty.class).putExtra("bundle", bundle);
        Activity statistics = Robolectric.buildActivity(FaceRecognitionRecordAty.class, intent).setup().get();
        boolean outsiders = false;
        // Polls for up to 60 settle rounds and stops as soon as a statistics detail request with
        // client=2 has been recorded.
        for (int i = 0; i < 60 && !outsiders; i++) {
            settle();
            for (RecordedRequest r : server.requests()) {
                // Every round rescans all recorded requests; the |= keeps the flag true once one
                // request has matched.
                outsiders |= r.path.equals("educiotframework/facerec/task/statistics/student/detail") && "2".equals(r.param("client"));
            }
        }
        assertTrue(outsiders);
        // Ten more rounds let the answer that was found be applied to the page before its rows are
        // checked.
        for (int i = 0; i < 10; i++) {
            settle(); // the answer reaches the page
        }
        assertTrue(shows(statistics, "赵建国")); // the outsiders' page, whose answer carries no sub-tab
        assertTrue(shows(statistics, "36.5℃")); // a student row with its checks
    }

    @Test
    public void emptyListStopsPaging() throws Exception {
        // An empty first page of records.
        server.put("educiotframework/facerec/task/list", "[]");
        PullToRefreshListView list = openRecords().findViewById(R.id.lv_data);
        // With nothing loaded, pull-to-refresh paging is turned off and the list mode reads
        // DISABLED.
        assertEquals(PullToRefreshBase.Mode.DISABLED, list.getMode());
    }

    /** The tools tab shows the server's tiles; a tap on "刷脸认证" opens the face records. */
    private Activity openRecords() throws Exception {
        Activity tools = Robolectric.buildActivity(ToolActivity.class).setup().get();
        request("educiotframework/common/gettoolmenus");
        click(tools.getWindow().getDecorView(), "刷脸认证");
        Activity records = started();
        assertTrue(records instanceof FaceRecognitionAty);
        // The tap on the tile must have made the record list request before the screen is handed
        // back.
        request("educiotframework/facerec/task/list");
        return records;
    }

    /** Taps the nearest clickable view around the text view that shows text. */
    private static void click(View root, String text) {
        View found = find(root, text);
        assertNotNull("no view shows " + text, found);
        // Climbs parents until a view has a click listener or the parent is no longer a View (the
        // view root); if nothing matches, the topmost view is clicked.
        while (!found.hasOnClickListeners() && found.getParent() instanceof View) {
            found = (View) found.getParent();
        }
        found.performClick();
    }

    private static View find(View view, String text) {
        // isShown requires the view and all its ancestors to be visible, so hidden copies of a
        // text are skipped; contentEquals compares the shown CharSequence, spans included, with
        // the plain string.
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        // Depth-first in child order, so the first match wins; the loop condition itself stops the
        // descent at views that are not ViewGroups.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
