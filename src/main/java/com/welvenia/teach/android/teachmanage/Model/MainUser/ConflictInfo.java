/*
 * Holds one timetable conflict record. It gives a lesson's position (row, col, start, end,
 * startIndex, endIndex) and its class, course, teacher and yard. It also has the cha-prefixed
 * fields for the other party in the conflict, with that party's reason and date. Nothing is
 * computed. Most fields have only getters, while type, startIndex, endIndex, teacherName,
 * courseNames, id and yardName also have setters. Int and String are mixed: row and col are ints
 * while charow and chacol are Strings, so comparing the two sides needs conversion.
 */
package com.welvenia.teach.android.teachmanage.Model.MainUser;

import java.io.Serializable;

public class ConflictInfo implements Serializable {

    private int type;//0 同步课表冲突信息  1 其他(重新编排课表时)
    //id           //个体某堂课的ID
    //conflict     //冲突类型 冲突类型：1，第几堂，2，批量多堂课的起始或结束序号，一周内多班同时上同一节课无法平均分配课时，3习惯。
    //row          //冲突或被冲突的第几堂课序号
    //col          //冲突或被冲突的班级课表上，表示第几天，课表上第几天
    //confirm      //0未确认 1:冲突已解除 2忽略，系统安排
    //courseid     //课程ID
    //coursename   //课程名称
    //tablename    //被冲突的班级课表
    //classid      //被冲突的班级ID
    //classname    //被冲突的班级名称
    //chaname      //冲突人
    //chacourse    //冲   突课程
    //chaclaname   //被冲突班级的名称
    //yardid       //场地id
    //yardname     //场地名称
    //chayard     //被冲突场地名称
    //state  //状态 1、冲突未解决     2、已被替代（冲突解决）
    //timetableid  //被冲突的课程的课表ID

    private String id;
    private int rid;
    /**
     * state and confirm are Strings, so their codes must be compared as text such as "1", not as
     * ints; status is a separate int field.
     */
    private String state; //状态 1、冲突未解决     2、已被替代（冲突解决）
    private int conflict;
    private String confirm;
    private String tablename;
    private String timetableid;
    private String classid;
    private String classname; //被冲突的班级
    private int col;
    private int start;
    private int end;
    private int row;
    /**
     * Being primitive, an unset yardid reads as 0, as do courseid, teacher, col and row.
     */
    private int yardid; //冲突场地ID

    /**
     * yardname and yardName are two separate fields that differ only in case, read by getYardname
     * and getYardName; setting one leaves the other unchanged.
     */
    private String yardname;  // 冲突场地
    private String yardName;
    private int courseid;
    private String coursename;
    private int teacher;
    /**
     * teachername and teacherName are likewise distinct fields; only teacherName has a setter.
     */
    private String teachername; //冲突老师
    private String chaname;//冲突老师
    private String chacourse;//冲突课程
    private String chaclaname;// 冲突班级
    private String chayard;// 冲突场地

    private int status;
    /**
     * The field is DateStr with a capital D, but its getter is getDateStr.
     */
    private String DateStr;
    private String chareason;
    private String chaDateStr;

    private String charow;
    private String chacol;

    /**
     * startAndEnd and chaStartAndEnd are ready-made text kept beside the numeric start, end,
     * startIndex and endIndex, and nothing here keeps them in step.
     */
    private String startAndEnd;//批量添加调课信息显示信息
    private String chaStartAndEnd;

    private int startIndex;//开始节次
    private int endIndex;//结束节次

    private String teacherName;
    private String courseNames;

    public String getChaname() {
        return chaname;
    }

    public String getChaclaname() {
        return chaclaname;
    }

    public String getChayard() {
        return chayard;
    }

    public String getChacourse() {
        return chacourse;
    }


    public String getChareason() {
        return chareason;
    }

    public String getChacol() {
        return chacol;
    }

    public String getCharow() {
        return charow;
    }

    public String getConfirm() {
        return confirm;
    }

    public String getState() {
        return state;
    }

    public String getDateStr() {
        return DateStr;
    }

    public String getChaDateStr() {
        return chaDateStr;
    }

    public int getCol() {
        return col;
    }

    public String getYardname() {
        return yardname;
    }

    public String getCoursename() {
        return coursename;
    }

    public int getStart() {
        return start;
    }

    public int getRid() {
        return rid;
    }

    public String getClassid() {
        return classid;
    }

    public int getTeacher() {
        return teacher;
    }

    public int getYardid() {
        return yardid;
    }


    public String getClassname() {
        return classname;
    }

    public String getTeachername() {
        return teachername;
    }

    public String getTimetableid() {
        return timetableid;
    }

    public int getEnd() {
        return end;
    }

    public int getRow() {
        return row;
    }

    public String getTablename() {
        return tablename;
    }

    public int getCourseid() {
        return courseid;
    }

    public int getStatus() {
        return status;
    }

    public int getConflict() {
        return conflict;
    }

    public String getStartAndEnd() {
        return startAndEnd;
    }

    public String getChaStartAndEnd() {
        return chaStartAndEnd;
    }


    /**
     * setType accepts any int; nothing limits it to the two codes in the field's note.
     */
    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }


    public int getStartIndex() {
        return startIndex;
    }

    public void setStartIndex(int startIndex) {
        this.startIndex = startIndex;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }

    public int getEndIndex() {
        return endIndex;
    }

    public void setEndIndex(int endIndex) {
        this.endIndex = endIndex;
    }

    public String getCourseNames() {
        return courseNames;
    }

    public void setCourseNames(String courseNames) {
        this.courseNames = courseNames;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getYardName() {
        return yardName;
    }

    public void setYardName(String yardName) {
        this.yardName = yardName;
    }
}
