/*
 * Robolectric tests that open the basic module's shared pickers the way other modules open them,
 * then check what each picker hands back. Every test follows the same path: start a screen, check
 * through request() that it asked the stub server for its list, click rows that row() finds by
 * their visible text, confirm, then assert on the result. The result is read from the caller's
 * views, from the picker's result code and Intent, or from an event captured on the EventBus by
 * Caller. The server stubs put in the @Before method are shared by all tests, and some tests add
 * their own. When a later request() must match a fresh request to a path already used,
 * server.clearRequests() is called first.
 */
package com.welvenia.basic.mvp.common.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.JsonObject;
import com.welvenia.basic.R;
import com.welvenia.basic.bean.GradeTarget;
import com.welvenia.basic.mvp.common.bean.ClassStudentTeacherBean;
import com.welvenia.basic.mvp.common.bean.CommitteeChildBean;
import com.welvenia.basic.mvp.common.bean.DesignatedAreaResultBean;
import com.welvenia.basic.mvp.common.bean.DesignatedAreaUserBean;
import com.welvenia.basic.mvp.common.bean.ParentContactBean;
import com.welvenia.basic.mvp.common.bean.PromoterDataItem;
import com.welvenia.basic.mvp.common.bean.StaffBean;
import com.welvenia.basic.mvp.common.event.MeetCheckResultEvents;
import com.welvenia.homeschool.mvp.vote.bean.CommitTemplateBean;
import com.welvenia.homeschool.mvp.vote.view.SettingVotePublicAty;
import com.welvenia.stubserver.RecordedRequest;
import com.welvenia.teach.android.teachmanage.TeachScreens;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The common pickers of basic, opened as the modules open them: they load from the server and hand the choice back. */
@RunWith(RobolectricTestRunner.class)
public class CommonSelectorsTest extends TeachScreens {

    /** The staff, parents and committee these pickers list. */
    @Before
    public void people() {
        // Staff fixture with two departments: d01 holds t101 and t102, and d02 holds only t201.
        // Each department gives its people twice: in data, and again in list, where each entry
        // also carries its department id and name.
        server.put("educiotteach/work/selecttomeetingteacher", "[{\"did\":\"d01\",\"dname\":\"教务处\",\"data\":[{\"userid\":\"t101\",\"realname\":\"张明\",\"pid\":\"p01"
                + "\",\"pname\":\"教务主任\"},{\"userid\":\"t102\",\"realname\":\"李芳\",\"pid\":\"p02\",\"pname\":\"教务干事\"}]"
                + ",\"list\":[{\"userid\":\"t101\",\"realname\":\"张明\",\"pid\":\"p01\",\"pname\":\"教务主任\",\"did\":\"d01"
                + "\",\"departname\":\"教务处\"},{\"userid\":\"t102\",\"realname\":\"李芳\",\"pid\":\"p02\",\"pname\":\"教务干事"
                + "\",\"did\":\"d01\",\"departname\":\"教务处\"}]},{\"did\":\"d02\",\"dname\":\"政教处\",\"data\":[{\"userid\":\"t201\",\"realname\":\"王强\",\"pid\":\"p03\",\"pname\":\"政教主任\"}],\"list\":[{\"userid\":\"t201\",\"realname\":\"王强\",\"pid\":\"p03\",\"pname\":\"政教主任\",\"did\":\"d02\",\"departname\":\"政教处\"}]}]");
        // Parent contact fixture for one class: student s01 has two parents (u9001, u9002) and
        // student s02 has one (u9003). The parent ids asserted below come from the fpid fields
        // here.
        server.put("educiotfamily/get/family/contact/list", "{\"desc\":\"\",\"list\":[{\"sid\":\"s01\",\"sname\":\"陈小雨\",\"hasf\":1,\"list\":[{\"fid\":\"f01\",\""
                + "fpid\":\"u9001\",\"fname\":\"陈建国\",\"fpname\":\"父亲\",\"fdescrip\":\"陈小雨爸爸\",\"sid\":\"s01\"},{\"fid\":\"f02\",\"fpid\":\"u9002\",\"fname\":\"刘梅\",\"fpname\":\"母亲\",\"fdescrip\":\"陈小雨妈妈\",\"sid\":\"s01"
                + "\"}]},{\"sid\":\"s02\",\"sname\":\"周子轩\",\"hasf\":1,\"list\":[{\"fid\":\"f03\",\"fpid\":\"u9003\",\""
                + "fname\":\"周伟\",\"fpname\":\"父亲\",\"fdescrip\":\"周子轩爸爸\",\"sid\":\"s02\"}]}]}");
        // Committee fixture: one school-level committee with two posts, z01 and z02, each holding
        // one member (u9001 and u9003). The same path also answers the committee search, which
        // sends a search parameter.
        server.put("educiotfamily/get/shool/family/post/info", "[{\"name\":\"校级家委会\",\"list\":[{\"zid\":\"z01\",\"name\":\"主任\",\"list\":[{\"fid\":\"f01\",\"pid\":\"u9001\",\"pname\":\"主任\",\"fname\":\"陈建国\",\"extra\":\"初一(1)班 陈小雨爸爸\"}]},{\"zid\":\"z02\",\"name\":"
                + "\"委员\",\"list\":[{\"fid\":\"f03\",\"pid\":\"u9003\",\"pname\":\"委员\",\"fname\":\"周伟\",\"extra\":\"初一"
                + "(1)班 周子轩爸爸\"}]}]}]");
    }

