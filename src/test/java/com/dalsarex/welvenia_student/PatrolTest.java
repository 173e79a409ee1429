package com.dalsarex.welvenia_student;

import android.app.Activity;
import android.os.Bundle;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Publishing a roving patrol: the server's default initiator is shown; a patrol without a start time is refused. */
@RunWith(RobolectricTestRunner.class)
public class PatrolTest extends StudentScreens {

    @Test
    public void defaultInitiatorComesFromTheServer() throws Exception {
        Activity screen = open("/studentModule/examine/FlowPatrolAty", new Bundle());
        // Waits for the default initiator to load before the screen is checked.
        request("wxw/task/check/getmypostdepart");
        assertTrue(shows(screen, "孙主任(政教处主任)"));
    }

    @Test
    public void patrolTargetsListTheServersIndicators() throws Exception {
        Activity screen = open("/studentModule/examine/FlowPatrolAty", new Bundle());
        request("wxw/task/check/getmypostdepart");
        screen.findViewById(R.id.relTarget).performClick();
        Activity targets = started();
        request("patrol/target/list");
        assertTrue(shows(targets, "卫生检查"));
    }

    @Test
    public void patrolWithoutStartTimeIsRefused() throws Exception {
        Activity screen = open("/studentModule/examine/FlowPatrolAty", new Bundle());
        request("wxw/task/check/getmypostdepart");
        ((EditText) screen.findViewById(R.id.edContent)).setText("检查教学楼消防通道");
        screen.findViewById(R.id.tv_submit).performClick();
        settle();
        assertEquals("请选择开始时间", ShadowToast.getTextOfLatestToast());
        // Nothing may reach the task endpoint once the form is refused.
        assertNull(server.lastRequest("issue/mobile/inspection/tasks"));
    }
}
