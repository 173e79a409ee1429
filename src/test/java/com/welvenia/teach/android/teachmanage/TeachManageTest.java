/*
 * Opens several teaching-management tools from their tiles and checks what each shows or sends:
 * the staff list and its search, the work clock's home page with and without a server error, the
 * punch card's main screen, and the decree tile, whose target screen depends on the server's
 * publish permission. The last test checks that a decree with no title is refused before any
 * request is made.
 */
package com.welvenia.teach.android.teachmanage;

import android.app.Activity;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.dalsarex.welvenia.R;
import com.welvenia.stubserver.RecordedRequest;
import com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.view.DecressHistoryNewAty;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.view.AttendanceMainAty;
import com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.view.ReleaseDecreeAty;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** teachManage's tools, opened from their tool tiles: staff list, work clock, punch card, decrees (publish right, required title). */
@RunWith(RobolectricTestRunner.class)
public class TeachManageTest extends TeachScreens {

    @Test
    public void staffToolListsTheServersMembers() throws Exception {
        Activity screen = tapTool(311, null);
        // The staff list starts loading from page 1, and the names shown below come from that
        // answer.
        assertEquals("1", request("my/schoolMember").param("page"));
        assertTrue(shows(screen, "王建国"));
        assertTrue(shows(screen, "政教处干事"));
    }

    @Test
    public void staffSearchListsTheServersMatches() throws Exception {
        Activity staff = tapTool(311, null);
        request("my/schoolMember");
        staff.findViewById(R.id.rel_null).performClick(); // 搜索
        Activity search = started();
        // Cleared so that the next request() returns the search's call, not the list's first load.
        server.clearRequests();
        EditText name = search.findViewById(R.id.activity_mainsearch_et);
        // The name is typed with spaces around it, and the request must carry it trimmed.
        name.setText(" 赵志强 ");
        name.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecordedRequest asked = request("my/schoolMember");
        assertEquals("赵志强", asked.param("name"));
        assertEquals("0", asked.param("type")); // 教职工
        assertTrue(shows(search, "政教处干事"));
    }

    @Test
    public void workClockShowsTheServersRoute() throws Exception {
        Activity screen = tapTile("1025");
        request("educiotteach/work/checkin/homepage");
        assertTrue(shows(screen, "市第三中学分校"));
    }

    @Test
    public void workClockWithoutTheServersRouteShowsNone() throws Exception {
        // A status-500 answer in place of the homepage data makes the same screen open without the
        // route's school name.
        server.put("educiotteach/work/checkin/homepage", "{\"status\":500,\"msg\":\"打卡数据加载失败\"}");
        Activity screen = tapTile("1025");
        request("educiotteach/work/checkin/homepage");
        assertFalse(shows(screen, "市第三中学分校"));
    }

    @Test
    public void punchCardTileOpensTheAttendanceMain() throws Exception {
        Activity screen = tapTile("736");
        assertTrue(screen instanceof AttendanceMainAty);
        assertTrue(shows(screen, "打卡"));
    }

    @Test
    public void decreeTileOpensReleaseOrHistoryByTheServersRight() throws Exception {
        // With the stub's default answer, tile 72 opens the release form; once the permission
        // endpoint answers "0", the same tile opens the history instead.
        assertTrue(tapTile("72") instanceof ReleaseDecreeAty);
        server.put("educiotteach/order/teacher/junior/Permissions", "0");
        assertTrue(tapTile("72") instanceof DecressHistoryNewAty);
    }

    @Test
    public void decreeWithoutTitleIsRefused() throws Exception {
        Activity screen = tapTile("72");
        request("wxw/task/check/getmypostdepart");
        // Submitting with nothing filled in makes the toast name the title, the first thing the
        // form refuses.
        screen.findViewById(R.id.btnSubmit).performClick();
        settle();
        assertEquals("请输入政令名称", ShadowToast.getTextOfLatestToast());
        // Read directly so the test does not wait out a request that must not come.
        assertNull(server.lastRequest("educiotteach/decree/issue"));
    }
}
