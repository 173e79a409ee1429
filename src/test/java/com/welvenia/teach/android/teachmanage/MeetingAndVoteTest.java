package com.welvenia.teach.android.teachmanage;

import android.app.Activity;
import android.widget.EditText;

import com.dalsarex.welvenia.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Meeting notices (tool 29) and school votes (tool 89), opened from their tool tiles. */
@RunWith(RobolectricTestRunner.class)
public class MeetingAndVoteTest extends OfficeScreens {

    @Test
    public void meetingNoticeTakesTheServersPostAsPromoter() throws Exception {
        Activity screen = tapTool("29");
        request("wxw/task/check/getmypostdepart");
        assertTrue(shows(screen, "会议管理"));
        assertTrue(shows(screen, "孙主任(政教处主任)"));
    }

    @Test
    public void meetingWithoutSubjectIsRefused() throws Exception {
        Activity screen = tapTool("29");
        request("wxw/task/check/getmypostdepart");
        ((EditText) screen.findViewById(R.id.et_input_subject)).setText(" ");
        screen.findViewById(R.id.btn_submit).performClick();
        settle();
        assertEquals("请输入会议主题", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void voteTemplatesComeFromTheServer() throws Exception {
        Activity screen = tapTool("89");
        assertEquals("3", request("issue/template/list").param("type"));
        assertTrue(shows(screen, "春游目的地投票"));
    }
}
