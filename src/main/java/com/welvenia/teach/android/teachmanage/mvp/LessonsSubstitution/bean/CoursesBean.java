/*
 * Serializable bean for one course entry. It carries id and name strings for class, course,
 * teacher, yard and timetable, start and end strings, a conflict string with a nested
 * CoursesInnerBean, and further fields appended after the main block. Most of the first block is
 * getter-only, so those values come only from reflection-based code or deserialization. dayStr,
 * select, typeId and courseIndex have setters, as does every field added after them.
 */
package com.welvenia.teach.android.teachmanage.mvp.LessonsSubstitution.bean;

import java.util.List;
import com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.bean.PassDetailsChildBean;
import java.io.Serializable;
public class CoursesBean implements Serializable {
    private String classid;
    private String classname;
    private String col;
    private String conflict;
    /**
     * conflictInfo is a nested CoursesInnerBean with a getter only, kept apart from the conflict
     * string.
     */
    private CoursesInnerBean conflictInfo;
    /**
     * An int with setter setCourseIndex further down; it reads 0 when never set.
     */
    private int courseIndex;
    private String courseid;
    private String coursename;
    private String dayStr;
    private String detaichanid;
    private String dscript;
    private String end;
    /**
     * Primitive boolean, false until setSelect runs. It is the only boolean field.
     */
    private boolean select;
    private String start;
    private String teacher;
    private String teachername;
    private String timetableid;
    private String typeId;
    private String yardid;
    private String yardname;

    public String getClassid() {
        return classid;
    }

    public String getClassname() {
        return classname;
    }

    public String getCol() {
        return col;
    }

    public String getConflict() {
        return conflict;
    }

    public CoursesInnerBean getConflictInfo() {
        return conflictInfo;
    }

    public int getCourseIndex() {
        return courseIndex;
    }

    public String getCourseid() {
        return courseid;
    }

    public String getCoursename() {
        return coursename;
    }

    public String getDayStr() {
        return dayStr;
    }

    public void setDayStr(String dayStr) {
        this.dayStr = dayStr;
    }

    public String getDetaichanid() {
        return detaichanid;
    }

    public String getDscript() {
        return dscript;
    }

    public String getEnd() {
        return end;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public String getStart() {
        return start;
    }

    public String getTeacher() {
        return teacher;
    }

    public String getTeachername() {
        return teachername;
    }

    public String getTimetableid() {
        return timetableid;
    }

    public String getTypeId() {
        return typeId;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public String getYardid() {
        return yardid;
    }

    public String getYardname() {
        return yardname;
    }

    public void setCourseIndex(int courseIndex) {
        this.courseIndex = courseIndex;
    }
    private String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
    /**
     * childs reuses PassDetailsChildBean from the sanitationExamine package. The setter keeps the
     * given list itself, not a copy.
     */
    private List<PassDetailsChildBean> childs;

    public List<PassDetailsChildBean> getChilds() {
        return childs;
    }

    public void setChilds(List<PassDetailsChildBean> childs) {
        this.childs = childs;
    }
    /**
     * type, state and stype are ints that read 0 until set. typeId above is a separate String
     * field.
     */
    private int type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
    private int state;

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
    private String rid;

    public String getRid() {
        return rid;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }
    private int stype;

    public int getStype() {
        return stype;
    }

    public void setStype(int stype) {
        this.stype = stype;
    }
}
