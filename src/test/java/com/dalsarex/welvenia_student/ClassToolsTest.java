/*
 * Robolectric tests that open tiles of the tools tab through tapTool, giving a tile id and a class
 * id or null. Each test checks the request the tile's screen sends and what the screen then shows.
 * The cadre appointment tests open their screen by route with a tile id in the bundle. Canned
 * replies are put before a screen opens, and recorded requests are cleared before any later
 * request is checked.
 */
package com.dalsarex.welvenia_student;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.stubserver.RecordedRequest;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Tiles of the tools tab: the student's class address book (201), class timetable (202), own (105) and class awards and honours (208), school overview (309), class cadre appointment. */
@RunWith(RobolectricTestRunner.class)
public class ClassToolsTest extends StudentScreens {

    @Test
    public void studentsClassAddressBookListsItsContacts() throws Exception {
        MyApp.getInstance().setUserType(1); // as a student's log-in leaves it
        Activity book = tapTool(201, "c101");
        // The contact list is requested only after the tile opens, and the student's book shows
        // the default contacts.
        request("my/getContactList");
        assertTrue(shows(book, "张晓红"));
    }

    @Test
    public void addressBookRowOpensTheTeachersPage() throws Exception {
        MyApp.getInstance().setUserType(1);
        server.put("my/getContactList", "[{\"name\":\"老师\",\"items\":[{\"realname\":\"李明\",\"orgs\":\"班主任\",\"userid\":\"U4002\",\"type\":\"headTeacher\"}]}]");
        Activity book = tapTool(201, "c101");
        request("my/getContactList");
        // Tapping the teacher's name row must start the teacher's page.
        tapText(book.getWindow().getDecorView(), "李明");
        assertEquals("TeacherInfoAty", started().getClass().getSimpleName());
    }

    @Test
    public void classTimetableShowsTheDaysLessons() throws Exception {
        Activity screen = tapTool(202, "c101");
        RecordedRequest sent = request("educiotteach/changed/clazz/course");
        assertEquals("c101", sent.param("classId"));
        // Settling five times lets work that one round posts run in the next, before the lessons
        // are checked.
        for (int i = 0; i < 5; i++) {
            settle();
        }
        assertTrue(shows(screen, "数学"));
        assertTrue(shows(screen, "教学楼301"));
    }

    @Test
    public void substitutedLessonOfTheTimetableShowsItsSubstitute() throws Exception {
        // a week whose Monday lesson is taken by a substitute
        String lesson = "{\"classid\":\"c101\",\"classname\":\"高一(1)班\",\"coursename\":\"数学\",\"teachername\":\"李老师\","
                + "\"start\":\"1\",\"end\":\"1\",\"yardname\":\"教学楼301\",\"conflict\":\"%s\",\"conflictInfo\":{\"chaDateStr\":\"2026-12-07\","
                + "\"startAndEnd\":\"1\",\"coursename\":\"数学\",\"classname\":\"高一(1)班\",\"teachername\":\"李老师\",\"chaname\":\"王老师\"}}";
        StringBuilder week = new StringBuilder();
        // Days 7 to 13 form one week: only day 7 gets conflict "2", the others "0", and every day
        // after the first is prefixed with a comma, so day 8 begins ",{\"week\"".
        for (int day = 7; day <= 13; day++) {
            week.append(day == 7 ? "" : ",").append("{\"week\":\"周\",\"day\":\"").append(day).append("\",\"courses\":[")
                    .append(String.format(lesson, day == 7 ? "2" : "0")).append("]}");
        }
        server.put("educiotteach/changed/clazz/course", "[" + week + "]");
        Activity screen = tapTool(202, "c101");
        request("educiotteach/changed/clazz/course");
        for (int i = 0; i < 5; i++) {
            settle();
        }
        // The substitute label appears on the day 7 lesson, and tapping it opens the substitution
        // details.
        tapText(screen.getWindow().getDecorView(), "临时代课");
        Activity substitution = started();
        // The details join the conflict date, the lesson number and the course name.
        assertTrue(shows(substitution, "2026-12-07 第1节《数学》"));
        assertTrue(shows(substitution, "代课老师：王老师"));
    }

