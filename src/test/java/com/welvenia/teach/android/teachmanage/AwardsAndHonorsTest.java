/*
 * Robolectric tests of the staff award, punishment and honour forms, opened from tool tiles 47, 48
 * and 49 by awardForm(). Each form first loads its levels and receives the STAFF reply for its
 * person picker. Helpers fill the form step by step: pickLevel and the honour wheels choose a
 * level, pickPerson walks the picker, the date dialog confirms today, and send taps the submit
 * button and confirms. The tests then read the JSON body of the publish or honour request, or
 * check that a validation toast appeared and no request went out. A separate path opens an award's
 * approval detail by route and sends an agreement or a refusal through the reason dialog.
 */
package com.welvenia.teach.android.teachmanage;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.dalsarex.welvenia.R;
import com.google.gson.JsonObject;
import com.welvenia.basic.Widget.KeyValueView;
import com.welvenia.basic.Widget.commonFormExt.KeyEditTextView;
import com.welvenia.stubserver.RecordedRequest;
import com.welvenia.teach.android.teachmanage.mvp.MainTool.activity.TeacherLookAllAty;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Staff awards and punishments (tool tiles 47, 48) and honours (49), their pickers (people, organisations), and the approval of an award. */
@RunWith(RobolectricTestRunner.class)
public class AwardsAndHonorsTest extends TeachScreens {
    /**
     * The picker's reply holds one department, D1 教务处, with two people, U1001 刘晓燕 and U1002 陈志强.
     * The clicks below rely on this layout: the department header at row 0, then its people, so
     * 陈志强 is at child 2.
     */
    private static final String STAFF = "{\"status\":200,\"data\":[{\"did\":\"D1\",\"dname\":\"教务处\",\"data\":["
            + "{\"userid\":\"U1001\",\"realname\":\"刘晓燕\",\"pid\":\"P11\",\"pname\":\"教务主任\",\"did\":\"D1\"},"
            + "{\"userid\":\"U1002\",\"realname\":\"陈志强\",\"pid\":\"P12\",\"pname\":\"教务干事\",\"did\":\"D1\"}]}]}";

    @Test
    public void awardReachesTheServer() throws Exception {
        Activity form = filledAward();
        send(form);
        // The request's JSON body is read so each form field can be matched to the key it is sent
        // under.
        JsonObject sent = request("educiotteach/rewards/publish").json.getAsJsonObject();
        assertEquals("G1", sent.get("aid").getAsString());
        assertEquals("0", sent.get("stype").getAsString()); // 行政嘉奖
        // The time is compared with whatever the date row shows, not a fixed date, because the
        // dialog confirms today and the test must pass on any day.
        assertEquals(((KeyValueView) form.findViewById(R.id.publish_award_pun_honor_four)).getRightValue(), sent.get("time").getAsString());
        assertEquals("期中教学质量优秀奖", sent.get("rnames").getAsString());
        assertEquals("所带班级期中成绩年级第一", sent.get("reasons").getAsString());
        assertEquals("学校教学奖励办法第三条", sent.get("remark").getAsString());
        assertEquals("奖金500元", sent.get("prize").getAsString());
        // U1002 is 陈志强 in STAFF, the person pickPerson chose.
        assertEquals("U1002", sent.getAsJsonArray("userlist").get(0).getAsJsonObject().get("userid").getAsString());
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        // isFinishing being true shows the form closed itself after the success toast.
        assertTrue(form.isFinishing());
    }

    @Test
    public void awardTheServerRefusesStaysOpenWithItsReason() throws Exception {
        // The refusal is put on the server before the form is filled, so the only publish reply it
        // gets is the 500.
        server.put("educiotteach/rewards/publish", "{\"status\":500,\"msg\":\"嘉奖名称已存在\"}");
        Activity form = filledAward();
        send(form);
        request("educiotteach/rewards/publish");
        // Only the prefix is checked, so any text the screen adds after the server's msg does not
        // matter.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("嘉奖名称已存在"));
        // The form stays open so the user can correct it and send again.
        assertFalse(form.isFinishing());
    }

    @Test
    public void punishmentWithoutLevelIsRefused() throws Exception {
        // Tile 48 is the punishment form. Only the theme is set and the level row is left
        // unchosen, so validation must stop at the level message.
        Activity form = awardForm("48");
        ((KeyEditTextView) form.findViewById(R.id.publish_award_pun_honor_theme)).setRightValue("上课迟到");
        send(form);
        assertEquals("请选择等级", ShadowToast.getTextOfLatestToast());
        assertNull(server.lastRequest("educiotteach/rewards/publish"));
    }

