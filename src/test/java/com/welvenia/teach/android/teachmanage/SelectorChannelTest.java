package com.welvenia.teach.android.teachmanage;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalsarex.welvenia.R;
import com.welvenia.basic.Widget.KeyValueView;
import com.welvenia.teach.android.teachmanage.mvp.AttendanceDeclaration.activity.SelectPeopleAty;
import com.welvenia.teach.android.teachmanage.mvp.AttendanceDeclaration.events.PeopleSureStickyEvent;
import com.welvenia.teach.android.teachmanage.mvp.selectorchannel.view.activity.CheckMeetingPersonAty;
import com.welvenia.teach.android.teachmanage.mvp.selectorchannel.view.activity.SelectorRandAty;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;

/** teachManage's pickers (selectorchannel) as their callers open them: the people picker, the range picker. */
@RunWith(RobolectricTestRunner.class)
public class SelectorChannelTest extends TeachScreens {

    @Test
    public void peoplePickerHandsTheChosenDrafterToTheRegulation() throws Exception {
        Activity send = regulationForm();
        send.findViewById(R.id.keyPerson).performClick();
        Activity picker = started();
        assertTrue(picker instanceof CheckMeetingPersonAty);
        request("educiotteach/work/selecttomeetingteacher");
        assertTrue(shows(picker, "教务处"));
        RecyclerView rows = picker.findViewById(R.id.data_list_view);
        rows.getChildAt(0).findViewById(R.id.ll_level_one).performClick(); // opens 教务处
        settle();
        rows.getChildAt(2).findViewById(R.id.cl_item).performClick(); // 陈志强: one tap chooses and closes
        settle();
        assertTrue(picker.isFinishing());
        assertEquals("陈志强(教务干事)", ((KeyValueView) send.findViewById(R.id.keyPerson)).getRightValue());
    }

    @Test
    public void rangePickerHandsTheWholeSchoolToTheRegulation() throws Exception {
        Activity send = regulationForm();
        View range = send.findViewById(R.id.form_select_view);
        ((ViewGroup) range).getChildAt(0).performClick();
        Activity picker = started();
        assertTrue(picker instanceof SelectorRandAty);
        assertEquals("4", request("educiotfamily/parent/issue/range/show").param("type"));
        RecyclerView rows = picker.findViewById(R.id.rv_rand);
        rows.getChildAt(0).findViewById(R.id.cv_item_rand).performClick(); // 全校教职工
        picker.findViewById(R.id.btn_sure).performClick();
        assertTrue(picker.isFinishing());
        ShadowActivity caller = Shadows.shadowOf(send);
        Intent asked = caller.getNextStartedActivityForResult().intent;
        while (asked.getComponent() == null) {
            asked = caller.getNextStartedActivityForResult().intent; // past its permission requests
        }
        caller.receiveResult(asked, Shadows.shadowOf(picker).getResultCode(), Shadows.shadowOf(picker).getResultIntent());
        assertEquals("全校", ((TextView) range.findViewById(R.id.tv2)).getText().toString());
    }

    @Test
    public void approverPickerListsTheSchoolWhenADepartmentHasNoPeople() throws Exception {
        server.put("educiotteach/work/selecttomeetingteacher", "[{\"did\":\"D9\",\"dname\":\"后勤处\"},"
                + "{\"did\":\"D1\",\"dname\":\"教务处\",\"data\":[{\"userid\":\"U1001\",\"realname\":\"刘晓燕\",\"pid\":\"P11\",\"pname\":\"教务主任\",\"did\":\"D1\"}]}]");
        EventBus.getDefault().postSticky(new PeopleSureStickyEvent(new ArrayList<>(), null, 2)); // as a form's approver row opens it
        Activity picker = Robolectric.buildActivity(SelectPeopleAty.class).setup().get();
        request("educiotteach/work/selecttomeetingteacher");
        settle();
        assertTrue(shows(picker, "后勤处"));
        assertTrue(shows(picker, "教务处"));
    }

    private Activity regulationForm() throws Exception {
        tapTile("70").findViewById(R.id.relSendRegu).performClick();
        Activity send = started();
        Shadows.shadowOf(send.getApplication()).clearNextStartedActivities(); // its permission requests
        Thread.sleep(510); // the screen drops a second tap within half a second
        return send;
    }
}
