/*
 * Response wrapper extending BaseData whose data holds two int counts, teacher and student.
 */
package com.welvenia.teach.android.teachmanage.mvp.Main.Model;

import com.welvenia.basic.bean.BaseData;

public class SOMTeacherStudent extends BaseData {
    public SOMTeacherStudentItem data;

    public SOMTeacherStudentItem getData() {
        return data;
    }

    /**
     * Getters only; both counts read 0 when never assigned.
     */
    public static class SOMTeacherStudentItem {
        private int teacher;
        private int student;

        public int getTeacher() {
            return teacher;
        }

        public int getStudent() {
            return student;
        }
    }
}
