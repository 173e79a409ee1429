/*
 * Wraps a list of RegisterGradeDatalist entries, each pairing a grade name and id with a major
 * name and id, all kept as strings.
 */
package com.dalsarex.welvenia_student.mvp.stu_performance_register.bean;

import java.util.List;

import java.io.Serializable;

public class RegisterGradeData implements Serializable {
    /**
     * Null until set; callers must treat an empty list and a missing one as different cases.
     */
    private List<RegisterGradeDatalist> data;

    public List<RegisterGradeDatalist> getData() {
        return data;
    }

    public void setData(List<RegisterGradeDatalist> data) {
        this.data = data;
    }

    /**
     * Static, so entries can be created and serialized without an enclosing RegisterGradeData
     * instance; it implements Serializable itself because the outer class being Serializable does
     * not cover nested element types.
     */
    public static class RegisterGradeDatalist implements Serializable {
        private String gradeName;

        public String getGradeName() {
            return gradeName;
        }

        public void setGradeName(String gradeName) {
            this.gradeName = gradeName;
        }

        private String majorName;

        public String getMajorName() {
            return majorName;
        }

        public void setMajorName(String majorName) {
            this.majorName = majorName;
        }

        private String gradeId;

        public String getGradeId() {
            return gradeId;
        }

        public void setGradeId(String gradeId) {
            this.gradeId = gradeId;
        }

        private String majorId;

        public String getMajorId() {
            return majorId;
        }

        public void setMajorId(String majorId) {
            this.majorId = majorId;
        }


    }
}
