/*
 * Robolectric tests open teachManage approval and personnel-application screens, either by route
 * with a Bundle or by tapping a tile, against the stub server inherited from TeachScreens. Each
 * test checks the path and parameters a screen sends, what it shows from the canned answers, and
 * what it submits once the test fills its controls. A test that needs another answer replaces it
 * with server.put before the screen asks for it. request(path) is called after the action that
 * makes the request and before any check on what that answer produces. The helpers loading and
 * choose find a screen's loading dialog and replay the people picker's result.
 */
package com.welvenia.teach.android.teachmanage;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ExpandableListView;

import com.google.gson.JsonObject;
import com.welvenia.basic.Widget.Dialog.WaitRequestDialog;
import com.welvenia.basic.Widget.commonFormExt.KeyEditTextView;
import com.welvenia.basic.Widget.Wheelview.WheelView;
import com.welvenia.teach.android.teachmanage.mvp.FinancialManager.activity.ForwardopinionAty;
import com.welvenia.stubserver.RecordedRequest;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** teachManage approvals opened from the waiting-approval list (its route and the id it passes); the finance approval group (tool 73); personnel applications: transfer (tool 222), leave (223), trial post (224), hire (225). */
@RunWith(RobolectricTestRunner.class)
public class ApprovalsTest extends TeachScreens {

    /**
     * Opens the car approval detail with a relation id and checks that the detail query carries
     * it. It then agrees through the reason dialog and checks that the reissue body holds both the
     * typed reason and the id.
     */
    @Test
    public void carApprovalShowsTheRequestAndSendsTheAgreement() throws Exception {
        Bundle bundle = new Bundle();
        bundle.putString("relationid", "CAR301");
        Activity screen = open("/teachManage/useCar/UseCarApprovalDetailAty", bundle);
        assertEquals("CAR301", request("educiotteach/car/approve/detail").query.get("relationid"));
        assertTrue(shows(screen, "王建国"));
        assertTrue(shows(screen, "区体育中心"));
        screen.findViewById(R.id.btn_consent).performClick();
        EditText reason = (EditText) inDialog(R.id.dialog_live_chat_ipt);
        reason.setText("同意，注意安全");
        // The agreement is sent by the keyboard's send action on the dialog's input; no dialog
        // button is pressed.
        reason.onEditorAction(EditorInfo.IME_ACTION_SEND);
        RecordedRequest sent = request("educiotteach/car/approve/reissue");
        assertTrue(sent.body, sent.body.contains("同意，注意安全") && sent.body.contains("CAR301"));
    }

    /**
     * A status of 500 in the detail answer must make the screen toast the answer's msg and leave
     * the requester's name off the screen.
     */
    @Test
    public void carApprovalTheServerRefusesShowsItsMessage() throws Exception {
        server.put("educiotteach/car/approve/detail", "{\"status\": 500, \"msg\": \"该申请已撤销\"}");
        Bundle bundle = new Bundle();
        bundle.putString("relationid", "CAR302");
        Activity screen = open("/teachManage/useCar/UseCarApprovalDetailAty", bundle);
        // Waits for the detail request so that the toast read next is the one that answer
        // produced.
        request("educiotteach/car/approve/detail");
        assertEquals("该申请已撤销", ShadowToast.getTextOfLatestToast());
        assertFalse(shows(screen, "王建国"));
    }

    @Test
    public void carApprovalWhoseAnswerCannotBeReadLeavesNoLoadingShown() throws Exception {
        server.put("educiotteach/car/approve/detail", "{\"status\": 200, \"data\": \"不是申请\"}"); // the answer fails to be read
        Bundle bundle = new Bundle();
        bundle.putString("relationid", "CAR303");
        Activity screen = open("/teachManage/useCar/UseCarApprovalDetailAty", bundle);
        request("educiotteach/car/approve/detail");
        // Settles at most 40 times and stops as soon as no loading dialog remains. A dialog
        // dismissed late still passes, while one that stays up fails the assertion below.
        for (int i = 0; i < 40 && loading(screen); i++) {
            settle();
        }
        assertFalse(loading(screen));
    }

