/*
 * Robolectric tests cover the approval and check screens. They open each screen from a tool tile,
 * a route with Bundle extras, or a task item, and check that its lookup request carries the id it
 * was given. They then check that the stubbed text is shown, and drive the approve, refuse,
 * hand-on or appeal step down to the request it sends. Pickers are mostly short-circuited: the
 * test reads the started intent and hands back either a crafted result or the picker's own result
 * through receiveResult. Refusal tests check the toast and that lastRequest finds nothing for the
 * submit path. Tests that click a screen more than once sleep 600 ms before the later clicks.
 */
package com.welvenia.teach.android.teachmanage;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.TextView;
import android.widget.ListView;

import com.dalsarex.welvenia.mvp.main.utils.TaskUtil;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.welvenia.basic.mvp.common.bean.PromoterDataItem;
import com.welvenia.basic.push.bean.TaskBean;
import com.welvenia.stubserver.RecordedRequest;
import com.welvenia.teach.android.teachmanage.Model.AttRecord.AssocRecord;
import com.welvenia.teach.android.teachmanage.mvp.GmApproval.bean.CategoryDataTwo;

import java.util.ArrayList;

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

/** General approvals (tool 30, waiting approvals: agreed, refused, handed on), school report reviews, check results, staff duty errors (tool 42), smart-approval records, the identity picker and school notices. */
@RunWith(RobolectricTestRunner.class)
public class ApprovalsAndChecksTest extends TeachScreens {

    @Test
    public void generalApplicationReachesTheServer() throws Exception {
        Activity screen = tapTile("30");
        ((EditText) screen.findViewById(R.id.text_title)).setText("申请购买实验室耗材");
        ((EditText) screen.findViewById(R.id.publish_award_pun_honor_themes)).setText("化学实验课所需试剂已用完");
        // The approvers are parsed into PromoterDataItem objects so they can travel as the
        // serializable choosePersons extra, as a real picker would return them.
        ArrayList<PromoterDataItem> approvers = new Gson().fromJson(
                "[{\"userid\":\"U7\",\"realname\":\"李卫东\",\"pid\":\"PS9\"}]", new TypeToken<ArrayList<PromoterDataItem>>() { }.getType());
        Thread.sleep(600); // the screen drops a second tap within half a second
        screen.findViewById(R.id.img_add).performClick();
        Intent asked = Shadows.shadowOf(screen).getNextStartedActivityForResult().intent;
        // The picker never runs. Its result is delivered straight back with RESULT_OK.
        Shadows.shadowOf(screen).receiveResult(asked, Activity.RESULT_OK, new Intent().putExtra("choosePersons", approvers));
        assertTrue(shows(screen, "李卫东"));
        Thread.sleep(600);
        screen.findViewById(R.id.submit_button).performClick();
        JsonObject sent = request("educiotteach/approve/apply/save").json.getAsJsonObject();
        assertEquals("申请购买实验室耗材", sent.get("applytext").getAsString());
        // Each approves entry joins the person's userid and pid with a comma: U7 and PS9 give
        // "U7,PS9".
        assertEquals("U7,PS9", sent.getAsJsonArray("approves").get(0).getAsString());
    }

    @Test
    public void generalApplicationWithoutApproverIsRefused() throws Exception {
        Activity screen = tapTile("30");
        ((EditText) screen.findViewById(R.id.text_title)).setText("申请购买实验室耗材");
        ((EditText) screen.findViewById(R.id.publish_award_pun_honor_themes)).setText("化学实验课所需试剂已用完");
        // With no approver picked, submitting must stop at a toast and record no save request.
        screen.findViewById(R.id.submit_button).performClick();
        settle();
        assertEquals("请选择审批人", ShadowToast.getTextOfLatestToast());
        assertNull(server.lastRequest("educiotteach/approve/apply/save"));
    }

