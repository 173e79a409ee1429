/*
 * Models a two-level reply: data lists courses, and each course's child list holds one row per
 * teacher entry, with tid and tname and pid and pname. Both nested levels are static Serializable
 * classes, so a course together with its rows can be put in a Bundle. Each row repeats the course
 * id and name, so a row taken on its own still names its course.
 */
package com.dalsarex.welvenia_student.mvp.examine_detail.bean;

import com.welvenia.basic.bean.BaseData;
import java.io.Serializable;
import java.util.List;

/**
 * Reply of a class's courses, each with the teachers (and their posts) who teach it.
 */
public class CourseAndTeacherBean extends BaseData {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One course; child is null when never set, so check it before looping.
     */
    public static class DataBean implements Serializable {
        private String courseid;
        private String courseName;
        private List<ChildBean> child;

        public String getCourseid() {
            return courseid;
        }

        public void setCourseid(String courseid) {
            this.courseid = courseid;
        }

        public String getCourseName() {
            return courseName;
        }

        public void setCourseName(String courseName) {
            this.courseName = courseName;
        }

        public List<ChildBean> getChild() {
            return child;
        }

        public void setChild(List<ChildBean> child) {
            this.child = child;
        }

        /**
         * One teacher row; its courseid and courseName are set separately from the parent's and
         * are not checked to match.
         */
        public static class ChildBean implements Serializable {
            private String courseid;
            private String courseName;
            private String tid;
            private String tname;
            /**
             * pid and pname form an id and name pair, in the same way as tid and tname.
             */
            private String pid;
            private String pname;

            public String getCourseid() {
                return courseid;
            }

            public void setCourseid(String courseid) {
                this.courseid = courseid;
            }

            public String getCourseName() {
                return courseName;
            }

            public void setCourseName(String courseName) {
                this.courseName = courseName;
            }

            public String getTid() {
                return tid;
            }

            public void setTid(String tid) {
                this.tid = tid;
            }

            public String getTname() {
                return tname;
            }

            public void setTname(String tname) {
                this.tname = tname;
            }

            public String getPid() {
                return pid;
            }

            public void setPid(String pid) {
                this.pid = pid;
            }

            public String getPname() {
                return pname;
            }

            public void setPname(String pname) {
                this.pname = pname;
            }
        }
    }
}
