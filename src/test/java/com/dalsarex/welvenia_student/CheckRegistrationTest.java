/*
 * Robolectric tests for the student side's class checks, built on the server, open, started,
 * request, settle, shows and tapText that the class inherits from StudentScreens. They cover the
 * class self-management targets (opening a registration and a greyed target refusing), the
 * submitted registration, the dorm and class student pickers returning their picks, and
 * accountability rows reused without stale handlers. They also cover the performance
 * registration's logged-out reply, the picker search, the check detail reloaded after a
 * HandleEvent, and the record screen's empty search and empty week list. Most tests program a
 * reply with server.put, build or route to the screen, and call request(path) to read what was
 * sent or to let that reply arrive before asserting.
 */
package com.dalsarex.welvenia_student;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.KeyEvent;
import android.view.View;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalsarex.welvenia_student.Model.ClassExamine.ChildTarget;
import com.dalsarex.welvenia_student.Model.ClassExamine.ChildTargetClass;
import com.dalsarex.welvenia_student.Model.ClassExamine.Student;
import com.dalsarex.welvenia_student.mvp.SupCheck.activity.ClsDomSupCheckAty;
import com.dalsarex.welvenia_student.mvp.examine.activity.AssignPeopleAty;
import com.dalsarex.welvenia_student.mvp.stu_performance_register.view.ExamEditStudentAty;
import com.dalsarex.welvenia_student.mvp.stu_performance_register.view.PerForRigStuFragment;
import com.welvenia.basic.Widget.commonFormExt.bean.MajorClassData;
import com.dalsarex.welvenia_student.mvp.teaching_educating.events.HandleEvent;
import com.dalsarex.welvenia_student.mvp.teaching_educating.ui.CheckRegistrationParticularsAty;
import com.dalsarex.welvenia_student.mvp.teaching_educating.ui.StuRecordExamineAty;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import io.reactivex.plugins.RxJavaPlugins;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Check registration: the class self-management screen stores its check targets, a target opens the registration, a greyed one refuses. */
@RunWith(RobolectricTestRunner.class)
public class CheckRegistrationTest extends StudentScreens {

    /** Opens class self-management as the teaching-educating entrance does, taps its target, and opens the registration. */
    private Activity registration() throws Exception {
        // put here: teachManage's workbench test reads this path with no targets
        server.put("wxw/task/moral/recordtargetnew",
                "{\"status\":200,\"data\":[{\"sid\":\"T11\",\"sname\":\"课间纪律\",\"s\":\"纪律卫生\",\"e\":1,\"type\":0}]}");
        // The same type and title that the teaching-educating entrance passes to class
        // self-management.
        Bundle bundle = new Bundle();
        bundle.putInt("type", 1);
        bundle.putString("title", "班级自治");
        Activity classAuto = open("/studentModule/examine/ClassAutoAty", bundle);
        // The bundle's int type 1 is forwarded as the target request's "type" parameter.
        assertEquals("1", request("wxw/task/moral/recordtargetnew").param("type"));
        ListView groups = classAuto.findViewById(R.id.info_list);
        // Tapping the first group opens the registration screen, which started returns.
        groups.getChildAt(0).findViewById(R.id.rel_content).performClick();
        Activity screen = started();
        // Opening the registration sends recordcls with s "1", recordtarget with a JSON body
        // carrying the tapped target T11, and getperiod.
        assertEquals("1", request("wxw/task/moral/recordcls").param("s"));
        assertEquals("T11", request("wxw/task/moral/recordtarget").json.getAsJsonObject().get("tid").getAsString());
        // getperiod is awaited before returning, so the registration has stored its period (P2 in
        // the later submit) before a test presses submit.
        request("wxw/task/moral/getperiod");
        return screen;
    }

