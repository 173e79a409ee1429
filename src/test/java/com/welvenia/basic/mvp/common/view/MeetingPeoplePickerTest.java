/*
 * Drives the meeting's people picker (CheckMeetingPersonAty) through Robolectric and checks what
 * it sends to the stub server and what it hands back. Tests that read a result register a
 * CommonSelectorsTest.Caller on the default EventBus before the picker opens, then read
 * meeting.result after submit and settle. openMeetingPeople starts the picker with nothing chosen
 * and position 0. openMeetingGroups first stubs two groups, then switches to the groups tab. Staff
 * searches go through searchMeeting, which reopens ButterKnife's tap guard so that a second search
 * tap is not dropped.
 */
package com.welvenia.basic.mvp.common.view;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.JsonObject;
import com.welvenia.basic.R;
import com.welvenia.basic.mvp.common.bean.CheckPersonBean;
import com.welvenia.basic.mvp.common.bean.StaffBean;
import com.welvenia.basic.mvp.common.view.CommonSelectorsTest.Caller;
import com.welvenia.teach.android.teachmanage.TeachScreens;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static com.welvenia.basic.mvp.common.view.CommonSelectorsTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** 发起会议 → 参会人 (CheckMeetingPersonAty), as the meeting opens it: its students, groups and 搜索. */
@RunWith(RobolectricTestRunner.class)
public class MeetingPeoplePickerTest extends TeachScreens {

    /** 发起会议 → 参会人, 学生 tab: a student ticked in the class and one found by 搜索 go back to the meeting. */
    @Test
    public void meetingPeoplePickerHandsBackTheTickedStudents() throws Exception {
        // The Caller subscribes before the picker is even built, so whatever the picker posts on
        // submit has a receiver.
        Caller meeting = new Caller();
        EventBus.getDefault().register(meeting);
        Activity picker = openMeetingPeople();
        // rb_middle switches to the students tab. The org request is awaited before any row is
        // looked up, because the class rows come from its answer.
        picker.findViewById(R.id.rb_middle).performClick();
        request("educiotteach/work/selecttomeetinguserorg");
        // Tapping the class row expands it, which is what makes the student row on the next line
        // findable.
        row(picker, R.id.ll_level_one, "初一(1)班").performClick();
        row(picker, R.id.cl_item, "周子轩").performClick();
        // Each viewpager page has its own rel_search and submit views: child 0 is staff, 1
        // students and 2 groups. So the search and the submit are looked up inside this page.
        View students = ((ViewGroup) picker.findViewById(R.id.viewpager)).getChildAt(1);
        // The search in the next steps hits the same path as the class load above, so the log is
        // cleared to make the check below read the search request.
        server.clearRequests();
        students.findViewById(R.id.rel_search).performClick();
        Activity search = started();
        EditText key = search.findViewById(R.id.activity_mainsearch_et);
        key.setText("陈小雨");
        // IME_ACTION_SEARCH acts as the keyboard's search key; no button is tapped.
        key.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("陈小雨", request("educiotteach/work/selecttomeetinguserorg").param("search"));
        row(search, R.id.ll_choose_patriarch_parent, "陈小雨").performClick();
        // Tapping a found person closes the search screen at once, with no separate confirm.
        assertTrue(search.isFinishing());
        students.findViewById(R.id.tvSubmit).performClick();
        settle();
        assertTrue(picker.isFinishing());
        // The position handed back is the index of the tab that submitted: 1 here, 2 in the groups
        // test.
        assertEquals(1, meeting.result.getCurrentPosition());
        // The map is keyed by user id: s02 is the student ticked in the class and s01 the one
        // found by search. Size 2 shows the search pick was added, not swapped in.
        assertEquals("周子轩", meeting.result.getChooseStudentMap().get("s02").getRealname());
        assertEquals("陈小雨", meeting.result.getChooseStudentMap().get("s01").getRealname());
        assertEquals(2, meeting.result.getChooseStudentMap().size());
    }

    /** 发起会议 → 参会人, 常用群组 tab: the school's groups load; the ticked group goes back to the meeting. */
    @Test
    public void meetingGroupTabHandsBackTheTickedGroup() throws Exception {
        Caller meeting = new Caller();
        EventBus.getDefault().register(meeting);
        Activity picker = openMeetingGroups();
        // The group row's iv_check ticks the whole group; its confirm sits on page 2 of the
        // viewpager.
        row(picker, R.id.iv_check, "初一教研组").performClick();
        ((ViewGroup) picker.findViewById(R.id.viewpager)).getChildAt(2).findViewById(R.id.tv_confirm).performClick();
        settle();
        assertTrue(picker.isFinishing());
        assertEquals(2, meeting.result.getCurrentPosition());
        // The data list keeps the stubbed order: g01 first and ticked, g02 second and unticked.
        assertTrue(meeting.result.getDatas().get(0).isCheck());
        assertFalse(meeting.result.getDatas().get(1).isCheck());
        // Member index 1 of g01 in the stub is 李芳, t102, so the group is returned with its
        // members.
        assertEquals("t102", meeting.result.getDatas().get(0).getData().get(1).getUserid());
    }