    @Test
    public void generalApprovalShowsTheRequestAndSendsTheAgreement() throws Exception {
        Bundle bundle = new Bundle();
        bundle.putString("approveid", "AP15");
        Activity screen = open("/teachManage/GmApproval/GeneralApprovalActivity", bundle);
        // The route's approveid must reach the detail lookup as a request parameter.
        assertEquals("AP15", request("educiotteach/approve/apply/detail").param("approveid"));
        assertTrue(shows(screen, "赵敏"));
        assertTrue(shows(screen, "教研活动场地借用"));
        // Agreeing opens an input dialog. Sending from its field with IME_ACTION_SEND submits type
        // "1" with the typed reason.
        screen.findViewById(R.id.consent_button_two).performClick();
        EditText reason = (EditText) inDialog(R.id.dialog_live_chat_ipt);
        reason.setText("同意借用");
        reason.onEditorAction(EditorInfo.IME_ACTION_SEND);
        RecordedRequest sent = request("educiotteach/approval/audit/submit");
        assertEquals("1", sent.param("type"));
        assertEquals("同意借用", sent.param("reason"));
    }

    @Test
    public void generalApprovalIsRefusedOnlyWithAReason() throws Exception {
        Bundle bundle = new Bundle();
        bundle.putString("approveid", "AP15");
        Activity screen = open("/teachManage/GmApproval/GeneralApprovalActivity", bundle);
        request("educiotteach/approve/apply/detail");
        screen.findViewById(R.id.refuse_button_two).performClick();
        EditText reason = (EditText) inDialog(R.id.dialog_live_chat_ipt);
        // Sending an empty reason is refused with an empty-message toast before anything reaches
        // the server.
        reason.onEditorAction(EditorInfo.IME_ACTION_SEND);
        assertEquals("消息不能为空", ShadowToast.getTextOfLatestToast());
        reason.setText("多功能厅当天已有安排");
        reason.onEditorAction(EditorInfo.IME_ACTION_SEND);
        assertNull(server.lastRequest("educiotteach/approval/audit/submit")); // a refusal is confirmed first
        // Confirming the dialog sends the refusal as type "2", carrying the route's approveid and
        // the reason.
        tapLabel(lastDialog(), "确定");
        RecordedRequest sent = request("educiotteach/approval/audit/submit");
        assertEquals("2", sent.param("type"));
        assertEquals("AP15", sent.param("approveid"));
        assertEquals("多功能厅当天已有安排", sent.param("reason"));
    }

    @Test
    public void generalApprovalIsHandedOnToThePickedTeacher() throws Exception {
        // The picker's group list is stubbed with one department holding one teacher.
        server.put("educiotteach/work/selecttomeetingteacher", // the groups as this picker reads them
                "[{\"did\":\"D1\",\"dname\":\"教务处\",\"data\":[{\"userid\":\"U1002\",\"realname\":\"陈志强\",\"pid\":\"P12\"}]}]");
        Bundle bundle = new Bundle();
        bundle.putString("approveid", "AP15");
        Activity screen = open("/teachManage/GmApproval/GeneralApprovalActivity", bundle);
        request("educiotteach/approve/apply/detail");
        screen.findViewById(R.id.revocation_two).performClick();
        Activity picker = started();
        request("educiotteach/work/selecttomeetingteacher");
        ExpandableListView groups = picker.findViewById(R.id.expandableListView);
        // Expanding group 0 makes its teacher appear as list position 1 once the list has settled.
        groups.performItemClick(groups.getChildAt(0), 0, groups.getItemIdAtPosition(0)); // opens 教务处
        settle();
        groups.performItemClick(groups.getChildAt(1), 1, groups.getItemIdAtPosition(1)); // 陈志强: one pick closes the picker
        Activity opinion = started();
        // An empty hand-on opinion is refused with a toast.
        opinion.findViewById(R.id.submit).performClick();
        assertEquals("请输入转呈意见...", ShadowToast.getTextOfLatestToast());
        settle(); // ButterKnife takes taps again
        ((EditText) opinion.findViewById(R.id.edit_text)).setText("请教务处核实场地安排");
        opinion.findViewById(R.id.submit).performClick();
        // Submitting the opinion shows a pop-up window whose title names the picked teacher. Its
        // lin_direct entry sends the hand-on.
        View turn = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertTrue(((TextView) turn.findViewById(R.id.text_pop_title)).getText().toString().contains("陈志强"));
        turn.findViewById(R.id.lin_direct).performClick();
        RecordedRequest sent = request("educiotteach/approval/audit/submit");
        // A hand-on is type "3" and carries the picked teacher's uid and pid from the stubbed
        // group list.
        assertEquals("3", sent.param("type"));
        assertEquals("U1002", sent.param("uid"));
        assertEquals("P12", sent.param("pid"));
        assertEquals("请教务处核实场地安排", sent.param("reason"));
    }

