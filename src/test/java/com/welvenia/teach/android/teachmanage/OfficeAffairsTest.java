/*
 * Drives each office-affairs screen in Robolectric the way a user would, then checks what the stub
 * server recorded. A form is opened from its tool tile, its route or a static starter; fields are
 * filled, pickers are confirmed, and the submit call is asserted through the JSON body or
 * parameters that request hands back. The refusal tests instead read the latest toast and assert
 * that lastRequest for the submit path is still null. The press, confirmDialog and confirmPopup
 * helpers call settle around their clicks so that dialogs and pop-ups exist before they are read.
 * press also waits out the forms' tap guard between consecutive taps.
 */
package com.welvenia.teach.android.teachmanage;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.welvenia.basic.Widget.Wheelview.WheelView;
import com.welvenia.basic.Widget.commonFormExt.DateSelectView;
import com.welvenia.basic.Widget.commonFormExt.KeyEditTextView;
import com.welvenia.basic.Widget.pickerview.TimePickerView;
import com.welvenia.stubserver.RecordedRequest;
import com.welvenia.teach.android.teachmanage.mvp.useCar.view.AdminSendCarsDetailsAty;

import java.lang.reflect.Field;
import java.util.Date;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * teachManage's office jobs: petty cash, payment, seal, goods and car use applications from their tool tiles; the petty
 * cash and seal approvals by the routes the approval history opens; the car dispatch as a car notice opens it.
 */
@RunWith(RobolectricTestRunner.class)
public class OfficeAffairsTest extends TeachScreens {

    /**
     * JUnit runs this before every test, so each form that asks for the audit type gets atype 2
     * unless a test puts its own answer for that path.
     */
    @Before
    public void fixedFlow() {
        server.put("welvenia/get/audittype", "{\"atype\":2}"); // the school's fixed approval flow: no approvers to pick
    }

    @Test
    public void pettyCashApplicationReachesTheServer() throws Exception {
        // tapTile hands back the activity the tile opened; the audit type request is taken before
        // any field is touched.
        Activity screen = tapTile("61");
        request("welvenia/get/audittype");
        ((EditText) screen.findViewById(R.id.et_reason)).setText("外出教研活动交通费");
        ((EditText) screen.findViewById(R.id.et_amount)).setText("800");
        // Each date key opens a picker dialog, and confirmDialog accepts the date it already
        // shows, so the start and end dates are the same day.
        screen.findViewById(R.id.kv_start_date).performClick();
        confirmDialog();
        screen.findViewById(R.id.kv_end_date).performClick();
        confirmDialog();
        screen.findViewById(R.id.btn_submit).performClick();
        // ftype 4 and postid p12 are never typed by the test, so these checks cover values the
        // form adds itself.
        JsonObject sent = request("educiotteach/finance/submitApply").json.getAsJsonObject();
        assertEquals("外出教研活动交通费", sent.get("reason").getAsString());
        // The amount typed as "800" goes out as a string under total, not as a number.
        assertEquals("800", sent.get("total").getAsString());
        assertEquals(4, sent.get("ftype").getAsInt());
        assertEquals("p12", sent.get("postid").getAsString());
    }

    @Test
    public void pettyCashWithoutReasonIsRefused() throws Exception {
        Activity screen = tapTile("61");
        ((EditText) screen.findViewById(R.id.et_amount)).setText("800");
        screen.findViewById(R.id.btn_submit).performClick();
        // The toast text means "please enter the reason and purpose of the application"; the
        // amount alone is not enough to submit.
        settle();
        assertEquals("请输入申请理由及用途", ShadowToast.getTextOfLatestToast());
        // A null lastRequest shows the submit path was never called, not just that it failed.
        assertNull(server.lastRequest("educiotteach/finance/submitApply"));
    }

