/*
 * Drives teachManage's pickers under Robolectric the way their callers open them, and checks what
 * each picker hands back. Most tests start from the regulation form that regulationForm reaches
 * through a workbench tile. They tap a row that starts a picker, answer the picker's request from
 * the shared fake server, tap its rows, then read the chosen value off the caller. The order
 * matters: a picker has no rows until its request is answered, and settle runs the queued work
 * after each tap that reshapes the list. The other tests build a picker directly, with the extras
 * or sticky event a caller would supply.
 */
package com.welvenia.teach.android.teachmanage;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalsarex.welvenia.R;
import com.welvenia.basic.Widget.KeyValueView;
import com.welvenia.basic.bean.DepartmentBean;
import com.welvenia.basic.mvp.common.bean.ListBinder;
import com.welvenia.basic.mvp.common.bean.StaffBean;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.activity.AddMeetingGroupAty;
import com.welvenia.teach.android.teachmanage.mvp.AttendanceDeclaration.activity.SelectPeopleAty;
import com.welvenia.teach.android.teachmanage.mvp.AttendanceDeclaration.events.PeopleSureStickyEvent;
import com.welvenia.teach.android.teachmanage.mvp.selectorchannel.view.activity.CheckMeetingPersonAty;
import com.welvenia.teach.android.teachmanage.mvp.selectorchannel.view.activity.ChooseParentAty;
import com.welvenia.teach.android.teachmanage.mvp.selectorchannel.view.activity.SearchChooseParentAty;
import com.welvenia.teach.android.teachmanage.mvp.selectorchannel.view.activity.SelectorRandAty;
import com.welvenia.teach.android.teachmanage.mvp.selectorchannel.view.fragment.CheckMeetingStudentFragment;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

/** teachManage's pickers (selectorchannel) as their callers open them: the people picker, the range picker. */
@RunWith(RobolectricTestRunner.class)
public class SelectorChannelTest extends TeachScreens {

    @Test
    public void peoplePickerHandsTheChosenDrafterToTheRegulation() throws Exception {
        // regulationForm has already cleared the form's own starts and waited out its tap guard,
        // so the click below starts the picker and nothing else.
        Activity send = regulationForm();
        send.findViewById(R.id.keyPerson).performClick();
        Activity picker = started();
        assertTrue(picker instanceof CheckMeetingPersonAty);
        // The department rows exist only after this request is answered; before it, the list has
        // no children for the taps below.
        request("educiotteach/work/selecttomeetingteacher");
        assertTrue(shows(picker, "教务处"));
        RecyclerView rows = picker.findViewById(R.id.data_list_view);
        // Row 0 is the department header; tapping its level-one area expands it, so its staff rows
        // follow it in the list.
        rows.getChildAt(0).findViewById(R.id.ll_level_one).performClick(); // opens 教务处
        settle();
        // Index 2 counts from the expanded header, so it lands on a staff row only because the
        // settle above laid out the department's children first.
        rows.getChildAt(2).findViewById(R.id.cl_item).performClick(); // 陈志强: one tap chooses and closes
        settle();
        assertTrue(picker.isFinishing());
        // The form writes the name with the position in parentheses, so this checks that the
        // chosen staff entry itself reached the caller, not just that the picker closed.
        assertEquals("陈志强(教务干事)", ((KeyValueView) send.findViewById(R.id.keyPerson)).getRightValue());
    }

    @Test
    public void rangePickerHandsTheWholeSchoolToTheRegulation() throws Exception {
        Activity send = regulationForm();
        // form_select_view is a container whose first child is the range row tapped next.
        View range = send.findViewById(R.id.form_select_view);
        ((ViewGroup) range).getChildAt(0).performClick();
        Activity picker = started();
        assertTrue(picker instanceof SelectorRandAty);
        // The range request carries the caller's type as a parameter; this pins the value the
        // regulation form sends.
        assertEquals("4", request("educiotfamily/parent/issue/range/show").param("type"));
        RecyclerView rows = picker.findViewById(R.id.rv_rand);
        // Choosing a range only marks the row; the picker returns nothing until btn_sure is
        // pressed.
        rows.getChildAt(0).findViewById(R.id.cv_item_rand).performClick(); // 全校教职工
        picker.findViewById(R.id.btn_sure).performClick();
        assertTrue(picker.isFinishing());
        ShadowActivity caller = Shadows.shadowOf(send);
        // Robolectric does not pass a result between activities on its own, so the test replays
        // it: it walks the caller's for-result starts to the one with a component, then hands the
        // picker's result code and intent to the caller.
        Intent asked = caller.getNextStartedActivityForResult().intent;
        while (asked.getComponent() == null) {
            // Permission requests are started with no component, so they are skipped until the
            // picker's own intent is reached.
            asked = caller.getNextStartedActivityForResult().intent; // past its permission requests
        }
        caller.receiveResult(asked, Shadows.shadowOf(picker).getResultCode(), Shadows.shadowOf(picker).getResultIntent());
        // tv2 is the range row's value text, which the form sets from the returned result.
        assertEquals("全校", ((TextView) range.findViewById(R.id.tv2)).getText().toString());
    }