    @Test
    public void schoolReportReviewShowsTheReportAndSendsTheVerdict() throws Exception {
        Bundle bundle = new Bundle();
        bundle.putString("taskId", "TK31");
        bundle.putString("rid", "RV8");
        bundle.putString("fid", "F9");
        bundle.putString("pid", "PS2");
        Activity screen = open("/teachManage/StuPerformance/ReviewDetailSchoolActivity", bundle);
        // The bundle's taskId is sent as taskid inside the JSON body of the detail lookup, not as
        // a parameter.
        assertEquals("TK31", request("wxw/task/moral/newschooldetails").json.getAsJsonObject().get("taskid").getAsString());
        assertTrue(shows(screen, "12月第2周校园卫生检查汇报"));
        assertTrue(shows(screen, "孙主任"));
        screen.findViewById(R.id.btn_ok).performClick();
        EditText reason = (EditText) inDialog(R.id.dialog_live_chat_ipt);
        reason.setText("检查记录完整");
        reason.onEditorAction(EditorInfo.IME_ACTION_SEND);
        JsonObject sent = request("wxw/task/moral/submitaudit").json.getAsJsonObject();
        // The verdict carries the bundle's rid, pass 1 for approval, and the typed text as mark.
        assertEquals("RV8", sent.get("rid").getAsString());
        assertEquals(1, sent.get("pass").getAsInt());
        assertEquals("检查记录完整", sent.get("mark").getAsString());
    }

    @Test
    public void schoolReportRejectionAfterACancelledApprovalNeedsAReason() throws Exception {
        Bundle bundle = new Bundle();
        bundle.putString("taskId", "TK31");
        bundle.putString("rid", "RV8");
        bundle.putString("fid", "F9");
        bundle.putString("pid", "PS2");
        Activity screen = open("/teachManage/StuPerformance/ReviewDetailSchoolActivity", bundle);
        request("wxw/task/moral/newschooldetails");
        screen.findViewById(R.id.btn_ok).performClick();
        settle();
        // Backing out of the approval dialog must not leave that dialog's state behind for the
        // rejection that follows.
        ShadowDialog.getLatestDialog().onBackPressed(); // the approval is given up
        settle();
        // The rejection's reason is sent empty, so it is refused with a toast and no audit is
        // submitted.
        screen.findViewById(R.id.btn_cancle).performClick();
        ((EditText) inDialog(R.id.dialog_live_chat_ipt)).onEditorAction(EditorInfo.IME_ACTION_SEND);
        settle();
        assertEquals("消息不能为空", ShadowToast.getTextOfLatestToast());
        assertNull(server.lastRequest("wxw/task/moral/submitaudit"));
    }

    @Test
    public void checkResultShowsTheDeductionAndTakesAnAppeal() throws Exception {
        Bundle bundle = new Bundle();
        bundle.putString("rid", "RL2");
        bundle.putString("cid", "CK5");
        Activity screen = open("/teachManage/CheckResult/TeacherPersonFunctionalCheckResultAty", bundle);
        // The bundle's cid goes to the detail lookup. Its rid comes back below as the appeal's
        // ruleid.
        assertEquals("CK5", request("educiotteach/teacher/check/myself/detail").param("cid"));
        assertTrue(shows(screen, "你的违规行为被扣 -1分"));
        assertTrue(shows(screen, "晨会开始十分钟后到场"));
        screen.findViewById(R.id.ll_apply).performClick();
        EditText reason = (EditText) inDialog(R.id.dialog_live_chat_ipt);
        reason.setText("当天在区里参加培训");
        reason.onEditorAction(EditorInfo.IME_ACTION_SEND);
        RecordedRequest sent = request("educiotteach/teacher/check/appeal/save");
        assertEquals("RL2", sent.param("ruleid"));
        assertEquals("当天在区里参加培训", sent.param("reason"));
    }