    /** A target the user may not check (type 1, 熄灯就寝 of 宿舍管理) is laid out greyed, and its tap says so. */
    @Test
    public void greyedTargetTellsTheUserHeHasNoRight() throws Exception {
        // The same entrance as registration(), but with the default target list, which contains
        // the greyed target.
        Bundle bundle = new Bundle();
        bundle.putInt("type", 1);
        bundle.putString("title", "班级自治");
        Activity classAuto = open("/studentModule/examine/ClassAutoAty", bundle);
        // Awaits the target list before the tile is looked for.
        request("wxw/task/moral/recordtargetnew");
        assertTrue(shows(classAuto, "熄灯就寝"));
        Thread.sleep(600); // the tile drops a tap within half a second of the last
        tapText(classAuto.getWindow().getDecorView(), "熄灯就寝");
        assertEquals("你没有获得权限", ShadowToast.getTextOfLatestToast());
        assertNull(Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()); // no check opens
    }

    @Test
    public void chosenIndicatorIsRegisteredForTheClass() throws Exception {
        Activity screen = registration();
        ListView rows = screen.findViewById(R.id.lv_childTarget);
        settle();
        View first = rows.getChildAt(1); // under the select-all header
        // Tapping add on the first indicator row marks it for the class with checkvalue 1.
        first.findViewById(R.id.tv_add).performClick();
        screen.findViewById(R.id.tv_submit_and_return).performClick();
        // The submit goes out as a JSON body. Its tary holds each chosen indicator, and each
        // indicator's clsAry holds the classes with their check values.
        JsonObject sent = request("wxw/task/moral/submitrecordcls").json.getAsJsonObject();
        assertEquals("T11", sent.get("ctargetid").getAsString());
        assertEquals("P2", sent.get("period").getAsString()); // the period the registration stored for its target
        JsonObject tary = sent.getAsJsonArray("tary").get(0).getAsJsonObject();
        // R1 and c101 come from the stub's indicator and class replies.
        assertEquals("R1", tary.get("tid").getAsString());
        JsonObject cls = tary.getAsJsonArray("clsAry").get(0).getAsJsonObject();
        assertEquals("c101", cls.get("cid").getAsString());
        assertEquals(1, cls.get("checkvalue").getAsInt());
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void registrationWithoutIndicatorIsNotSent() throws Exception {
        Activity screen = registration();
        // Submit is tapped without any indicator added.
        screen.findViewById(R.id.tv_submit_and_return).performClick();
        settle();
        assertEquals("请选择指标", ShadowToast.getTextOfLatestToast());
        // The refusal is made on the device, so submitrecordcls is never called.
        assertNull(server.lastRequest("wxw/task/moral/submitrecordcls"));
    }

    /** The dorm check (check type 4) opens the student assignment for a dorm row, as its adapter does, and gets the row back with the picked student. */
    @Test
    public void dormRowGetsItsPickedStudents() throws Exception {
        ChildTargetClass dorm = new ChildTargetClass();
        dorm.setSid("d301");
        dorm.setSname("301寝室");
        // The tab type is set on the row and also passed as "tabType" in the bundle.
        dorm.setTabType(1);
        dorm.setParentId("M4");
        dorm.setTargetId("T21");
        Student student = new Student();
        student.setSid("s1");
        student.setSname("王小明");
        // The one student in the room, whose bunk appears in the grid after the header.
        student.setCtype(2);
        ArrayList<Student> students = new ArrayList<>();
        students.add(student);
        Bundle bundle = new Bundle();
        bundle.putSerializable("students", students);
        bundle.putSerializable("childTarget", dorm);
        bundle.putInt("tabType", 1);
        bundle.putInt("checktype", 4);
        bundle.putString("gradeId", "f1");
        bundle.putString("gradeName", "1号楼");
        bundle.putString("targetName", "内务整洁");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AssignPeopleAty.class).putExtra("bundle", bundle);
        Activity screen = Robolectric.buildActivity(AssignPeopleAty.class, intent).setup().get();
        settle();
        assertTrue(shows(screen, "内务整洁"));
        GridView grid = screen.findViewById(R.id.gv_man);
        int position = grid.getCount() - 1; // the bunk of 王小明, after the header
        // getChildAt counts only visible children, so the first visible position is subtracted.
        // For example, with 4 items and the first visible at 0, position 3 is child 3.
        View row = grid.getChildAt(position - grid.getFirstVisiblePosition());
        // performItemClick calls the grid's item listener as a real tap would.
        grid.performItemClick(row, position, grid.getItemIdAtPosition(position));
        screen.findViewById(R.id.tv_submit).performClick();
        settle();
        Intent result = Shadows.shadowOf(screen).getResultIntent();
        // The submit returns result code 101 and puts the row under "modifyChildTarget".
        assertEquals(101, Shadows.shadowOf(screen).getResultCode());
        ChildTargetClass back = (ChildTargetClass) result.getSerializableExtra("modifyChildTarget"); // as the dorm check reads it
        assertEquals("d301", back.getSid());
        // One picked student gives a real-name count of 1 on the returned row.
        assertEquals(1, back.getRealNameCount());
    }

