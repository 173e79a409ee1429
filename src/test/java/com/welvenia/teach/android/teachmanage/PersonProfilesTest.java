/*
 * Reaches teacher and staff profiles along the program's own paths and checks what each screen
 * requests from the stub server and shows. Each step of navigation is followed with started, which
 * hands back the activity just launched, and parameters are read from request(path).param. Both
 * kinds of profile finish with dial, which grants the call permission, clears earlier started
 * intents and returns the intent the dial dialog starts. The job role and family tests open the
 * student module's activities directly and reach their pages through the pager's ToolPagerAdapter.
 */
package com.welvenia.teach.android.teachmanage;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia_student.mvp.main.utils.WorkExceptionUtils;
import com.dalsarex.welvenia_student.mvp.main_user.view.JobRoleActivity;
import com.dalsarex.welvenia_student.mvp.main_user.view.TeacherFamilyActivity;
import com.welvenia.basic.adapter.ToolPagerAdapter;
import com.welvenia.teach.android.teachmanage.mvp.Main.activity.InforPersonActivity;
import com.welvenia.teach.android.teachmanage.mvp.MainUser.activity.InformationActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** People's profiles as the program reaches them (an appeal's teacher, the staff tool's snapshots, a teacher's job roles) and the dial dialog they open. */
@RunWith(RobolectricTestRunner.class)
public class PersonProfilesTest extends TeachScreens {

    @Test
    public void appealedTeachersProfileDialsTheServersPhone() throws Exception {
        // The static helper opens the appeal screen from a bare activity, and AP01 goes out as
        // aid.
        WorkExceptionUtils.toAppealTeacherAcy(Robolectric.buildActivity(Activity.class).setup().get(), "AP01");
        Activity appeal = started();
        assertEquals("AP01", request("educiotteach/teacher/check/appeal/detail").param("aid"));
        assertTrue(shows(appeal, "晨会迟到登记申诉"));
        appeal.findViewById(R.id.tvName).performClick(); // 刘晓燕
        Activity profile = started();
        // The name on the appeal leads to InformationActivity, whose detail request carries
        // teacherid U1001.
        assertTrue(profile instanceof InformationActivity);
        assertEquals("U1001", request("my/getTeacherDetail").param("teacherid"));
        assertTrue(shows(profile, "刘晓燕"));
        assertTrue(shows(profile, "提高课堂效率，关注每一位学生"));
        // The dialled number comes from the profile's phone row, and the intent's data takes the
        // tel: form.
        assertEquals("tel:13912345678", dial(profile).getData().toString());
    }

    @Test
    public void theEducationIdeaEditorReopensWithTheSavedText() throws Exception {
        WorkExceptionUtils.toAppealTeacherAcy(Robolectric.buildActivity(Activity.class).setup().get(), "AP01");
        Activity appeal = started();
        request("educiotteach/teacher/check/appeal/detail");
        appeal.findViewById(R.id.tvName).performClick(); // 刘晓燕
        Activity profile = started();
        request("my/getTeacherDetail");
        profile.findViewById(R.id.rel_Career).performClick();
        // getNextStartedActivity removes the intent from the queue, so the second click below is
        // read as a fresh intent.
        Intent editor = Shadows.shadowOf(profile).getNextStartedActivity();
        assertEquals("提高课堂效率，关注每一位学生", editor.getStringExtra("content"));
        // The editor's answer is delivered by hand with RESULT_OK and a valueTemp extra; reopening
        // must carry that text as content, not the text first loaded.
        Shadows.shadowOf(profile).receiveResult(editor, Activity.RESULT_OK, new Intent().putExtra("valueTemp", "让每个学生都有收获"));
        settle();
        profile.findViewById(R.id.rel_Career).performClick();
        assertEquals("让每个学生都有收获", Shadows.shadowOf(profile).getNextStartedActivity().getStringExtra("content"));
    }

    @Test
    public void staffSnapshotOpensThePersonAndDialsThePhone() throws Exception {
        Activity staff = tapTool(311, null);
        request("my/schoolMember");
        // Clearing the requests here means the next request read is the one triggered by the 快照
        // radio button.
        server.clearRequests();
        staff.findViewById(R.id.rp_radbu_two).performClick(); // 快照
        // The snapshot list asks for type "1".
        assertEquals("1", request("my/schoolMember").param("type"));
        tapText(staff.getWindow().getDecorView(), "赵志强");
        Activity person = started();
        assertTrue(person instanceof InforPersonActivity);
        // A snapshot entry opens InforPersonActivity, which asks studentDetail with a studentid
        // even though the person is a teacher.
        assertEquals("T2003", request("my/studentDetail").param("studentid"));
        assertTrue(shows(person, "立德树人，严管厚爱"));
        assertTrue(shows(person, "2021年起任政教处干事"));
        assertEquals("tel:13987654321", dial(person).getData().toString());
    }