    /** The house committee picker, below its header row, opens the tapped group's members, not the next group's. */
    @Test
    public void houseCommitteePickerOpensTheTappedGroup() throws Exception {
        // Only the house committee range is served, so the first range row tapped below is 家委会,
        // and choosing it starts the committee picker straight away.
        server.put("educiotfamily/parent/issue/range/show", "[{\"type\":5,\"range\":\"家委会\",\"details\":\"\",\"result\":\"\",\"check\":false}]");
        // Two groups with one member each: a tap that opened the wrong group would show 王芳 instead
        // of 张晓红.
        server.put("educiotfamily/get/shool/family/post/info", "[{\"name\":\"校级家委\",\"list\":[{\"zid\":\"1\",\"name\":\"\",\"list\":["
                + "{\"fid\":\"F5001\",\"pid\":\"P51\",\"fname\":\"张晓红\"}]}]},"
                + "{\"name\":\"年级家委\",\"list\":[{\"zid\":\"1\",\"name\":\"\",\"list\":[{\"fid\":\"F6001\",\"pid\":\"P61\",\"fname\":\"王芳\"}]}]}]");
        Activity send = regulationForm();
        ((ViewGroup) send.findViewById(R.id.form_select_view)).getChildAt(0).performClick();
        ((RecyclerView) started().findViewById(R.id.rv_rand)).getChildAt(0).findViewById(R.id.cv_item_rand).performClick(); // 家委会
        Activity committee = started();
        request("educiotfamily/get/shool/family/post/info");
        RecyclerView rows = committee.findViewById(R.id.rv_house_committee);
        // Index 0 is the header row, so the first group sits at index 1; the pair of asserts below
        // catches an index that ignores the header.
        rows.getChildAt(1).findViewById(R.id.rl_parent_item).performClick(); // 校级家委, below the header
        settle();
        assertTrue(shows(committee, "张晓红"));
        assertFalse(shows(committee, "王芳"));
    }

    @Test
    public void approverPickerListsTheSchoolWhenADepartmentHasNoPeople() throws Exception {
        // 后勤处 has no data array, the case under test, while 教务处 has one person, so the list is not
        // empty as a whole.
        server.put("educiotteach/work/selecttomeetingteacher", "[{\"did\":\"D9\",\"dname\":\"后勤处\"},"
                + "{\"did\":\"D1\",\"dname\":\"教务处\",\"data\":[{\"userid\":\"U1001\",\"realname\":\"刘晓燕\",\"pid\":\"P11\",\"pname\":\"教务主任\",\"did\":\"D1\"}]}]");
        // The picker reads its setup from this sticky event when it is created, so it has to be
        // posted before buildActivity.
        EventBus.getDefault().postSticky(new PeopleSureStickyEvent(new ArrayList<>(), null, 2)); // as a form's approver row opens it
        Activity picker = Robolectric.buildActivity(SelectPeopleAty.class).setup().get();
        request("educiotteach/work/selecttomeetingteacher");
        settle();
        // Both departments must be listed; the one without people must neither drop out nor stop
        // the list at that point.
        assertTrue(shows(picker, "后勤处"));
        assertTrue(shows(picker, "教务处"));
    }

    @Test
    public void meetingPickerShowsItsTabsAfterAOnePagePicker() throws Exception {
        Activity send = regulationForm();
        send.findViewById(R.id.keyPerson).performClick();
        Activity single = started();
        // rg holds the picker's tabs; the one-page picker the drafter row opens keeps it hidden.
        assertEquals(View.GONE, single.findViewById(R.id.rg).getVisibility()); // the drafter's one page
        // This opens the same kind of picker after the one-page one, so the next check shows that
        // the tab group's visibility is set for this launch.
        tapTile("29").findViewById(R.id.choose_participants).performClick();
        Activity people = started();
        assertEquals(View.VISIBLE, people.findViewById(R.id.rg).getVisibility()); // staff, students, groups
    }

