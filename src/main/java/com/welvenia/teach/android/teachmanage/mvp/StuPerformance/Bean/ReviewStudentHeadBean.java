/*
 * Carries the head row of a student performance list as a plain serializable bean: the student's
 * icon URL and name, a title and state, who registered the record and when, the class, target,
 * intro, grade and major, a result state and a list of URL entries. Accessors store and return
 * values with no checks, and getItemType reports a fixed view type so a multi-type adapter can
 * give this row its own layout.
 */
package com.welvenia.teach.android.teachmanage.mvp.StuPerformance.Bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import java.io.Serializable;
import java.util.List;

public class ReviewStudentHeadBean implements Serializable, MultiItemEntity {
    private String studentIconUrl;
    private String studentName;
    private String title;
    private String state;
    private String registerName;
    private String classNum;
    private String target;
    private String registerTime;
    private String intro;
    private String registeredIconUrl;
    /**
     * resultState is an int while state is text, so the two hold their values separately; an unset
     * resultState reads as 0.
     */
    private int resultState;
    private String grade;
    private String major;
    /**
     * Typed as List<Object>, so callers have to check or cast each entry before using it as a URL
     * string.
     */
    private List<Object> urlList;

    public String getStudentIconUrl() {
        return studentIconUrl;
    }

    public void setStudentIconUrl(String studentIconUrl) {
        this.studentIconUrl = studentIconUrl;
    }

    public String getStudentName() {
        return studentName;
    }

    public void setStudentName(String studentName) {
        this.studentName = studentName;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getRegisterName() {
        return registerName;
    }

    public void setRegisterName(String registerName) {
        this.registerName = registerName;
    }

    public String getClassNum() {
        return classNum;
    }

    public void setClassNum(String classNum) {
        this.classNum = classNum;
    }

    public String getTarget() {
        return target;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    public String getRegisterTime() {
        return registerTime;
    }

    public void setRegisterTime(String registerTime) {
        this.registerTime = registerTime;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public String getRegisteredIconUrl() {
        return registeredIconUrl;
    }

    public void setRegisteredIconUrl(String registeredIconUrl) {
        this.registeredIconUrl = registeredIconUrl;
    }

    public int getResultState() {
        return resultState;
    }

    public void setResultState(int resultState) {
        this.resultState = resultState;
    }

    public String getGrade() {
        return grade;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public String getMajor() {
        return major;
    }

    public void setMajor(String major) {
        this.major = major;
    }

    public List<Object> getUrlList() {
        return urlList;
    }

    public void setUrlList(List<Object> urlList) {
        this.urlList = urlList;
    }

    /** Shown as the head row (ITEM_HEAD) of the student performance list. */
    @Override
    public int getItemType() {
        // A multi-type adapter maps 107 to this row's layout, so it has to stay distinct from the
        // types of any rows mixed into the same list.
        return 107;
    }
}