    @Test
    public void pettyCashApprovalShowsTheApplicationAndSendsTheAgreement() throws Exception {
        // The rid in the bundle is the only input the detail screen gets, and it is sent back as
        // the id of the detail request.
        Bundle bundle = new Bundle();
        bundle.putString("rid", "BY12");
        Activity screen = open("/teachManage/FinancialManager/PettyCashDetailActivity", bundle);
        RecordedRequest detail = request("educiotteach/finance/detail");
        assertEquals("BY12", detail.param("id"));
        // The detail request's type "4" matches the ftype 4 that the petty cash form submits.
        assertEquals("4", detail.param("type"));
        assertTrue(shows(screen, "孙主任"));
        assertTrue(shows(screen, "外出教研活动交通费"));
        // Agreeing opens an input dialog, and the IME send action submits it; no further button is
        // pressed.
        screen.findViewById(R.id.btn_consent).performClick();
        EditText reason = (EditText) inDialog(R.id.dialog_live_chat_ipt);
        reason.setText("同意，按标准报销");
        reason.onEditorAction(EditorInfo.IME_ACTION_SEND);
        RecordedRequest sent = request("educiotteach/finance/cash/audit/submit");
        assertEquals("BY12", sent.param("rid"));
        // On this endpoint type "1" marks the agreement, and the typed text travels as reason.
        assertEquals("1", sent.param("type"));
        assertEquals("同意，按标准报销", sent.param("reason"));
    }

    @Test
    public void paymentApplicationReachesTheServer() throws Exception {
        // This is put before the tile is tapped so the form's first post lookup returns group g2,
        // which comes back below as the detail's did.
        server.put("educiotteach/teacher/highest/post/info", "[{\"did\":\"g2\",\"ownerorg\":\"政教处\"}]");
        Activity screen = tapTile("60");
        request("educiotteach/teacher/highest/post/info");
        ((EditText) screen.findViewById(R.id.etTitle)).setText("市文具批发部");
        // press is used because these taps follow each other closely and the form drops taps that
        // come too soon.
        press(screen.findViewById(R.id.key_type));
        confirmPopup(3); // 现金
        press(screen.findViewById(R.id.key_date));
        confirmDialog();
        // The payment type key starts a separate list activity rather than a pop-up.
        screen.findViewById(R.id.key_pay_type).performClick();
        Activity types = started();
        request("educiotteach/finance/type");
        DutiesAndSuperviseTest.tap(types.getWindow().getDecorView(), "办公用品");
        // Robolectric does not deliver the list's result to the form on its own, so its result
        // code and intent are handed over through receiveResult.
        Shadows.shadowOf(screen).receiveResult(types.getIntent(), Shadows.shadowOf(types).getResultCode(),
                Shadows.shadowOf(types).getResultIntent());
        ((EditText) screen.findViewById(R.id.etCost)).setText("1200");
        ((EditText) screen.findViewById(R.id.etCause)).setText("采购期末考试用品");
        press(screen.findViewById(R.id.btnSubmit));
        JsonObject sent = request("educiotteach/finance/submitApply").json.getAsJsonObject();
        assertEquals("市文具批发部", sent.get("puser").getAsString());
        // Wheel choice 3 on the type pop-up goes out as ptype "1".
        assertEquals("1", sent.get("ptype").getAsString());
        JsonObject detail = sent.getAsJsonArray("details").get(0).getAsJsonObject();
        assertEquals("g2", detail.get("did").getAsString());
        // F11 is never typed; it comes with the 办公用品 entry picked from the type list.
        assertEquals("F11", detail.get("type").getAsString());
        assertEquals("1200", detail.get("money").getAsString());
    }

    @Test
    public void paymentWithoutPayeeIsRefused() throws Exception {
        Activity screen = tapTile("60");
        request("educiotteach/teacher/highest/post/info");
        screen.findViewById(R.id.btnSubmit).performClick();
        settle();
        // The toast means "please fill in the payee"; nothing else has been filled at this point.
        assertEquals("请填写支付对象", ShadowToast.getTextOfLatestToast());
        assertNull(server.lastRequest("educiotteach/finance/submitApply"));
    }