    /** 投票发布设置 → 选择报备人: a person of a department is picked and named on the vote's settings. */
    @Test
    public void applicantPickerNamesThePickedPerson() throws Exception {
        // pub_type 0 makes ll_user open the reporter picker, whose rows use ll_level_01 and
        // img_sele. The staff test below uses pub_type 1, which opens a picker with different row
        // ids.
        Activity vote = openVote(0);
        vote.findViewById(com.welvenia.homeschool.R.id.ll_user).performClick();
        Activity picker = started();
        // Asserts that the picker asked for the staff list. The department rows searched for next
        // are built from that response.
        request("educiotteach/work/selecttomeetingteacher");
        row(picker, R.id.ll_level_01, "政教处").performClick();
        settle();
        row(picker, R.id.img_sele, "王强").performClick();
        picker.findViewById(R.id.tvSubmit).performClick();
        // No row() call comes next, so settle() is called directly to let the submit reach the
        // vote screen before the finish and tv_user are checked.
        settle();
        assertTrue(picker.isFinishing());
        assertEquals("王强", ((TextView) vote.findViewById(com.welvenia.homeschool.R.id.tv_user)).getText().toString());
    }

    /** 投票发布设置 → 教职工/家委: a staff member is picked and named; opening the picker again shows that pick. */
    @Test
    public void staffPickerNamesThePickAndKeepsItWhenReopened() throws Exception {
        Activity vote = openVote(1);
        vote.findViewById(com.welvenia.homeschool.R.id.ll_user).performClick();
        Activity picker = started();
        request("educiotteach/work/selecttomeetingteacher");
        row(picker, R.id.ll_level_one, "政教处").performClick();
        row(picker, R.id.cl_item, "王强").performClick();
        picker.findViewById(R.id.tvSubmit).performClick();
        settle();
        assertTrue(picker.isFinishing());
        assertEquals("王强", ((TextView) vote.findViewById(com.welvenia.homeschool.R.id.tv_user)).getText().toString());
        // Opening the picker a second time from the same vote screen checks that the earlier pick
        // goes back into it. The picker counts one selected person without any new click.
        vote.findViewById(com.welvenia.homeschool.R.id.ll_user).performClick();
        assertEquals("已选：1", ((TextView) started().findViewById(R.id.tvSelPerson)).getText().toString());
    }

    /** 家长收费 → 选择家长 (choose_model 2): the class's parents load; the checked parent goes back on confirming. */
    @Test
    @SuppressWarnings("unchecked")
    public void parentPickerHandsBackTheCheckedParents() throws Exception {
        Bundle bundle = new Bundle();
        bundle.putInt("choose_model", 2);
        // With choose_model 2 and no grade_target, the picker chooses its class by itself: the
        // next lines show it requests class c701 and shows that class's name.
        Activity picker = Robolectric.buildActivity(ChoosePatriarchActivtiy.class, new Intent(RuntimeEnvironment.getApplication(),
                ChoosePatriarchActivtiy.class).putExtra("bundle", bundle)).setup().get();
        // The classid parameter of the recorded contact-list request shows which class the picker
        // loaded.
        assertEquals("c701", request("educiotfamily/get/family/contact/list").param("classid"));
        assertEquals("初一(1)班", ((TextView) picker.findViewById(R.id.tv_class_name)).getText().toString());
        row(picker, R.id.ll_choose_patriarch_child, "周伟").performClick();
        picker.findViewById(R.id.bt_selected_confirm).performClick();
        Intent result = Shadows.shadowOf(picker).getResultIntent();
        // The cast is unchecked, which is why the method suppresses the warning. The list holds
        // only the parent rows that were checked.
        List<ParentContactBean> parents = (List<ParentContactBean>) result.getSerializableExtra("PARENT_CONTACT_CHECKED_LIST");
        assertEquals(1, parents.size());
        assertEquals("u9003", parents.get(0).getFpid());
        // Each returned parent carries the student it belongs to in checkStudentContactBean. Here
        // that is student s02, the only student with parent u9003.
        assertEquals("周子轩", parents.get(0).checkStudentContactBean.getSname());
    }

