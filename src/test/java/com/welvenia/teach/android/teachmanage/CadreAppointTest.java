/*
 * Robolectric tests of the class cadre screens from the student module. The main path taps tile
 * 21, loads the class's posts and opens the people grid of the first post. The grid's confirm
 * button then sends one request that cancels the deselected holders and another that appoints the
 * newly selected students. The grid's result is handed back to the post list by hand, so the list
 * can show the new holder. The last test starts the student search screen directly, with the
 * bundle a dorm post row sends, and checks a second search after one that found nobody.
 */
package com.welvenia.teach.android.teachmanage;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.AdapterView;
import android.widget.ListView;

import com.dalsarex.welvenia_student.mvp.cadre_appoint.view.SelCadreAty;
import com.google.gson.JsonObject;
import com.welvenia.stubserver.RecordedRequest;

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

/**
 * Class cadre appointment (tool 21): the tiles open the student module's copy of the screens (teachManage's own
 * CadreAppoint copy has no route and nothing opens it); a post's holders are changed in the people grid it opens.
 */
@RunWith(RobolectricTestRunner.class)
public class CadreAppointTest extends TeachScreens {

    /** Opens the class cadre tile and the people grid of the class's first post. */
    private Activity[] peopleOfTheFirstPost() throws Exception {
        Activity screen = tapTile("21");
        request("wxw/org/action/classposts");
        // Ids come from the student module's R because the screens opened are that module's.
        ListView posts = screen.findViewById(com.dalsarex.welvenia_student.R.id.lv_class);
        posts.getChildAt(0).findViewById(com.dalsarex.welvenia_student.R.id.imgAdd).performClick();
        Activity grid = started();
        RecordedRequest asked = request("wxw/org/action/clsstuposts");
        // The grid's load carries the first post's id and its class, post1 and c101.
        assertEquals("post1", asked.param("sid"));
        assertEquals("c101", asked.param("classid"));
        // Index 0 is the post list and index 1 the grid, so a test can pass the grid's result back
        // to the list.
        return new Activity[]{screen, grid};
    }

    @Test
    public void cadreIsReplacedAndTheListShowsTheNewOne() throws Exception {
        Activity[] screens = peopleOfTheFirstPost();
        AdapterView<?> people = screens[1].findViewById(com.dalsarex.welvenia_student.R.id.gv_man);
        // Each item click toggles a person, so position 0 deselects the current holder and
        // position 1 selects a new one.
        people.performItemClick(null, 0, 0); // 王小明, who holds the post, is taken off
        people.performItemClick(null, 1, 1); // 李华 is appointed
        screens[1].findViewById(com.dalsarex.welvenia_student.R.id.btn_ok).performClick();
        JsonObject cancelled = request("wxw/org/action/canclepost").json.getAsJsonObject();
        assertEquals("s1001", cancelled.getAsJsonArray("sid").get(0).getAsString());
        JsonObject appointed = request("wxw/org/action/classappoint").json.getAsJsonObject();
        assertEquals("s1002", appointed.getAsJsonArray("sid").get(0).getAsString());
        // The appoint list has exactly one entry, so the removed holder is not sent again with the
        // new one.
        assertEquals(1, appointed.getAsJsonArray("sid").size());
        assertEquals("c101", appointed.get("cid").getAsString());
        assertEquals("post1", appointed.get("pid").getAsString());
        // Robolectric does not deliver an activity result on its own. The intent the list started
        // for result is taken and given the grid's result code and intent through receiveResult,
        // as the system would when the grid finishes.
        Intent asked = Shadows.shadowOf(screens[0]).getNextStartedActivityForResult().intent;
        Shadows.shadowOf(screens[0]).receiveResult(asked, Shadows.shadowOf(screens[1]).getResultCode(), Shadows.shadowOf(screens[1]).getResultIntent());
        assertTrue(shows(screens[0], "李华"));
    }

    @Test
    public void postLeftWithoutCadreIsRefused() throws Exception {
        Activity grid = peopleOfTheFirstPost()[1];
        ((AdapterView<?>) grid.findViewById(com.dalsarex.welvenia_student.R.id.gv_man)).performItemClick(null, 0, 0);
        grid.findViewById(com.dalsarex.welvenia_student.R.id.btn_ok).performClick();
        settle();
        assertEquals("请选择任命人员", ShadowToast.getTextOfLatestToast());
        // No cancel request goes out either, so the refusal happens before any request, not
        // between the two.
        assertNull(server.lastRequest("wxw/org/action/canclepost"));
    }

    @Test
    public void searchAfterOneWithoutResultsShowsItsStudents() throws Exception {
        Bundle bundle = new Bundle(); // as a regular dorm post's row opens the student search
        bundle.putInt("sid", 24);
        bundle.putInt("type", 1);
        bundle.putString("rid", "B1F2");
        bundle.putString("pid", "post9");
        bundle.putString("appointName", "楼长");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SelCadreAty.class).putExtra("bundle", bundle);
        Activity search = Robolectric.buildActivity(SelCadreAty.class, intent).setup().get();
        EditText box = search.findViewById(com.dalsarex.welvenia_student.R.id.activity_mainsearch_et);
        box.setText("赵");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecordedRequest first = request("wxw/org/action/searchstudents"); // no student of that name
        // The reply is changed only after the first search was recorded, so "赵" gets the old empty
        // answer and "张" gets 张伟.
        server.put("wxw/org/action/searchstudents", "[{\"sid\":\"s1003\",\"sname\":\"张伟\",\"sp\":\"13800000013\",\"s\":\"初二(3)班\"}]");
        box.setText("张");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Both searches share one path, so a new search is detected by a different request object
        // (compared with ==). Up to 60 settles are allowed for it to be recorded.
        for (int i = 0; i < 60 && server.lastRequest("wxw/org/action/searchstudents") == first; i++) {
            settle();
        }
        settle();
        // The last request must carry the second keyword, not a repeat of the first.
        assertEquals("张", server.lastRequest("wxw/org/action/searchstudents").param("search"));
        assertTrue(shows(search, "张伟"));
    }
}
