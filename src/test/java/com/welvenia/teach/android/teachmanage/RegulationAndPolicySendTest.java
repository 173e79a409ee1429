/*
 * Sends a regulation and a policy through their full forms, choosing every value on the pickers
 * and popups the forms open, and checks the JSON each submit posts. Each test first submits
 * without one last choice, the publishing range for the regulation and the policy type for the
 * policy, expects a refusal toast and no request, then makes that choice and submits again. The
 * private helpers fill text rows, pick a person, choose the whole school as the range and pass a
 * picker's result back to the form that started it.
 */
package com.welvenia.teach.android.teachmanage;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.ListView;

import com.dalsarex.welvenia.R;
import com.google.gson.JsonObject;
import com.welvenia.basic.Widget.commonFormExt.KeyEditTextView;
import com.welvenia.teach.android.teachmanage.mvp.policy.view.SendPolicyAty;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** A regulation (tool 70) and a policy (tool 1026) sent in full, every choice made on the pickers the forms open. */
@RunWith(RobolectricTestRunner.class)
public class RegulationAndPolicySendTest extends TeachScreens {
    /**
     * Every date confirmed on a picker is expected to equal this string, formatted as yyyy-MM-dd.
     */
    private final String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());

    @Test
    public void regulationIsSentOnceItsRangeIsChosen() throws Exception {
        tapTile("70").findViewById(R.id.relSendRegu).performClick();
        Activity send = started();
        text(send, R.id.keyReName, "教职工考勤管理制度");
        text(send, R.id.keyNumber, "ZD-2026-032");
        text(send, R.id.keyVersion, "V1.0");
        text(send, R.id.keyReason, "教职工每日上午7:40前到岗签到");
        // Waiting for the module and department lists first makes sure the two popups opened below
        // have items to choose from.
        request("org/rule/module/list");
        request("welvenia/org/query/all/depart");
        OfficeAffairsTest.press(send.findViewById(R.id.keyMode));
        OfficeAffairsTest.confirmPopup(0); // 人事管理
        OfficeAffairsTest.press(send.findViewById(R.id.keyDepart));
        OfficeAffairsTest.confirmPopup(0); // 校长办公室
        choose(send, R.id.keyPerson, "陈志强"); // the drafter
        choose(send, R.id.keySpPerson, "刘晓燕"); // the approver: the same picker, its answer told apart by tag
        // The three date rows open the same kind of dialog, and each one confirmed without turning
        // gives today's date.
        for (int date : new int[] {R.id.keyDrafDate, R.id.keySpDate, R.id.keyEffectDate}) {
            OfficeAffairsTest.press(send.findViewById(date));
            OfficeAffairsTest.confirmDialog(); // today
        }
        OfficeAffairsTest.press(send.findViewById(R.id.keyQpPerson));
        // Unlike the popups, this row starts a separate list screen whose first entry is taken.
        Activity leader = started();
        request("wxw/task/check/getmypostdepart");
        ListView mine = leader.findViewById(R.id.lv_head_data);
        mine.performItemClick(mine.getChildAt(0), 0, 0); // 孙主任
        // The private handBack takes the form first and the picker second, the reverse order of
        // the inherited one.
        handBack(send, leader);
        // Every field but the range is filled at this point, so the refusal must name the range.
        OfficeAffairsTest.press(send.findViewById(R.id.tvSubmit));
        assertEquals("请选择发布范围", ShadowToast.getTextOfLatestToast());
        assertNull(server.lastRequest("org/rule/add/new"));
        wholeSchool(send);
        OfficeAffairsTest.press(send.findViewById(R.id.tvSubmit));
        JsonObject sent = request("org/rule/add/new").json.getAsJsonObject();
        assertEquals("教职工考勤管理制度", sent.get("name").getAsString());
        assertEquals("M01", sent.get("mid").getAsString());
        assertEquals("D01", sent.get("departid").getAsString());
        // ruserid and auserid differ, which shows that the two picks from one people picker landed
        // in separate fields.
        assertEquals("U1002", sent.get("ruserid").getAsString());
        assertEquals("U1001", sent.get("auserid").getAsString());
        assertEquals("t301", sent.get("userid").getAsString());
        assertEquals(today, sent.get("rtime").getAsString());
        assertEquals(today, sent.get("atime").getAsString());
        assertEquals(today, sent.get("time").getAsString());
        assertEquals(7, sent.get("readlimitdays").getAsInt()); // the read limit is on by default
        assertEquals(2, sent.get("newremind").getAsInt()); // 制度及测试 pushed
        assertEquals("0", sent.getAsJsonArray("range").get(0).getAsJsonObject().get("type").getAsString()); // 全校
        assertTrue(sent.get("content").getAsString().contains("教职工每日上午7:40前到岗签到"));
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertTrue(send.isFinishing());
    }

    @Test
    public void policyIsSentOnceItsTypeIsChosen() throws Exception {
        Activity main = tapTile("1026");
        request("educiotstaff/policy/post/level");
        assertTrue(main.findViewById(R.id.relSendPolicy).isShown()); // a post level that may publish
        main.findViewById(R.id.relSendPolicy).performClick();
        Activity send = started();
        assertTrue(send instanceof SendPolicyAty);
        request("wxw/task/check/getmypostdepart");
        text(send, R.id.keyReName, "义务教育课程方案（2022年版）");
        text(send, R.id.keyAgency, "教育部");
        text(send, R.id.keyNumber, "教材〔2022〕2号");
        text(send, R.id.keyReason, "各学科组组织学习新课程方案");
        OfficeAffairsTest.press(send.findViewById(R.id.keyAssortType));
        OfficeAffairsTest.confirmPopup(3); // 学生管理线
        OfficeAffairsTest.press(send.findViewById(R.id.keyIssueDate));
        OfficeAffairsTest.confirmDialog(); // today
        wholeSchool(send);
        OfficeAffairsTest.press(send.findViewById(R.id.tvSubmit));
        // Every other field is filled, so the refusal is for the missing policy type alone.
        assertEquals("已选政策类型", ShadowToast.getTextOfLatestToast());
        assertNull(server.lastRequest("educiotstaff/policy/info/add"));
        OfficeAffairsTest.press(send.findViewById(R.id.keyType));
        OfficeAffairsTest.confirmPopup(1); // 地方政策
        OfficeAffairsTest.press(send.findViewById(R.id.tvSubmit));
        JsonObject sent = request("educiotstaff/policy/info/add").json.getAsJsonObject();
        assertEquals("义务教育课程方案（2022年版）", sent.get("title").getAsString());
        // classify 4 and type 2 come from popup indexes 3 and 1; in both cases the sent value is
        // one more than the index chosen.
        assertEquals(4, sent.get("classify").getAsInt());
        assertEquals(2, sent.get("type").getAsInt());
        assertEquals("p12", sent.get("postid").getAsString());
        assertEquals("教育部", sent.get("organization").getAsString());
        assertEquals("教材〔2022〕2号", sent.get("number").getAsString());
        assertEquals(today, sent.get("publishtime").getAsString());
        assertEquals(today, sent.get("effecttime").getAsString()); // the issue date sets it
        assertEquals(1, sent.get("readlimitdays").getAsInt());
        assertEquals(2, sent.get("newRemind").getAsInt());
        assertEquals("0", sent.getAsJsonArray("areas").get(0).getAsJsonObject().get("type").getAsString()); // 全校
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertTrue(send.isFinishing());
    }

    /** Picks a person of 教务处 on the people picker the row opens (one tap chooses and closes). */
    private void choose(Activity form, int row, String name) throws Exception {
        // OfficeAffairsTest.press is used on the row rather than performClick, as for the other
        // rows of these forms.
        OfficeAffairsTest.press(form.findViewById(row));
        Activity people = started();
        request("educiotteach/work/selecttomeetingteacher");
        DutiesAndSuperviseTest.tap(people.getWindow().getDecorView(), "教务处");
        DutiesAndSuperviseTest.tap(people.getWindow().getDecorView(), name);
        // One tap on the name must both choose and finish the picker, so no separate confirm is
        // pressed.
        assertTrue(people.isFinishing());
    }

    /** Chooses 全校教职工 on the range picker the form opens. */
    private void wholeSchool(Activity form) throws Exception {
        ((ViewGroup) form.findViewById(R.id.form_select_view)).getChildAt(0).performClick();
        // The range screen is started from the first child of form_select_view, the form's range
        // row.
        Activity range = started();
        request("educiotfamily/parent/issue/range/show");
        ((ViewGroup) range.findViewById(R.id.rv_rand)).getChildAt(0).findViewById(R.id.cv_item_rand).performClick();
        // btn_sure confirms the ticked range and must finish the range screen, which handBack then
        // asserts.
        range.findViewById(R.id.btn_sure).performClick();
        handBack(form, range);
    }

    private static void text(Activity form, int id, String value) {
        ((KeyEditTextView) form.findViewById(id)).setRightValue(value);
    }

    /** Hands the answer of a picker the form started for a result back to the form, as Android does. */
    private static void handBack(Activity form, Activity picker) throws InterruptedException {
        // Settling first lets a finish posted to the main looper happen before isFinishing is
        // checked.
        settle();
        assertTrue(picker.isFinishing());
        ShadowActivity shadow = Shadows.shadowOf(picker);
        // receiveResult gives the form the code and intent the picker set, with the picker's own
        // intent as the request that started it.
        Shadows.shadowOf(form).receiveResult(picker.getIntent(), shadow.getResultCode(), shadow.getResultIntent());
        settle();
    }
}
