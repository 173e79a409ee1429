/*
 * Drives the teachManage notice lists, punch-card exception, replace-card records and approval,
 * and the teacher card against the stub server, asserting on the screen text, toasts and recorded
 * requests. Each test opens a screen in one of two ways: through a task notice that TaskUtil turns
 * into a list screen, or by route with a Bundle. It then awaits the requests the screen makes
 * before checking text, because that text comes from the stub replies. The helpers chain:
 * noticeList opens a list, openException taps its first row and picks the replace-card action, and
 * replaceCardForm takes the resulting form once its two loads are in.
 */
package com.welvenia.teach.android.teachmanage;

import android.app.Activity;
import android.os.Bundle;
import android.widget.EditText;

import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.mvp.main.utils.TaskUtil;
import com.welvenia.basic.push.bean.TaskBean;
import com.welvenia.basic.Widget.KeyValueView;
import com.welvenia.stubserver.RecordedRequest;
import com.welvenia.teach.android.teachmanage.CommonForm.view.SubmitFormAty;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** teachManage's notice lists (opened from the task notices, TaskUtil), the punch card's exceptions, records and approval, and the teacher card. */
@RunWith(RobolectricTestRunner.class)
public class TeachNoticesTest extends TeachScreens {

    @Test
    public void punchCardExceptionLeadsToTheReplaceCardApplication() throws Exception {
        // The form's time is not typed here; it can only come from the stub replies that
        // replaceCardForm has already awaited.
        Activity form = replaceCardForm();
        assertEquals("2026-12-11 08:00", ((KeyValueView) form.findViewById(R.id.kv_time)).getRightValue());
        assertTrue(shows(form, "每月可补卡3次，本月剩余2次"));
        ((EditText) form.findViewById(R.id.et_input_reason)).setText("早上送孩子就医，忘记打卡");
        // Submitting sends the reissue POST, whose JSON body is read back below.
        form.findViewById(R.id.btn_submit).performClick();
        RecordedRequest sent = request("educiotteach/attendance/new/reissue");
        // The cid has no field on the form, so it has to come from the chosen exception's data.
        assertEquals("LK01", sent.json.getAsJsonObject().get("cid").getAsString());
        assertEquals("早上送孩子就医，忘记打卡", sent.json.getAsJsonObject().get("reason").getAsString());
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void replaceCardWithoutReasonIsRefused() throws Exception {
        Activity form = replaceCardForm();
        form.findViewById(R.id.btn_submit).performClick();
        // No request should follow this tap, so there is nothing to await; settle only lets the
        // toast post.
        settle();
        assertEquals("请输入补卡原因", ShadowToast.getTextOfLatestToast());
        // A null last request proves the refusal stopped the call before it reached the server.
        assertNull(server.lastRequest("educiotteach/attendance/new/reissue"));
    }

    @Test
    public void replaceCardTheServerNoLongerAllowsShowsItsReason() throws Exception {
        // The outer status is 200, but the inner data status is 0, so the screen must treat the
        // reply as a refusal and toast its msg.
        server.put("educiotteach/attendance/reissue/approve/judge", "{\"status\": 200, \"data\": {\"status\": 0, \"msg\": \"本月补卡次数已用完\"}}");
        openException();
        // The judge request is sent when the dialog's replace-card item is tapped inside
        // openException.
        request("educiotteach/attendance/reissue/approve/judge");
        assertEquals("本月补卡次数已用完", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void teacherCardShowsTheServersTeacherAndRevealsThePhone() throws Exception {
        Bundle bundle = new Bundle();
        bundle.putString("teacherId", "U1001");
        Activity card = open("/teachManage/MainUser/TeacherInfoAty", bundle);
        // The Bundle's teacherId is sent as the lowercase teacherid param.
        assertEquals("U1001", request("my/getTeacherDetail").param("teacherid"));
        assertTrue(shows(card, "刘晓燕"));
        assertTrue(shows(card, "语文教研组组长"));
        assertTrue(shows(card, "因材施教，教学相长"));
        // The phone stays hidden until the eye icon is tapped.
        assertFalse(shows(card, "13912345678"));
        card.findViewById(R.id.iv_hide_phone).performClick();
        assertTrue(shows(card, "13912345678"));
    }

    @Test
    public void replaceCardRecordsListTheServersRecordsAndOpenTheirDetail() throws Exception {
        // The form's right icon opens the history of replace-card records.
        replaceCardForm().findViewById(R.id.iv_right_icon).performClick();
        Activity records = started();
        assertEquals("1", request("educiotteach/attendance/reissue/history/list").param("type"));
        assertTrue(shows(records, "外出教研，未能打卡"));
        // findViewById returns the first matching view, so this taps the first record's detail
        // link.
        records.findViewById(R.id.tv_view_detail).performClick();
        Activity detail = started();
        // The rid is not on the list screen's Bundle; it comes from the tapped row of the history
        // reply.
        assertEquals("RC07", request("educiotteach/attendance/reissue/details").param("rid"));
        assertTrue(shows(detail, "陈志强"));
    }

    @Test
    public void replaceCardApprovalSendsTheAgreementAndItsKind() throws Exception {
        Bundle bundle = new Bundle();
        bundle.putString("rid", "RC01"); // as the pending-approval list opens it
        Activity detail = open("/teachManage/attendancePunchcard/ReplaceCardDetailsAty", bundle);
        // The detail text is asserted only after its details reply has been awaited.
        request("educiotteach/attendance/reissue/details");
        assertTrue(shows(detail, "2026-12-11 08:00 上班缺卡补卡"));
        assertTrue(shows(detail, "早上送孩子就医，忘记打卡"));
        detail.findViewById(R.id.tv_agree).performClick();
        // The free-card choice is what makes stype 1 in the body below.
        inDialog(R.id.tv_free_card).performClick();
        inDialog(R.id.tv_confirm).performClick();
        settle();
        // Confirming with empty content is refused with a toast, and the dialog stays open for the
        // retry.
        assertEquals("请输入同意理由", ShadowToast.getTextOfLatestToast());
        ((EditText) inDialog(R.id.et_content)).setText("情况属实，同意免打卡");
        inDialog(R.id.tv_confirm).performClick();
        RecordedRequest sent = request("educiotteach/attendance/approve/reissue");
        assertEquals("RC01", sent.json.getAsJsonObject().get("rid").getAsString());
        // Agreeing sends state 2, and stype carries the kind picked in the dialog.
        assertEquals(2, sent.json.getAsJsonObject().get("state").getAsInt());
        assertEquals(1, sent.json.getAsJsonObject().get("stype").getAsInt());
        assertEquals("情况属实，同意免打卡", sent.json.getAsJsonObject().get("reason").getAsString());
    }

    @Test
    public void auditNoticeOpensTheCommonFormTheServerNames() throws Exception {
        Activity list = noticeList(10102, "educiotteach/audit/notifylist"); // the teaching notices' type 12: audits
        assertTrue(shows(list, "教学常规检查整改表"));
        // The row's tap first asks educiotplat/common with the notice's rid; only its reply
        // decides which form screen starts.
        list.findViewById(R.id.teach_tt_notify).findViewById(R.id.relDetail).performClick();
        assertEquals("R501", request("educiotplat/common").param("rid"));
        Activity form = started();
        assertTrue(form instanceof SubmitFormAty);
        // The form content request carries the rid in its raw body rather than as a query param.
        assertTrue(request("educiotplat/form/content").body.contains("R501"));
        assertTrue(shows(form, "教师请假申请"));
    }

    @Test
    public void businessReportNoticeWithBothTabsListsEachTabsReports() throws Exception {
        server.put("educiotteach/reporting/tab/submitOrApprove", "{\"tab\": 2}"); // submits and reviews: two tabs over a header cut from the art
        server.put("educiotteach/reporting/submitList", "[{\"rid\": \"BR01\", \"title\": \"十二月教学业务汇报\", \"state\": 2, \"childs\": []}]");
        server.put("educiotteach/reporting/list/new/busiReportReviewTasks", "[{\"rid\": \"BR02\", \"title\": \"高一年级组业务汇报\", \"childs\": []}]");
        Activity list = noticeList(10027, "educiotteach/reporting/tab/submitOrApprove");
        request("educiotteach/reporting/submitList");
        settle();
        assertTrue(shows(list, "十二月教学业务汇报"));
        // tapLabel walks the whole window for a TextView with exactly this label, so a false
        // result means the second tab never appeared.
        assertTrue(tapLabel(list.getWindow().getDecorView(), "审阅汇报"));
        request("educiotteach/reporting/list/new/busiReportReviewTasks");
        settle();
        assertTrue(shows(list, "高一年级组业务汇报"));
    }

    private void openException() throws Exception {
        Activity list = noticeList(10062, "educiotteach/atendance/checkin/checkin/notifylist"); // type 8: punch card
        assertTrue(shows(list, "上班缺卡"));
        // The first row's detail opens a dialog of actions rather than a new screen.
        list.findViewById(R.id.teach_tt_notify).findViewById(R.id.relDetail).performClick();
        inDialog(R.id.item_replace_card).performClick();
    }

    /**
     * Starts the notice list for a task flag through TaskUtil and returns it once its first list
     * request has been made.
     */
    private Activity noticeList(int flag, String path) throws Exception {
        TaskBean task = new TaskBean();
        // The id is derived from the flag, so each notice task gets a different one.
        task.setId("T" + flag);
        task.setFlag(flag);
        // A fresh host activity gives clickItem a context to start the list from.
        TaskUtil.getInstance().clickItem(Robolectric.buildActivity(Activity.class).setup().get(), task);
        Activity list = started();
        request(path);
        return list;
    }

    private Activity replaceCardForm() throws Exception {
        openException();
        Activity form = started();
        // Both form loads are awaited before the form is handed back, so callers see the filled
        // time and quota.
        request("educiotteach/atendance/lack/list");
        request("educiotteach/reissue/apply/functional");
        Thread.sleep(510); // past the double-tap guard (ViewUtil, 500 ms) that the notice's tap set; the form's taps share it
        return form;
    }
}
