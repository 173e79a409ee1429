/*
 * Serializable data holder for one record's details, its current class, course and teacher, and
 * its list of child targets. Every field is public and also has a plain getter and setter, so
 * callers may read or write either way. The one exception is getChildTargets, which creates the
 * list on first read.
 */
package com.welvenia.teach.android.teachmanage.mvp.OtherData.bean;

import com.welvenia.teach.android.teachmanage.Model.ClassExamine.ChildTarget;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Java serialization of this object also writes each list field and its elements, so any
 * ChildTarget stored here must itself be serializable or writing the object fails.
 */
public class RegisterDetail implements Serializable {
    public String s;
    public String mark;
    public List<String> imgs;
    public String  feedremark;
    public List<String> fimgs;
    public String classId;
    public String className;
    public int e;

    public String currentClassId;
    public String currentClassName;
    public String currentCourseId;
    public String currentCourseName;
    public String currentTeacherId;
    public String currentTeacherName;
    public int qualified=0;    //0未连标，1已达标
    public int tabType; //获取唯一类型  跟子对象呼应
    /**
     * This field can be null until getChildTargets runs or a setter assigns it, so code reading
     * the public field directly must handle null.
     */
    public List<ChildTarget> childTargets;

    public String getS() {
        return s;
    }

    public void setS(String s) {
        this.s = s;
    }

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
        // Creates the list lazily, so this getter never returns null and callers can add to the
        // returned list. After setChildTargets(null), the next read replaces null with a fresh
        // empty list.
        if(childTargets == null) childTargets = new ArrayList<>();
        return childTargets;
    }

    /**
     * Stores the given list itself, so later changes the caller makes to that list show through
     * this object.
     */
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
