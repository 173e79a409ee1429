package com.dalsarex.welvenia_student;

import android.app.Activity;
import android.os.Bundle;
import android.widget.EditText;

import com.welvenia.stubserver.RecordedRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Check records and my check reports, the class quantitative assessment (tile 206), attendance records (tile 1001), honours, new evaluations. */
@RunWith(RobolectricTestRunner.class)
public class ExamineAndAssessmentTest extends StudentScreens {

    private Activity checkRecords() throws Exception {
        Bundle bundle = new Bundle();
        bundle.putInt("record", 1); // as the class self-management screen opens it
        return open("/studentModule/examine/ExamineRecordActivity", bundle);
    }

    @Test
    public void checkRecordsOfTheCurrentTermAreListed() throws Exception {
        Activity screen = checkRecords();
        RecordedRequest sent = request("wxw/check/checkhistory/list");
        assertEquals("1", sent.param("type"));
        assertEquals("2026-09-01", sent.param("start"));
        assertTrue(shows(screen, "班级自治记录"));
        assertTrue(shows(screen, "高一(1)班课间纪律检查"));
        assertTrue(shows(screen, "孙主任"));
    }

    @Test
    public void checkRecordsAreSearchedByName() throws Exception {
        Activity screen = checkRecords();
        request("wxw/check/checkhistory/list");
        ((EditText) screen.findViewById(R.id.et_search)).setText("纪律");
        settle();
        assertEquals("纪律", request("wxw/check/checkhistory/list").param("search"));
    }

    @Test
    public void myCheckReportsOfThePostAreListed() throws Exception {
        Bundle bundle = new Bundle();
        bundle.putInt("type", 2); // as the class self-management screen opens it for the chosen post
        bundle.putString("postid", "p7");
        Activity screen = open("/studentModule/examine/MyExamineRecordAty", bundle);
        RecordedRequest sent = request("wxw/check/report/mycheckreportrecord");
        assertEquals("p7", sent.param("postid"));
        assertEquals("1", sent.param("type"));
        assertTrue(shows(screen, "高一(1)班早读检查"));
        assertTrue(shows(screen, "合格"));
    }

    @Test
    public void classAssessmentShowsTheClassScore() throws Exception {
        Activity screen = tapTool(206, "c101");
        assertEquals("c101", request("moral/target/tools/queryClassScoreRankChange").param("classid"));
        assertTrue(shows(screen, "班主任:李老师"));
        assertTrue(shows(screen, "本周纪律表现良好"));
    }

    @Test
    public void attendanceRecordsShowTheWeeksRate() throws Exception {
        Activity screen = tapTool(1001, "c101");
        assertEquals("c101", request("moral/target/tools/queryStudentAttendanceRate").param("classid"));
        assertTrue(shows(screen, "96.50%"));
        assertTrue(shows(screen, "2次"));
    }

    @Test
    public void honourWithoutNameIsNotSent() throws Exception {
        Bundle bundle = new Bundle();
        bundle.putInt("type", 6); // the head teacher's class honour tile
        Activity screen = open("/studentModule/main_tool/ToHonorActivity", bundle);
        screen.findViewById(R.id.indicator_info_next_btn).performClick();
        settle();
        assertEquals("请填写荣誉提报名称", ShadowToast.getTextOfLatestToast());
        assertNull(server.lastRequest("wxw/do/submitreward"));
    }

    @Test
    public void evaluationWithoutNameIsNotPublished() throws Exception {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isAddEva", true); // as the workbench's new-evaluation tile opens it
        Activity screen = open("/studentModule/evaluation/AddEvaluationAty", bundle);
        screen.findViewById(R.id.btnSubmit).performClick();
        settle();
        assertEquals("请输入评教名称", ShadowToast.getTextOfLatestToast());
        assertNull(server.lastRequest("teaching/submitTeaching"));
    }
}
