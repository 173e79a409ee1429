package com.dalsarex.welvenia_student;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Check registration: the class self-management screen stores its check targets, a target opens the registration, a greyed one refuses. */
@RunWith(RobolectricTestRunner.class)
public class CheckRegistrationTest extends StudentScreens {

    /** Opens class self-management as the teaching-educating entrance does, taps its target, and opens the registration. */
    private Activity registration() throws Exception {
        // put here: teachManage's workbench test reads this path with no targets
        server.put("wxw/task/moral/recordtargetnew",
                "{\"status\":200,\"data\":[{\"sid\":\"T11\",\"sname\":\"课间纪律\",\"s\":\"纪律卫生\",\"e\":1,\"type\":0}]}");
        // The same type and title the teaching-educating entrance passes.
        Bundle bundle = new Bundle();
        bundle.putInt("type", 1);
        bundle.putString("title", "班级自治");
        Activity classAuto = open("/studentModule/examine/ClassAutoAty", bundle);
        // The bundle's int type reaches the server as the string "1".
        assertEquals("1", request("wxw/task/moral/recordtargetnew").param("type"));
        ListView groups = classAuto.findViewById(R.id.info_list);
        // Taps the first row, the only target stubbed above.
        groups.getChildAt(0).findViewById(R.id.rel_content).performClick();
        Activity screen = started();
        // The registration asks for its classes with s as "1".
        assertEquals("1", request("wxw/task/moral/recordcls").param("s"));
        // The tapped target's sid T11 is sent as tid in the JSON body.
        assertEquals("T11", request("wxw/task/moral/recordtarget").json.getAsJsonObject().get("tid").getAsString());
        request("wxw/task/moral/getperiod");
        return screen;
    }

    /** A target the user may not check (type 1, 熄灯就寝 of 宿舍管理) is laid out greyed, and its tap says so. */
    @Test
    public void greyedTargetTellsTheUserHeHasNoRight() throws Exception {
        Bundle bundle = new Bundle();
        bundle.putInt("type", 1);
        bundle.putString("title", "班级自治");
        Activity classAuto = open("/studentModule/examine/ClassAutoAty", bundle);
        request("wxw/task/moral/recordtargetnew");
        assertTrue(shows(classAuto, "熄灯就寝"));
        Thread.sleep(600); // the tile drops a tap within half a second of the last
        tapText(classAuto.getWindow().getDecorView(), "熄灯就寝");
        assertEquals("你没有获得权限", ShadowToast.getTextOfLatestToast());
        assertNull(Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()); // no check opens
    }

    @Test
    public void chosenIndicatorIsRegisteredForTheClass() throws Exception {
        Activity screen = registration();
        ListView rows = screen.findViewById(R.id.lv_childTarget);
        settle();
        View first = rows.getChildAt(1); // under the select-all header
        // Adds the first indicator; it is sent with checkvalue 1.
        first.findViewById(R.id.tv_add).performClick();
        screen.findViewById(R.id.tv_submit_and_return).performClick();
        JsonObject sent = request("wxw/task/moral/submitrecordcls").json.getAsJsonObject();
        assertEquals("T11", sent.get("ctargetid").getAsString());
        assertEquals("P2", sent.get("period").getAsString()); // the period the registration stored for its target
        JsonObject tary = sent.getAsJsonArray("tary").get(0).getAsJsonObject();
        assertEquals("R1", tary.get("tid").getAsString());
        JsonObject cls = tary.getAsJsonArray("clsAry").get(0).getAsJsonObject();
        assertEquals("c101", cls.get("cid").getAsString());
        assertEquals(1, cls.get("checkvalue").getAsInt());
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void registrationWithoutIndicatorIsNotSent() throws Exception {
        Activity screen = registration();
        // Submitting with no indicator added is refused on the device.
        screen.findViewById(R.id.tv_submit_and_return).performClick();
        settle();
        assertEquals("请选择指标", ShadowToast.getTextOfLatestToast());
        assertNull(server.lastRequest("wxw/task/moral/submitrecordcls"));
    }
}
