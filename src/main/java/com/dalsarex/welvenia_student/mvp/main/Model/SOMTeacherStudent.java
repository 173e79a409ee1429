/*
 * Response wrapper whose data is a SOMTeacherStudentItem holding two int counts; the item has no
 * setters, and both counts read 0 when never set.
 */
package com.dalsarex.welvenia_student.mvp.main.Model;

import com.welvenia.basic.bean.BaseData;

public class SOMTeacherStudent extends BaseData {
    public SOMTeacherStudentItem data;

    public SOMTeacherStudentItem getData() {
        return data;
    }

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
