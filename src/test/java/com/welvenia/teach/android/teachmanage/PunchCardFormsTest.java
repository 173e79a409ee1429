/*
 * Tests the punch card's special approval form opened from tool tile 32. The form comes up with
 * its first type already chosen; a related record is picked on a list screen that finishes on the
 * tap, and the submit must then carry that record's id and type along with the typed reason.
 * Without a record, submitting is refused with a toast and no request.
 */
package com.welvenia.teach.android.teachmanage;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;

import com.dalsarex.welvenia.R;
import com.welvenia.basic.Widget.KeyValueView;
import com.welvenia.basic.Widget.commonFormExt.KeyEditTextView;
import com.welvenia.stubserver.RecordedRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The punch card's forms as the tools tab opens them: the special approval (tile 32) of a rejected record. */
@RunWith(RobolectricTestRunner.class)
public class PunchCardFormsTest extends TeachScreens {

    @Test
    public void specialApprovalOfARejectedOvertimeReachesTheServer() throws Exception {
        Activity form = specialApproval();
        assertEquals("超时驳回", ((KeyValueView) form.findViewById(R.id.keyType)).getRightValue()); // the first type, chosen for the user
        tapText(form.findViewById(R.id.sel_item_view), "相关记录");
        Activity records = started();
        // The related records list starts loading from page 1.
        assertEquals("1", request("educiotteach/special/approve/relation/list").param("page"));
        RecyclerView rows = records.findViewById(R.id.recycleView);
        // Only the first row is tapped; its record is the one whose id OT07 the submit is expected
        // to send.
        rows.getChildAt(0).findViewById(R.id.tv_related).performClick();
        settle();
        // The form shows the record's text right after the row tap, without the test handing any
        // result back.
        assertTrue(records.isFinishing());
        assertTrue(shows(form, "您提交的加班申请已超时驳回"));
        ((KeyEditTextView) form.findViewById(R.id.keyReason)).setRightValue("当晚加班已由年级组长确认");
        Thread.sleep(510); // the form drops a second tap within half a second
        form.findViewById(R.id.tvSubmit).performClick();
        RecordedRequest sent = request("educiotteach/special/approve/submit");
        assertEquals("1", sent.param("type"));
        assertEquals("OT07", sent.param("rid"));
        // type and rtype are never set by the test, so they check the defaults the form and the
        // chosen record supply.
        assertEquals("1", sent.param("rtype"));
        assertEquals("当晚加班已由年级组长确认", sent.param("reason"));
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void specialApprovalWithoutRecordIsRefused() throws Exception {
        Activity form = specialApproval();
        ((KeyEditTextView) form.findViewById(R.id.keyReason)).setRightValue("当晚加班已由年级组长确认");
        Thread.sleep(510);
        form.findViewById(R.id.tvSubmit).performClick();
        settle();
        assertEquals("已选相关记录", ShadowToast.getTextOfLatestToast());
        // Read directly so the test does not wait out a request that must not come.
        assertNull(server.lastRequest("educiotteach/special/approve/submit"));
    }

    private Activity specialApproval() throws Exception {
        Activity form = tapTile("32");
        Shadows.shadowOf(form.getApplication()).clearNextStartedActivities(); // its permission requests
        return form;
    }
}
