/*
 * Setter-only description of an assignment. It holds the atype, the assignment text, the course,
 * chapter and section ids, a description and a last time, plus the target users, the attachments
 * and the question entries. With no getters, its fields are reached only through serialization or
 * reflection, so every value has to be set before the bean is handed on.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean;

import java.io.Serializable;
import java.util.List;

public class AssignmentBean implements Serializable {
    private String atype;
    private String assignment;
    private String courseId;
    private String describe;
    private String lastTime;
    private String chapterId;
    private String sectionId;
    private List<UserIdBean> userIdList;
    private List<AttachmentBean> attachmentList;
    /**
     * Questions are held as plain strings, not as beans, unlike the user and attachment lists
     * above.
     */
    private List<String> questionList;

    public void setAtype(String atype) {
        this.atype = atype;
    }

    public void setAssignment(String assignment) {
        this.assignment = assignment;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public void setLastTime(String lastTime) {
        this.lastTime = lastTime;
    }

    public void setChapterId(String chapterId) {
        this.chapterId = chapterId;
    }

    public void setSectionId(String sectionId) {
        this.sectionId = sectionId;
    }

    public void setUserIdList(List<UserIdBean> userIdList) {
        this.userIdList = userIdList;
    }

    public void setAttachmentList(List<AttachmentBean> attachmentList) {
        this.attachmentList = attachmentList;
    }

    public void setQuestionList(List<String> questionList) {
        this.questionList = questionList;
    }
}