    /** 选择家长 → the class name: another class picked on the class wheel loads that class's parents. */
    @Test
    public void parentPickerSwitchesToTheClassPickedOnItsWheel() throws Exception {
        Bundle bundle = new Bundle();
        bundle.putInt("choose_model", 2);
        Activity picker = Robolectric.buildActivity(ChoosePatriarchActivtiy.class, new Intent(RuntimeEnvironment.getApplication(),
                ChoosePatriarchActivtiy.class).putExtra("bundle", bundle)).setup().get();
        request("educiotfamily/get/family/contact/list");
        // Clears the recorded requests after the first load, so the request() call after the wheel
        // change can only match the request sent for the newly picked class.
        server.clearRequests();
        picker.findViewById(R.id.tv_class_name).performClick();
        // The class wheel opens in a PopupWindow rather than in the activity, so its views are
        // reached through the latest popup's content view.
        View wheel = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((com.welvenia.basic.Widget.Wheelview.WheelView) wheel.findViewById(R.id.time)).setCurrentItem(1);
        wheel.findViewById(R.id.tv_ensure).performClick();
        // Confirming the wheel triggers a fresh contact-list request with the new classid, and the
        // class-name label changes to match.
        assertEquals("c702", request("educiotfamily/get/family/contact/list").param("classid"));
        assertEquals("初一(2)班", ((TextView) picker.findViewById(R.id.tv_class_name)).getText().toString());
    }