    @Test
    public void sealApplicationReachesTheServer() throws Exception {
        Activity screen = tapTile("228");
        request("wxw/task/check/getmypostdepart");
        // Both pop-ups on this form are confirmed on choice 0.
        press(screen.findViewById(R.id.keySealType));
        confirmPopup();
        press(screen.findViewById(R.id.keyDate));
        confirmDialog();
        ((KeyEditTextView) screen.findViewById(R.id.keyEt1)).setRightValue("2026年秋季学期教研工作方案");
        ((KeyEditTextView) screen.findViewById(R.id.keyEt2)).setRightValue("3");
        press(screen.findViewById(R.id.keyType));
        confirmPopup();
        press(screen.findViewById(R.id.btnSubmit));
        JsonObject sent = request("welvenia/administrative/signet").json.getAsJsonObject();
        assertEquals("p12", sent.get("postid").getAsString());
        // type "0" and postid p12 come from the choices and the post lookup, not from typing.
        assertEquals("0", sent.get("type").getAsString());
        JsonObject detail = sent.getAsJsonArray("details").get(0).getAsJsonObject();
        assertEquals("2026年秋季学期教研工作方案", detail.get("name").getAsString());
        assertEquals("3", detail.get("filepart").getAsString());
    }

    @Test
    public void sealDraftLeftWithoutTypeStillAsksForTheType() throws Exception {
        tapTile("228");
        RecordedRequest posts = request("wxw/task/check/getmypostdepart");
        // The tile's controller is torn down through pause, stop and destroy, as a user leaving
        // the screen would.
        controller.pause().stop().destroy(); // the user leaves before choosing a seal type; the draft is kept
        Activity screen = tapTile("228");
        // Up to 60 settle rounds, stopping once lastRequest is no longer the same object as posts;
        // == compares identity, so any newly recorded posts request ends the loop even if its
        // content is identical.
        for (int i = 0; i < 60 && server.lastRequest("wxw/task/check/getmypostdepart") == posts; i++) {
            settle(); // the reopened form asks for the user's posts again
        }
        request("wxw/task/check/getmypostdepart");
        press(screen.findViewById(R.id.btnSubmit));
        // The toast means "please choose a seal type": the draft kept from before lacks it, and
        // the reopened form must still ask.
        assertEquals("请选择印章类型", ShadowToast.getTextOfLatestToast());
        assertNull(server.lastRequest("welvenia/administrative/signet"));
    }

    @Test
    public void goodsRequisitionReachesTheServer() throws Exception {
        Activity screen = tapTile("232");
        request("wxw/task/check/getmypostdepart");
        fill(screen, R.id.keyEt1, "期末考试监考用品");
        // findViewById on the row searches only inside it, so the row's keyEt1 and keyEt3 are
        // separate from the form-level keyEt1 filled above.
        View row = ((ViewGroup) screen.findViewById(R.id.scroll_list_view)).getChildAt(0);
        ((KeyEditTextView) row.findViewById(R.id.keyEt1)).setRightValue("签字笔");
        ((KeyEditTextView) row.findViewById(R.id.keyEt3)).setRightValue("50");
        row.findViewById(R.id.keyType).performClick();
        Activity types = started();
        request("educiotteach/administrative/item/type");
        DutiesAndSuperviseTest.tap(types.getWindow().getDecorView(), "文具");
        // As with the payment types, the picked 文具 result is passed back by hand, which is where
        // relationid G11 comes from.
        Shadows.shadowOf(screen).receiveResult(types.getIntent(), Shadows.shadowOf(types).getResultCode(),
                Shadows.shadowOf(types).getResultIntent());
        press(screen.findViewById(R.id.btnSubmit));
        JsonObject sent = request("welvenia/administrative/receive").json.getAsJsonObject();
        assertEquals("期末考试监考用品", sent.get("content").getAsString());
        assertEquals("p12", sent.get("postid").getAsString());
        JsonObject detail = sent.getAsJsonArray("details").get(0).getAsJsonObject();
        assertEquals("签字笔", detail.get("name").getAsString());
        assertEquals("50", detail.get("num").getAsString());
        assertEquals("G11", detail.get("relationid").getAsString());
    }

