package com.dalsarex.welvenia_student;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;

import com.dalsarex.welvenia_student.Model.ClassExamine.PartolPerson;
import com.dalsarex.welvenia_student.mvp.examine.activity.PartolSelPersonAty;
import com.welvenia.basic.Widget.AutoScrollViewPage.pullListview.PullToRefreshListView;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Publishing a roving patrol: the server's default initiator is shown; a patrol without a start time is refused; a chosen patrol person is ticked where the search lists them. */
@RunWith(RobolectricTestRunner.class)
public class PatrolTest extends StudentScreens {

    @Test
    public void defaultInitiatorComesFromTheServer() throws Exception {
        Activity screen = open("/studentModule/examine/FlowPatrolAty", new Bundle());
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
        assertNull(server.lastRequest("issue/mobile/inspection/tasks"));
    }

    @Test
    public void aChosenPatrolPersonIsTickedWhereTheSearchListsThem() throws Exception {
        server.put("wxw/get/alluserorgandteachers", "[{\"userid\":\"T1\",\"pid\":\"P1\",\"username\":\"张老师\"},"
                + "{\"userid\":\"T2\",\"pid\":\"P2\",\"username\":\"李老师\"}]");
        PartolPerson chosen = new PartolPerson();
        chosen.setUserid("T2");
        chosen.setPid("P2");
        chosen.setUsername("李老师");
        chosen.setAdd(true);
        Bundle bundle = new Bundle(); // as the department screen opens the search
        bundle.putSerializable("selPersons", new ArrayList<>(Arrays.asList(chosen)));
        bundle.putSerializable("selPersonsSid", new ArrayList<>(Arrays.asList("T2")));
        bundle.putSerializable("selPersonsPid", new ArrayList<>(Arrays.asList("P2")));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PartolSelPersonAty.class).putExtra("bundle", bundle);
        Activity screen = Robolectric.buildActivity(PartolSelPersonAty.class, intent).setup().get();
        EditText search = screen.findViewById(R.id.activity_mainsearch_et);
        search.setText("老师");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        request("wxw/get/alluserorgandteachers");
        assertFalse(ticked(screen, "张老师"));
        assertTrue(ticked(screen, "李老师"));
    }

    /** Whether the search list's row of the named person shows the tick. */
    private static boolean ticked(Activity screen, String name) {
        ListView rows = ((PullToRefreshListView) screen.findViewById(R.id.lv_data)).getRefreshableView();
        for (int i = 0; i < rows.getAdapter().getCount(); i++) {
            Object item = rows.getAdapter().getItem(i);
            if (item instanceof PartolPerson && name.equals(((PartolPerson) item).getUsername())) {
                View row = rows.getAdapter().getView(i, null, rows);
                return row.findViewById(R.id.tvPerson).isSelected();
            }
        }
        throw new AssertionError(name + " is not listed");
    }
}
