package com.dalsarex.welvenia_student;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;

import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.mvp.userSystem.view.UserLoginAty;
import com.welvenia.basic.Widget.AutoScrollViewPage.pullListview.PullToRefreshListView;
import com.welvenia.basic.Application.MyApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The student account's own records: each row of its reward notices opens the record the row names. */
@RunWith(RobolectricTestRunner.class)
public class StudentAccountRecordsTest extends StudentScreens {

    /**
     * logIn() has already logged the teacher in. This test logs the student in again before
     * opening the screen, so the notice and record requests carry the student's token.
     */
    @Test
    public void aStudentsRewardNoticeOpensItsOwnRecord() throws Exception {
        logInAs("13800000002", "Study2024");
        Bundle bundle = new Bundle();
        bundle.putString("taskId", "T6001");
        Activity notices = open("/studentModule/check_result/MyrewardnotifyListAty", bundle);
        assertNotNull(request("wxw/task/list/myrewardnotifylist"));
        assertTrue(shows(notices, "运动会优秀组织奖"));
        assertTrue(shows(notices, "期中考试进步奖"));
        // The rows live in the refreshable ListView inside the PullToRefreshListView, not in the
        // wrapper itself.
        ListView rows = ((PullToRefreshListView) notices.findViewById(R.id.lv_data)).getRefreshableView();
        tapText(rows, "期中考试进步奖"); // the second row's title: the tap goes to the row's handler around it
        Activity record = started();
        assertNotNull(request("wxw/pc/pcrewardhistorydetails"));
        // Both checks are needed: the record shown must be the one the tapped row names, and no
        // other record.
        assertTrue(shows(record, "学业进步奖"));
        assertFalse(shows(record, "校级三好学生"));
    }

    /**
     * Each settle sleeps 50 ms, so waiting up to 200 settles allows about 10 s for the role
     * lookup. If the main screen never starts, the loop simply ends without failing.
     */
    private void logInAs(String account, String password) throws InterruptedException {
        MyApp.getInstance().setFirstIn(true);
        MyApp.getInstance().setToken("");
        MyApp.getInstance().setUserPw(""); // as on a first start: the log-in screen would log the teacher in again
        UserLoginAty login = Robolectric.buildActivity(UserLoginAty.class).setup().get();
        ((EditText) login.findViewById(R.id.et_input_phone_number_identity_card)).setText(account);
        ((EditText) login.findViewById(R.id.et_input_pwd)).setText(password);
        ((CheckBox) login.findViewById(R.id.ck_select_protocol)).setChecked(true);
        Application app = RuntimeEnvironment.getApplication();
        // Starts still queued from logIn() are dropped, so the loop below waits for this log-in's
        // main screen.
        Shadows.shadowOf(app).clearNextStartedActivities();
        login.findViewById(R.id.rb_login).performClick();
        for (int i = 0; i < 200 && Shadows.shadowOf(app).getNextStartedActivity() == null; i++) {
            settle(); // until the log-in and its role open the main screen: later requests carry this account's token
        }
        // The main screen is not under test. Left queued, it would be the next screen started()
        // opens.
        Shadows.shadowOf(app).clearNextStartedActivities();
    }
}
