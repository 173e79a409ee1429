/*
 * Holds one row of figures for seven categories: teacher, course, class, student, association,
 * evaluated user and participating user. Each category has an int count and a String average rate,
 * and the class stores both as given without deriving either from the other.
 */
package com.dalsarex.welvenia_student.mvp.evaluation.bean;

import java.io.Serializable;

public class EvaResultRowBean implements Serializable {

    /**
     * The seven counts are ints that default to 0, so a category the data never set reads as 0,
     * not as absent.
     */
    private int teacher;//教师
    private int course;//课程
    private int eclass;//班级
    private int student;//学生
    private int association;//社团
    /**
     * beuser and inuser are the counts for the evaluated and participating sides, kept next to the
     * five entity categories above.
     */
    private int beuser;//被评人
    private int inuser;//参评人
    /**
     * The seven rates are Strings with no default, so they read as null when unset and need a
     * parse before any sum or average; for example, the value "85.5" parses to 85.5.
     */
    private String teacherAttendRate;//教师平均出席率
    private String courseAttendRate;//课程平均出席率
    private String classAttendRate;//班级平均出席率
    private String studentAttendRate;//学生平均出席率
    private String associationAttendRate;//社团平均出席率
    private String beuserAttendRate;//被评人平均出席率
    private String inuserAttendRate;//参评人平均出席率

    /**
     * All accessors store and return the field unchanged, with no check that a count is
     * non-negative or that a rate lies in any range.
     */
    public int getTeacher() {
        return teacher;
    }

    public void setTeacher(int teacher) {
        this.teacher = teacher;
    }

    public int getCourse() {
        return course;
    }

    public void setCourse(int course) {
        this.course = course;
    }

    public int getEclass() {
        return eclass;
    }

    public void setEclass(int eclass) {
        this.eclass = eclass;
    }

    public int getStudent() {
        return student;
    }

    public void setStudent(int student) {
        this.student = student;
    }

    public int getAssociation() {
        return association;
    }

    public void setAssociation(int association) {
        this.association = association;
    }

    public int getBeuser() {
        return beuser;
    }

    public void setBeuser(int beuser) {
        this.beuser = beuser;
    }

    public int getInuser() {
        return inuser;
    }

    public void setInuser(int inuser) {
        this.inuser = inuser;
    }

    public String getTeacherAttendRate() {
        return teacherAttendRate;
    }

    public void setTeacherAttendRate(String teacherAttendRate) {
        this.teacherAttendRate = teacherAttendRate;
    }

    public String getCourseAttendRate() {
        return courseAttendRate;
    }

    public void setCourseAttendRate(String courseAttendRate) {
        this.courseAttendRate = courseAttendRate;
    }

    public String getClassAttendRate() {
        return classAttendRate;
    }

    public void setClassAttendRate(String classAttendRate) {
        this.classAttendRate = classAttendRate;
    }

    public String getStudentAttendRate() {
        return studentAttendRate;
    }

    public void setStudentAttendRate(String studentAttendRate) {
        this.studentAttendRate = studentAttendRate;
    }

    public String getAssociationAttendRate() {
        return associationAttendRate;
    }

    public void setAssociationAttendRate(String associationAttendRate) {
        this.associationAttendRate = associationAttendRate;
    }

    public String getBeuserAttendRate() {
        return beuserAttendRate;
    }

    public void setBeuserAttendRate(String beuserAttendRate) {
        this.beuserAttendRate = beuserAttendRate;
    }

    public String getInuserAttendRate() {
        return inuserAttendRate;
    }

    public void setInuserAttendRate(String inuserAttendRate) {
        this.inuserAttendRate = inuserAttendRate;
    }
}
