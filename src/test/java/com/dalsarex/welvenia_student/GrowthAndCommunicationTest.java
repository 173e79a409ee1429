/*
 * Robolectric tests that drive the student app's growth, performance, communication, suggestion
 * and complaint screens against a scripted HTTP server. Each test scripts replies with server.put
 * and opens a screen, either by route through open or by building the Activity directly. It then
 * waits on the expected call with request and asserts on that call's parameters or JSON body, on
 * the text the screen shows, on the latest toast, or on the Activity the screen starts. When a
 * test expects the same endpoint a second time, it calls server.clearRequests first so that the
 * new call is matched. Paged screens are driven through isPullDown: false asks for the next page
 * and true reloads from the first.
 */
package com.dalsarex.welvenia_student;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.dalsarex.welvenia_student.Model.ClassExamine.IsComplaint;
import com.dalsarex.welvenia_student.mvp.main_tool.view.IsComplaintActivity;
import com.dalsarex.welvenia_student.mvp.report_suggestion.bean.TeacherBean;
import com.dalsarex.welvenia_student.mvp.self_growth.view.AGoodDayRecordAty;
import com.dalsarex.welvenia_student.mvp.self_growth.view.EveryDayListenAty;
import com.dalsarex.welvenia_student.mvp.self_growth.view.EveryDayListenExperAty;
import com.dalsarex.welvenia_student.mvp.self_growth.view.EveryIntroRecordAty;
import com.dalsarex.welvenia_student.mvp.self_growth.view.SixThousandStepAty;
import com.dalsarex.welvenia_student.mvp.stu_school_perform.student.ui.Stu_FindappraiselistinfoAty;
import com.dalsarex.welvenia_student.mvp.teaching_educating.ui.StudentRecordsEnquiryAty;
import com.welvenia.basic.Widget.AutoScrollViewPage.pullListview.PullToRefreshListView;
import com.welvenia.basic.Widget.SCheckBox;
import com.google.gson.JsonObject;
import com.leng.jbq.TodayStepService;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import javax.imageio.ImageIO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Self growth (daily sign-in), the teaching-educating entrance, class performance, family communication, reports and suggestions, complaint targets. */
@RunWith(RobolectricTestRunner.class)
public class GrowthAndCommunicationTest extends StudentScreens {

