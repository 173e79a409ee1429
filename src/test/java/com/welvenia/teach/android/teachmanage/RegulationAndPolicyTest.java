/*
 * Robolectric tests of the regulation and policy screens, opened the way the program opens them: a
 * TaskBean with a notice flag handed to TaskUtil.clickItem, a tool tile, or a route with a bundle.
 * notice builds the task and returns the list it starts. policyDetail goes one step further, from
 * the policy notice list to the detail of its first notice, and checks both on the way. Tests then
 * follow taps through detail, test, experience and record screens and read each request's params
 * or JSON body. Any changed stub answer is put with server.put before the screen asks for it.
 */
package com.welvenia.teach.android.teachmanage;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.mvp.main.utils.TaskUtil;
import com.welvenia.basic.push.bean.TaskBean;
import com.welvenia.stubserver.RecordedRequest;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.RegulationsDetailsBean;
import com.welvenia.teach.android.teachmanage.mvp.regulation.view.RegulationNotifySearchAty;
import com.welvenia.teach.android.teachmanage.mvp.regulation.view.RegulationTestAty;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Regulations and policies as the program opens them (task notices, tool tile 70, pending approvals): lists, details, tests, records. */
@RunWith(RobolectricTestRunner.class)
public class RegulationAndPolicyTest extends TeachScreens {