    @Test
    public void sealApprovalRefusesWithTheReasonAfterConfirming() throws Exception {
        Bundle bundle = new Bundle();
        bundle.putString("rid", "YZ5");
        Activity screen = open("/teachManage/AdministrationManager/SealDetailAty", bundle);
        assertEquals("YZ5", request("welvenia/administrative/detail").param("id"));
        assertTrue(shows(screen, "王建国"));
        assertTrue(shows(screen, "2026年秋季学期教研工作方案"));
        screen.findViewById(R.id.btn_refuse).performClick();
        EditText reason = (EditText) inDialog(R.id.dialog_live_chat_ipt);
        reason.setText("用印文件未经审核");
        reason.onEditorAction(EditorInfo.IME_ACTION_SEND);
        // After the send action nothing has been submitted yet; a refusal waits for the confirm
        // dialog.
        assertNull(server.lastRequest("welvenia/administrative/audit/submit"));
        inDialog(R.id.dialog_thinkabout_right_tv).performClick(); // 确认
        RecordedRequest sent = request("welvenia/administrative/audit/submit");
        assertEquals("YZ5", sent.param("rid"));
        // result "2" marks a refusal on this endpoint, with the typed text as reason.
        assertEquals("2", sent.param("result"));
        assertEquals("用印文件未经审核", sent.param("reason"));
    }

    @Test
    public void goodsReceiptWhoseValueEndsWithTheMarkerOpens() throws Exception {
        // The detail response is put before the screen opens so its first load reads values ending
        // in "&#".
        server.put("welvenia/administrative/detail", "{\"uname\":\"李老师\",\"img\":\"\",\"state\":0,\"button\":1,"
                + "\"childs\":[{\"sp\":\"领用事由\",\"st\":\"期末考试监考用品&#\"}],"
                + "\"details\":[{\"tname\":\"物品(1)\",\"childs\":[{\"sp\":\"物品名称\",\"st\":\"签字笔&#\"}]}],"
                + "\"pics\":[],\"files\":[],\"users\":[],\"crusers\":[]}");
        Bundle bundle = new Bundle();
        bundle.putString("rid", "LY3");
        Activity screen = open("/teachManage/AdministrationManager/GoodsReceiveDetailAty", bundle);
        assertEquals("LY3", request("welvenia/administrative/detail").param("id"));
        assertTrue(shows(screen, "期末考试监考用品")); // a value ending with the marker keeps its text
        assertTrue(shows(screen, "签字笔"));
    }

    @Test
    public void carUseApplicationReachesTheServer() throws Exception {
        // One person, t301 in group g2, who comes back in the body as the first entry of areas.
        server.put("educiotteach/work/selecttomeetingteacher", "[{\"did\":\"g2\",\"dname\":\"政教处\",\"list\":["
                + "{\"userid\":\"t301\",\"realname\":\"孙主任\",\"pid\":\"p12\",\"did\":\"g2\"}]}]");
        Activity screen = tapTile("233");
        request("educiotteach/work/selecttomeetingteacher");
        fill(screen, R.id.keyEt02, "13800000001");
        fill(screen, R.id.keyEt04, "带学生参加区运动会");
        fill(screen, R.id.keyEt05, "12");
        // Each date view opens its dialog from its re_titlebar child, and the dialog's btnSubmit
        // accepts the time it shows.
        screen.findViewById(R.id.dateStartTime).findViewById(R.id.re_titlebar).performClick();
        inDialog(R.id.btnSubmit).performClick();
        screen.findViewById(R.id.dateEndTime).findViewById(R.id.re_titlebar).performClick();
        inDialog(R.id.btnSubmit).performClick();
        screen.findViewById(R.id.keyEt09).performClick();
        confirmPopup();
        fill(screen, R.id.keyEt10, "2");
        fill(screen, R.id.keyEt11, "市第三中学");
        fill(screen, R.id.keyEt12, "区体育中心");
        screen.findViewById(R.id.tvSubmit).performClick();
        JsonObject sent = request("educiotteach/car/apply").json.getAsJsonObject();
        assertEquals("区体育中心", sent.get("endplace").getAsString());
        // The passenger count typed as "12" is sent as the number 12.
        assertEquals(12, sent.get("num").getAsInt());
        assertEquals(1, sent.get("type").getAsInt());
        assertEquals("t301", sent.getAsJsonArray("areas").get(0).getAsJsonObject().get("userid").getAsString());
    }