    @Test
    public void meetingGroupPickerShowsItsChosenStudentAgain() throws Exception {
        // The screen reads its extras from a "bundle" Bundle, so an empty one lets it be built
        // without a caller.
        Activity group = Robolectric.buildActivity(AddMeetingGroupAty.class,
                new Intent(RuntimeEnvironment.getApplication(), AddMeetingGroupAty.class).putExtra("bundle", new Bundle())).setup().get();
        group.findViewById(R.id.ll_add_person).performClick();
        Fragment students = studentsPage(started());
        RecyclerView rows = students.getView().findViewById(R.id.data_list_view);
        // findViewHolderForAdapterPosition counts adapter rows, so position 0 is the class header
        // even before everything is laid out.
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_level_one).performClick(); // opens 初一(1)班
        settle();
        // Position 1 is the first student under the class expanded above.
        rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.cl_item).performClick(); // 陈小雨
        // tvSubmit sends the selection back to the group screen, which then lists the student.
        students.getView().findViewById(R.id.tvSubmit).performClick();
        settle();
        assertTrue(shows(group, "陈小雨"));
        group.findViewById(R.id.ll_add_person).performClick(); // the picker again
        students = studentsPage(started());
        StaffBean chosen = null;
        // Walks every department's children for student s01; chosen stays null if s01 is missing,
        // and the assert below then fails with a NullPointerException.
        for (Object row : ((BaseQuickAdapter<?, ?>) ((RecyclerView) students.getView().findViewById(R.id.data_list_view)).getAdapter()).getData()) {
            if (row instanceof DepartmentBean) {
                for (StaffBean student : ((DepartmentBean) row).getSubItems()) {
                    if ("s01".equals(student.getUserid())) {
                        chosen = student;
                    }
                }
            }
        }
        // The picker's check state for a chosen row is 2, so reopening it has to restore what the
        // group already holds.
        assertEquals(2, chosen.getCheckState()); // shown as chosen
    }

    @Test
    public void parentPickerWithoutAClassRowOpensTheClassSearch() throws Exception {
        // Served ranges hold a whole-school row and a by-grade row but no class row.
        server.put("educiotfamily/parent/notice/range/choose", "{\"data\":[{\"rid\":\"4\",\"rn\":\"全校家长\",\"checkState\":0},"
                + "{\"rid\":\"403\",\"rn\":\"按年级\",\"checkState\":0}]}"); // a school that lists no class row
        Bundle bundle = new Bundle();
        bundle.putInt("type", 1);
        // An empty ListBinder passes in no prior selection.
        bundle.putBinder("binder_data", new ListBinder("", null));
        Activity parents = Robolectric.buildActivity(ChooseParentAty.class,
                new Intent(RuntimeEnvironment.getApplication(), ChooseParentAty.class).putExtra("bundle", bundle)).setup().get();
        request("educiotfamily/parent/notice/range/choose");
        settle();
        // With no class row served, the unassigned row is the way in, and it must start the class
        // search screen.
        parents.findViewById(R.id.rel_null).performClick(); // 未分配内容
        assertTrue(started() instanceof SearchChooseParentAty);
    }

    /**
     * Answers the student-organisation request the meeting picker makes, runs the main looper for
     * up to a second, and returns the first CheckMeetingStudentFragment among the picker's
     * fragments, or null if there is none; the picker must be a FragmentActivity.
     */
    private Fragment studentsPage(Activity picker) throws Exception {
        request("educiotteach/work/selecttomeetinguserorg");
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); // lays out the rows
        for (Fragment page : ((FragmentActivity) picker).getSupportFragmentManager().getFragments()) {
            if (page instanceof CheckMeetingStudentFragment) {
                return page;
            }
        }
        return null;
    }

    private Activity regulationForm() throws Exception {
        // The form is reached through tile "70" and its relSendRegu row.
        tapTile("70").findViewById(R.id.relSendRegu).performClick();
        // Clearing the starts made while the form opened means a later started() returns the
        // picker, not those.
        Activity send = started();
        Shadows.shadowOf(send.getApplication()).clearNextStartedActivities(); // its permission requests
        // 510 ms is just past the half-second guard, so the test's first tap on the form counts.
        Thread.sleep(510); // the screen drops a second tap within half a second
        return send;
    }
}
