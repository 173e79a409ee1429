/*
 * Drives the overtime notice through the app's own task dispatcher and checks the delay request it
 * leads to. delayForm reaches the delay form the same way for both tests: a task with flag 20008
 * goes to TaskUtil, the notice list it starts loads from the stub server, and a tap on the
 * notice's detail row opens the form, whose detail request must carry the overtime id OT5. One
 * test fills a reason and checks the submitted parameters; the other submits with no reason and
 * checks that nothing is sent.
 */
package com.welvenia.teach.android.teachmanage;

import android.app.Activity;

import com.dalsarex.welvenia.mvp.main.utils.TaskUtil;
import com.welvenia.basic.Widget.commonFormExt.KeyEditTextView;
import com.welvenia.basic.push.bean.TaskBean;
import com.welvenia.stubserver.RecordedRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The overtime notice (task 20008): an overtime waiting on the user opens the delay request for it. */
@RunWith(RobolectricTestRunner.class)
public class OvertimeDelayTest extends TeachScreens {

    private Activity delayForm() throws Exception {
        TaskBean task = new TaskBean();
        task.setFlag(20008);
        // TaskUtil only needs an Activity to start from, so a bare set-up Activity is enough; the
        // screen it asks for is started afterwards by started().
        TaskUtil.getInstance().clickItem(Robolectric.buildActivity(Activity.class).setup().get(), task);
        Activity notices = started();
        // Waiting for the notice list request makes sure the notices are drawn before the text
        // check; the request itself is not examined.
        request("educiotteach/work/overtime/notify");
        assertTrue(shows(notices, "延时申请"));
        notices.findViewById(R.id.teach_tt_notify).findViewById(R.id.relDetail).performClick();
        Activity form = started();
        assertEquals("OT5", request("educiotteach/work/overtime/detail").json.getAsJsonObject().get("aid").getAsString());
        assertTrue(shows(form, "期末考试查寝"));
        Thread.sleep(510); // past the double-tap guard (ViewUtil) that the notice's tap set
        return form;
    }

    @Test
    public void overtimeDelayIsRequested() throws Exception {
        Activity form = delayForm();
        ((KeyEditTextView) form.findViewById(R.id.keyDelayReason)).setRightValue("查寝后处理学生突发胃痛");
        form.findViewById(R.id.tvSubmit).performClick();
        RecordedRequest sent = request("educiotteach/work/overtime/delay/apply");
        // rid and hour are never typed by the test, so these checks show that the form sends back
        // what its detail load supplied.
        assertEquals("OT5", sent.param("rid"));
        assertEquals("3.5", sent.param("hour"));
        assertEquals("查寝后处理学生突发胃痛", sent.param("remark"));
    }

    @Test
    public void delayWithoutReasonIsRefused() throws Exception {
        Activity form = delayForm();
        form.findViewById(R.id.tvSubmit).performClick();
        settle();
        // lastRequest is read directly rather than through request(), which would only spend its
        // whole wait on a request that must never come.
        assertNull(server.lastRequest("educiotteach/work/overtime/delay/apply"));
        assertEquals(form.getString(R.string.teach_str_overtime_delay_reason_hint), ShadowToast.getTextOfLatestToast());
    }
}
