/*
 * Robolectric tests open the archive-change history from the person list of tool 62. They check
 * what the list and record requests send, what the screens show from the stub server, and which
 * page a pull-up asks for after a good load and after a failed one.
 */
package com.welvenia.teach.android.teachmanage;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The history of archive changes (from the person list of tool 62): the changes, and one change's record. */
@RunWith(RobolectricTestRunner.class)
public class ArchivesHistoryTest extends TeachScreens {

    @Test
    public void archiveChangeShowsItsRecord() throws Exception {
        Activity people = tapTile("62");
        people.findViewById(R.id.imgHistory).performClick();
        Activity history = started();
        // The history list is asked for with type 2, read from the request as the stub server
        // recorded it.
        assertEquals("2", request("org/archives/record/list").param("type"));
        assertTrue(shows(history, "学生档案变更：张小雨"));
        history.findViewById(R.id.relContent).performClick();
        Activity record = started();
        // Tapping the row's content opens that change's record, which asks for its details by the
        // row's record id AR3.
        assertEquals("AR3", request("org/archives/record/details").param("rid"));
        assertTrue(shows(record, "班级 初二(3)班"));
        assertTrue(shows(record, "家长来校办理，已核对户口簿"));
    }

    @Test
    public void archiveChangesPulledUpAskForTheNextPage() throws Exception {
        Activity people = tapTile("62");
        people.findViewById(R.id.imgHistory).performClick();
        Activity history = started();
        assertEquals("1", request("org/archives/record/list").param("page"));
        // Forgetting the first load's requests means the check after the pull-up can only see what
        // the pull-up sent, so page 1 cannot answer for it.
        server.clearRequests();
        pullUp(history.findViewById(R.id.pull_listview));
        assertEquals("2", request("org/archives/record/list").param("page"));
    }

    @Test
    public void archiveChangesAskForAFailedPageAgain() throws Exception {
        Activity people = tapTile("62");
        people.findViewById(R.id.imgHistory).performClick();
        Activity history = started();
        // Waiting for the first page before swapping the stub keeps the first load on the normal
        // data.
        request("org/archives/record/list");
        // From here the list answers status 500, so the next page's load fails.
        server.put("org/archives/record/list", "{\"status\":500,\"msg\":\"网络繁忙\"}");
        server.clearRequests();
        pullUp(history.findViewById(R.id.pull_listview));
        assertEquals("2", request("org/archives/record/list").param("page"));
        server.put("org/archives/record/list", "{\"status\":200,\"msg\":\"成功\",\"data\":[]}");
        server.clearRequests();
        pullUp(history.findViewById(R.id.pull_listview));
        // After the failed load the next pull-up asks for page 2 again, not page 3, so a failed
        // page is not skipped.
        assertEquals("2", request("org/archives/record/list").param("page"));
    }
}
