/*
 * Robolectric tests drive the punch-card screens through the shared TeachScreens helpers. Each
 * test stubs a server reply with server.put where it needs a different answer, taps a tile or
 * starts a screen, then checks the request the screen sent and the activity it starts next. Member
 * search is reached once through the statistics tab and once directly through
 * SearchMembersAty.startAty, covering a found member and a refused search. The work-clock test
 * checks that a route demanding a photo blocks clock-in before any check-in request goes out. The
 * settings tab is checked under an administrator role and a non-administrator role read from the
 * shift endpoint.
 */
package com.welvenia.teach.android.teachmanage;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.dalsarex.welvenia.R;
import com.welvenia.stubserver.RecordedRequest;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.view.NewAttendanceSectionAty;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.view.SearchMembersAty;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.view.SubUserAttendanceAty;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.view.WorkClockDetailAty;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The punch card's manager view: the statistics tab's member search; the administrator's attendance groups; the work clock's clock-in screen (tile 1025). */
@RunWith(RobolectricTestRunner.class)
public class AttendanceManagerTest extends TeachScreens {

    @Test
    public void memberSearchOpensTheFoundMembersAttendance() throws Exception {
        // Tile 736 opens the attendance main screen; its statistics radio button switches to the
        // tab whose header icon opens the search.
        Activity main = tapTile("736");
        main.findViewById(R.id.radioBtn_attendanceMain_tongji).performClick();
        // The tab switch is settled first so the header's right icon belongs to the statistics tab
        // when it is tapped.
        settle();
        main.findViewById(R.id.iv_head_right).performClick(); // 搜索
        Activity search = started();
        assertTrue(search instanceof SearchMembersAty);
        EditText name = search.findViewById(R.id.activity_mainsearch_et);
        // The name is padded with spaces, and the sent param is expected without them, so the
        // search screen must trim before sending.
        name.setText(" 李晓梅 ");
        // The keyboard's search action is what triggers the query; no button is pressed.
        name.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecordedRequest asked = request("educiotteach/attendance/school/statistics/user/search");
        assertEquals("李晓梅", asked.param("search"));
        // The reply is settled before the list is read, otherwise row 0 would not exist yet.
        settle();
        RecyclerView rows = search.findViewById(R.id.rv_list);
        assertEquals("李晓梅", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
        rows.getChildAt(0).performClick();
        Activity member = started();
        assertTrue(member instanceof SubUserAttendanceAty);
        // The member screen receives its arguments in a Bundle under the "bundle" extra; userid
        // and departid come from the tapped row.
        Bundle args = member.getIntent().getBundleExtra("bundle");
        assertEquals("T2031", args.getString("userid"));
        assertEquals("D12", args.getString("departid"));
    }

    @Test
    public void memberSearchTheServerRefusesShowsNoMembers() throws Exception {
        // A status of 500 with a message stands in for the server refusing the search.
        server.put("educiotteach/attendance/school/statistics/user/search", "{\"status\": 500, \"msg\": \"无权限\"}");
        // Starting the search screen directly with an empty department id skips the tabs.
        Activity search = open("");
        EditText name = search.findViewById(R.id.activity_mainsearch_et);
        name.setText("李晓梅");
        name.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        request("educiotteach/attendance/school/statistics/user/search");
        settle();
        // On a refusal the empty-state view is shown and the list is hidden.
        assertTrue(search.findViewById(R.id.tv_no_data).isShown());
        assertFalse(search.findViewById(R.id.rv_list).isShown());
    }

    @Test
    public void workClockOpensTheRoutesClockInAndAsksForAPhoto() throws Exception {
        // The homepage reply holds one route with useimg set to 1, which the later toast check
        // ties to a required photo.
        server.put("educiotteach/work/checkin/homepage", "{\"useimg\": 1, \"roletype\": 0, \"data\": [{\"tid\": \"W301\", \"tripid\": \"TR301\","
                + " \"target\": \"市第三中学分校\", \"timestr\": \"2026-12-14 08:30-11:30\", \"state\": 0, \"checkins\": []}]}");
        Activity screen = tapTile("1025");
        request("educiotteach/work/checkin/homepage");
        settle();
        // Tapping the attendance card opens the clock-in detail of the only route.
        screen.findViewById(R.id.ll_attendance_bg).performClick();
        Activity clock = started();
        assertTrue(clock instanceof WorkClockDetailAty);
        // The detail shows the route's target joined to a fixed prefix.
        assertTrue(shows(clock, "出差市第三中学分校"));
        clock.findViewById(R.id.bt_field_clock).performClick();
        settle();
        assertEquals("请上传图片", ShadowToast.getTextOfLatestToast()); // useimg 1: a photo is required
        // A null last request proves the photo check stops the clock-in before any check-in call
        // is made.
        assertNull(server.lastRequest("educiotteach/work/checkin"));
    }

    @Test
    public void administratorsGroupSettingListsTheGroupsAndOpensOne() throws Exception {
        // The settings tab reads roletype from this endpoint before deciding whether to show its
        // tabs.
        server.put("educiotteach/atendance/checkin/getShits", "{\"roletype\": 1}"); // 管理员
        Activity main = tapTile("736");
        main.findViewById(R.id.radioBtn_attendanceMain_shezhi).performClick();
        request("educiotteach/atendance/checkin/getShits");
        assertTrue(main.findViewById(R.id.ll_setting_tabs).isShown());
        main.findViewById(R.id.tv_group_setting).performClick();
        // The group list comes from checkgroup/list with the server's default reply.
        request("educiotteach/attendance/checkgroup/list");
        assertTrue(shows(main, "初二年级组考勤"));
        RecyclerView groups = main.findViewById(R.id.rv_attendance_group);
        // The first group's modify button opens its editor, which gets the group's gid in its
        // bundle.
        groups.getChildAt(0).findViewById(R.id.btn_modify).performClick();
        Activity group = started();
        assertTrue(group instanceof NewAttendanceSectionAty);
        assertEquals("G01", group.getIntent().getBundleExtra("bundle").getString("gid"));
    }

    @Test
    public void groupSettingStaysHiddenFromNonAdministrators() throws Exception {
        // With roletype 2 the tab strip must stay hidden.
        server.put("educiotteach/atendance/checkin/getShits", "{\"roletype\": 2}");
        Activity main = tapTile("736");
        main.findViewById(R.id.radioBtn_attendanceMain_shezhi).performClick();
        request("educiotteach/atendance/checkin/getShits");
        assertFalse(main.findViewById(R.id.ll_setting_tabs).isShown());
    }

    /**
     * A throwaway set-up activity serves as the context for startAty; the activity it started is
     * returned.
     */
    private Activity open(String departid) throws Exception {
        SearchMembersAty.startAty(Robolectric.buildActivity(Activity.class).setup().get(), departid);
        return started();
    }
}
