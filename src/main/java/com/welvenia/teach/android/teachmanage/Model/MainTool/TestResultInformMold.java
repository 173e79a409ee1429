/*
 * Describes one exam result for a student, with course, score, result name, time and ids. It also
 * turns the integer exam type and score state into display labels. Both label methods return an
 * empty string for any code they do not list.
 */
package com.welvenia.teach.android.teachmanage.Model.MainTool;

import java.io.Serializable;

public class TestResultInformMold implements Serializable {
    private static final long serialVersionUID = 1261231378791321251L;

    private String coursename;
    private String score;
    private String resname;
    private int examtype;

    private int scorestate;
    private String time;
    private String classid;
    private String examid;
    private String student;

    /**
     * Prints examtype and scorestate inside quotes like the string fields, and leaves out time.
     */
    @Override
    public String toString() {
        return "TestResultInformMold{" +
            "coursename='" + coursename + '\'' +
            ", score='" + score + '\'' +
            ", resname='" + resname + '\'' +
            ", examtype='" + examtype + '\'' +
            ", scorestate='" + scorestate + '\'' +
            ", classid='" + classid + '\'' +
            ", examid='" + examid + '\'' +
            ", student='" + student + '\'' +
            '}';
    }

    public String getCoursename() {
        return coursename;
    }

    public String getScore() {
        return score;
    }

    public String getResname() {
        return resname;
    }

    public int getExamtype() {
        return examtype;
    }

    public int getScorestate() {
        return scorestate;
    }

    public String getClassid() {
        return classid;
    }

    public String getExamid() {
        return examid;
    }

    public String getStudent() {
        return student;
    }

    /**
     * Maps examtype 0 to the regular-exam label and 1, 2 and 3 to the first, second and third
     * retake labels. For example, examtype 4 or -1 matches no case, so name keeps its initial ""
     * and that is returned.
     */
    public String getExamtypeName() {
        String name = "";
        switch (examtype) {
            case 0:
                name = "正常考试";
                break;
            case 1:
                name = "第一次补考";
                break;
            case 2:
                name = "第二次补考";
                break;
            case 3:
                name = "第三次补考";
                break;
        }
        return name;
    }

    /**
     * Covers scorestate 0 through 4: awaiting entry, normal, retake, absent and abnormal. A value
     * of 5 matches no case and yields "".
     */
    public String getScorestateName() {
        String name = "";
        switch (scorestate) {
            case 0:
                name = "待录入";
                break;
            case 1:
                name = "正常";
                break;
            case 2:
                name = "补考";
                break;
            case 3:
                name = "缺考";
                break;
            case 4:
                name = "异常";
                break;
        }
        return name;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
