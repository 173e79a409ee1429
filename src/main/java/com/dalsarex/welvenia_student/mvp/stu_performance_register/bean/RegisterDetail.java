/*
 * Serializable holder for one register record that keeps current class, course and teacher
 * identities, a class filter, remarks with image lists for detail and feedback, ChildTarget
 * entries and a few int settings. Every field is public, and apart from getChildTargets each
 * accessor just reads or writes its field, so code may use either route.
 */
package com.dalsarex.welvenia_student.mvp.stu_performance_register.bean;

import com.dalsarex.welvenia_student.Model.ClassExamine.ChildTarget;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Because the class is Serializable, every ChildTarget in childTargets has to be serializable too
 * when the object is written out.
 */
public class RegisterDetail implements Serializable {

    public String currentClassId;
    public String currentClassName;
    public String currentCourseId;
    public String currentCourseName;
    public String currentTeacherId;
    public String currentTeacherName;
    public int e;
    public List<ChildTarget> childTargets;
    public int tabType;
    /**
     * qualified starts at 0 until setQualified changes it.
     */
    public int qualified=0;
    public String classId;//班级筛选
    public String className;//班级筛选

    public String mark;//详情备注
    /**
     * The image lists are stored as given and stay null until set; only childTargets gets a
     * default.
     */
    public List<String> imgs;              //详情图片资源数组
    public String feedremark;                //反馈备注
    public List<String> fimgs;//反馈图片集合


    public String getS() {
        return s;
    }

    public void setS(String s) {
        this.s = s;
    }

    public String s;

    public String getMark() {
        return mark;
    }

    public void setMark(String mark) {
        this.mark = mark;
    }

    public List<String> getImgs() {
        return imgs;
    }

    public void setImgs(List<String> imgs) {
        this.imgs = imgs;
    }

    public String getFeedremark() {
        return feedremark;
    }

    public void setFeedremark(String feedremark) {
        this.feedremark = feedremark;
    }

    public List<String> getFimgs() {
        return fimgs;
    }

    public void setFimgs(List<String> fimgs) {
        this.fimgs = fimgs;
    }

    public String getClassId() {
        return classId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public int getE() {
        return e;
    }

    public void setE(int e) {
        this.e = e;
    }

    public String getCurrentClassId() {
        return currentClassId;
    }

    public void setCurrentClassId(String currentClassId) {
        this.currentClassId = currentClassId;
    }

    public String getCurrentClassName() {
        return currentClassName;
    }

    public void setCurrentClassName(String currentClassName) {
        this.currentClassName = currentClassName;
    }

    public String getCurrentCourseId() {
        return currentCourseId;
    }

    public void setCurrentCourseId(String currentCourseId) {
        this.currentCourseId = currentCourseId;
    }

    public String getCurrentCourseName() {
        return currentCourseName;
    }

    public void setCurrentCourseName(String currentCourseName) {
        this.currentCourseName = currentCourseName;
    }

    public String getCurrentTeacherId() {
        return currentTeacherId;
    }

    public void setCurrentTeacherId(String currentTeacherId) {
        this.currentTeacherId = currentTeacherId;
    }

    public String getCurrentTeacherName() {
        return currentTeacherName;
    }

    public void setCurrentTeacherName(String currentTeacherName) {
        this.currentTeacherName = currentTeacherName;
    }

    public List<ChildTarget> getChildTargets() {
        // Lazily creates and stores an empty list, so callers never get null and items they add
        // stay in the record; after setChildTargets(null) the next call makes a fresh empty list.
        if(childTargets==null){
            childTargets = new ArrayList<>();
        }
        return childTargets;
    }

    public void setChildTargets(List<ChildTarget> childTargets) {
        this.childTargets = childTargets;
    }

    public int getTabType() {
        return tabType;
    }

    public void setTabType(int tabType) {
        this.tabType = tabType;
    }

    public int getQualified() {
        return qualified;
    }

    public void setQualified(int qualified) {
        this.qualified = qualified;
    }
}