    @Test
    public void carUseEndingBeforeItsStartIsNotSent() throws Exception {
        server.put("educiotteach/work/selecttomeetingteacher", "[{\"did\":\"g2\",\"dname\":\"政教处\",\"list\":["
                + "{\"userid\":\"t301\",\"realname\":\"孙主任\",\"pid\":\"p12\",\"did\":\"g2\"}]}]");
        Activity screen = tapTile("233");
        request("educiotteach/work/selecttomeetingteacher");
        fill(screen, R.id.keyEt02, "13800000001");
        fill(screen, R.id.keyEt04, "带学生参加区运动会");
        fill(screen, R.id.keyEt05, "12");
        DateSelectView start = screen.findViewById(R.id.dateStartTime);
        // The picker is a private field of DateSelectView, reached through reflection so its time
        // can be set before the dialog opens. Two days is 2 × 24 × 3600 × 1000 = 172,800,000 ms,
        // and the long factor makes the whole product long.
        Field picker = DateSelectView.class.getDeclaredField("picker");
        picker.setAccessible(true);
        ((TimePickerView) picker.get(start)).setTime(new Date(System.currentTimeMillis() + 2 * 24 * 3600 * 1000L));
        start.findViewById(R.id.re_titlebar).performClick(); // the trip starts the day after tomorrow
        inDialog(R.id.btnSubmit).performClick();
        screen.findViewById(R.id.dateEndTime).findViewById(R.id.re_titlebar).performClick();
        inDialog(R.id.btnSubmit).performClick(); // and ends today, before it starts
        screen.findViewById(R.id.keyEt09).performClick();
        confirmPopup();
        fill(screen, R.id.keyEt10, "2");
        fill(screen, R.id.keyEt11, "市第三中学");
        fill(screen, R.id.keyEt12, "区体育中心");
        screen.findViewById(R.id.tvSubmit).performClick();
        settle();
        // The expected text comes from the string resource rather than a literal, and no car
        // request may be recorded.
        assertEquals(screen.getString(R.string.str_car_end_time_hint), ShadowToast.getTextOfLatestToast());
        assertNull(server.lastRequest("educiotteach/car/apply"));
    }

    @Test
    public void carApplicationFormNamesItsFields() throws Exception {
        Activity screen = tapTile("233");
        // Labels for contact phone, reason for the trip, passenger count, passengers, preferred
        // car type, departure point and destination; each label is also the failure message.
        for (String field : new String[]{"联系电话", "用车事由", "乘车人数", "乘车人员", "期望车型", "出发地", "目的地"}) {
            assertTrue(field, shows(screen, field));
        }
    }

    @Test
    public void carApplicationNumbersTakeOnlyDigits() throws Exception {
        Activity screen = tapTile("233");
        // The three numeric fields are checked in turn, using each KeyEditTextView's inner
        // EditText.
        for (int id : new int[]{R.id.keyEt05, R.id.keyEt07, R.id.keyEt10}) {
            EditText field = ((KeyEditTextView) screen.findViewById(id)).getEditText();
            // Keys 1, A and 2 are sent as down/up pairs; if only digits are accepted, the text is
            // "12", while "1A2" would mean the letter got through.
            for (int key : new int[]{KeyEvent.KEYCODE_1, KeyEvent.KEYCODE_A, KeyEvent.KEYCODE_2}) {
                field.onKeyDown(key, new KeyEvent(KeyEvent.ACTION_DOWN, key));
                field.onKeyUp(key, new KeyEvent(KeyEvent.ACTION_UP, key));
            }
            assertEquals("12", field.getText().toString());
        }
    }

    @Test
    public void carDispatchOffersTheSchoolsCarsAndSendsTheChoice() throws Exception {
        // A bare, fully set-up Activity serves as the launching context; started then returns the
        // dispatch screen it opened.
        AdminSendCarsDetailsAty.startActivity(Robolectric.buildActivity(Activity.class).setup().get(), "CAR401");
        Activity screen = started();
        assertEquals("CAR401", request("educiotteach/car/send/detail").param("relationid"));
        assertTrue(shows(screen, "区体育中心"));
        request("educiotteach/car/type/list");
        assertTrue(shows(screen, "商务车")); // the type the application asked for
        press(screen.findViewById(R.id.kv_sendCar_item_model));
        // Model choice 0, then plate choice 1, which shows plate 粤A67890.
        confirmPopup(0);
        press(screen.findViewById(R.id.kv_sendCar_item_number));
        confirmPopup(1);
        assertTrue(shows(screen, "粤A67890"));
        press(screen.findViewById(R.id.kv_sendCar_item_driverPlan));
        confirmPopup(1); // 不需要 (no driver)
        press(screen.findViewById(R.id.btn_submit));
        JsonObject sent = request("educiotteach/car/send/submit").json.getAsJsonObject();
        assertEquals("CAR401", sent.get("relationid").getAsString());
        JsonObject car = sent.getAsJsonArray("sendCars").get(0).getAsJsonObject();
        assertEquals("C2", car.get("rid").getAsString());
        // driver 0 follows from choosing 不需要, and rid C2 belongs to the car picked second.
        assertEquals(0, car.get("driver").getAsInt());
    }