    @Test
    public void regulationNoticeOpensTheDetailAndItsTest() throws Exception {
        // Flag 10069 opens the regulation notice list, which loads page "1".
        Activity list = notice(10069);
        assertEquals("1", request("educiotstaff/notice/doc/list").param("page"));
        assertTrue(shows(list, "《教职工考勤管理制度》已发布"));
        assertTrue(shows(list, "校长办公室"));
        // The detail link is the first relDetail found inside teach_tt_notify.
        list.findViewById(R.id.teach_tt_notify).findViewById(R.id.relDetail).performClick();
        Activity detail = started();
        // cid RG01 comes from the list answer, not from the test.
        assertEquals("RG01", request("educiotstaff/doc/detail").param("cid"));
        assertTrue(shows(detail, "考勤制度阅读测试"));
        assertTrue(shows(detail, "人事管理"));
        detail.findViewById(R.id.bt_three).performClick();
        Activity test = started();
        assertTrue(test instanceof RegulationTestAty);
        // Opening the test first creates a paper for rid EX01, then asks for the ongoing exam.
        assertEquals("EX01", request("educiotstaff/user/papers/create").json.getAsJsonObject().get("rid").getAsString());
        request("educiotstaff/mine/exam/ongoing");
        assertTrue(shows(test, "教职工上午到岗时间是？"));
        // tv_option finds the first option; tapping it and then tvSubmit sends that single answer.
        test.findViewById(R.id.tv_option).performClick();
        test.findViewById(R.id.tvSubmit).performClick();
        RecordedRequest answer = request("educiotstaff/mine/exam/single/submit");
        // The body is matched by substring, so key order in the JSON does not matter; the body is
        // also the failure message.
        assertTrue(answer.body, answer.body.contains("\"questionid\":\"Q1\"") && answer.body.contains("\"optionid\":\"O1\""));
        // Confirming the hand-in dialog sends the commit with the exam's id.
        inDialog(R.id.tv_message_confirm).performClick();
        RecordedRequest handIn = request("educiotstaff/mine/exam/ongoing/commint");
        assertEquals("EX01", handIn.json.getAsJsonObject().get("examid").getAsString());
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void regulationWithOfficialLinksOpensItsDetail() throws Exception {
        // This answer adds an officiallink entry of type 1, and the detail must still open and
        // show its category.
        server.put("educiotstaff/doc/detail", "{\"rid\": \"RG01\", \"title\": \"教职工考勤管理制度\", \"btn1\": 1, \"state\": 5,"
                + " \"attachmentList\": [], \"picList\": [], \"childs\": [{\"sp\": \"制度类别：\", \"st\": \"人事管理\"}],"
                + " \"officiallink\": [{\"type\": 1, \"sname\": \"考勤制度解读\", \"content\": \"https://campus-portal.example/kq\"}]}");
        Activity list = notice(10069);
        request("educiotstaff/notice/doc/list");
        list.findViewById(R.id.teach_tt_notify).findViewById(R.id.relDetail).performClick();
        Activity detail = started();
        assertEquals("RG01", request("educiotstaff/doc/detail").param("cid"));
        assertTrue(shows(detail, "人事管理"));
    }

    @Test
    public void policyWithApproversOpensItsDetail() throws Exception {
        // This answer adds an approvals list in users, with one entry, and an empty testlist.
        server.put("educiotstaff/policy/info/details", "{\"rid\": \"PL01\", \"title\": \"义务教育课程方案（2022年版）\", \"btn1\": 1, \"state\": 5,"
                + " \"areas\": \"全体教职工\", \"attachmentList\": [], \"picList\": [], \"officiallink\": [], \"testlist\": [],"
                + " \"childs\": [{\"sp\": \"政策类别：\", \"st\": \"课程改革\"}],"
                + " \"users\": [{\"type\": 1, \"name\": \"张校长\", \"content\": \"已同意\", \"time\": \"2026-12-01 09:00\"}]}");
        Activity detail = policyDetail();
        assertTrue(shows(detail, "课程改革"));
    }

    @Test
    public void regulationNoticeHeaderIsEdgedInItsArtsColour() throws Exception {
        Activity list = notice(10069);
        // The header colour is read as an ARGB int from its ColorDrawable; any other kind of
        // background fails the cast.
        assertEquals(0xFFFF99C3, ((ColorDrawable) list.findViewById(R.id.imgbg).getBackground()).getColor());
    }

    @Test
    public void regulationNoticeSearchAsksForTheTypedWords() throws Exception {
        Activity list = notice(10069);
        request("educiotstaff/notice/doc/list");
        list.findViewById(R.id.ib_history).performClick(); // 搜索
        Activity search = started();
        // The log is emptied so the next list request read is the search's own.
        server.clearRequests();
        EditText words = search.findViewById(R.id.et_search);
        words.setText("考勤 ");
        words.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The typed "考勤 " has a trailing space and is sent as "考勤", so the words are trimmed.
        assertEquals("考勤", request("educiotstaff/notice/doc/list").param("search"));
        assertTrue(shows(search, "《教职工考勤管理制度》已发布"));
    }

    @Test
    public void regulationApprovalTheServerRefusesShowsNoRegulation() throws Exception {
        // Status 500 with a message, so no detail fields come back.
        server.put("educiotstaff/doc/detail", "{\"status\": 500, \"msg\": \"该制度已撤回\"}");
        RegulationsDetailsBean regulation = new RegulationsDetailsBean();
        regulation.rid = "RG02";
        Bundle bundle = new Bundle();
        bundle.putInt("into_type", 3); // as the pending-approval list opens it
        bundle.putSerializable("Regulations_Details_Bean", regulation);
        Activity detail = open("/teachManage/regulation/RegulationsDetailsAty", bundle);
        assertEquals("RG02", request("educiotstaff/doc/detail").param("cid"));
        // Neither the category nor the test title from the usual detail answer shows.
        assertFalse(shows(detail, "人事管理"));
        assertFalse(shows(detail, "考勤制度阅读测试"));
    }

    @Test
    public void examListOpensTheTestOnlyOnceTheExamHasBegun() throws Exception {
        Activity main = tapTile("70");
        main.findViewById(R.id.relExamList).performClick();
        Activity exams = started();
        request("educiotstaff/mine/exam/list");
        assertTrue(shows(exams, "教职工考勤管理制度测试"));
        // isExamKS answering "1" gives the not-started toast; answering "2" opens the test.
        server.put("educiotstaff/policy/mine/isExamKS", "1");
        exams.findViewById(R.id.rlLayoutTest).performClick();
        // The check is sent with type "2".
        assertEquals("2", request("educiotstaff/policy/mine/isExamKS").json.getAsJsonObject().get("type").getAsString());
        assertEquals("考试未开始", ShadowToast.getTextOfLatestToast());
        server.put("educiotstaff/policy/mine/isExamKS", "2");
        server.clearRequests();
        exams.findViewById(R.id.rlLayoutTest).performClick();
        request("educiotstaff/policy/mine/isExamKS");
        assertTrue(started() instanceof RegulationTestAty);
    }

    @Test
    public void policyExamListOpensAFinishedExamsAnalysis() throws Exception {
        tapTile("1026").findViewById(R.id.relExamList).performClick();
        Activity exams = started();
        request("educiotstaff/policy/mine/exam/list");
        assertTrue(shows(exams, "义务教育课程方案学习测试"));
        exams.findViewById(R.id.rlLayoutTest).performClick();
        Activity analysis = started();
        // The first row is a finished exam, so the tap opens its analysis for examid PX02.
        assertEquals("PX02", request("educiotstaff/policy/mine/exam/finished").json.getAsJsonObject().get("examid").getAsString());
        assertTrue(shows(analysis, "良好"));
        assertTrue(shows(analysis, "3/40"));
    }

    @Test
    public void policyToolOffersSendingOnlyUpToTheThirdLevel() throws Exception {
        server.put("educiotstaff/policy/post/level", "{\"level\": 5}");
        Activity main = tapTile("1026");
        request("educiotstaff/policy/post/level");
        // Level 5 is beyond the third, so the send-policy row is not shown.
        assertFalse(main.findViewById(R.id.relSendPolicy).isShown());
        main.findViewById(R.id.relPolicyList).performClick(); // the school's policies, a web page
        // The policy list opens as a web page screen with type extra 67.
        assertEquals(67, started().getIntent().getIntExtra("type", 0));
    }

    @Test
    public void policyNoticeOpensThePolicyAndTakesTheExperience() throws Exception {
        Activity detail = policyDetail();
        detail.findViewById(R.id.bt_one).performClick();
        Activity form = started();
        // An empty submit is refused by a toast and sends nothing; the second submit, after
        // typing, goes through.
        form.findViewById(R.id.bt_submit).performClick();
        settle();
        assertEquals("输入内容不能为空", ShadowToast.getTextOfLatestToast());
        assertNull(server.lastRequest("educiotstaff/policy/experience/submit"));
        ((EditText) form.findViewById(R.id.et_experience_content)).setText("新课程方案强调学科实践，课堂要让学生动起来");
        form.findViewById(R.id.bt_submit).performClick();
        RecordedRequest sent = request("educiotstaff/policy/experience/submit");
        assertEquals("PL01", sent.json.getAsJsonObject().get("rid").getAsString());
        assertEquals("新课程方案强调学科实践，课堂要让学生动起来", sent.json.getAsJsonObject().get("content").getAsString());
        assertEquals("心得提交成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void policyTestCountsTheUnansweredAtHandIn() throws Exception {
        policyDetail().findViewById(R.id.bt_three).performClick();
        Activity test = started();
        assertEquals("PX01", request("educiotstaff/policy/user/papers/create").json.getAsJsonObject().get("rid").getAsString());
        request("educiotstaff/policy/mine/exam/ongoing");
        assertTrue(shows(test, "跨学科主题学习"));
        // Nothing was answered, and the dialog counts one unanswered question before hand-in.
        test.findViewById(R.id.tvSubmit).performClick();
        assertEquals("还有1道题未作答，确定交卷吗？", ((TextView) inDialog(R.id.tv_message_message)).getText().toString());
        inDialog(R.id.tv_message_confirm).performClick();
        assertEquals("PX01", request("educiotstaff/policy/mine/exam/ongoing/commint").json.getAsJsonObject().get("examid").getAsString());
        // No single-answer request goes out at hand-in, only the commit.
        assertNull(server.lastRequest("educiotstaff/policy/mine/exam/single/submit"));
    }

    @Test
    public void regulationRecordsAreFilteredByTheRecordDialog() throws Exception {
        tapTile("70").findViewById(R.id.relSendRegu).performClick();
        Activity send = started();
        Shadows.shadowOf(send.getApplication()).clearNextStartedActivities(); // its permission requests
        send.findViewById(R.id.iv_headForm_right).performClick();
        Activity records = started();
        // The records list is asked with type "1".
        assertEquals("1", request("educiotstaff/my/doc/list").json.getAsJsonObject().get("type").getAsString());
        assertTrue(shows(records, "ZD-2026-031"));
        server.clearRequests();
        records.findViewById(R.id.iv_head_right).performClick();
        ((EditText) inDialog(R.id.et_approval_title)).setText("考勤");
        inDialog(R.id.tv_context).performClick(); // 审批状态: 待审批
        inDialog(R.id.tv_sure).performClick();
        RecordedRequest filtered = request("educiotstaff/my/doc/list");
        assertEquals("考勤", filtered.json.getAsJsonObject().get("name").getAsString());
        // The chosen status row is sent as state "1", alongside the typed name.
        assertEquals("1", filtered.json.getAsJsonObject().get("state").getAsString());
    }

    /**
     * Opens the policy notice list (flag 10117) and the detail of its first notice, checking both.
     * The detail's rid PL01 comes from the list answer. A test that changes the detail answer must
     * do so before calling this.
     */
    private Activity policyDetail() throws Exception {
        Activity list = notice(10117);
        request("educiotstaff/notice/policy/list");
        assertTrue(shows(list, "《义务教育课程方案（2022年版）》学习通知"));
        list.findViewById(R.id.teach_tt_notify).findViewById(R.id.relDetail).performClick();
        Activity detail = started();
        assertEquals("PL01", request("educiotstaff/policy/info/details").param("rid"));
        assertTrue(shows(detail, "义务教育课程方案（2022年版）"));
        assertTrue(shows(detail, "全体教职工"));
        return detail;
    }

    /**
     * Builds a task whose id is "T" plus the flag (10069 gives T10069). TaskUtil opens it from a
     * bare started activity, and the screen it starts is returned.
     */
    private Activity notice(int flag) throws Exception {
        TaskBean task = new TaskBean();
        task.setId("T" + flag);
        task.setFlag(flag);
        TaskUtil.getInstance().clickItem(Robolectric.buildActivity(Activity.class).setup().get(), task);
        return started();
    }

    @Test
    public void regulationNoticeSearchAfterAPauseAsksForTheRowsAfterTheLoadedOnes() throws Exception {
        Activity list = notice(10069);
        request("educiotstaff/notice/doc/list");
        list.findViewById(R.id.ib_history).performClick(); // 搜索
        // The cast gives access to isPullDown, which the tests call directly.
        RegulationNotifySearchAty search = (RegulationNotifySearchAty) started();
        EditText words = search.findViewById(R.id.et_search);
        words.setText("考勤");
        words.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        request("educiotstaff/notice/doc/list");
        server.clearRequests();
        search.isPullDown(false); // a pull up: page 2
        request("educiotstaff/notice/doc/list");
        controller.pause().resume(); // e.g. under a dialog
        server.clearRequests();
        search.isPullDown(false);
        RecordedRequest more = request("educiotstaff/notice/doc/list");
        assertEquals("20", more.param("size")); // the two pages loaded, as one
        // Two pages of 10 were loaded, so after the pause page 2 of size 20 asks for rows 21 to
        // 40, the ones after them.
        assertEquals("2", more.param("page"));
    }
}