    /** 常用群组 → 删除: the group is deleted on the server and leaves the list. */
    @Test
    public void meetingGroupIsDeleted() throws Exception {
        Activity picker = openMeetingGroups();
        row(picker, R.id.btn_delete, "行政例会").performClick();
        // The group is deleted by its did. The list then drops 行政例会 but keeps 初一教研组, so only the
        // tapped row goes.
        assertEquals("g02", request("educiotteach/meeting/del/group").param("did"));
        assertFalse(shows(picker, "行政例会"));
        assertTrue(shows(picker, "初一教研组"));
    }

    /** 常用群组 → 编辑: the group's new name is saved under its id, and the groups load again. */
    @Test
    public void meetingGroupIsRenamed() throws Exception {
        Activity picker = openMeetingGroups();
        // Edit opens the group screen with the current name already filled in, which the next
        // assertion checks.
        row(picker, R.id.btn_edit, "初一教研组").performClick();
        Activity group = started();
        assertEquals("初一教研组", ((EditText) group.findViewById(R.id.et_group_name)).getText().toString());
        ((EditText) group.findViewById(R.id.et_group_name)).setText("初一语文教研组");
        server.clearRequests();
        group.findViewById(R.id.tv_confirm).performClick();
        // The rename goes out as a JSON body carrying the group's did and the new dname.
        JsonObject sent = request("educiotteach/meeting/operation/group").json.getAsJsonObject();
        assertEquals("g01", sent.get("did").getAsString());
        assertEquals("初一语文教研组", sent.get("dname").getAsString());
        assertTrue(group.isFinishing());
        assertNotNull(request("educiotteach/meeting/group/list"));
    }

    /** The meeting's people picker on its 常用群组 tab, the school's two groups loaded. */
    private Activity openMeetingGroups() throws Exception {
        // Two groups: g01 with teachers t101 and t102, and g02 with t201 alone.
        server.put("educiotteach/meeting/group/list", "[{\"did\":\"g01\",\"dname\":\"初一教研组\",\"data\":[{\"userid\":\"t101\",\"realname\":\"张明\"},"
                + "{\"userid\":\"t102\",\"realname\":\"李芳\"}]},{\"did\":\"g02\",\"dname\":\"行政例会\",\"data\":[{\"userid\":\"t201\",\"realname\":\"王强\"}]}]");
        Activity picker = openMeetingPeople();
        // rb_right selects the groups tab. The list request is awaited before the picker is
        // returned, so rows exist for the caller.
        picker.findViewById(R.id.rb_right).performClick();
        request("educiotteach/meeting/group/list");
        return picker;
    }

    /** The meeting's people picker (CheckMeetingPersonAty, staff, students and groups), as 发起会议 opens it. */
    private Activity openMeetingPeople() throws Exception {
        // Started from a bare host activity with empty lists and maps and both ints 0. The last
        // argument names the form that opens it, and started() returns the screen this start
        // launched.
        CheckMeetingPersonAty.start(Robolectric.buildActivity(Activity.class).setup().get(), new ArrayList<MultiItemEntity>(),
                new HashMap<String, StaffBean>(), new ArrayList<MultiItemEntity>(), new HashMap<String, StaffBean>(), 0, 0,
                null, "InitiateMeetingFrag");
        return started();
    }

    /** 参会人 → 搜索 (MeetingChoosePersonSearchAty): the teacher found is ticked once; found again, he is refused. */
    @Test
    public void meetingSearchTicksTheFoundTeacherOnce() throws Exception {
        // 张明 (t101) appears twice: under 教务处 with pid p01 and under 政教处 with pid p04. A kept pid
        // therefore tells which entry won.
        server.put("educiotteach/work/selecttomeetingteacher", "[" + ZHANG_JIAOWU + ",{\"did\":\"d02\",\"dname\":\"政教处\",\"list\":["
                + "{\"userid\":\"t201\",\"realname\":\"王强\",\"pid\":\"p03\",\"did\":\"d02\"}," + ZHANG_ZHENGJIAO + "]}]");
        Caller meeting = new Caller();
        EventBus.getDefault().register(meeting);
        Activity picker = openMeetingPeople();
        request("educiotteach/work/selecttomeetingteacher");
        // The search answer holds only the 教务处 entry, so the first pick is 张明 with pid p01.
        Activity search = searchMeeting(picker, "[" + ZHANG_JIAOWU + "]");
        row(search, R.id.ll_choose_patriarch_parent, "张明").performClick();
        assertTrue(search.isFinishing());
        search = searchMeeting(picker, "[" + ZHANG_JIAOWU + "]");
        row(search, R.id.ll_choose_patriarch_parent, "张明").performClick();
        // Picking the same user id again is refused with a toast, and the search screen stays
        // open, unlike the first pick.
        assertEquals("同一人只能选择一种身份", ShadowToast.getTextOfLatestToast());
        assertFalse(search.isFinishing());
        picker.findViewById(R.id.tvSubmit).performClick();
        settle();
        // Only one entry for t101 is kept, and it is the first pick (p01), not a second identity.
        assertEquals("p01", meeting.result.getChooseTeacherMap().get("t101").getPid());
        assertEquals(1, meeting.result.getChooseTeacherMap().size());
    }

