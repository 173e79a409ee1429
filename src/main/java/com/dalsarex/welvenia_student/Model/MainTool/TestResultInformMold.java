/*
 * Holds one exam result notice: course, score, exam name, two int codes for exam type and score
 * state, the class, exam and student ids, and a time. getExamtypeName and getScorestateName turn
 * the two codes into display labels by switching on the stored value. The other fields are read
 * through plain getters, and time is the only field with a setter.
 */
package com.dalsarex.welvenia_student.Model.MainTool;

import java.io.Serializable;

public class TestResultInformMold implements Serializable {

    /** 成绩通知 数据对象 */


    private   static final long serialVersionUID = 1261231378791321251L;

    private String coursename;     // 科目
    private String score;          // 分数
    private String resname;        // 考试名称
    private int examtype;        // 考试类型  0 正常考试 1 第一次补考 2 第二次补考 3 第三次补考
    private int scorestate;      // 成绩状态 0 待录入  1 正常 2 补考 3 缺考 4 异常
    private String classid;        // 班级id
    private String examid;         // 考试id
    private String student;        // 学生id
    private String time;           // 时间


    @Override
    public String toString() {
        // Prints every field except time. The int codes are quoted like the String fields, so
        // examtype 1 prints as examtype='1'.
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

    public  int getExamtype() {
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
     * Matches examtype against cases 0 to 3 only. Any other value, such as 4 or -1, matches no
     * case and returns the empty string it started with.
     */
    public String getExamtypeName(){

        // Starting from the empty string means an unknown code gives a blank label rather than
        // null.
        String str = "";

        switch (examtype) {
            case 0:
                str = "正常考试";
                break;
            case 1:
                str = "第一次补考";
                break;
            case 2:
                str =  "第二次补考";
                break;
            case 3:
                str = "第三次补考";
                break;
        }

        return str;
    }

    /**
     * Matches scorestate against cases 0 to 4. Any other value, such as 5, falls through and
     * returns the empty string. For example, scorestate 3 returns the absent label 缺考.
     */
    public String getScorestateName(){

        String str = "";

        switch (scorestate) {
            case 0:
                str = "待录入";
                break;
            case 1:
                str = "正常";
                break;
            case 2:
                str =  "补考";
                break;
            case 3:
                str = "缺考";
                break;
            case 4:
                str = "异常";
                break;
        }

        return str;
    }

    public String getTime() {
        return time;
    }

    /**
     * Stores time unchanged with no format check; it is the only setter in the class.
     */
    public void setTime(String time) {
        this.time = time;
    }
}
