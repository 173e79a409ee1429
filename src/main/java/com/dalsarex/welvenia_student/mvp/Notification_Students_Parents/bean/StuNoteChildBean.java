/*
 * Holds one student's report entry: a course name, score, level and identifi, the student's image
 * and sname, and an int scorestate. It also carries four lists: examinfo, array1 and array2 of
 * RecordChild, and coursestat of SourceBeanbean. Every field has a plain getter and setter, and
 * lists are stored and returned as given, not copied.
 */
package com.dalsarex.welvenia_student.mvp.Notification_Students_Parents.bean;

import com.dalsarex.welvenia_student.mvp.main.Model.RecordChild;

import java.io.Serializable;
import java.util.List;

public class StuNoteChildBean implements Serializable {
    /**
     * examinfo, array1 and array2 share the RecordChild type, so only their names tell them apart.
     * Swapping them compiles without error.
     */
    private List<RecordChild> examinfo;
    private String coursename;
    private String score;
    private String identifi;
    private String level;
    private List<RecordChild> array1;
    private List<RecordChild> array2;
    private String userimg;
    private String sname;
    /**
     * A primitive int, so it reads 0 when it is unset or absent. Its values are not checked here.
     */
    private int scorestate;
    /**
     * Per-course breakdown. Each element holds its own course name, score, level and translation,
     * separate from the single coursename and score above.
     */
    private List<SourceBeanbean> coursestat;

    public List<RecordChild> getExaminfo() {
        return examinfo;
    }

    public void setExaminfo(List<RecordChild> examinfo) {
        this.examinfo = examinfo;
    }

    public String getCoursename() {
        return coursename;
    }

    public void setCoursename(String coursename) {
        this.coursename = coursename;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getIdentifi() {
        return identifi;
    }

    public void setIdentifi(String identifi) {
        this.identifi = identifi;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public List<RecordChild> getArray1() {
        return array1;
    }

    public void setArray1(List<RecordChild> array1) {
        this.array1 = array1;
    }

    public List<RecordChild> getArray2() {
        return array2;
    }

    public void setArray2(List<RecordChild> array2) {
        this.array2 = array2;
    }

    public String getUserimg() {
        return userimg;
    }

    public void setUserimg(String userimg) {
        this.userimg = userimg;
    }

    public String getSname() {
        return sname;
    }

    public void setSname(String sname) {
        this.sname = sname;
    }

    public int getScorestate() {
        return scorestate;
    }

    public void setScorestate(int scorestate) {
        this.scorestate = scorestate;
    }

    public List<SourceBeanbean> getCoursestat() {
        return coursestat;
    }

    public void setCoursestat(List<SourceBeanbean> coursestat) {
        this.coursestat = coursestat;
    }

}
