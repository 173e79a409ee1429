/*
 * Tests open common-form screens from an audit notice and check which screen the server's reply
 * chooses. noticedForm builds a task with flag 10102, lets TaskUtil start the notice list, taps
 * the detail row, and settles repeatedly so the form screen can load. The type in the
 * educiotplat/common reply then picks the submit form, the details screen or the history list. A
 * @Before hook clears the DataTransferManager observers left behind by earlier tests. find
 * searches the view tree by text or hint, because the form's fields are built from the server's
 * JSON rather than from fixed ids.
 */
package com.welvenia.teach.android.teachmanage;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.mvp.main.utils.TaskUtil;
import com.welvenia.basic.Widget.commonFormExt.fragment.DataTransferManager;
import com.welvenia.basic.push.bean.TaskBean;
import com.welvenia.teach.android.teachmanage.CommonForm.details.FormDetailsAty;
import com.welvenia.teach.android.teachmanage.CommonForm.view.FormHistoryAty;
import com.welvenia.teach.android.teachmanage.CommonForm.view.SubmitFormAty;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** teachManage's common-form screens (CommonForm) as an audit notice opens them: the kind the server names. */
@RunWith(RobolectricTestRunner.class)
public class CommonFormNoticeTest extends TeachScreens {

    @Before
    public void dropOldForms() {
        DataTransferManager.getInstance().removeObservers(); // form screens of earlier tests were never destroyed
    }

    /** The audited form, as the server describes the record the notice names (its dt carries that record). */
    private static final String FORM = "{\"title\":\"教学常规检查整改表\",\"history\":0,\"tab\":2,\"hid\":\"\",\"dt\":{\"rid\":\"R501\",\"client\":2},\"data\":["
            + "{\"cid\":\"c1\",\"ct\":1,\"title\":\"整改情况\",\"value\":\"\",\"edit\":0,\"savefield\":\"reason\","
            + "\"attribute\":[{\"at\":3,\"tv\":\"整改情况\"},{\"at\":27,\"tv\":\"请输入整改情况\"},{\"at\":28,\"tv\":\"1\"}]},"
            + "{\"cid\":\"b0\",\"ct\":47,\"title\":\"\",\"edit\":0,\"savefield\":\"btn\",\"attribute\":[{\"at\":23,\"tv\":\"1\"}],"
            + "\"items\":[{\"cid\":\"b1\",\"ct\":47,\"title\":\"提交\",\"edit\":0,\"attribute\":[{\"at\":13,\"tv\":\"提交\"},{\"at\":66,\"tv\":\"0\"},"
            + "{\"at\":22,\"tv\":\"2\",\"tn\":\"educiotplat/form/submit\"}]}]}]}";

    @Test
    public void noticedFormIsFilledAndSubmitted() throws Exception {
        // FORM replaces the content reply; with no educiotplat/common override the notice opens
        // the submit form.
        server.put("educiotplat/form/content", FORM);
        Activity form = noticedForm();
        assertTrue(form instanceof SubmitFormAty);
        request("educiotplat/form/content");
        ((EditText) find(form.getWindow().getDecorView(), "请输入整改情况")).setText("教案已按要求补写完整");
        // The button is found by its title; its attributes name educiotplat/form/submit as the
        // target.
        find(form.getWindow().getDecorView(), "提交").performClick();
        String body = request("educiotplat/form/submit").body;
        // The body must carry dt's rid, the item's cid and the typed text; the body itself is the
        // failure message.
        assertTrue(body, body.contains("\"rid\":\"R501\"") && body.contains("\"cid\":\"c1\"") && body.contains("教案已按要求补写完整"));
    }

    @Test
    public void noticedRecordShowsItsDetails() throws Exception {
        // Type 4 makes the notice open the details screen instead of the submit form.
        server.put("educiotplat/common", "{\"rid\":\"R501\",\"type\":4,\"dt\":{}}"); // a record to look at
        server.put("educiotplat/form/detail", "{\"title\":\"教学常规检查整改表\",\"statestr\":\"审核中\",\"tab\":2,\"dt\":{\"rid\":\"R501\"},\"data\":["
                + "{\"cid\":\"c1\",\"ct\":1,\"title\":\"整改情况\",\"value\":\"教案已按要求补写完整\",\"edit\":1,\"savefield\":\"reason\","
                + "\"attribute\":[{\"at\":3,\"tv\":\"整改情况\"}]}]}");
        Activity details = noticedForm();
        assertTrue(details instanceof FormDetailsAty);
        assertTrue(request("educiotplat/form/detail").body.contains("R501"));
        // The reply is settled before checking the value it binds.
        settle();
        assertTrue(shows(details, "教案已按要求补写完整"));
    }

    @Test
    public void noticedHistoryAsksTheServerForItsRecords() throws Exception {
        // Type 1 makes the notice open the history list.
        server.put("educiotplat/common", "{\"rid\":\"R501\",\"type\":1,\"dt\":{}}"); // the form's history
        Activity history = noticedForm();
        assertTrue(history instanceof FormHistoryAty);
        assertTrue(shows(history, "历史记录"));
        assertTrue(request("educiotplat/history/list").body.contains("\"rid\":\"R501\""));
    }

    /** Taps the audit notice (task 10102, the teaching notices' type 12) and starts the form screen its row opens. */
    private Activity noticedForm() throws Exception {
        TaskBean task = new TaskBean();
        task.setId("T10102");
        task.setFlag(10102);
        // A throwaway set-up activity serves as the context for clickItem.
        TaskUtil.getInstance().clickItem(Robolectric.buildActivity(Activity.class).setup().get(), task);
        Activity list = started();
        request("educiotteach/audit/notifylist");
        // The detail row sits inside the teach_tt_notify item of the notice list.
        list.findViewById(R.id.teach_tt_notify).findViewById(R.id.relDetail).performClick();
        // The tap asks educiotplat/common about rid R501, and its reply decides which screen
        // starts.
        assertEquals("R501", request("educiotplat/common").param("rid"));
        Activity form = started();
        // Ten settle passes let the chained loads the form starts run one after another.
        for (int i = 0; i < 10; i++) {
            settle();
        }
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); // past the double-tap guard (ViewUtil) that the notice's tap set
        return form;
    }

    /** The view showing this text or hint. */
    private static View find(View view, String text) {
        // A view matches on its text or its hint; a null hint becomes the string "null" and so
        // never matches a real label.
        if (view instanceof TextView && (text.equals(((TextView) view).getText().toString())
                || text.equals(String.valueOf(((TextView) view).getHint())))) {
            return view;
        }
        // The search is depth-first over children in order, so the first match wins; a non-group
        // ends the loop at once, and null means nothing matched.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