    /** 参会人, 教职工 tab: 张明 ticked under 教务处 stays chosen when 政教处, where he is listed too, is ticked and unticked. */
    @Test
    public void meetingStaffTickedUnderOneDepartmentStaysWhenAnotherIsUnticked() throws Exception {
        server.put("educiotteach/work/selecttomeetingteacher", "[" + ZHANG_JIAOWU + ",{\"did\":\"d02\",\"dname\":\"政教处\",\"list\":["
                + "{\"userid\":\"t201\",\"realname\":\"王强\",\"pid\":\"p03\",\"did\":\"d02\"}," + ZHANG_ZHENGJIAO + "]}]");
        Caller meeting = new Caller();
        EventBus.getDefault().register(meeting);
        Activity picker = openMeetingPeople();
        request("educiotteach/work/selecttomeetingteacher");
        // 张明 is ticked under 教务处 (p01). 政教处, which also lists t101 as p04, is then ticked and
        // unticked as a whole with iv_one_state.
        row(picker, R.id.ll_level_one, "教务处").performClick();
        row(picker, R.id.cl_item, "张明").performClick();
        row(picker, R.id.iv_one_state, "政教处").performClick();
        row(picker, R.id.iv_one_state, "政教处").performClick();
        picker.findViewById(R.id.tvSubmit).performClick();
        settle();
        // p01 survives and the count is 1, so unticking 政教处 removed neither the 教务处 pick nor left
        // its own p04 entry behind.
        assertEquals("p01", meeting.result.getChooseTeacherMap().get("t101").getPid());
        assertEquals(1, meeting.result.getChooseTeacherMap().size());
    }

    /** 审核组长, a one-pick picker that locks the audit's objects (as 发起审核 opens it): a locked teacher is refused, not picked. */
    @Test
    public void onePickPickerRefusesALockedTeacher() throws Exception {
        server.put("educiotteach/work/selecttomeetingteacher", "[" + ZHANG_JIAOWU + "]");
        CheckPersonBean leader = new CheckPersonBean();
        leader.setUids(new ArrayList<>(Arrays.asList("t101"))); // 张明 is an object of the audit
        // Opened through the single-tab start with the audit bean whose uids contain t101, so 张明
        // is the locked teacher.
        CheckMeetingPersonAty.singleTabStart(Robolectric.buildActivity(Activity.class).setup().get(), "选择审核组长", "搜索",
                leader, "0-1", true, false);
        Activity picker = started();
        request("educiotteach/work/selecttomeetingteacher");
        row(picker, R.id.ll_level_one, "教务处").performClick();
        row(picker, R.id.cl_item, "张明").performClick();
        settle();
        // The locked teacher is refused with a toast, and the picker stays open instead of closing
        // with a pick.
        assertEquals("该用户不能被选择~", ShadowToast.getTextOfLatestToast());
        assertFalse(picker.isFinishing());
    }

    /**
     * The same teacher t101 under two departments with different pid and did; the tests tell the
     * entries apart by pid.
     */
    private static final String ZHANG_JIAOWU = "{\"did\":\"d01\",\"dname\":\"教务处\",\"list\":[{\"userid\":\"t101\",\"realname\":\"张明\",\"pid\":\"p01\",\"did\":\"d01\"}]}";
    private static final String ZHANG_ZHENGJIAO = "{\"userid\":\"t101\",\"realname\":\"张明\",\"pid\":\"p04\",\"did\":\"d02\"}";

    /** The staff tab's 搜索 with the name 张明, the server answering found. */
    private Activity searchMeeting(Activity picker, String found) throws Exception {
        // Restubbed before the tap so that the search's answer is the found list, not the whole
        // department tree.
        server.put("educiotteach/work/selecttomeetingteacher", found);
        server.clearRequests();
        Field tapGuard = Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled");
        tapGuard.setAccessible(true);
        tapGuard.set(null, true); // the earlier search's tap shut ButterKnife's guard; a user's second tap comes later
        ((ViewGroup) picker.findViewById(R.id.viewpager)).getChildAt(0).findViewById(R.id.rel_search).performClick();
        Activity search = started();
        EditText key = search.findViewById(R.id.activity_mainsearch_et);
        key.setText("张明");
        key.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("张明", request("educiotteach/work/selecttomeetingteacher").param("search"));
        return search;
    }
}
