/*
 * Builds the request body for publishing a learning task: the caller fills the top-level bean and
 * the nested UserBean and Relation objects through setters, then hands the whole graph on. Nothing
 * can be read back, since none of the three classes has getters.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Body of "publish a learning task": its name, deadline, who does it (user and class) and which
 * course parts it covers.
 */
public class SubTeachLearnTask implements Serializable {
    private String taskName;
    /**
     * Plain string; no date format is checked or enforced here.
     */
    private String lastTime;
    /**
     * Each entry pairs one userId with one classId, so the same user under two classes takes two
     * entries.
     */
    private List<UserBean> userList;
    /**
     * Stored by reference; null if setRelationList is never called.
     */
    private List<Relation> relationList;

    public void setTaskName(String taskName) {
        this.taskName = taskName;
    }

    public void setLastTime(String lastTime) {
        this.lastTime = lastTime;
    }

    public void setUserList(List<UserBean> userList) {
        this.userList = userList;
    }

    public void setRelationList(List<Relation> relationList) {
        this.relationList = relationList;
    }

    public static class UserBean implements Serializable {
        private String userId;
        private String classId;

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setClassId(String classId) {
            this.classId = classId;
        }
    }

    /**
     * One linked course part: flag 0 chapter, 1 section, 2 courseware (type is the file kind).
     */
    public static class Relation implements Serializable {
        private String courseId;
        private String chapterId;
        private String sectionId;
        private String wareId;
        /**
         * Ints default to 0, so a Relation whose flag is never set reads as flag 0.
         */
        private int flag;
        private int type;

        public void setCourseId(String courseId) {
            this.courseId = courseId;
        }

        public void setChapterId(String chapterId) {
            this.chapterId = chapterId;
        }

        public void setSectionId(String sectionId) {
            this.sectionId = sectionId;
        }

        public void setWareId(String wareId) {
            this.wareId = wareId;
        }

        public void setFlag(int flag) {
            this.flag = flag;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