    @Test
    public void selfGrowthSignsInToday() throws Exception {
        // The scripted week entry carries today's day of month, for example 17 on the 17th, with
        // checkIn false. The first grid cell is therefore an unsigned entry for the current date,
        // and tapping it should sign in.
        int today = Calendar.getInstance().get(Calendar.DATE);
        // The total of 5 is the count shown before signing in, and the test later expects it to
        // read 6. A screen that did not add one after a successful sign would fail the final
        // assert.
        server.put("educiotaction/self/growth/sign/view",
                "{\"status\":200,\"total\":5,\"data\":[{\"date\":" + today + ",\"week\":\"今天\",\"checkIn\":false,\"sign\":0}]}");
        // the step counter the screen binds runs in this process
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(RuntimeEnvironment.getApplication(), TodayStepService.class),
                Robolectric.setupService(TodayStepService.class).onBind(new Intent()));
        // The step service is bound before the screen opens, because the screen binds it while it
        // is being created.
        Activity screen = open("/studentModule/self_growth/SelfGrowthAty", new Bundle());
        // The test waits for the sign view reply to arrive before reading the total off the
        // screen.
        request("educiotaction/self/growth/sign/view");
        assertTrue(shows(screen, "5"));
        GridView week = screen.findViewById(R.id.gvWeekCheckIn);
        // Clicking cell 0 with id 0 goes through the GridView's item-click listener, as a real tap
        // would, and should post the sign request.
        week.performItemClick(week.getChildAt(0), 0, 0);
        assertNotNull(request("educiotaction/self/growth/sign"));
        assertEquals("签到成功", ShadowToast.getTextOfLatestToast());
        // The total on screen rises by exactly one, from 5 to 6, only after the sign request
        // succeeded.
        assertTrue(shows(screen, "6"));
    }

    @Test
    public void teachingEducatingEntranceShowsTheTabsTheServerAllows() throws Exception {
        Activity screen = open("/studentModule/teaching_educating/StuTeachingEducatingIndexAty", new Bundle());
        // No entrance reply is scripted here, so the server's default reply decides which tabs
        // show. The test pins tab 02 as shown and tab 03 as hidden under that reply.
        request("welvenia/check/entrance/security");
        assertEquals(View.VISIBLE, screen.findViewById(R.id.img_tab_02).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.img_tab_03).getVisibility());
    }

    @Test
    public void teachingEducatingQueriesOpenForAUserWithALinkedClass() throws Exception {
        // With type 1 and ctype 2, the class enquiry entry is open, and the ctype value is
        // expected to travel on to the enquiry screen.
        server.put("welvenia/check/entrance/security", "{\"type\": 1, \"ctype\": 2}");
        Activity screen = open("/studentModule/teaching_educating/StuTeachingEducatingIndexAty", new Bundle());
        request("welvenia/check/entrance/security");
        screen.findViewById(R.id.cl_class_inquire).performClick();
        Intent query = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(StudentRecordsEnquiryAty.class.getName(), query.getComponent().getClassName());
        // getIntExtra falls back to 0 when the extra is absent, so a screen that drops ctype fails
        // this assert rather than passing by chance.
        assertEquals(2, query.getIntExtra("ctype", 0));
    }

    @Test
    public void classPerformanceShowsTheTermAverage() throws Exception {
        Bundle bundle = new Bundle();
        // The cid key is the only input the screen gets, and it must reach the result request
        // unchanged.
        bundle.putString("cid", "k1"); // as a course row of the school report opens it
        Activity screen = open("/studentModule/main_user/ClassPerformanceAty", bundle);
        assertEquals("k1", request("app/class/ach/result").param("cid"));
        // The score and rank lines come from the server's default reply, since nothing is scripted
        // for this endpoint.
        assertTrue(shows(screen, "86.5分"));
        assertTrue(shows(screen, "高一上学期·全校12名"));
    }

    @Test
    public void classExamsAreSearchedByTheTypedText() throws Exception {
        Bundle bundle = new Bundle();
        bundle.putString("cid", "k1");
        Activity screen = open("/studentModule/main_user/ClassPerformanceAty", bundle);
        request("app/class/ach/result");
        // Switching to the second radio button loads the exam list, which is the list the search
        // box filters.
        screen.findViewById(R.id.rp_radbu_two).performClick(); // by time
        assertNotNull(request("app/class/ach/result/exam")); // the by-time list
        // Clearing here ensures the next exam request found is the one caused by typing, not the
        // one from the radio switch.
        server.clearRequests();
        ((EditText) screen.findViewById(R.id.ed_per)).setText("数学");
        // Every text change re-queries, sending the typed text as the search parameter.
        assertEquals("数学", request("app/class/ach/result/exam").param("search"));
        server.clearRequests();
        ((EditText) screen.findViewById(R.id.ed_per)).setText("");
        // An emptied box sends no search parameter at all, rather than an empty value.
        assertNull(request("app/class/ach/result/exam").param("search"));
    }

    @Test
    public void classExamOpensItsClassReport() throws Exception {
        // One exam row is scripted, with examid e1, which should be passed on to the report. The
        // student score reply is an empty array, so the report screen can load without any rows.
        server.put("app/class/ach/result/exam", "[{\"cid\": \"k1\", \"sn\": \"数学\", \"score\": \"85\", \"tid\": \"t1\", \"sid\": \"m1\", \"examid\": \"e1\"}]");
        server.put("app/class/ach/result/course/score/student", "[]");
        Bundle bundle = new Bundle();
        bundle.putString("cid", "k1");
        Activity screen = open("/studentModule/main_user/ClassPerformanceAty", bundle);
        request("app/class/ach/result/course");
        ((EditText) screen.findViewById(R.id.ed_per)).setText("数学"); // the exams of the term
        request("app/class/ach/result/exam");
        RecyclerView exams = screen.findViewById(R.id.recyvler_xueqi);
        // The test creates and binds view type 0 at position 0 itself. Doing so does not rely on
        // the RecyclerView having laid out any children.
        RecyclerView.ViewHolder first = exams.getAdapter().createViewHolder(exams, 0);
        exams.getAdapter().bindViewHolder(first, 0);
        first.itemView.findViewById(R.id.lineas).performClick();
        // started returns the Activity launched by the row tap, so the report's own load request
        // can be awaited.
        started();
        // The report is keyed by the exam id from the row the user tapped.
        assertEquals("e1", request("app/class/ach/result/course/score/student").param("examid"));
    }

    @Test
    public void resultsOpenedForAStudentAreThatStudents() throws Exception {
        Bundle bundle = new Bundle();
        // A bundle carrying userid marks the results as another student's, and both the summary
        // request and the course request must use that id.
        bundle.putString("userid", "S1002"); // as a row of the class report opens them
        open("/studentModule/main_user/NullActivity", bundle);
        assertEquals("S1002", request("app/student/ach/result").param("userid"));
        assertEquals("S1002", request("app/student/ach/result/course").param("userid"));
    }

    @Test
    public void examReportOpenedForAStudentIsThatStudents() throws Exception {
        // The row's sid, s2001, differs from the bundle's S1002. The assert below therefore shows
        // that the report follows the student the screen was opened for, not the id on the row.
        server.put("app/student/ach/result/exam", "[{\"sn\": \"数学\", \"score\": \"90\", \"tid\": \"t1\", \"sid\": \"s2001\", \"examid\": \"e1\"}]");
        Bundle bundle = new Bundle();
        bundle.putString("userid", "S1002");
        Activity screen = open("/studentModule/main_user/NullActivity", bundle);
        request("app/student/ach/result/course");
        ((EditText) screen.findViewById(R.id.ed_per)).setText("数学"); // the exams of the term
        request("app/student/ach/result/exam");
        RecyclerView exams = screen.findViewById(R.id.recyvler_xueqi);
        RecyclerView.ViewHolder first = exams.getAdapter().createViewHolder(exams, 0);
        exams.getAdapter().bindViewHolder(first, 0);
        first.itemView.findViewById(R.id.lineas).performClick();
        started();
        assertEquals("S1002", request("app/student/ach/result/course/score/student").param("userid"));
    }

    @Test
    public void familyCommunicationIsListedAndOpened() throws Exception {
        Activity screen = open("/studentModule/stu_school_perform/Stu_FamilyCommunicationAty", new Bundle());
        // The list comes from the server's default reply. The row text asserted next and the ids
        // n1 and r1 checked below all come from that reply.
        assertNotNull(request("welvenia/school/performance/notify/list"));
        assertTrue(shows(screen, "关于期中考试的沟通"));
        RecyclerView list = screen.findViewById(R.id.recycle_view);
        // Tapping a row should do two things: mark the notice read by its nid, and open the
        // details with the row's idNo.
        list.getChildAt(0).findViewById(R.id.cl_item).performClick();
        assertEquals("n1", request("welvenia/school/performance/notify/read").param("nid"));
        assertEquals("r1", started().getIntent().getStringExtra("idNo"));
    }

    @Test
    public void suggestionGoesToTheChosenTeacher() throws Exception {
        Activity screen = open("/studentModule/report_suggestion/ReportAndSuggestionAty", new Bundle());
        ((EditText) screen.findViewById(R.id.et_theme)).setText("食堂饭菜");
        ((EditText) screen.findViewById(R.id.ed_content)).setText("建议增加素菜品种");
        // This tap starts the teacher picker. The test never runs the picker, and instead answers
        // it with receiveResult.
        screen.findViewById(R.id.rl_receive_obj).performClick();
        TeacherBean teacher = new TeacherBean();
        teacher.setUserid("t2001");
        teacher.setUsername("张主任");
        teacher.setPostid("p1");
        // The extra key techer is the key the screen reads back from the picker's result.
        Intent chosen = new Intent().putExtra("techer", teacher);
        // The picker's own Intent is handed back together with RESULT_OK, so the screen's result
        // handler accepts the chosen teacher.
        Shadows.shadowOf(screen).receiveResult(Shadows.shadowOf(screen).getNextStartedActivity(), Activity.RESULT_OK, chosen);
        assertTrue(shows(screen, "张主任"));
        Thread.sleep(600); // the screen ignores a second tap within half a second
        screen.findViewById(R.id.btn_submit).performClick();
        // The post body is JSON: the title comes from the theme field, and the receiver is the
        // teacher's userid, not the shown name.
        JsonObject sent = request("welvenia/add/new/suggest/report").json.getAsJsonObject();
        assertEquals("食堂饭菜", sent.get("title").getAsString());
        assertEquals("t2001", sent.get("receiver").getAsString());
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void suggestionWithoutReceiverIsNotSent() throws Exception {
        Activity screen = open("/studentModule/report_suggestion/ReportAndSuggestionAty", new Bundle());
        ((EditText) screen.findViewById(R.id.et_theme)).setText("食堂饭菜");
        ((EditText) screen.findViewById(R.id.ed_content)).setText("建议增加素菜品种");
        // No receiver was picked, so submitting should stop at validation.
        screen.findViewById(R.id.btn_submit).performClick();
        // settle lets the screen's pending work run, so the toast exists before it is read.
        settle();
        assertEquals("请选择接收对象", ShadowToast.getTextOfLatestToast());
        // lastRequest does not wait, and null here means no post was recorded at all.
        assertNull(server.lastRequest("welvenia/add/new/suggest/report"));
    }

    /** A suggestion kept as a draft with its anonymous box checked can be made open again once this month's anonymous submissions are used up. */
    @Test
    public void anonymousDraftCanBeMadeOpenOnceTheMonthsAnonymousSubmissionsAreUsedUp() throws Exception {
        Activity screen = open("/studentModule/report_suggestion/ReportAndSuggestionAty", new Bundle());
        // The first open gets the default anonymous count reply, which still leaves room for
        // anonymous submissions.
        request("welvenia/app/get/anonymous/count");
        screen.findViewById(R.id.scb_checkbox).performClick(); // anonymous, the first of three this month
        // Destroying the screen through its controller runs the pause and stop steps first, which
        // is where the draft is kept.
        controller.pause().stop().destroy(); // the draft keeps the box checked
        // A total equal to anonymousCount, 3 of 3, means no anonymous submissions are left this
        // month.
        server.put("welvenia/app/get/anonymous/count", "{\"total\": \"3\", \"anonymousCount\": \"3\"}");
        server.clearRequests();
        screen = open("/studentModule/report_suggestion/ReportAndSuggestionAty", new Bundle());
        request("welvenia/app/get/anonymous/count");
        SCheckBox anonymous = screen.findViewById(R.id.scb_checkbox);
        // The box comes back checked from the draft even though the quota is now used up.
        assertTrue(anonymous.isChecked());
        anonymous.performClick();
        // Unchecking must still be allowed once the quota is spent; only the step toward anonymity
        // is limited.
        assertFalse(anonymous.isChecked());
    }

    /** A suggestion whose picture fails to upload is not sent, and the upload's error is shown. */
    @Test
    public void suggestionWhosePictureFailsToUploadIsNotSent() throws Exception {
        // The upload answers with status 500 and a msg. That msg is the toast the screen is
        // expected to show, and the suggestion post must never follow.
        server.put("file/upload/1", "{\"status\":500,\"msg\":\"图片上传失败\"}");
        Activity screen = open("/studentModule/report_suggestion/ReportAndSuggestionAty", new Bundle());
        ((EditText) screen.findViewById(R.id.et_theme)).setText("食堂饭菜");
        ((EditText) screen.findViewById(R.id.ed_content)).setText("建议增加素菜品种");
        screen.findViewById(R.id.rl_receive_obj).performClick();
        TeacherBean teacher = new TeacherBean();
        teacher.setUserid("t2001");
        teacher.setUsername("张主任");
        Shadows.shadowOf(screen).receiveResult(Shadows.shadowOf(screen).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putExtra("techer", teacher));
        // A real 48 by 32 PNG is written to the files directory, so the chosen media points at a
        // file that exists.
        File picture = new File(screen.getFilesDir(), "canteen.png");
        ImageIO.write(new BufferedImage(48, 32, BufferedImage.TYPE_INT_RGB), "png", picture);
        // With these permissions granted, the add tile goes straight to its picker popup.
        Shadows.shadowOf(screen.getApplication()).grantPermissions(Manifest.permission.INTERNET, Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ((RecyclerView) screen.findViewById(R.id.recycler_picture)).getChildAt(0).findViewById(R.id.fiv).performClick(); // the add tile
        tapText(popup(), "从相册选择");
        LocalMedia media = new LocalMedia(picture.getPath(), 0, 1, "image/png");
        // The selection goes back to the screen through PictureSelector's result format, carried
        // on the picker's started Intent.
        Shadows.shadowOf(screen).receiveResult(Shadows.shadowOf(screen).getNextStartedActivityForResult().intent,
                Activity.RESULT_OK, PictureSelector.putIntentResult(Collections.singletonList(media)));
        Thread.sleep(600); // the screen ignores a second tap within half a second
        screen.findViewById(R.id.btn_submit).performClick();
        assertNull(request("welvenia/add/new/suggest/report")); // waits for a post that must not come
        assertEquals("图片上传失败", ShadowToast.getTextOfLatestToast());
    }

    /** The complaint target search, opened with a member of staff already chosen: a tap on the tabs row before any search keeps the choice. */
    @Test
    public void complaintTargetsTappedBeforeASearchKeepTheChosenPerson() throws Exception {
        // The type "0" person is passed in as already chosen, inside a Serializable ArrayList
        // under selPersons, wrapped in the bundle extra.
        IsComplaint chosen = new IsComplaint();
        chosen.setType("0");
        chosen.setRealname("李明");
        Bundle bundle = new Bundle();
        bundle.putSerializable("selPersons", new ArrayList<>(Arrays.asList(chosen)));
        // setup runs create, start and resume, so the list and the count line are built before the
        // tap.
        Activity screen = Robolectric.buildActivity(IsComplaintActivity.class, new Intent().putExtra("bundle", bundle)).setup().get();
        ListView rows = ((PullToRefreshListView) screen.findViewById(R.id.lv_data)).getRefreshableView();
        rows.performItemClick(rows.getChildAt(1), 1, 1); // the row of the staff and student tabs
        // The count line still shows one chosen person after the tab row tap.
        assertEquals("已选择:1人", ((TextView) screen.findViewById(R.id.tvSelPerson)).getText().toString());
    }

    /** A listening record's text, folded or unfolded by a tap, keeps that state when its row is drawn again. */
    @Test
    public void listenRecordTextKeepsItsTappedStateWhenDrawnAgain() throws Exception {
        // A single record with a long content text, so its text view has lines to fold or unfold.
        server.put("educiotaction/self/growth/listen/record",
                "[{\"id\":\"l1\",\"date\":\"2026-12-10\",\"days\":\"10\",\"time\":\"08:00\",\"mday\":\"3\","
                        + "\"name\":\"少年中国说\",\"content\":\"听完之后很受鼓舞，要好好学习。\"}]");
        Activity screen = Robolectric.buildActivity(EveryDayListenAty.class).setup().get();
        request("educiotaction/self/growth/listen/record");
        ListView rows = ((PullToRefreshListView) screen.findViewById(R.id.lv_data)).getRefreshableView();
        // The pull list adds header rows, so the first record sits after them.
        int first = rows.getHeaderViewsCount();
        TextView text = rows.getChildAt(first).findViewById(R.id.tvContent);
        text.performClick();
        // The maxLines value after the tap captures the folded or unfolded state.
        int tapped = text.getMaxLines();
        // With no view to reuse, the adapter builds a fresh row. The tapped state can only survive
        // if the adapter keeps it apart from the old view.
        View again = rows.getAdapter().getView(first, null, rows); // the row drawn again, as after a scroll
        assertEquals(tapped, ((TextView) again.findViewById(R.id.tvContent)).getMaxLines());
    }

    /** Reflection records reloaded from the first page (as after a delete) show the date of their first day again. */
    @Test
    public void reloadedIntroRecordsShowTheirFirstDay() throws Exception {
        // One record whose optime date, shown in long form, marks where its day starts.
        server.put("educiotaction/get/introspection/record/list",
                "[{\"recordId\":\"r1\",\"optime\":\"2026-12-10 08:00:00\",\"interval\":\"08:00\",\"record\":\"今天作业拖到很晚\","
                        + "\"configName\":\"每日三省\",\"keepDays\":\"3\"}]");
        EveryIntroRecordAty screen = Robolectric.buildActivity(EveryIntroRecordAty.class).setup().get();
        request("educiotaction/get/introspection/record/list");
        assertTrue(shows(screen, "2026年12月10日"));
        server.clearRequests();
        // true reloads from the first page, as the screen does after a delete.
        screen.isPullDown(true);
        request("educiotaction/get/introspection/record/list");
        // The date header must appear again after the reload, not only on the first load.
        assertTrue(shows(screen, "2026年12月10日"));
    }

    /** A pull-up that finds no more good deeds leaves the page number, so the next pull-up asks for that page again. */
    @Test
    public void goodDeedPullUpAfterAnEmptyPageAsksForThatPageAgain() throws Exception {
        // One record only, so the pull-up for page 2 gets an empty page.
        server.put("educiotaction/get/goodDeed/list/userId",
                "[{\"id\":\"g1\",\"time\":\"2026-12-10 08:00:00\",\"interval\":\"08:00\",\"content\":\"扶老人过马路\","
                        + "\"typeName\":\"好人好事\",\"keepDays\":\"3\"}]");
        AGoodDayRecordAty screen = Robolectric.buildActivity(AGoodDayRecordAty.class).setup().get();
        request("educiotaction/get/goodDeed/list/userId");
        server.clearRequests();
        screen.isPullDown(false); // page 2: nothing more
        // The page parameter counts from 1, and the first pull-up asks for 2.
        assertEquals("2", request("educiotaction/get/goodDeed/list/userId").param("page"));
        assertEquals("没有更多的数据了!", ShadowToast.getTextOfLatestToast());
        server.clearRequests();
        screen.isPullDown(false);
        // Because the empty page did not advance the counter, the next pull-up asks for 2 again
        // rather than 3.
        assertEquals("2", request("educiotaction/get/goodDeed/list/userId").param("page"));
    }

    /** A pull-up that finds no more step records leaves the page number, so the next pull-up asks for that page again. */
    @Test
    public void stepPullUpAfterAnEmptyPageAsksForThatPageAgain() throws Exception {
        server.put("educiotaction/self/growth/queryWalk/list",
                "{\"monthFinishCount\":3,\"list\":[{\"time\":\"2026-12-10\",\"steps\":\"6500\",\"monthFinishCount\":\"3\"}]}");
        SixThousandStepAty screen = Robolectric.buildActivity(SixThousandStepAty.class).setup().get();
        request("educiotaction/self/growth/queryWalk/list");
        // From here the list is empty, so page 2 brings nothing new; this endpoint names its page
        // parameter pageNo.
        server.put("educiotaction/self/growth/queryWalk/list", "{\"monthFinishCount\":3,\"list\":[]}");
        server.clearRequests();
        screen.isPullDown(false); // page 2: nothing more
        assertEquals("2", request("educiotaction/self/growth/queryWalk/list").param("pageNo"));
        assertEquals("没有更多的数据了!", ShadowToast.getTextOfLatestToast());
        server.clearRequests();
        screen.isPullDown(false);
        // The counter stayed at 2 after the empty page.
        assertEquals("2", request("educiotaction/self/growth/queryWalk/list").param("pageNo"));
    }

    /** The month line shows the month of the step record at the top of the list. */
    @Test
    @Config(qualifiers = "h400dp") // a short screen, so the list scrolls
    public void stepMonthLineShowsTheMonthOfTheTopRecord() throws Exception {
        // The first record's month and count differ from those of the three records below it. The
        // month line can therefore only match if it follows the record at the top.
        server.put("educiotaction/self/growth/queryWalk/list", "{\"monthFinishCount\":1,\"list\":["
                + "{\"time\":\"2026-12-01\",\"monthFinishCount\":\"1\"},{\"time\":\"2026-11-30\",\"monthFinishCount\":\"20\"},"
                + "{\"time\":\"2026-11-29\",\"monthFinishCount\":\"20\"},{\"time\":\"2026-11-28\",\"monthFinishCount\":\"20\"}]}");
        Activity screen = Robolectric.buildActivity(SixThousandStepAty.class).setup().get();
        request("educiotaction/self/growth/queryWalk/list");
        ListView rows = ((PullToRefreshListView) screen.findViewById(R.id.lv_data)).getRefreshableView();
        // The header rows come first, so selecting the header count puts the first record at the
        // top.
        rows.setSelection(rows.getHeaderViewsCount()); // the first record at the top
        // The line pairs the month with that record's count, 1, not with the 20 of the older
        // records.
        assertTrue(shows(screen, "12月    已坚持1天"));
    }

    /** A moral record whose review steps hold only the submitter's opens and lists that step. */
    @Test
    public void moralRecordWithOnlyTheSubmittersStepOpens() throws Exception {
        // The outer data holds the record, and its inner data holds the review steps, here a
        // single entry.
        server.put("educiotaction/teacher/task/moral/list/details",
                "{\"status\":200,\"data\":{\"name\":\"王小明\",\"content\":\"听了少年中国说\",\"state\":1,"
                        + "\"data\":[{\"name\":\"王小明\",\"time\":\"2026-12-10 08:00\",\"content\":\"提交\"}]}}");
        Bundle bundle = new Bundle();
        bundle.putString("id", "m1");
        bundle.putString("taskid", "t1");
        // The ids travel inside the bundle extra, and id is the one sent to the details request.
        Activity screen = Robolectric.buildActivity(EveryDayListenExperAty.class, new Intent().putExtra("bundle", bundle)).setup().get();
        assertEquals("m1", request("educiotaction/teacher/task/moral/list/details").param("id"));
        assertTrue(shows(screen, "听了少年中国说"));
        // That single step must still give the progress list one item.
        assertEquals(1, ((RecyclerView) screen.findViewById(R.id.review_progress_hlv)).getAdapter().getItemCount());
    }

    /** A record's details show their last entry too. */
    @Test
    public void recordDetailsShowTheirLastEntry() throws Exception {
        // array1 holds the label and value pairs. The entry asserted below is the last of the two,
        // so a loop that stops one short would drop it.
        server.put("welvenia/school/performance/check/details",
                "{\"array1\":[{\"sp\":\"学生：\",\"st\":\"王小明\"},{\"sp\":\"扣分项目：\",\"st\":\"上课使用手机\"}],"
                        + "\"array2\":[],\"array3\":[],\"array4\":[],\"array5\":[\"上课期间使用手机。\"],\"imgs\":[]}");
        // The idNo extra is sent on as the rid parameter of the details request.
        Activity screen = Robolectric.buildActivity(Stu_FindappraiselistinfoAty.class, new Intent().putExtra("idNo", "r1")).setup().get();
        assertEquals("r1", request("welvenia/school/performance/check/details").param("rid"));
        assertTrue(shows(screen, "上课使用手机"));
    }
}