    @Test
    public void carDispatchKeepsTheDriverConfirmedAgain() throws Exception {
        server.put("educiotteach/work/selecttomeetingteacher", "[{\"did\":\"g2\",\"dname\":\"政教处\",\"list\":["
                + "{\"userid\":\"t301\",\"realname\":\"孙主任\",\"pid\":\"p12\",\"did\":\"g2\"}]}]");
        AdminSendCarsDetailsAty.startActivity(Robolectric.buildActivity(Activity.class).setup().get(), "CAR401");
        Activity screen = started();
        request("educiotteach/car/type/list");
        press(screen.findViewById(R.id.kv_sendCar_item_model));
        confirmPopup(0);
        press(screen.findViewById(R.id.kv_sendCar_item_number));
        confirmPopup(1);
        press(screen.findViewById(R.id.kv_sendCar_item_driverPlan));
        confirmPopup(0); // 需要 (with a driver)
        for (int pick = 0; pick < 2; pick++) { // the driver is picked, then the picker is opened again and confirmed as it is
            press(screen.findViewById(R.id.kv_sendCar_item_driver));
            Activity drivers = started();
            // Only the first pass loads the list and selects the whole group; the second pass
            // submits the picker unchanged, so the name must still show afterwards.
            if (pick == 0) {
                request("educiotteach/work/selecttomeetingteacher");
                settle();
                drivers.findViewById(R.id.iv_one_state).performClick(); // the whole 政教处: 孙主任
            }
            press(drivers.findViewById(R.id.tvSubmit));
            assertTrue(shows(screen, "孙主任"));
        }
        press(screen.findViewById(R.id.btn_submit));
        JsonObject car = request("educiotteach/car/send/submit").json.getAsJsonObject().getAsJsonArray("sendCars").get(0).getAsJsonObject();
        // With a driver chosen, driver is 1 and userid carries the picked t301.
        assertEquals(1, car.get("driver").getAsInt());
        assertEquals("t301", car.get("userid").getAsString());
    }

    /**
     * Sets the right-hand value of a KeyEditTextView directly, without key events.
     */
    private static void fill(Activity screen, int id, String value) {
        ((KeyEditTextView) screen.findViewById(id)).setRightValue(value);
    }

    /** Clicks a view of a form that drops taps coming sooner than 500 ms after the one before. */
    static void press(View view) throws InterruptedException {
        // 550 ms leaves a 50 ms margin over the 500 ms guard; settle then lets whatever the click
        // opened appear.
        Thread.sleep(550);
        view.performClick();
        settle();
    }

    /** Taps 确定 of the latest picker dialog. */
    static void confirmDialog() throws InterruptedException {
        settle();
        // tap finds the 确定 text inside the latest dialog's decor view and clicks it.
        DutiesAndSuperviseTest.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
    }

    /** Confirms the first choice of the latest wheel pop-up. */
    private static void confirmPopup() throws InterruptedException {
        confirmPopup(0);
    }

    /** Turns the latest wheel pop-up to a choice and confirms it. */
    static void confirmPopup(int choice) throws InterruptedException {
        settle();
        // The pop-up is found through the application's shadow. The wheel has id time even when
        // its choices are not times, and it is turned before tv_ensure so the confirmation reads
        // the chosen index.
        View content = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((WheelView) content.findViewById(R.id.time)).setCurrentItem(choice);
        content.findViewById(R.id.tv_ensure).performClick();
        settle();
    }
}