    @Test
    public void staffArchiveAndSnapshotOpenEachPersonsOwnProfile() throws Exception {
        Activity staff = tapTool(311, null);
        request("my/schoolMember");
        tapText(staff.getWindow().getDecorView(), "王建国");
        Activity archive = started();
        // An archive entry asks getTeacherDetail by teacherid, while the snapshot entry below asks
        // studentDetail by studentid.
        assertEquals("T2001", request("my/getTeacherDetail").param("teacherid"));
        assertTrue(shows(archive, "抓常规、重过程，让每节课都有收获"));
        staff.findViewById(R.id.rp_radbu_two).performClick(); // 快照
        settle();
        tapText(staff.getWindow().getDecorView(), "李秀英");
        Activity person = started();
        assertEquals("T2002", request("my/studentDetail").param("studentid"));
        assertTrue(shows(person, "2020年起任语文教研组长"));
    }

    @Test
    public void staffNextPageAfterAGroupWithoutNameIsShown() throws Exception {
        StringBuilder groups = new StringBuilder();
        // For i = 3 this appends {"groupName":"组3","items":[{"userId":"T303","username":"教师3"}]},
        // and for i = 10 the groupName is left out. The response then holds eleven groups, with
        // 后勤处 last.
        for (int i = 1; i <= 10; i++) { // a full first page whose last group has no name
            groups.append("{").append(i < 10 ? "\"groupName\":\"组" + i + "\"," : "")
                    .append("\"items\":[{\"userId\":\"T30").append(i).append("\",\"username\":\"教师").append(i).append("\"}]},");
        }
        server.put("my/schoolMember", "[" + groups + "{\"groupName\":\"后勤处\",\"items\":[{\"userId\":\"T311\",\"username\":\"孙丽\"}]}]");
        Activity staff = tapTool(311, null);
        request("my/schoolMember");
        server.clearRequests();
        // Pulling up the list must ask for page "2" despite the unnamed tenth group, and 孙丽 must
        // then show.
        pullUp(staff.findViewById(R.id.listview));
        assertEquals("2", request("my/schoolMember").param("page"));
        assertTrue(shows(staff, "孙丽"));
    }

    @Test
    public void jobRoleTabsShowTheirOwnPosts() throws Exception {
        server.put("app/teacher/job/role/information", "{\"status\":200,\"administrativeJobs\":[],\"exchange\":[],"
                + "\"studentManagement\":[{\"name\":\"学生会指导老师\"}],\"studentClubManagement\":[{\"name\":\"文学社指导老师\"}]}");
        // the student module's copy, as a teacher's file opens it (the teachManage copy cannot bind its pages' empty view)
        Activity screen = Robolectric.buildActivity(JobRoleActivity.class).setup().get();
        request("app/teacher/job/role/information");
        settle();
        ViewPager pager = screen.findViewById(R.id.view_pager);
        // Page index 2 is titled 学生管理, and index 3 is the club page.
        assertEquals("学生管理", pager.getAdapter().getPageTitle(2));
        assertEquals("学生会指导老师", firstPost(pager, 2));
        assertEquals("文学社指导老师", firstPost(pager, 3)); // 社团管理
    }

    @Test
    public void spousesPhoneIsSentToTheSpouseRecord() throws Exception {
        // the student module's copy, as a teacher's file opens it (the teachManage copy cannot bind its pages' empty view)
        server.put("app/teacher/family/information/spouse", "{\"realname\":\"陈静\",\"phone\":\"13700000000\"}");
        server.put("app/teacher/family/information/children", "[]"); // the next tab, built with it
        // Only the pager is kept from the built activity; page 2 is the spouse page.
        ViewPager pager = Robolectric.buildActivity(TeacherFamilyActivity.class).setup().get().findViewById(R.id.view_pager);
        pager.setCurrentItem(2); // 配偶信息
        request("app/teacher/family/information/spouse");
        ((ToolPagerAdapter) pager.getAdapter()).getItem(2).getView().findViewById(R.id.kl_teacher_position_height).performClick(); // 电话
        Activity editor = started();
        ((EditText) editor.findViewById(R.id.activity_csica_et)).setText("13711112222");
        editor.findViewById(R.id.activity_login_btn3).performClick();
        // The number typed in the editor goes out as the phone parameter of the modify request.
        assertEquals("13711112222", request("app/teacher/family/information/spouse/modify").param("phone"));
    }

    /** The name of the first post listed on a page of the job role pager. */
    private static String firstPost(ViewPager pager, int page) throws Exception {
        // The page is selected and settled first so its fragment's list is laid out before the
        // first row is read.
        pager.setCurrentItem(page);
        settle();
        RecyclerView list = ((ToolPagerAdapter) pager.getAdapter()).getItem(page).getView().findViewById(R.id.recyclers);
        return ((TextView) list.getChildAt(0).findViewById(R.id.tetx1)).getText().toString();
    }

    /** Taps the profile's phone row and the dial dialog's 确定, the call permission granted; returns what it started. */
    private Intent dial(Activity profile) throws Exception {
        // The permission is granted and queued started intents are cleared, so the next started
        // intent can only come from this dial.
        Shadows.shadowOf(profile.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        Shadows.shadowOf(profile.getApplication()).clearNextStartedActivities();
        profile.findViewById(R.id.kl_phone_number1).performClick();
        // tvRight is the dial dialog's confirm; the intent must be ACTION_DIAL.
        inDialog(R.id.tvRight).performClick();
        settle();
        Intent dial = Shadows.shadowOf(profile).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        return dial;
    }
}