    @Test
    public void classHonoursShowTheirCountsAndList() throws Exception {
        Activity screen = tapTool(208, "c101");
        RecordedRequest sent = request("wxw/my/class/classrewardhistorylist");
        // This request sends the class id inside a JSON body rather than as a query parameter.
        assertEquals("c101", sent.json.getAsJsonObject().get("cid").getAsString());
        assertTrue(shows(screen, "班级奖惩荣誉档案"));
        assertTrue(shows(screen, "团结奋进，勇争第一"));
        assertTrue(shows(screen, "校运会团体第一名"));
    }

    @Test
    public void ownHonoursPageThroughTheOwnListAndEachFilterStartsAtItsFirstPage() throws Exception {
        Activity screen = tapTool(105, null);
        request("wxw/user/my/archives/myrewardhistorylist");
        server.clearRequests();
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS); // the short first page asks for the next
        RecordedRequest next = request("wxw/user/my/archives/myrewardhistorylist");
        // The own list numbers pages from 0, so the page asked for after the first one is "1".
        assertEquals("1", next.json.getAsJsonObject().get("page").getAsString());
        // Only the own list is paged; the class honours list is not requested.
        assertNull(server.lastRequest("wxw/my/class/classrewardhistorylist"));
        server.clearRequests();
        ((RadioButton) screen.findViewById(R.id.rp_radbu_two)).setChecked(true); // another filter
        // A new filter restarts paging at page "0".
        assertEquals("0", request("wxw/user/my/archives/myrewardhistorylist").json.getAsJsonObject().get("page").getAsString());
    }

    @Test
    public void schoolOverviewCountsStudentsAndTeachers() throws Exception {
        Activity screen = tapTool(309, null);
        assertNotNull(request("app/som/people"));
        // Both counts are shown as text taken from the people reply.
        assertEquals("1268", ((TextView) screen.findViewById(R.id.student_num)).getText().toString());
        assertEquals("86", ((TextView) screen.findViewById(R.id.teacher_num)).getText().toString());
    }

    @Test
    public void classCadresOfTheTeachersClassAreShown() throws Exception {
        Bundle bundle = new Bundle();
        bundle.putInt("sid", 21); // the class cadre tile
        bundle.putString("title", "班级干部");
        Activity screen = open("/studentModule/cadre_appoint/CadreAppointAty", bundle);
        // The class list is requested first, and the post request then uses the class it returned,
        // c101.
        request("wxw/org/action/myclasses");
        assertEquals("c101", request("wxw/org/action/classposts").param("classid"));
        assertTrue(shows(screen, "高一(1)班"));
        assertTrue(shows(screen, "班长"));
        assertTrue(shows(screen, "王小明"));
    }

    @Test
    public void tappedYoungPioneerPostShowsItsOwnMembers() throws Exception {
        server.put("welvenia/little/student/post/list", "[{\"sid\":\"LP1\",\"did\":\"LD1\",\"sname\":\"大队长\",\"st\":1},"
                + "{\"sid\":\"LP2\",\"did\":\"LD2\",\"sname\":\"中队长\",\"st\":1}]");
        Bundle bundle = new Bundle();
        bundle.putInt("sid", 102); // the young pioneers cadre tile
        bundle.putString("title", "少先队干部");
        Activity screen = open("/studentModule/cadre_appoint/CadreAppointAty", bundle);
        // Opening the screen loads the members of the first post, LD1.
        assertEquals("LD1", request("welvenia/little/student/list").param("did"));
        server.clearRequests();
        ListView posts = (ListView) screen.findViewById(R.id.lv_targetType);
        // Clicking position 1 selects the second post, so its members are asked for with did LD2.
        posts.performItemClick(posts.getChildAt(1), 1, 1); // 中队长
        RecordedRequest sent = request("welvenia/little/student/list");
        assertNotNull(sent);
        assertEquals("LD2", sent.param("did"));
    }

    @Test
    public void refusedTimetableShowsServerMessage() throws Exception {
        // Status 1001 is not a success, so the timetable is refused with the server's message.
        server.put("educiotteach/changed/clazz/course", "{\"status\":1001,\"msg\":\"该班级暂无课表\"}");
        tapTool(202, "c101");
        request("educiotteach/changed/clazz/course");
        assertEquals("该班级暂无课表", ShadowToast.getTextOfLatestToast());
    }
}
