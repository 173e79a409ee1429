package com.dalsarex.welvenia_student;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The people selector (departments and their staff from the server) and the exam result notices. */
@RunWith(RobolectricTestRunner.class)
public class SelectorsAndNoticesTest extends StudentScreens {

    /**
     * Each call starts a new selector through its route with tag_key "patrol_send" and returns it
     * once started() has settled it.
     */
    private Activity selector() throws Exception {
        Bundle bundle = new Bundle();
        bundle.putString("tag_key", "patrol_send");
        return open("/studentModule/selector/StuSelectorLevelAty", bundle);
    }

    @Test
    public void selectorListsDepartmentsAndCountsAWholeDepartment() throws Exception {
        Activity screen = selector();
        assertNotNull(request("businesscom/teaher/level/list"));
        assertTrue(shows(screen, "高一年级组"));
        assertTrue(shows(screen, "政教处"));
        RecyclerView list = screen.findViewById(R.id.rv_person_list);
        // Tapping the first department's state icon selects the whole department, so the count
        // below must equal the number of staff the server lists under that department.
        list.getChildAt(0).findViewById(R.id.img_level_one_state).performClick();
        settle();
        assertEquals("已选：2人", ((TextView) screen.findViewById(R.id.tv_sele_person_num)).getText().toString());
    }

    @Test
    public void failedSelectorListShowsServerMessage() throws Exception {
        // The answer is replaced before the screen opens, so its first and only list request
        // already gets the failure.
        server.put("businesscom/teaher/level/list", "{\"status\":500,\"msg\":\"部门数据加载失败\"}");
        selector();
        // The wait also lets the answer be handled, which is what shows the toast.
        request("businesscom/teaher/level/list");
        assertEquals("部门数据加载失败", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void examResultNoticesAreListed() throws Exception {
        Activity screen = open("/studentModule/Notification_Students_Parents/InfoNoteParStuActivity", new Bundle());
        assertNotNull(request("welvenia/exam/result/notify/list"));
        assertTrue(shows(screen, "期中考试成绩通知"));
        assertTrue(shows(screen, "126"));
    }
}