    @Test
    public void dutyErrorDetailShowsTheRecord() throws Exception {
        Bundle bundle = new Bundle();
        bundle.putString("id", "DE4");
        bundle.putInt("type", 2);
        Activity screen = open("/teachManage/FacultyPerforError/FacultyPerforErrorDetailAty", bundle);
        // The bundle's id reaches the lookup under the parameter name rid.
        assertEquals("DE4", request("educiotteach/teacher/check/registerDetails").param("rid"));
        assertTrue(shows(screen, "晨读未到岗"));
        assertTrue(shows(screen, "被登记职务：初二(3)班班主任"));
    }

    @Test
    public void dutyErrorDetailOpensItsLinkedRecord() throws Exception {
        // The stubbed record carries its own rid, PE5. The linked screen must use PE5, not the DE4
        // the screen was opened with.
        server.put("educiotteach/teacher/check/registerDetails", "{\"status\":200,\"type\":3,\"rid\":\"PE5\",\"title\":\"晨读未到岗\"}");
        Bundle bundle = new Bundle();
        bundle.putString("id", "DE4");
        Activity screen = open("/teachManage/FacultyPerforError/FacultyPerforErrorDetailAty", bundle);
        request("educiotteach/teacher/check/registerDetails");
        screen.findViewById(R.id.linAssoc).performClick();
        started();
        assertEquals("PE5", request("wxw/my/performancemistakedetails").param("rid"));
    }

