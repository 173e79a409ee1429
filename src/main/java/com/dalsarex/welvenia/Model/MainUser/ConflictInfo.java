/*
 * Holds one conflict entry as flat fields. These cover slot positions, course, class, teacher and
 * yard identifiers and names, int status codes, and a set of cha-prefixed strings. Most fields
 * have only getters. Setters exist for just seven of them: type, startIndex, teacherName,
 * endIndex, courseNames, id and yardName. The rest are never assigned inside this class, so they
 * keep whatever value they receive from outside it, or null and 0 otherwise.
 */
package com.dalsarex.welvenia.Model.MainUser;

import java.io.Serializable;

public class ConflictInfo implements Serializable {
    private String timetableid;

    private int yardid;

    private String coursename;

    private String classname;

    /**
     * teacherName and teachername are two distinct fields that differ only in letter case, read by
     * getTeacherName and getTeachername. setTeacherName writes only the first, so the two can hold
     * different values.
     */
    private String teacherName;

    /**
     * yardname, read by getYardname, and yardName, read by getYardName and written by setYardName,
     * are likewise separate fields. setYardName leaves yardname untouched.
     */
    private String yardname;

    private String classid;

    private String tablename;

    /**
     * start/end and startIndex/endIndex are separate int pairs with no link in this class.
     * setStartIndex and setEndIndex change only the index pair, so start and end keep their own
     * values.
     */
    private int start;

    private int end;

    private int row;

    private int col;

    private int teacher;

    private String id;

    private int status;

    private int type;

    private int startIndex;

    private int endIndex;

    private String courseNames;

    private String teachername;

    private int rid;

    private int courseid;

    /**
     * DateStr begins with a capital letter, yet its getter is getDateStr. This mirrors chaDateStr
     * and getChaDateStr, so the getter names do not reveal the field's spelling.
     */
    private String DateStr;

    private int conflict;

    /**
     * startAndEnd and chaStartAndEnd are plain strings. Nothing here builds them from start and
     * end, so they can disagree with those ints.
     */
    private String startAndEnd;
    private String chaStartAndEnd;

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

    /**
     * The cha-prefixed fields are declared between their getters and have no setters in this
     * class.
     */
    private String chaname;
    private String chaclaname;
    private String chayard;
    private String chacourse;

    public String getChareason() {
        return chareason;
    }

    private String chareason;

    public String getChacol() {
        return chacol;
    }

    private String chacol;

    public String getCharow() {
        return charow;
    }

    private String charow;

    public String getConfirm() {
        return confirm;
    }

    private String confirm;

    public String getState() {
        return state;
    }

    private String state;

    public String getDateStr() {
        return DateStr;
    }

    public String getChaDateStr() {
        return chaDateStr;
    }

    private String chaDateStr;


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

    private String yardName;

}
