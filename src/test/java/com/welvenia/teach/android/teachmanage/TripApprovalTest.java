/*
 * Opens the teacher approval detail by route with id, type and teacgertype 2, and checks that it
 * loads from the educiotteach path rather than the wxw one. It then agrees or refuses through a
 * dialog input that is sent with the IME send action. The submit's params are checked: rid, type,
 * result and reason.
 */
package com.welvenia.teach.android.teachmanage;

import android.app.Activity;
import android.os.Bundle;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.dalsarex.welvenia.R;
import com.welvenia.stubserver.RecordedRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The teacher approval branch of TypeParticularsAty (teacgertype 2), as the smart-approval history opens it. */
@RunWith(RobolectricTestRunner.class)
public class TripApprovalTest extends TeachScreens {
    /**
     * Shared by both tests; the refusal test also asserts it is absent until a reason is given.
     */
    private static final String SUBMIT = "educiotteach/teacher/reward/examine/submit";

    @Test
    public void approvalShowsTheRecordAndSendsTheAgreement() throws Exception {
        Activity detail = approval();
        assertTrue(shows(detail, "提交的行政嘉奖"));
        assertTrue(shows(detail, "赴省城参加教研活动表现突出"));
        assertTrue(shows(detail, "出差期间承担省级公开课并获好评"));
        detail.findViewById(R.id.btn_ok).performClick();
        // inDialog searches the shown dialogs newest first, so it finds the reason input even if a
        // later dialog shows.
        EditText reason = (EditText) inDialog(R.id.dialog_live_chat_ipt);
        reason.setText("情况属实，同意");
        // The dialog has no send button here; the editor's send action triggers the submit.
        reason.onEditorAction(EditorInfo.IME_ACTION_SEND);
        RecordedRequest sent = request(SUBMIT);
        assertEquals("TR01", sent.param("rid"));
        assertEquals("2", sent.param("type"));
        // Agreement sends result 1; the refusal test checks that a refusal sends 2.
        assertEquals("1", sent.param("result"));
        assertEquals("情况属实，同意", sent.param("reason"));
        // For teacgertype 2 the decision must go only to the educiotteach submit, never to the wxw
        // one.
        assertNull(server.lastRequest("wxw/teacher/my/myrewardexaminesubmit"));
        assertTrue(detail.isFinishing());
    }

    @Test
    public void refusalNeedsItsReason() throws Exception {
        Activity detail = approval();
        detail.findViewById(R.id.btn_cancle).performClick();
        EditText reason = (EditText) inDialog(R.id.dialog_live_chat_ipt);
        // Sending with empty text must be refused by toast with no request made.
        reason.onEditorAction(EditorInfo.IME_ACTION_SEND);
        settle();
        assertEquals("消息不能为空", ShadowToast.getTextOfLatestToast());
        assertNull(server.lastRequest(SUBMIT));
        // The screen stays open, so the same input can be filled and sent again.
        assertFalse(detail.isFinishing());
        reason.setText("出差材料不全");
        reason.onEditorAction(EditorInfo.IME_ACTION_SEND);
        RecordedRequest sent = request(SUBMIT);
        assertEquals("2", sent.param("result"));
        assertEquals("出差材料不全", sent.param("reason"));
    }

    /** A pending record opened as SmartApprovalHisAty opens its atype 226 rows (type "2", teacgertype 2). */
    private Activity approval() throws Exception {
        Bundle bundle = new Bundle();
        bundle.putString("id", "TR01");
        bundle.putString("type", "2");
        bundle.putInt("teacgertype", 2);
        Activity detail = open("/teachManage/MainTools/TypeParticularsAty", bundle);
        // The Bundle's id is sent as the rid param of the examine load.
        assertEquals("TR01", request("educiotteach/teacher/rewards/examine").param("rid"));
        assertNull(server.lastRequest("wxw/teacher/my/myrewardexamine"));
        return detail;
    }
}