    @Test
    public void dutyErrorIsRegisteredWithThePickedPerson() throws Exception {
        Activity screen = tapTile("42");
        // The form's first lookup is awaited before the person picker is used.
        request("wxw/app/responslevel");
        screen.findViewById(R.id.tvPerforErrorMan).performClick();
        Activity picker = started();
        EditText search = picker.findViewById(R.id.activity_mainsearch_et);
        search.setText("李");
        // Searching from the keyboard sends the typed text as searchKey.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("李", request("educiotteach/teacher/performance/mistaketeacher").param("searchKey"));
        ListView people = picker.findViewById(R.id.lv_data);
        people.performItemClick(people.getChildAt(0), 0, 0);
        picker.findViewById(R.id.tv_submit).performClick();
        // The picker's own result code and intent are relayed to the form that started it.
        Intent asked = Shadows.shadowOf(screen).getNextStartedActivityForResult().intent;
        Shadows.shadowOf(screen).receiveResult(asked, Shadows.shadowOf(picker).getResultCode(), Shadows.shadowOf(picker).getResultIntent());
        assertTrue(shows(screen, "李卫东(初二(3)班班主任)"));
        ((EditText) screen.findViewById(R.id.ed_reason)).setText("晨读时间未到班组织学生");
        ((AdapterView<?>) screen.findViewById(R.id.gv_fw)).performItemClick(null, 1, 1);
        ((AdapterView<?>) screen.findViewById(R.id.gv_cd)).performItemClick(null, 2, 2);
        assertTrue(shows(screen, "-6"));
        Thread.sleep(600); // the screen drops a second tap within half a second
        screen.findViewById(R.id.tv_submit).performClick();
        JsonObject sent = request("educiotteach/teacher/check/registerSubmit").json.getAsJsonObject();
        assertEquals("晨读时间未到班组织学生", sent.get("suggestion").getAsString());
        assertEquals("2", sent.get("naturetype").getAsString());
        assertEquals("3", sent.get("severity").getAsString());
        // With no record linked, relationid is sent as "0".
        assertEquals("0", sent.get("relationid").getAsString());
        JsonObject person = sent.getAsJsonArray("spMistakestudentsModels").get(0).getAsJsonObject();
        // The person's user and post ids arrive as studentid and postid in the form's people list.
        assertEquals("U7", person.get("studentid").getAsString());
        assertEquals("PS9", person.get("postid").getAsString());
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void dutyErrorOnAnotherLinkedRecordNamesOnlyItsPeople() throws Exception {
        Activity screen = tapTile("42");
        request("wxw/app/responslevel");
        screen.findViewById(R.id.itme_checkbox).performClick(); // link a record
        linkRecord(screen, "{\"rid\":\"RR2\",\"type\":\"3\",\"realname\":\"赵敏\"}");
        assertEquals("RR2", request("educiotteach/teacher/check/recordPeoples").param("rid")); // 李卫东
        // A second record's people are stubbed as one different person.
        server.put("educiotteach/teacher/check/recordPeoples", "[{\"sid\":\"U9\",\"sname\":\"赵志强\",\"pid\":\"PS4\",\"s\":\"初一(1)班班主任\"}]");
        // Clearing the recorded requests makes the next request() see only the second link's
        // lookup.
        server.clearRequests();
        linkRecord(screen, "{\"rid\":\"RR3\",\"type\":\"3\",\"realname\":\"孙主任\"}");
        assertEquals("RR3", request("educiotteach/teacher/check/recordPeoples").param("rid"));
        ((EditText) screen.findViewById(R.id.ed_reason)).setText("课间纪律检查时未到岗");
        ((AdapterView<?>) screen.findViewById(R.id.gv_fw)).performItemClick(null, 1, 1);
        ((AdapterView<?>) screen.findViewById(R.id.gv_cd)).performItemClick(null, 2, 2);
        Thread.sleep(600);
        screen.findViewById(R.id.tv_submit).performClick();
        JsonObject sent = request("educiotteach/teacher/check/registerSubmit").json.getAsJsonObject();
        // Only the second record is kept: its rid is sent, and its single person replaces the
        // first record's people instead of joining them.
        assertEquals("RR3", sent.get("relationid").getAsString());
        JsonArray people = sent.getAsJsonArray("spMistakestudentsModels");
        assertEquals(1, people.size());
        assertEquals("U9", people.get(0).getAsJsonObject().get("studentid").getAsString());
    }

    @Test
    public void dutyErrorWhoseRecordIsUnlinkedAgainNamesNoOneFromIt() throws Exception {
        Activity screen = tapTile("42");
        request("wxw/app/responslevel");
        screen.findViewById(R.id.itme_checkbox).performClick(); // link a record
        linkRecord(screen, "{\"rid\":\"RR2\",\"type\":\"3\",\"realname\":\"赵敏\"}");
        assertEquals("RR2", request("educiotteach/teacher/check/recordPeoples").param("rid")); // 李卫东
        screen.findViewById(R.id.itme_checkbox).performClick(); // and unlink it
        ((EditText) screen.findViewById(R.id.ed_reason)).setText("课间纪律检查时未到岗");
        ((AdapterView<?>) screen.findViewById(R.id.gv_fw)).performItemClick(null, 1, 1);
        ((AdapterView<?>) screen.findViewById(R.id.gv_cd)).performItemClick(null, 2, 2);
        Thread.sleep(600);
        screen.findViewById(R.id.tv_submit).performClick();
        settle();
        // Unlinking drops the record's people, so the form has no responsible person and refuses
        // like an empty form.
        assertEquals("请选择履职差错责任人", ShadowToast.getTextOfLatestToast());
        assertNull(server.lastRequest("educiotteach/teacher/check/registerSubmit"));
    }

    /** Taps the link row of the duty-error form and hands back the record the picker chose. */
    private void linkRecord(Activity screen, String record) throws Exception {
        Thread.sleep(600); // the screen drops a second tap within half a second
        screen.findViewById(R.id.linAssoc).performClick();
        Intent asked = Shadows.shadowOf(screen).getNextStartedActivityForResult().intent;
        // AssocRecord is parsed from JSON and returned under the assocRecord extra with result
        // code 124. The record picker never runs.
        Intent picked = new Intent().putExtra("assocRecord", new Gson().fromJson(record, AssocRecord.class));
        Shadows.shadowOf(screen).receiveResult(asked, 124, picked);
    }

    @Test
    public void dutyErrorWithoutPersonIsRefused() throws Exception {
        // Submitting straight after opening, with no person picked, must be refused.
        Activity screen = tapTile("42");
        ((EditText) screen.findViewById(R.id.ed_reason)).setText("晨读时间未到班组织学生");
        screen.findViewById(R.id.tv_submit).performClick();
        settle();
        assertEquals("请选择履职差错责任人", ShadowToast.getTextOfLatestToast());
        assertNull(server.lastRequest("educiotteach/teacher/check/registerSubmit"));
    }

    @Test
    public void dutyErrorApprovalSendsTheReason() throws Exception {
        Bundle bundle = new Bundle();
        bundle.putString("fid", ""); // the waiting-approval list passes its item's fid with the cid
        bundle.putString("cid", "FC6");
        Activity screen = open("/teachManage/FacultyPerforError/FacultyApprovalAty", bundle);
        // The bundle's cid goes to the audit detail lookup and comes back below as the rid of the
        // submitted audit.
        assertEquals("FC6", request("educiotteach/teacher/check/auditdetail").param("cid"));
        assertTrue(shows(screen, "教职工履职差错登记"));
        screen.findViewById(R.id.btn_ok).performClick();
        EditText reason = (EditText) inDialog(R.id.dialog_live_chat_ipt);
        reason.setText("情况属实");
        reason.onEditorAction(EditorInfo.IME_ACTION_SEND);
        JsonObject sent = request("educiotteach/teacher/check/submitaudit").json.getAsJsonObject();
        assertEquals("FC6", sent.get("rid").getAsString());
        assertEquals("情况属实", sent.get("mark").getAsString());
        assertEquals(1, sent.get("pass").getAsInt());
    }

    @Test
    public void smartApprovalRecordsFollowTheChosenTab() throws Exception {
        Bundle bundle = new Bundle();
        bundle.putString("smart_approval_type", "smart_approval_history");
        Activity screen = open("/teachManage/smartApproval/SmartApprovalHisAty", bundle);
        // Opened on the history type, the screen's first load asks for stype 1.
        assertEquals(1, request("welvenia/wisdomHistory").json.getAsJsonObject().get("stype").getAsInt());
        assertTrue(shows(screen, "王建国的用车申请"));
        com.androidkun.xtablayout.XTabLayout tabs = screen.findViewById(R.id.xtab_layout);
        // Selecting the second tab reloads the list with stype 2.
        tabs.getTabAt(1).select();
        settle();
        assertEquals(2, request("welvenia/wisdomHistory").json.getAsJsonObject().get("stype").getAsInt());
    }

    @Test
    public void identityPickerHandsTheChosenPostBack() throws Exception {
        Activity decree = tapTile("72");
        Thread.sleep(600);
        // The identity row opens the post picker that the decree form starts.
        decree.findViewById(R.id.kv_orderPeople_identity).performClick();
        Activity picker = started();
        for (int i = 0; i < 40 && !shows(picker, "政教处-政教处主任"); i++) {
            settle(); // the decree asked the same path before; wait for the picker's own answer
        }
        assertTrue(shows(picker, "政教处-政教处主任"));
        ListView rows = picker.findViewById(R.id.lv_data);
        // Picking the first post and relaying the picker's result fills the decree's identity as
        // name and post.
        rows.performItemClick(rows.getChildAt(0), 0, 0);
        Intent asked = Shadows.shadowOf(decree).getNextStartedActivityForResult().intent;
        Shadows.shadowOf(decree).receiveResult(asked, Shadows.shadowOf(picker).getResultCode(), Shadows.shadowOf(picker).getResultIntent());
        assertTrue(shows(decree, "孙主任(政教处主任)"));
    }

    @Test
    public void newsFlashListsTheSchoolsNews() throws Exception {
        TaskBean task = new TaskBean();
        task.setFlag(10030);
        // clickItem is given a throwaway host activity; started() then picks up the screen
        // launched for this task flag.
        TaskUtil.getInstance().clickItem(Robolectric.buildActivity(Activity.class).setup().get(), task);
        Activity screen = started();
        // The first load asks for page 1.
        assertEquals("1", request("wxw/task/list/myschoolmessagelist").param("page"));
        assertTrue(shows(screen, "我校荣获市文明校园称号"));
    }

    @Test
    public void platformBoardNoticeOpensItsOwnText() throws Exception {
        TaskBean task = new TaskBean();
        task.setFlag(10019);
        TaskUtil.getInstance().clickItem(Robolectric.buildActivity(Activity.class).setup().get(), task);
        Activity board = started();
        // The board's first entry opens a detail screen that looks the notice up by its rid.
        board.findViewById(R.id.llContent).performClick(); // 平台寒假期间系统升级维护公告
        Activity screen = started();
        assertEquals("P9001", request("educiotteach/work/getplatformmessagedetails").param("rid"));
        // The WebView gets its HTML through loadDataWithBaseURL. The page itself is the assertion
        // message, so a mismatch shows what was loaded.
        String page = Shadows.shadowOf((WebView) screen.findViewById(R.id.webview)).getLastLoadDataWithBaseURL().data;
        assertTrue(page, page.contains("升级维护"));
    }

    @Test
    public void formNoticeShowsTheServersText() throws Exception {
        Bundle bundle = new Bundle();
        bundle.putString("rid", "PM3");
        bundle.putInt("type", 2);
        bundle.putInt("jumpType", 2);
        // The route's rid reaches the same platform-message lookup used by board notices, and its
        // text is loaded into the WebView.
        Activity screen = open("/teachManage/CheckResult/SchoolNotifyDetailAty", bundle);
        assertEquals("PM3", request("educiotteach/work/getplatformmessagedetails").param("rid"));
        String page = Shadows.shadowOf((WebView) screen.findViewById(R.id.webview)).getLastLoadDataWithBaseURL().data;
        assertTrue(page, page.contains("寒假安全教育告家长书"));
    }

    @Test
    public void generalApplicationDropsTheReportersWhenNoneArePickedAgain() throws Exception {
        Activity screen = tapTile("30");
        ArrayList<PromoterDataItem> reporters = new Gson().fromJson(
                "[{\"userid\":\"U8\",\"realname\":\"王海燕\",\"pid\":\"PS3\"}]", new TypeToken<ArrayList<PromoterDataItem>>() { }.getType());
        Thread.sleep(600); // the screen drops a second tap within half a second
        screen.findViewById(R.id.img_add_report).performClick();
        Intent asked = Shadows.shadowOf(screen).getNextStartedActivityForResult().intent;
        // Reporters come back under result code 107 in the same choosePersons extra used for
        // approvers.
        Shadows.shadowOf(screen).receiveResult(asked, 107, new Intent().putExtra("choosePersons", reporters));
        assertTrue(shows(screen, "王海燕"));
        Thread.sleep(600);
        screen.findViewById(R.id.img_add_report).performClick();
        asked = Shadows.shadowOf(screen).getNextStartedActivityForResult().intent;
        // A second pick that returns an empty list must clear the shown reporter rather than keep
        // the earlier choice.
        Shadows.shadowOf(screen).receiveResult(asked, 107, new Intent().putExtra("choosePersons", new ArrayList<PromoterDataItem>()));
        settle();
        assertFalse(shows(screen, "王海燕"));
    }

    @Test
    public void applicationTypeIsPickedBesideADepartmentWithoutTypes() throws Exception {
        // The first department has no funtions array and the second has one function. The list
        // must still show the department without types.
        server.put("educiotteach/approve/apply/types", "{\"status\":200,\"data\":[{\"did\":\"D1\",\"dn\":\"后勤处\"},"
                + "{\"did\":\"D2\",\"dn\":\"教务处\",\"funtions\":[{\"functionid\":\"F1\",\"functionname\":\"调课申请\"}]}]}");
        Activity screen = tapTile("30");
        Thread.sleep(600);
        screen.findViewById(R.id.key_value_view).performClick();
        Activity types = started();
        request("educiotteach/approve/apply/types");
        assertTrue(shows(types, "后勤处"));
        RecyclerView list = types.findViewById(R.id.rv_search);
        list.getChildAt(2).findViewById(R.id.img_sele_two).performClick(); // 后勤处, 教务处, 调课申请
        Intent result = Shadows.shadowOf(types).getResultIntent();
        // The picked function comes back as a CategoryDataTwo under the extra "two".
        assertEquals("调课申请", ((CategoryDataTwo) result.getSerializableExtra("two")).getFunctionname());
    }
}