    @Test
    public void pickerWithNobodyChosenIsRefused() throws Exception {
        Activity form = awardForm("47");
        // The person row of the award form opens the picker, which loads the staff list before its
        // title is checked.
        form.findViewById(R.id.publish_award_pun_honor_three).performClick();
        Activity picker = started();
        request("educiotteach/work/selecttomeetingteacher");
        assertTrue(shows(picker, "选择嘉奖对象"));
        // Submitting with nothing ticked must only toast, and the picker stays in place.
        picker.findViewById(R.id.tvSubmit).performClick();
        settle();
        assertEquals("请您先选择人员~", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void pickerSearchHandsTheFoundPersonToTheAward() throws Exception {
        Activity form = awardForm("47");
        form.findViewById(R.id.publish_award_pun_honor_three).performClick();
        Activity picker = started();
        request("educiotteach/work/selecttomeetingteacher");
        picker.findViewById(R.id.rel_null).performClick(); // 搜索
        Activity search = started();
        // The search asks the same path as the picker's first load, so the recorded requests are
        // cleared; otherwise request() below could return the picker's load.
        server.clearRequests();
        EditText name = search.findViewById(R.id.activity_mainsearch_et);
        // An empty box is searched first, and the screen must answer with the keyword toast.
        name.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("请输入搜索关键词~", ShadowToast.getTextOfLatestToast());
        name.setText("陈志强");
        name.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The keyword travels as the search parameter of the same staff request.
        assertEquals("陈志强", request("educiotteach/work/selecttomeetingteacher").param("search"));
        RecyclerView rows = search.findViewById(R.id.rv_searcg);
        rows.getChildAt(2).findViewById(R.id.cl_item).performClick(); // 陈志强 under 教务处
        search.findViewById(R.id.tvSubmit).performClick();
        settle();
        // Submitting from the search closes the picker behind it as well, and the found name
        // reaches the form's person row.
        assertTrue(picker.isFinishing());
        assertEquals("陈志强", ((KeyValueView) form.findViewById(R.id.publish_award_pun_honor_three)).getRightValue());
    }

    @Test
    public void organisationRowsAreOneLineEach() throws Exception {
        collectiveHonor().findViewById(R.id.publish_award_pun_honor_shipgroup).performClick();
        Activity groups = started();
        request("educiotteach/query/depart/tree");
        RecyclerView rows = groups.findViewById(R.id.rv_search);
        // 60 dp is turned into pixels by multiplying by the display density, so at density 1.0 the
        // 教务处 row must be under 60 px and at 2.0 under 120 px.
        assertTrue(rows.getChildAt(1).getHeight() < 60 * groups.getResources().getDisplayMetrics().density); // 教务处
    }

    @Test
    public void collectiveHonorReachesTheServerWithItsOrganisation() throws Exception {
        Activity form = collectiveHonor();
        form.findViewById(R.id.publish_award_pun_honor_shipgroup).performClick();
        Activity groups = started();
        request("educiotteach/query/depart/tree");
        RecyclerView rows = groups.findViewById(R.id.rv_search);
        // The tap on the row's level checkbox selects the whole department, not a person in it.
        rows.getChildAt(1).findViewById(R.id.imgAllSelParent_Level).performClick(); // 教务处
        settle();
        // Confirming the tree hands the choice back, and the assert below checks the organisation
        // row shows 教务处.
        groups.findViewById(R.id.sure_btn).performClick();
        settle();
        assertEquals("教务处", ((KeyValueView) form.findViewById(R.id.publish_award_pun_honor_shipgroup)).getRightValue());
        pickPerson(form, R.id.publish_award_pun_honor_three1);
        form.findViewById(R.id.publish_award_pun_honor_four1).performClick();
        tapLabel(lastDialog(), "确定"); // today
        ((EditText) form.findViewById(R.id.publish_zuzhi_name)).setText("高一年级语文组");
        ((EditText) form.findViewById(R.id.publish_award_pun_honor_input_one1)).setText("市教育局");
        ((EditText) form.findViewById(R.id.publish_award_pun_honor_input_two1)).setText("市级优秀教研组评选");
        send(form);
        JsonObject sent = request("educiotteach/app/add/teaching/honor").json.getAsJsonObject();
        assertEquals(2, sent.get("rcategory").getAsInt()); // 集体
        assertEquals("A1", sent.get("aid").getAsString());
        assertEquals("B1", sent.get("bid").getAsString());
        assertEquals("优秀教研组", sent.get("rname").getAsString());
        // ownerorg is an array of objects, and its first entry carries the did of the department
        // chosen in the tree.
        assertEquals("D1", sent.getAsJsonArray("ownerorg").get(0).getAsJsonObject().get("did").getAsString());
        assertEquals(3, sent.get("ownertype").getAsInt()); // 行政部门
        assertEquals("高一年级语文组", sent.get("winorg").getAsString());
        // The honour's people go under users, where the award form used userlist.
        assertEquals("U1002", sent.getAsJsonArray("users").get(0).getAsJsonObject().get("userid").getAsString());
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void collectiveHonorWithoutTheGroupsNameIsRefused() throws Exception {
        Activity form = collectiveHonor();
        form.findViewById(R.id.publish_award_pun_honor_shipgroup).performClick();
        Activity groups = started();
        request("educiotteach/query/depart/tree");
        ((RecyclerView) groups.findViewById(R.id.rv_search)).getChildAt(1).findViewById(R.id.imgAllSelParent_Level).performClick(); // 教务处
        settle();
        groups.findViewById(R.id.sure_btn).performClick();
        settle();
        pickPerson(form, R.id.publish_award_pun_honor_three1);
        form.findViewById(R.id.publish_award_pun_honor_four1).performClick();
        tapLabel(lastDialog(), "确定"); // today
        ((EditText) form.findViewById(R.id.publish_award_pun_honor_input_one1)).setText("市教育局");
        ((EditText) form.findViewById(R.id.publish_award_pun_honor_input_two1)).setText("市级优秀教研组评选");
        send(form); // 获奖组织名称 left empty
        assertEquals("请填写获奖组织名称", ShadowToast.getTextOfLatestToast());
        assertNull(server.lastRequest("educiotteach/app/add/teaching/honor"));
    }

    @Test
    public void collectiveHonorWithoutOrganisationIsRefused() throws Exception {
        // The bare honour form, with only its name, level and 集体, is sent. Person, date and the
        // text fields are empty too, yet the organisation message is the one expected.
        send(collectiveHonor());
        assertEquals("请选择归属组织", ShadowToast.getTextOfLatestToast());
        assertNull(server.lastRequest("educiotteach/app/add/teaching/honor"));
    }

    @Test
    public void awardApprovalShowsTheAwardAndSendsTheAgreement() throws Exception {
        Activity detail = awardApproval();
        assertTrue(shows(detail, "提交的行政嘉奖"));
        assertTrue(shows(detail, "期中教学质量优秀奖"));
        assertTrue(shows(detail, "所带班级期中成绩年级第一"));
        assertTrue(shows(detail, "奖金500元"));
        // The agree button opens the reason dialog; the IME send action on its input submits.
        detail.findViewById(R.id.btn_ok).performClick();
        EditText reason = (EditText) inDialog(R.id.dialog_live_chat_ipt);
        reason.setText("成绩突出，同意嘉奖");
        reason.onEditorAction(EditorInfo.IME_ACTION_SEND);
        RecordedRequest sent = request("wxw/teacher/my/myrewardexaminesubmit");
        // The submit carries the award id from the route bundle, result "1" for agreement, and the
        // typed reason.
        assertEquals("RW01", sent.param("rid"));
        assertEquals("1", sent.param("result"));
        assertEquals("成绩突出，同意嘉奖", sent.param("reason"));
        // The detail closes once the decision is sent.
        assertTrue(detail.isFinishing());
    }

    @Test
    public void awardRefusalWithoutReasonIsNotSent() throws Exception {
        Activity detail = awardApproval();
        // The refuse button opens the same dialog, which is sent with its input left empty.
        detail.findViewById(R.id.btn_cancle).performClick();
        ((EditText) inDialog(R.id.dialog_live_chat_ipt)).onEditorAction(EditorInfo.IME_ACTION_SEND);
        settle();
        assertEquals("消息不能为空", ShadowToast.getTextOfLatestToast()); // the reason dialog's own check
        assertNull(server.lastRequest("wxw/teacher/my/myrewardexaminesubmit"));
    }

    @Test
    @Config(qualifiers = "h4000dp") // the detail screen is one long column; its people list takes what is left
    public void awardApprovalListsAllItsPeople() throws Exception {
        Activity detail = awardApproval();
        assertTrue(shows(detail, "陈志强"));
        assertFalse(shows(detail, "赵敏")); // the first three only
        // The look-all row opens TeacherLookAllAty, which must list everyone, including the people
        // the detail leaves out.
        detail.findViewById(R.id.look_all).performClick();
        Activity all = started();
        assertTrue(all instanceof TeacherLookAllAty);
        assertTrue(shows(all, "赵敏"));
    }

    /** An award awaiting the user's approval, opened as the pending-approval list opens it (its type "2"). */
    private Activity awardApproval() throws Exception {
        Bundle bundle = new Bundle();
        bundle.putString("id", "RW01");
        bundle.putString("type", "2");
        Activity detail = open("/teachManage/MainTools/TypeParticularsAty", bundle);
        // The detail loads the award by its rid, so the id from the bundle must reach the request.
        assertEquals("RW01", request("wxw/teacher/my/myrewardexamine").param("rid"));
        return detail;
    }

    /** The honour form (tile 49) named, with its level and 集体 chosen on their wheels. */
    private Activity collectiveHonor() throws Exception {
        Activity form = awardForm("49");
        ((EditText) form.findViewById(R.id.publish_award_pun_honor_themes)).setText("优秀教研组");
        // The level wheel is confirmed without moving, taking its first entry.
        form.findViewById(R.id.publish_award_pun_honor_one1).performClick();
        popup().findViewById(R.id.tv_ensure).performClick(); // 校级 一等奖
        form.findViewById(R.id.publish_award_pun_honor_two1).performClick();
        // The type wheel's position 1 is confirmed through the helper OfficeAffairsTest shares.
        OfficeAffairsTest.confirmPopup(1); // 集体
        assertEquals("集体", ((KeyValueView) form.findViewById(R.id.publish_award_pun_honor_two1)).getRightValue());
        return form;
    }

    /** The award form (tile 47) filled: level, person, today, name, reason, basis and prize. */
    private Activity filledAward() throws Exception {
        Activity form = awardForm("47");
        pickLevel(form);
        pickPerson(form, R.id.publish_award_pun_honor_three);
        form.findViewById(R.id.publish_award_pun_honor_four).performClick();
        tapLabel(lastDialog(), "确定"); // today
        assertNull(server.lastRequest("wxw/user/my/archives/changebirthday")); // the award's time, not the user's birthday
        ((KeyEditTextView) form.findViewById(R.id.publish_award_pun_honor_theme)).setRightValue("期中教学质量优秀奖");
        ((EditText) form.findViewById(R.id.publish_award_pun_honor_input_one)).setText("所带班级期中成绩年级第一");
        ((EditText) form.findViewById(R.id.publish_award_pun_honor_input_two)).setText("学校教学奖励办法第三条");
        ((EditText) form.findViewById(R.id.edprize)).setText("奖金500元");
        return form;
    }

    /**
     * sid is the tile to tap: 47 for awards, 48 for punishments, 49 for honours. STAFF is put on
     * the server before the tap so any picker opened later gets it, and the level request is taken
     * so each form starts with its levels loaded.
     */
    private Activity awardForm(String sid) throws Exception {
        server.put("educiotteach/work/selecttomeetingteacher", STAFF);
        Activity form = tapTile(sid);
        request("wxw/app/responslevel");
        return form;
    }

    /**
     * tv_ensure is pressed without moving the wheel, so the row must show the wheel's default
     * entry, 通报表扬.
     */
    private static void pickLevel(Activity form) throws InterruptedException {
        form.findViewById(R.id.publish_award_pun_honor_one).performClick();
        popup().findViewById(R.id.tv_ensure).performClick();
        settle();
        assertEquals("通报表扬", ((KeyValueView) form.findViewById(R.id.publish_award_pun_honor_one)).getRightValue());
    }

    /**
     * row is the person row to tap; it differs between the award form and the honour form. Child 0
     * expands 教务处 first; only then is 陈志强 at child 2.
     */
    private void pickPerson(Activity form, int row) throws Exception {
        form.findViewById(row).performClick();
        Activity picker = started();
        request("educiotteach/work/selecttomeetingteacher");
        RecyclerView rows = picker.findViewById(R.id.rv_search);
        rows.getChildAt(0).findViewById(R.id.ll_level_one).performClick(); // opens 教务处
        settle();
        rows.getChildAt(2).findViewById(R.id.cl_item).performClick(); // 陈志强
        settle();
        picker.findViewById(R.id.tvSubmit).performClick();
        settle();
        assertEquals("陈志强", ((KeyValueView) form.findViewById(row)).getRightValue());
    }

    /** Taps 发起 past the form's double-tap guard and confirms the dialog. */
    private static void send(Activity form) throws InterruptedException {
        // This is real wall-clock time, so every send adds 450 ms to the test.
        Thread.sleep(450);
        form.findViewById(R.id.indicator_info_next_btn).performClick();
        tapLabel(lastDialog(), "确定");
    }
}
