/*
 * Tests walk a superior's check result through to its handling form, and register a duty error on
 * a check record. handlingOfTheFirstItem opens the result screen by its route path with tid and
 * cid, confirms the detail request and the shown item, then taps the handling link; both handling
 * tests start from it, one with text and one with none. The duty-error test opens tile 42, drains
 * the activities started while it opens, links a relation record through the picker's result, and
 * checks the JSON body sent on submit.
 */
package com.welvenia.teach.android.teachmanage;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.AdapterView;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.welvenia.stubserver.RecordedRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** A superior's check of a staff member (check results, type 7) and its handling; a duty error registered on a check record. */
@RunWith(RobolectricTestRunner.class)
public class CheckHandlingTest extends TeachScreens {

    /** The check the result list's type-7 row opens, then the handling form of its first item. */
    private Activity handlingOfTheFirstItem() throws Exception {
        // The bundle carries tid and cid; cid SC4 must reappear on the detail request.
        Bundle bundle = new Bundle();
        bundle.putString("tid", "T7");
        bundle.putString("cid", "SC4");
        Activity check = open("/teachManage/CheckResult/SuperiorFunctionalCheckResultActivity", bundle);
        assertEquals("SC4", request("educiotteach/teacher/check/up/detail").param("cid"));
        assertTrue(shows(check, "早读时段班级无人管理"));
        assertTrue(shows(check, "个人-1分"));
        // The handling link is found by its label anywhere in the window's view tree.
        tapText(check.getWindow().getDecorView(), "去处理");
        Activity form = started();
        assertTrue(shows(form, "李卫东"));
        return form;
    }

    @Test
    public void superiorCheckItemIsHandled() throws Exception {
        Activity form = handlingOfTheFirstItem();
        ((EditText) form.findViewById(R.id.publish_editext)).setText("已与班主任谈话，安排早读值日");
        form.findViewById(R.id.submits_s).performClick();
        RecordedRequest sent = request("educiotteach/teacher/check/processing");
        assertEquals("SC4", sent.param("cid"));
        // scoreid TS3 comes from the item in the detail reply, not from the bundle.
        assertEquals("TS3", sent.param("scoreid"));
        assertEquals("已与班主任谈话，安排早读值日", sent.param("content"));
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        // After a successful submit the form finishes itself.
        assertTrue(form.isFinishing());
    }

    @Test
    public void handlingWithoutTextIsRefused() throws Exception {
        Activity form = handlingOfTheFirstItem();
        // No text is entered, so the submit must be refused on the device.
        form.findViewById(R.id.submits_s).performClick();
        settle();
        assertEquals("请填写完成后提交", ShadowToast.getTextOfLatestToast());
        // A null last request shows the refusal happens before any processing call.
        assertNull(server.lastRequest("educiotteach/teacher/check/processing"));
    }

    @Test
    public void dutyErrorIsRegisteredOnTheChosenRecord() throws Exception {
        Activity screen = tapTile("42");
        request("wxw/app/responslevel");
        // Popping every started activity leaves the queue empty, so the picker is the next
        // activity started.
        while (Shadows.shadowOf(screen).getNextStartedActivity() != null) {
            // the form asks for the storage permission of its pictures when it opens
        }
        Thread.sleep(600); // the screen drops a second tap within half a second
        screen.findViewById(R.id.linAssoc).performClick();
        Activity picker = started();
        // The picker asks for page 1 of the relation records first.
        assertEquals("1", request("educiotteach/teacher/check/relationRecords").param("page"));
        assertTrue(shows(picker, "失职人员：李卫东"));
        picker.findViewById(R.id.tvAssoc).performClick();
        // The screen starts the picker for a result; handing back the picker's result code and
        // intent through receiveResult makes the screen load the chosen record's people.
        Intent asked = Shadows.shadowOf(screen).getNextStartedActivityForResult().intent;
        Shadows.shadowOf(screen).receiveResult(asked, Shadows.shadowOf(picker).getResultCode(), Shadows.shadowOf(picker).getResultIntent());
        assertEquals("RR2", request("educiotteach/teacher/check/recordPeoples").param("rid"));
        assertTrue(shows(screen, "李卫东(初二(3)班班主任)"));
        // Checking the row marks the person who is later sent as the first spMistakestudentsModels
        // entry.
        screen.findViewById(R.id.itme_checkbox).performClick();
        ((EditText) screen.findViewById(R.id.ed_reason)).setText("卫生检查时未到岗");
        ((AdapterView<?>) screen.findViewById(R.id.gv_fw)).performItemClick(null, 0, 0);
        ((AdapterView<?>) screen.findViewById(R.id.gv_cd)).performItemClick(null, 0, 0);
        Thread.sleep(600); // the screen drops a second tap within half a second
        screen.findViewById(R.id.tv_submit).performClick();
        // The submit sends a JSON body; it carries the linked record as relationid and the checked
        // person's studentid.
        JsonObject sent = request("educiotteach/teacher/check/registerSubmit").json.getAsJsonObject();
        assertEquals("RR2", sent.get("relationid").getAsString());
        assertEquals(3, sent.get("type").getAsInt());
        assertEquals("U7", sent.getAsJsonArray("spMistakestudentsModels").get(0).getAsJsonObject().get("studentid").getAsString());
    }
}