    /** A class check target sent to the student picker gets the picked students and their count back, and hands them on. */
    @Test
    public void classTargetGetsItsPickedStudentsBack() throws Exception {
        // The class student reply is a bare array, with no status wrapper.
        server.put("wxw/task/moral/classstudent", "[{\"sid\":\"s1\",\"sname\":\"王小明\"}]");
        ChildTargetClass target = new ChildTargetClass();
        target.setSid("c101");
        target.setTargetId("T11");
        target.setS("1");
        Bundle bundle = new Bundle();
        bundle.putBoolean("isClassStyle", false);
        bundle.putSerializable("ChildTargetClass", target);
        bundle.putString("type", "1");
        bundle.putString("starttime", "08:00:00");
        bundle.putString("endtime", "17:00:00");
        bundle.putString("rid", "c101");
        bundle.putString("tid", "T11");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ClsDomSupCheckAty.class).putExtra("bundle", bundle);
        Activity screen = Robolectric.buildActivity(ClsDomSupCheckAty.class, intent).setup().get();
        settle();
        // Tapping the real-name row loads the class students and then starts the picker for a
        // result.
        screen.findViewById(R.id.rel_realName).performClick();
        request("wxw/task/moral/classstudent");
        ShadowActivity shadow = Shadows.shadowOf(screen);
        // The picker is not built. Its start intent is read from the shadow, and its answer is
        // made here.
        Intent asked = shadow.getNextStartedActivityForResult().intent;
        ChildTarget picked = (ChildTarget) asked.getBundleExtra("bundle").getSerializable("childTarget");
        ArrayList<Student> students = new ArrayList<>();
        students.add((Student) ((List<?>) asked.getBundleExtra("bundle").getSerializable("students")).get(0));
        picked.setData(students); // as the picker's submit does
        picked.setRealNameCount(1);
        // The screen is answered with code 101 and "editStuDetail", which it reads as the picked
        // target.
        shadow.receiveResult(asked, 101, new Intent().putExtra("editStuDetail", picked));
        settle();
        assertTrue(shows(screen, "实名1人"));
        // The back key hands the changed target back as the screen's result, with its students and
        // count.
        screen.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        ChildTargetClass back = (ChildTargetClass) shadow.getResultIntent().getSerializableExtra("modifyChildTarget");
        assertEquals(1, back.getRealNameCount());
        assertEquals("s1", back.getData().get(0).getSid());
    }

    /** A handled accountability record shows its handler and time; an unhandled one drawn in its reused row does not keep them. */
    @Test
    public void unhandledAccountabilityRowDoesNotKeepTheHandlerOfTheRowBefore() throws Exception {
        // The first record is handled and names its handler and time. The second is unhandled and
        // has neither.
        server.put("wxw/app/newresponsbility", "{\"status\":200,\"rname\":\"课间纪律\",\"data\":["
                + "{\"rname\":\"课间纪律\",\"e\":1,\"num\":1,\"data\":[],\"imgList\":[],\"handle\":\"1\",\"euser\":\"李老师\",\"etime\":\"12-10 09:00\"},"
                + "{\"rname\":\"课间纪律\",\"e\":1,\"num\":1,\"data\":[],\"imgList\":[],\"handle\":\"0\"}]}");
        ChildTargetClass target = new ChildTargetClass();
        target.setSid("c101");
        target.setS("1");
        Bundle bundle = new Bundle();
        bundle.putBoolean("isClassStyle", false);
        bundle.putSerializable("ChildTargetClass", target);
        bundle.putString("type", "1");
        bundle.putString("starttime", "08:00:00");
        bundle.putString("endtime", "17:00:00");
        bundle.putString("e", "2");
        bundle.putString("pid", "P1");
        bundle.putString("tid", "T11");
        bundle.putString("rid", "c101");
        bundle.putString("date", "2026-12-10");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ClsDomSupCheckAty.class).putExtra("bundle", bundle);
        Activity screen = Robolectric.buildActivity(ClsDomSupCheckAty.class, intent).setup().get();
        request("wxw/app/newresponsbility");
        ListView rows = screen.findViewById(R.id.accountability_listview);
        // List positions include headers, so the first record sits after them.
        int first = rows.getHeaderViewsCount();
        // With no view to reuse, the adapter inflates a fresh row for the handled record.
        View handled = rows.getAdapter().getView(first, null, rows);
        // The handler and time are joined into one line after fixed labels.
        assertEquals("处理人李老师处理时间12-10 09:00", ((TextView) handled.findViewById(R.id.yijian_text)).getText().toString());
        View reused = rows.getAdapter().getView(first + 1, handled, rows); // the row reused for the next record, as after a scroll
        // The unhandled record drawn into the reused row must clear that text rather than keep the
        // previous handler.
        assertEquals("", ((TextView) reused.findViewById(R.id.yijian_text)).getText().toString());
    }

    /** A student registration of the performance registration whose submit the server turns down as logged out says so. */
    @Test
    public void studentRegistrationRefusedAsLoggedOutSaysSo() throws Exception {
        // The submit replies status 10001, which the screen shows as a toast rather than a
        // success.
        server.put("org/student/behavior/student/register/submit", "{\"status\":10001,\"msg\":\"登录失效\"}");
        Activity screen = open("/studentModule/stu_performance_register/StuPerforRigMainAty", new Bundle());
        // The registration's department request is awaited before its fragment is used.
        request("wxw/task/check/getmypostdepart");
        Fragment registration = null;
        // Picks the registration fragment from those the main screen has added.
        for (Fragment fragment : ((FragmentActivity) screen).getSupportFragmentManager().getFragments()) {
            if (fragment instanceof PerForRigStuFragment) {
                registration = fragment;
            }
        }
        ChildTarget rule = new ChildTarget();
        rule.setSid("R1");
        rule.setSname("迟到");
        rule.setParentId("T11");
        Bundle rules = new Bundle();
        rules.putSerializable("newTargetList", new ArrayList<>(Arrays.asList(rule)));
        registration.onActivityResult(100, 100, new Intent().putExtra("bundle", rules)); // as the rule picker answers
        MajorClassData.Childs student = new MajorClassData.Childs();
        student.setStudentId("s1001");
        student.setStudentName("王小明");
        Bundle students = new Bundle();
        students.putSerializable("majorstudent", new ArrayList<>(Arrays.asList(student)));
        registration.onActivityResult(137, 1, new Intent().putExtra("bundle", students)); // as the student picker answers
        // Submitting with one rule and one student set sends the registration request.
        registration.getView().findViewById(R.id.register_submit).performClick();
        assertNotNull(request("org/student/behavior/student/register/submit"));
        // The toast shows the server's message with "!" added.
        assertEquals("登录失效!", ShadowToast.getTextOfLatestToast());
    }

    /** The check's student picker, searched letter by letter, shows the students that match the whole search. */
    @Test
    public void studentPickerSearchMatchesTheWholeText() throws Exception {
        ArrayList<Student> students = new ArrayList<>();
        for (String name : Arrays.asList("王小明", "王小红", "李华")) {
            Student student = new Student();
            // The ids become s0, s1 and s2, because the size is read before each add.
            student.setSid("s" + students.size());
            student.setSname(name);
            students.add(student);
        }
        ChildTarget target = new ChildTarget();
        target.setClassName("初二(3)班");
        Bundle bundle = new Bundle();
        bundle.putSerializable("students", students);
        bundle.putSerializable("childTarget", target);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ExamEditStudentAty.class).putExtra("bundle", bundle);
        Activity screen = Robolectric.buildActivity(ExamEditStudentAty.class, intent).setup().get();
        settle();
        EditText search = screen.findViewById(R.id.et_search);
        // The two setText calls stand for typing letter by letter. 王小红 matches "王" and also "王小",
        // so only a filter on the latest full text drops it.
        search.setText("王");
        search.setText("王小明");
        settle();
        assertTrue(shows(screen, "王小明"));
        assertFalse(shows(screen, "王小红"));
    }

    /** A registered check shows its key/value rows once, also after the handling page has posted its event and the detail is read again. */
    @Test
    public void checkDetailShowsItsRowsOnceAfterItIsHandled() throws Exception {
        server.put("welvenia/supervise/check/view/handle/details", "{\"type\":0,\"handle\":1,"
                + "\"child\":[{\"sp\":\"检查项\",\"st\":\"课间纪律\"}],\"chkdata\":{\"rulename\":\"课间纪律\"}}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CheckRegistrationParticularsAty.class)
                .putExtra("cid", "C1").putExtra("scoreid", "SC1");
        Activity screen = Robolectric.buildActivity(CheckRegistrationParticularsAty.class, intent).setup().get();
        request("welvenia/supervise/check/view/handle/details");
        // Clearing the recorded requests makes the next request() see only the reload triggered by
        // the event.
        server.clearRequests();
        // The handling page's event makes the detail screen request its details again with the
        // same scoreid.
        EventBus.getDefault().post(new HandleEvent());
        assertEquals("SC1", request("welvenia/supervise/check/view/handle/details").param("scoreid"));
        // The reply holds one child row, so a count of one shows the reload replaced the rows
        // instead of adding to them.
        assertEquals(1, ((ViewGroup) screen.findViewById(R.id.ell_item)).getChildCount());
    }

    /** A search that finds no check record empties the record list instead of leaving the earlier rows. */
    @Test
    public void recordSearchWithoutResultsShowsNoRows() throws Exception {
        // The record screen is started from a bare activity with 1, as class self-management does.
        StuRecordExamineAty.startRecordAty(Robolectric.buildActivity(Activity.class).setup().get(), 1); // as class self-management does
        Activity screen = started();
        request("wxw/check/checkhistory/list");
        RecyclerView rows = screen.findViewById(R.id.rv_record);
        // The stub's default history reply holds two rows.
        assertEquals(2, ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData().size());
        // From now on the history returns an empty array.
        server.put("wxw/check/checkhistory/list", "[]");
        server.clearRequests();
        ((EditText) screen.findViewById(R.id.etSearch)).setText("初三");
        assertEquals("初三", request("wxw/check/checkhistory/list").param("search"));
        // The empty reply must clear the adapter's data, not leave the two earlier rows.
        assertEquals(0, ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData().size());
    }

    /** A month without weeks (an empty week list) leaves the record screen's week tab empty instead of crashing it. */
    @Test
    public void recordWeekTabWithoutWeeksDoesNotCrash() throws Exception {
        // The week list for the month replies with an empty array.
        server.put("educiotteach/atendance/checkin/checkin/summary/getweeklist", "[]");
        StuRecordExamineAty.startRecordAty(Robolectric.buildActivity(Activity.class).setup().get(), 1);
        Activity screen = started();
        List<Throwable> crashes = new ArrayList<>(); // a throw in a reply's callback reaches RxJava's error handler
        // Every error reaching RxJava's handler during the tap is collected instead of failing
        // elsewhere.
        RxJavaPlugins.setErrorHandler(crashes::add);
        try {
            screen.findViewById(R.id.cl_week).performClick();
            request("educiotteach/atendance/checkin/checkin/summary/getweeklist");
        } finally {
            // Reset in finally, so that later tests get RxJava's default handling even if the tap
            // throws.
            RxJavaPlugins.setErrorHandler(null);
        }
        // Comparing the list's text makes a failure show which throwables were caught.
        assertEquals("[]", crashes.toString());
    }
}