    /** 家委会 → 任命 (choose_model 3, the grade's class): tapping a parent hands that parent back at once. */
    @Test
    public void parentPickerOfAClassHandsBackTheTappedParent() throws Exception {
        Bundle bundle = new Bundle();
        bundle.putInt("choose_model", 3);
        // choose_model 3 takes its class from the GradeTarget, so the request below carries c702
        // rather than the c701 the picker chooses without one.
        bundle.putSerializable("grade_target", new GradeTarget("c702", "初一(2)班"));
        Activity picker = Robolectric.buildActivity(ChoosePatriarchActivtiy.class, new Intent(RuntimeEnvironment.getApplication(),
                ChoosePatriarchActivtiy.class).putExtra("bundle", bundle)).setup().get();
        assertEquals("c702", request("educiotfamily/get/family/contact/list").param("classid"));
        row(picker, R.id.ll_choose_patriarch_child, "刘梅").performClick();
        // In this mode a single tap on a parent row finishes the picker with RESULT_OK; no confirm
        // button is pressed.
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(picker).getResultCode());
        ParentContactBean parent = (ParentContactBean) Shadows.shadowOf(picker).getResultIntent().getSerializableExtra("parent_contact_bean");
        assertEquals("u9002", parent.getFpid());
    }

    /** 投票发布设置 → 教职工/家委, 家委 tab: a member picked in the tree and one found by 搜索 are both named. */
    @Test
    public void committeeTabNamesThePickedMember() throws Exception {
        Activity vote = openVote(1);
        vote.findViewById(com.welvenia.homeschool.R.id.ll_user).performClick();
        Activity picker = started();
        request("educiotfamily/get/shool/family/post/info");
        // rb_right switches the picker to its committee tab, which shows the committee list
        // requested above.
        picker.findViewById(R.id.rb_right).performClick();
        // Tapping the committee's row expands it, so the member rows found next appear.
        row(picker, R.id.rl_parent_item, "校级家委会").performClick();
        row(picker, R.id.rl_patriarch, "陈建国").performClick();
        ((ViewGroup) picker.findViewById(R.id.viewpager)).getChildAt(1).findViewById(R.id.rel_null).performClick(); // 搜索家委
        Activity search = started();
        EditText key = search.findViewById(R.id.activity_mainsearch_et);
        key.setText("周伟");
        key.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The search sends the typed name as the search parameter to the same committee path the
        // tree was loaded from.
        assertEquals("周伟", request("educiotfamily/get/shool/family/post/info").param("search"));
        row(search, R.id.rl_item, "周伟").performClick();
        search.findViewById(R.id.tvSubmit).performClick();
        settle();
        assertTrue(picker.isFinishing());
        String named = ((TextView) vote.findViewById(com.welvenia.homeschool.R.id.tv_user)).getText().toString();
        // The member picked in the tree and the one found by search both appear in the vote's
        // text. Only containment is checked, not the order, and `named` is passed as the assertion
        // message so a failure shows the actual text.
        assertTrue(named, named.contains("陈建国") && named.contains("周伟"));
    }

    /** The class's parent picker → 搜索: the parent found by name is handed back through the picker (result 100). */
    @Test
    public void parentSearchHandsTheFoundParentBackThroughThePicker() throws Exception {
        Bundle bundle = new Bundle();
        bundle.putInt("choose_model", 3);
        bundle.putSerializable("grade_target", new GradeTarget("c702", "初一(2)班"));
        Activity picker = Robolectric.buildActivity(ChoosePatriarchActivtiy.class, new Intent(RuntimeEnvironment.getApplication(),
                ChoosePatriarchActivtiy.class).putExtra("bundle", bundle)).setup().get();
        request("educiotfamily/get/family/contact/list");
        server.clearRequests();
        picker.findViewById(R.id.rl_search).performClick();
        // peekNextStartedActivity reads the search's launch Intent without removing it. The same
        // Intent is passed to receiveResult below so the result is delivered as the answer to that
        // launch.
        Intent opened = Shadows.shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        Activity search = started();
        EditText key = search.findViewById(R.id.et_search); // the field its binding listens on
        key.setText("刘梅");
        key.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The search request keeps the picker's class (c702) and adds the typed name as the search
        // parameter.
        RecordedRequest sent = request("educiotfamily/get/family/contact/list");
        assertEquals("c702", sent.param("classid"));
        assertEquals("刘梅", sent.param("search"));
        row(search, R.id.ll_choose_patriarch_child, "刘梅").performClick();
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(search).getResultCode());
        // Robolectric does not pass a finished activity's result back to its starter by itself.
        // receiveResult delivers the search's result Intent to the picker as Android would.
        Shadows.shadowOf(picker).receiveResult(opened, Activity.RESULT_OK, Shadows.shadowOf(search).getResultIntent());
        // The picker passes the found parent on to its own caller under result code 100, not
        // RESULT_OK. The parent_contact_bean extra is kept.
        assertEquals(100, Shadows.shadowOf(picker).getResultCode());
        ParentContactBean parent = (ParentContactBean) Shadows.shadowOf(picker).getResultIntent().getSerializableExtra("parent_contact_bean");
        assertEquals("u9002", parent.getFpid());
    }

    /** 家委会选人 → 搜索 (HouseCommitteeSearchAty): the member found by name goes back ticked. */
    @Test
    @SuppressWarnings("unchecked")
    public void committeeSearchHandsBackTheTickedMember() throws Exception {
        // The search is built directly with an empty bundle, so no earlier selection or class is
        // passed in.
        Activity search = Robolectric.buildActivity(HouseCommitteeSearchAty.class, new Intent(RuntimeEnvironment.getApplication(),
                HouseCommitteeSearchAty.class).putExtra("bundle", new Bundle())).setup().get();
        EditText key = search.findViewById(R.id.et_search);
        key.setText("周伟");
        key.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("周伟", request("educiotfamily/get/shool/family/post/info").param("search"));
        row(search, R.id.rl_item, "周伟").performClick();
        search.findViewById(R.id.bt_selected_confirm).performClick();
        List<CommitteeChildBean> members = (List<CommitteeChildBean>) Shadows.shadowOf(search).getResultIntent()
                .getSerializableExtra("house_committee_selected_list");
        assertEquals("u9003", members.get(0).getPid());
        // Only the member ticked in the search is returned; the other committee member in the
        // fixture is not.
        assertEquals(1, members.size());
    }

    /** 发布范围 → 指定范围 (type 2): the school's ranges load; the ticked range goes back to the notice. */
    @Test
    @SuppressWarnings("unchecked")
    public void areaPickerHandsBackTheTickedRange() throws Exception {
        // A plain Activity built and set up by Robolectric serves only as the launcher. started()
        // then returns the range picker it opened.
        ChooseDesignatedAreaAty.startChooseDesignatedAreaAty(Robolectric.buildActivity(Activity.class).setup().get(), null, 100, 2, null, null);
        Activity picker = started();
        request("welvenia/common/major/collection");
        row(picker, R.id.cb_check, "全体学生").performClick();
        picker.findViewById(R.id.bt_selected_confirm).performClick();
        List<DesignatedAreaResultBean> ranges = (List<DesignatedAreaResultBean>) Shadows.shadowOf(picker).getResultIntent()
                .getSerializableExtra("designated_area_data");
        assertEquals(1, ranges.size());
        assertEquals("300", ranges.get(0).rid);
        assertEquals("全体学生", ranges.get(0).rn);
    }

    /** 发布范围 → 指定部门 ticked, unticked and ticked again: both departments are counted once more. */
    @Test
    public void areaPickerCountsTheDepartmentsOfARangeTickedAgain() throws Exception {
        // Overrides the range list for this test with one range, plus a department tree with one
        // root (d01) whose two child departments are d11 and d12.
        server.put("welvenia/nmd/choose/range", "{\"status\": 200, \"msg\": \"\", \"te\": [{\"rn\": \"指定部门\", \"rid\": \"101\"}]}");
        server.put("welvenia/common/depart/tree", "[{\"id\":\"d01\",\"name\":\"行政部\",\"child\":[{\"id\":\"d11\",\"name\":\"教务处\"},{\"id\":\"d12\",\"name\":\"政教处\"}]}]");
        ChooseDesignatedAreaAty.startChooseDesignatedAreaAty(Robolectric.buildActivity(Activity.class).setup().get(), null, 100, 2, null, null);
        Activity picker = started();
        request("welvenia/common/major/collection");
        row(picker, R.id.cb_check, "指定部门").performClick();
        row(picker, R.id.cb_check, "指定部门").performClick();
        row(picker, R.id.cb_check, "指定部门").performClick();
        // Three clicks mean ticked, unticked and ticked again. The label still counts 2, the two
        // child departments, rather than 4, so the earlier tick is not added to the new one.
        assertEquals("已选：已选2人（指定部门），", ((TextView) picker.findViewById(R.id.tv_selected_person)).getText().toString());
    }

    /** 发布范围 → 已选人员 → 添加: a person found by name is added to the chosen people handed back. */
    @Test
    @SuppressWarnings("unchecked")
    public void chosenPeopleGrowByAPersonFoundBySearch() throws Exception {
        // Empty user and class lists start the chosen-people screen with nothing chosen, so the
        // handed-back list below holds only the person added through search.
        CheckedClassStudentAty.startCheckedClassStudentAty(Robolectric.buildActivity(Activity.class).setup().get(), 100, 2,
                new ArrayList<DesignatedAreaUserBean>(), new ArrayList<ClassStudentTeacherBean>(), null);
        Activity chosen = started();
        chosen.findViewById(R.id.bt_add_release_range).performClick();
        // The add screen's Intent is peeked and kept so the search's result can be delivered to
        // the chosen-people screen as the answer to that launch.
        Intent opened = Shadows.shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        Activity search = started();
        EditText key = search.findViewById(R.id.et_search);
        key.setText("王强");
        key.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("王强", request("welvenia/nmd/app/search").param("search"));
        row(search, R.id.rl_item, "王强").performClick();
        search.findViewById(R.id.bt_selected_confirm).performClick();
        // Delivering the search result makes the chosen-people screen set its own result, which
        // holds the combined list.
        Shadows.shadowOf(chosen).receiveResult(opened, Activity.RESULT_OK, Shadows.shadowOf(search).getResultIntent());
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(chosen).getResultCode());
        List<DesignatedAreaUserBean> people = (List<DesignatedAreaUserBean>) Shadows.shadowOf(chosen).getResultIntent()
                .getSerializableExtra("DesignatedAreaUserBean");
        // The person's rid field holds the staff user id t201 returned by the search endpoint.
        assertEquals("t201", people.get(0).rid);
        assertEquals(1, people.size());
    }

    /** 发起会议 → 参会人 (教职工 tab): a ticked teacher goes back to the meeting (MeetCheckResultEvents). */
    @Test
    public void meetingPeoplePickerHandsBackTheTickedTeacher() throws Exception {
        Caller meeting = new Caller();
        // Caller is registered before the picker starts so that the event the picker posts on
        // submit is captured.
        EventBus.getDefault().register(meeting);
        // Empty lists and maps mean no earlier picks. The last argument is a tag that comes back
        // in the result event, where the test checks it.
        CheckMeetingPersonAty.start(Robolectric.buildActivity(Activity.class).setup().get(), new ArrayList<MultiItemEntity>(),
                new HashMap<String, StaffBean>(), new ArrayList<MultiItemEntity>(), new HashMap<String, StaffBean>(), 0, 0,
                null, "InitiateMeetingFrag");
        Activity picker = started();
        request("educiotteach/work/selecttomeetingteacher");
        row(picker, R.id.ll_level_one, "教务处").performClick();
        row(picker, R.id.cl_item, "李芳").performClick();
        picker.findViewById(R.id.tvSubmit).performClick();
        settle();
        assertTrue(picker.isFinishing());
        assertEquals("InitiateMeetingFrag", meeting.result.getTag());
        // getChooseTeacherMap() is keyed by user id. t102 is the second person of department d01.
        assertEquals("李芳", meeting.result.getChooseTeacherMap().get("t102").getRealname());
        assertEquals(1, meeting.result.getChooseTeacherMap().size());
    }

    /** 常用群组 → 新建: members ticked in the meeting picker (type 1) are saved with the group's name. */
    @Test
    public void newMeetingGroupIsSavedWithThePickedMembers() throws Exception {
        // The group screen starts with no members, as for a new group, and its member picker is
        // opened from ll_add_person.
        AddMeetingGroupAty.startAcy(Robolectric.buildActivity(Activity.class).setup().get(), "", "", null, new ArrayList<String>());
        Activity group = started();
        ((EditText) group.findViewById(R.id.et_group_name)).setText("初一教研组");
        group.findViewById(R.id.ll_add_person).performClick();
        Activity picker = started();
        request("educiotteach/work/selecttomeetingteacher");
        row(picker, R.id.ll_level_one, "教务处").performClick();
        row(picker, R.id.cl_item, "张明").performClick();
        picker.findViewById(R.id.tvSubmit).performClick();
        settle();
        // Confirming sends the group to the server. The recorded request body is parsed as JSON
        // and checked.
        group.findViewById(R.id.tv_confirm).performClick();
        JsonObject sent = request("educiotteach/meeting/operation/group").json.getAsJsonObject();
        assertEquals("初一教研组", sent.get("dname").getAsString());
        // Each member in the data array is sent by userid; t101 is the staff member ticked above.
        assertEquals("t101", sent.getAsJsonArray("data").get(0).getAsJsonObject().get("userid").getAsString());
        assertTrue(group.isFinishing());
    }

    /** 投票发布设置 → 选择报备人 (GeneralOptionAity type 5): a ticked teacher goes back under result 107. */
    @Test
    @SuppressWarnings("unchecked")
    public void reporterPickerHandsBackTheTickedTeacher() throws Exception {
        Bundle bundle = new Bundle();
        bundle.putInt("limitNum", 20);
        bundle.putString("tab_title", "选择报告人");
        bundle.putInt("type", 5);
        Activity picker = Robolectric.buildActivity(GeneralOptionAity.class, new Intent(RuntimeEnvironment.getApplication(),
                GeneralOptionAity.class).putExtra("bundle", bundle)).setup().get();
        request("educiotteach/work/selecttomeetingteacher");
        ExpandableListView groups = picker.findViewById(R.id.expandableListView);
        View department = row(picker, R.id.group_name, "政教处");
        // Clicking the group row through the ExpandableListView expands the department, so its
        // child rows with children_cb exist. getPositionForView gives the flat list position the
        // click needs.
        groups.performItemClick(department, groups.getPositionForView(department), 0);
        row(picker, R.id.children_cb, "王强").performClick();
        picker.findViewById(R.id.tvSubmit).performClick();
        // Result code 107 marks this picker's answer. The ticked people come back in the
        // choosePersons extra.
        assertEquals(107, Shadows.shadowOf(picker).getResultCode());
        List<PromoterDataItem> people = (List<PromoterDataItem>) Shadows.shadowOf(picker).getResultIntent().getSerializableExtra("choosePersons");
        assertEquals("t201", people.get(0).getUserid());
        assertEquals(1, people.size());
    }

    /** 通用审批 → teachManage's GeneralOptionAity (type 3) → 学生: the tapped student goes back under result 160. */
    @Test
    public void teachPickerHandsBackTheTappedStudent() throws Exception {
        // The students endpoint is stubbed for this test only. The picker calls it after the
        // student tab is chosen, as the request() order below shows.
        server.put("educiotteach/work/selecttomeetinguserorg", "[{\"did\":\"c701\",\"dname\":\"初一(1)班\",\"data\":["
                + "{\"userid\":\"s01\",\"realname\":\"陈小雨\",\"pid\":\"p90\",\"pname\":\"学生\"}]}]");
        Bundle bundle = new Bundle();
        bundle.putInt("type", 3);
        // Robolectric builds the class given as the first argument; the Intent's own target class
        // is not used, and only its bundle extra is read.
        Activity picker = Robolectric.buildActivity(com.welvenia.teach.android.teachmanage.mvp.GmApproval.activity.GeneralOptionAity.class,
                new Intent(RuntimeEnvironment.getApplication(), Activity.class).putExtra("bundle", bundle)).setup().get();
        request("educiotteach/work/selecttomeetingteacher");
        picker.findViewById(R.id.rp_radio_two).performClick(); // 学生
        request("educiotteach/work/selecttomeetinguserorg");
        ExpandableListView groups = picker.findViewById(R.id.expandableListView);
        View klass = row(picker, R.id.group_name, "初一(1)班");
        groups.performItemClick(klass, groups.getPositionForView(klass), 0);
        View student = row(picker, R.id.children_name, "陈小雨");
        // A click on a child row of the ExpandableListView is a child click, so tapping the
        // student ends the pick at once with result code 160.
        groups.performItemClick(student, groups.getPositionForView(student), 0);
        assertEquals(160, Shadows.shadowOf(picker).getResultCode());
        assertEquals("s01", ((PromoterDataItem) Shadows.shadowOf(picker).getResultIntent().getSerializableExtra("selectRecordPerson")).getUserid());
    }

    /** 会议主持人 (teachManage's person picker, type 2) → 搜索: the person found goes to the caller and the picker closes. */
    @Test
    public void teachPersonSearchHandsThePersonToTheCaller() throws Exception {
        Caller meeting = new Caller();
        EventBus.getDefault().register(meeting);
        Bundle bundle = new Bundle();
        bundle.putInt("type", 2);
        bundle.putInt("limitNum", 1);
        Activity picker = Robolectric.buildActivity(com.welvenia.teach.android.teachmanage.mvp.MettingNotice.activity.SelectPromoterActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), Activity.class).putExtra("bundle", bundle)).setup().get();
        // searchPerson opens the shared search screen from this picker, and the person row is then
        // looked up in that search's list.
        Activity search = searchPerson(picker);
        ((View) row(search, R.id.textname, "王强").getParent()).performClick(); // a tap on the name
        assertTrue(search.isFinishing());
        assertTrue(picker.isFinishing());
        assertEquals("t201", meeting.host.getDataItem().getUserid());
        // The event carries back the type the picker was opened with (2), next to the chosen
        // person.
        assertEquals(2, meeting.host.getType());
    }

    /** 调动申请 → 直接上级 (teachManage's person picker, type 12, one person): ticking a whole group picks no more than one. */
    @Test
    public void teachPersonPickerKeepsItsLimitWhenAGroupIsTicked() throws Exception {
        Bundle bundle = new Bundle();
        bundle.putInt("limitNum", 1);
        bundle.putInt("type", 12);
        Activity picker = Robolectric.buildActivity(com.welvenia.teach.android.teachmanage.mvp.MettingNotice.activity.SelectPromoterActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), Activity.class).putExtra("bundle", bundle)).setup().get();
        request("educiotteach/work/selecttomeetingteacher");
        row(picker, R.id.iv_group_box, "教务处").performClick(); // its three people
        settle();
        picker.findViewById(R.id.tvSubmit).performClick();
        assertEquals(107, Shadows.shadowOf(picker).getResultCode());
        List<?> chosen = (List<?>) Shadows.shadowOf(picker).getResultIntent().getSerializableExtra("choosePersons");
        assertEquals(1, chosen.size());
    }

    /** 打卡设置 → 报备人 (homeschool's person picker, type 5) → 搜索: the person found joins the earlier pick at the caller. */
    @Test
    public void homePersonSearchAddsThePersonToTheEarlierPick() throws Exception {
        Caller clockIn = new Caller();
        EventBus.getDefault().register(clockIn);
        // The earlier pick is an item of the homeschool module's own type, the type also used in
        // the data list of its EventMultiChoose result.
        com.welvenia.homeschool.mvp.old.bean.PromoterDataItem earlier = new com.welvenia.homeschool.mvp.old.bean.PromoterDataItem();
        earlier.setUserid("t102");
        Bundle bundle = new Bundle();
        bundle.putString("tab_title", "选择报备人");
        bundle.putInt("type", 5);
        // The earlier pick goes in under choosePersons, so the picker starts with t102 already
        // chosen.
        bundle.putSerializable("choosePersons", new ArrayList<>(Arrays.asList(earlier)));
        bundle.putInt("limitNum", 20);
        Activity picker = Robolectric.buildActivity(com.welvenia.homeschool.mvp.MettingNotice.activity.SelectPromoterActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), Activity.class).putExtra("bundle", bundle)).setup().get();
        Activity search = searchPerson(picker);
        ((View) row(search, R.id.textname, "王强").getParent()).performClick(); // a tap on the name
        assertTrue(picker.isFinishing());
        assertEquals(5, clockIn.reporters.getType());
        // The earlier pick stays first and the person found by search is appended after it, giving
        // two entries.
        assertEquals("t102", clockIn.reporters.getDataList().get(0).getUserid());
        assertEquals("t201", clockIn.reporters.getDataList().get(1).getUserid());
        assertEquals(2, clockIn.reporters.getDataList().size());
    }

    /** A person picker's 搜索 (basic's SearchPersonAty) with the name 王强. */
    private Activity searchPerson(Activity picker) throws Exception {
        // Waits for the picker's initial staff request, then clears the recorded requests. That
        // way the assertion below only matches the request sent by the search, which carries the
        // search parameter.
        request("educiotteach/work/selecttomeetingteacher");
        server.clearRequests();
        picker.findViewById(R.id.ll_top_search).performClick();
        Activity search = started();
        EditText key = search.findViewById(R.id.activity_mainsearch_et);
        key.setText("王强");
        key.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("王强", request("educiotteach/work/selecttomeetingteacher").param("search"));
        return search;
    }

    /** Hears what a picker hands back on the event bus, as its caller does. */
    public static class Caller {
        /**
         * The three fields each hold the last event of their type and stay null until one is
         * posted. EventBus picks the method by the event's parameter type, so each event class
         * lands in its own field.
         */
        MeetCheckResultEvents result;
        com.welvenia.teach.android.teachmanage.mvp.MettingNotice.event.EventChoosePeople host;
        com.welvenia.homeschool.mvp.MettingNotice.event.EventMultiChoose reporters;

        @Subscribe
        public void onResult(MeetCheckResultEvents event) {
            result = event;
        }

        @Subscribe
        public void onHost(com.welvenia.teach.android.teachmanage.mvp.MettingNotice.event.EventChoosePeople event) {
            host = event;
        }

        @Subscribe
        public void onReporters(com.welvenia.homeschool.mvp.MettingNotice.event.EventMultiChoose event) {
            reporters = event;
        }
    }

    /** The vote's publish settings (SettingVotePublicAty), as the vote editor opens them. */
    private static Activity openVote(int pubType) {
        Bundle bundle = new Bundle();
        // An empty CommitTemplateBean is enough to open the settings screen. pub_type decides
        // which picker ll_user opens, as the first two tests show.
        bundle.putSerializable("vote", new CommitTemplateBean());
        bundle.putInt("pub_type", pubType);
        // As with the other screens in these tests, the arguments are nested in a Bundle under the
        // "bundle" extra.
        return Robolectric.buildActivity(SettingVotePublicAty.class,
                new Intent(RuntimeEnvironment.getApplication(), SettingVotePublicAty.class).putExtra("bundle", bundle)).setup().get();
    }

    /** The view of this id in the shown list row that holds text. */
    static View row(Activity screen, int id, String text) throws InterruptedException {
        // Settles first, so rows built from a response received just before are in the view tree
        // when it is searched.
        settle();
        View found = row(screen.getWindow().getDecorView(), id, text);
        if (found == null) {
            // A missing row fails at once with the text that was searched for, instead of failing
            // later on a null view.
            throw new AssertionError("no row " + text);
        }
        return found;
    }

    /**
     * A depth-first search over the view tree. A view counts as a row when its direct parent is a
     * RecyclerView or AdapterView, it is shown, and some TextView inside it has exactly the given
     * text. In such a row, the row itself is returned if it has the id, otherwise its first
     * descendant with that id. If the row has no such view, or the view is not a row, the search
     * continues into its children in order, and the first match wins. For example, row(picker,
     * R.id.cb_check, "指定部门") finds the list item showing that text and returns its checkbox.
     */
    private static View row(View view, int id, String text) {
        // Requiring a list parent keeps headers and labels outside lists from matching, even when
        // they show the same text.
        if ((view.getParent() instanceof RecyclerView || view.getParent() instanceof AdapterView) && view.isShown() && holds(view, text)) {
            View found = view.getId() == id ? view : view.findViewById(id);
            if (found != null) {
                return found;
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = row(((ViewGroup) view).getChildAt(i), id, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Returns true if the view or any view below it is a TextView whose whole text equals the
     * given text. Partial matches do not count: "AB" does not match "A". An EditText is also a
     * TextView, so typed text counts too.
     */
    private static boolean holds(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (holds(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