    /** Whether the screen shows its loading dialog. */
    private static boolean loading(Activity screen) {
        // Robolectric keeps every dialog that was ever shown, so dismissed ones are filtered out
        // below by isShowing.
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            Context owner = shown.getContext();
            // A dialog's context can wrap the activity, so base contexts are unwrapped until the
            // screen is reached or the chain leaves ContextWrapper.
            while (owner != screen && owner instanceof ContextWrapper) {
                owner = ((ContextWrapper) owner).getBaseContext();
            }
            // Only a WaitRequestDialog that belongs to this screen and is still showing counts;
            // dialogs of other screens are ignored.
            if (shown instanceof WaitRequestDialog && owner == screen && shown.isShowing()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Tile 73 opens the finance approval group, which must list the reimbursement application and
     * not the class group's entry.
     */
    @Test
    public void financeApprovalTileListsItsApplications() throws Exception {
        Activity group = tapTile("73");
        assertTrue(shows(group, "报销申请"));
        assertFalse(shows(group, "考勤记录")); // the online-declaration group is for a class
    }

    /**
     * The canned detail has one child row whose value ends with "&#"; the text before that ending
     * must still appear on screen.
     */
    @Test
    public void costApprovalWhoseValueEndsWithTheMarkerOpens() throws Exception {
        server.put("campusteach/finance/detail", "{\"uname\":\"李老师\",\"img\":\"\",\"state\":0,\"button\":1,"
                + "\"childs\":[{\"sp\":\"报销事由\",\"st\":\"教研活动资料费&#\"}],"
                + "\"details\":[],\"pics\":[],\"files\":[],\"users\":[],\"crusers\":[]}");
        Bundle bundle = new Bundle();
        // mtype 1 with mId selects the cost application, and the detail request's id param must
        // equal mId.
        bundle.putInt("mtype", 1);
        bundle.putString("mId", "FY8");
        Activity screen = open("/teachManage/FinancialManager/PaymentApplyDetailAty", bundle);
        assertEquals("FY8", request("campusteach/finance/detail").param("id"));
        View list = screen.findViewById(R.id.recycleview); // the test layout leaves the weighted list no height
        // Measuring and laying out the list at a fixed 1080 by 1920 makes it bind its rows, so
        // shows can find the row's text.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        assertTrue(shows(screen, "教研活动资料费")); // a value ending with the marker keeps its text
    }

    @Test
    public void costApprovalForwardedWithTheOpinionIsReportedDone() throws Exception {
        // Builds the forward-opinion screen directly with the extras it expects: uid, pid, the
        // application id and type, and the name shown.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ForwardopinionAty.class); // as 转呈审批人 opens it
        intent.putExtra("uid", "U12");
        intent.putExtra("pid", "P12");
        intent.putExtra("mId", "FY9");
        intent.putExtra("mType", 1);
        intent.putExtra("realname", "张主任");
        Activity screen = Robolectric.buildActivity(ForwardopinionAty.class, intent).setup().get();
        ((EditText) screen.findViewById(R.id.edit_text)).setText("请张主任审核");
        screen.findViewById(R.id.submit).performClick();
        // Submitting opens a popup; its lin_direct option sends the forward, which the server must
        // receive with type "3".
        popup().findViewById(R.id.lin_direct).performClick();
        RecordedRequest sent = request("educiotteach/finance/cost/audit/submit");
        assertEquals("3", sent.param("type"));
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Tile 28 asks the authority path for the applications to list. Tapping the transfer entry
     * must request the route id with mid M701, and the form that tap started loads its content and
     * shows the target-post field.
     */
    @Test
    public void personnelApprovalListsTheServersApplicationsAndOpensTheirForms() throws Exception {
        Activity group = tapTile("28");
        request("welvenia/apply/authority");
        assertTrue(shows(group, "入职申请") && shows(group, "离职办理"));
        tapText(group.getWindow().getDecorView(), "调岗申请");
        assertEquals("M701", request("educiotplat/tools/get/rid").param("mid"));
        Activity form = started();
        request("educiotplat/form/content");
        assertTrue(shows(form, "申请岗位"));
    }

    /**
     * Opens the leave detail by route with rid; the detail query must carry it, the applicant and
     * reason must show, and the consent button must be visible for this answer.
     */
    @Test
    public void leaveJobApprovalShowsTheApplication() throws Exception {
        Bundle bundle = new Bundle();
        bundle.putString("rid", "QJ59");
        Activity screen = open("/teachManage/PersonnelManager/LeaveJobDetailAty", bundle);
        assertEquals("QJ59", request("welvenia/post/quit/detail").query.get("rid"));
        assertTrue(shows(screen, "赵敏"));
        assertTrue(shows(screen, "家庭原因随迁外地"));
        assertTrue(screen.findViewById(R.id.btn_consent).isShown());
    }

    /**
     * Tile 223 checks permission with type 3, then fills the department from the post info. The
     * test picks today as the last working day and the wheel's second reason before submitting.
     */
    @Test
    public void leaveJobApplicationReachesTheServer() throws Exception {
        Activity screen = tapTile("223");
        assertEquals("3", request("welvenia/apply/authority").param("type"));
        request("educiotteach/teacher/highest/post/info");
        assertTrue(shows(screen, "数学教研组"));
        screen.findViewById(R.id.keyEndWorkDay).performClick();
        tapLabel(lastDialog(), "确定"); // the day the picker offers, today
        // Real time passes before the next tap, which the form may otherwise not take; the hire
        // test uses settle for the same purpose.
        Thread.sleep(600);
        screen.findViewById(R.id.keyLeaveReason).performClick();
        View wheel = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((WheelView) wheel.findViewById(R.id.time)).setCurrentItem(1);
        wheel.findViewById(R.id.tv_ensure).performClick();
        assertTrue(shows(screen, "个人原因"));
        Thread.sleep(600);
        screen.findViewById(R.id.btnSubmit).performClick();
        // postid and departid come from the canned post info. lastworktime is the picked day
        // written with Chinese year, month and day markers, for example 2024年3月5日.
        JsonObject sent = request("welvenia/post/quit").json.getAsJsonObject();
        assertEquals("1", sent.get("rtype").getAsString());
        assertEquals("PS3", sent.get("postid").getAsString());
        assertEquals("D2", sent.get("departid").getAsString());
        assertTrue(sent.get("lastworktime").getAsString().matches("\\d{4}年\\d{1,2}月\\d{1,2}日"));
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
    }

    /**
     * When the authority answer has state 0, its message is toasted and no form opens, so
     * tapTileOnly is used instead of tapTile.
     */
    @Test
    public void leaveJobTheServerDoesNotAllowStaysClosed() throws Exception {
        server.put("welvenia/apply/authority", "{\"state\": 0, \"message\": \"您有一条离职申请正在审批中\"}");
        tapTileOnly("223");
        request("welvenia/apply/authority");
        assertEquals("您有一条离职申请正在审批中", ShadowToast.getTextOfLatestToast());
        // A null next started activity proves the tile launched nothing.
        assertNull(Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
    /**
     * Tile 225 checks permission with type 5, then the record query fills the person and post. A
     * first submit without a date is refused with a toast, and a second one after picking today
     * and filling four rows must succeed.
     */
    @Test
    public void hireApplicationReachesTheServer() throws Exception {
        Activity screen = tapTile("225");
        assertEquals("5", request("welvenia/apply/authority").param("type"));
        request("welvenia/post/positive/record/query");
        assertTrue(shows(screen, "李娜"));
        assertTrue(shows(screen, "见习教师"));
        screen.findViewById(R.id.btnSubmit).performClick();
        assertEquals("请选择转正日期", ShadowToast.getTextOfLatestToast());
        settle(); // the form takes taps again
        screen.findViewById(R.id.keyDate).performClick();
        tapLabel(lastDialog(), "确定"); // the day the picker offers, today
        String[] texts = {"教书育人，上好每一节数学课", "所带班级期中均分年级第二", "课堂组织能力较强", "按时完成教学任务"};
        int[] rows = {R.id.keyEt41, R.id.keyEt42, R.id.keyEt43, R.id.keyEt44};
        // Texts and rows are paired by index; keyEt42 must arrive as descript and keyEt44 as
        // jobswot.
        for (int i = 0; i < rows.length; i++) {
            ((KeyEditTextView) screen.findViewById(rows[i])).setRightValue(texts[i]);
        }
        Thread.sleep(600);
        screen.findViewById(R.id.btnSubmit).performClick();
        JsonObject sent = request("welvenia/post/positive").json.getAsJsonObject();
        assertEquals("PS5", sent.get("postid").getAsString());
        assertEquals("PS6", sent.get("afpostid").getAsString());
        // turntime uses hyphens, for example 2024-3-5, unlike the leave form's Chinese date
        // markers.
        assertTrue(sent.get("turntime").getAsString().matches("\\d{4}-\\d{1,2}-\\d{1,2}"));
        assertEquals("所带班级期中均分年级第二", sent.get("descript").getAsString());
        assertEquals("按时完成教学任务", sent.get("jobswot").getAsString());
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
    }

    /**
     * The transfer flow picks the person, the target post and the approver, each through the
     * people picker, then a date next year and a reason, and checks every id in the submitted
     * body.
     */
    @Test
    public void transferApplicationReachesTheServer() throws Exception {
        Activity form = tapTile("222");
        assertEquals("2", request("welvenia/apply/authority").param("type"));
        choose(form, R.id.keyIdentity, "educiotteach/post/change/teacher/query"); // 张伟, whose post the server gives
        assertEquals("U2001", request("educiotteach/teacher/depart/level/info").param("uid"));
        assertTrue(shows(form, "孙主任（教研组长）"));
        // Replaced before the post pick, so the second level-info answer returns PS6 in D3 at
        // level 2, which the form shows as a promotion.
        server.put("educiotteach/teacher/depart/level/info", "{\"ownerorg\": \"第一中学\", \"hname\": \"教务处\", \"lname\": \"教务主任\","
                + " \"pid\": \"PS6\", \"did\": \"D3\", \"level\": \"2\", \"lid\": \"L1\"}");
        // Clears what is recorded so the next level-info request read is the one the post pick
        // sent, not the earlier one from the person pick.
        server.clearRequests();
        choose(form, R.id.keyPost, "welvenia/choose/job/role"); // 教务干事, in the person's department's list
        assertEquals("PS6", request("educiotteach/teacher/depart/level/info").param("pid"));
        assertTrue(shows(form, "晋升"));
        server.put("educiotteach/work/selecttomeetingteacher", "[{\"did\": \"D1\", \"dname\": \"校长室\", \"data\": ["
                + "{\"userid\": \"U1001\", \"realname\": \"刘晓燕\", \"pid\": \"P11\", \"pname\": \"副校长\", \"did\": \"D1\"}]}]");
        choose(form, R.id.keyUpMan, "educiotteach/work/selecttomeetingteacher");
        form.findViewById(R.id.keyDate).performClick();
        // pickTime(2) chooses next year, which the effecttime year check below relies on.
        OfficeScreens.pickTime(2); // next year
        ((KeyEditTextView) form.findViewById(R.id.keyEt31)).setRightValue("教务处缺员，本人有教务工作经验");
        form.findViewById(R.id.btnSubmit).performClick();
        JsonObject sent = request("welvenia/post/change").json.getAsJsonObject();
        assertEquals("U2001", sent.get("userid").getAsString());
        // postid stays the person's current post from the first answer, while afpostid is the post
        // chosen in the picker.
        assertEquals("PS3", sent.get("postid").getAsString());
        assertEquals("PS6", sent.get("afpostid").getAsString());
        assertEquals("U1001", sent.get("luserid").getAsString());
        assertEquals(1, sent.get("applytype").getAsInt());
        assertTrue(sent.get("effecttime").getAsString().startsWith((Calendar.getInstance().get(Calendar.YEAR) + 1) + "年"));
        assertEquals("教务处缺员，本人有教务工作经验", sent.get("reason").getAsString());
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Submitting without a target post must toast a refusal and send no change request.
     */
    @Test
    public void transferWithoutTargetPostIsRefused() throws Exception {
        Activity form = tapTile("222");
        choose(form, R.id.keyIdentity, "educiotteach/post/change/teacher/query");
        request("educiotteach/teacher/depart/level/info");
        form.findViewById(R.id.btnSubmit).performClick();
        settle();
        assertEquals("请选择调入岗位", ShadowToast.getTextOfLatestToast());
        assertNull(server.lastRequest("welvenia/post/change"));
    }

    /** Opens the people picker (SelectPromoterActivity) of a row, ticks the first one of its first group, hands it back. */
    private void choose(Activity form, int row, String path) throws Exception {
        // Settles first so the row takes the tap after the form's earlier actions.
        settle();
        form.findViewById(row).performClick();
        Activity picker = started();
        request(path);
        ExpandableListView groups = picker.findViewById(R.id.expandableListView);
        // Expands group 0 only if it is collapsed, because clicking a group toggles it.
        if (!groups.isGroupExpanded(0)) {
            groups.performItemClick(groups.getChildAt(0), 0, 0);
            settle();
        }
        // With group 0 expanded, child view 0 is its header and view 1 is the first person under
        // it.
        groups.getChildAt(1).findViewById(R.id.children_cb).performClick();
        picker.findViewById(R.id.tvSubmit).performClick();
        // The picker was started for a result, so the form's pending intent is replayed with the
        // picker's result code and intent, delivering the choice to the form.
        Intent asked = Shadows.shadowOf(form).getNextStartedActivityForResult().intent;
        Shadows.shadowOf(form).receiveResult(asked, Shadows.shadowOf(picker).getResultCode(), Shadows.shadowOf(picker).getResultIntent());
        settle();
    }

    /**
     * Tile 224 checks permission with type 4 and fills the person from the post info. A date this
     * year and five text rows are then submitted.
     */
    @Test
    public void trialPostApplicationReachesTheServer() throws Exception {
        Activity form = tapTile("224");
        assertEquals("4", request("welvenia/apply/authority").param("type"));
        request("educiotteach/teacher/highest/post/info");
        assertTrue(shows(form, "张伟"));
        form.findViewById(R.id.keyDate).performClick();
        OfficeScreens.pickTime(1); // this year
        String[] texts = {"数学教学与教研并重", "所带两个班期末均分年级第一", "能独立组织教研活动", "按时完成各项工作", "多听课"};
        // keyEt21 must arrive as understand, keyEt24 as jobswot and keyEt31 as suggest; the
        // remaining rows are filled but not checked.
        int[] rows = {R.id.keyEt21, R.id.keyEt22, R.id.keyEt23, R.id.keyEt24, R.id.keyEt31};
        for (int i = 0; i < rows.length; i++) {
            ((KeyEditTextView) form.findViewById(rows[i])).setRightValue(texts[i]);
        }
        form.findViewById(R.id.btnSubmit).performClick();
        JsonObject sent = request("welvenia/post/trialc").json.getAsJsonObject();
        assertEquals("PS3", sent.get("postid").getAsString());
        assertEquals("D2", sent.get("departid").getAsString());
        assertTrue(sent.get("turntime").getAsString().startsWith(Calendar.getInstance().get(Calendar.YEAR) + "-"));
        assertEquals("数学教学与教研并重", sent.get("understand").getAsString());
        assertEquals("按时完成各项工作", sent.get("jobswot").getAsString());
        assertEquals("多听课", sent.get("suggest").getAsString());
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Filling a text row but no date must toast the date refusal and send no trial request.
     */
    @Test
    public void trialPostWithoutDateIsRefused() throws Exception {
        Activity form = tapTile("224");
        request("educiotteach/teacher/highest/post/info");
        ((KeyEditTextView) form.findViewById(R.id.keyEt21)).setRightValue("数学教学与教研并重");
        form.findViewById(R.id.btnSubmit).performClick();
        settle();
        assertEquals("请选择转正日期", ShadowToast.getTextOfLatestToast());
        assertNull(server.lastRequest("welvenia/post/trialc"));
    }
}
