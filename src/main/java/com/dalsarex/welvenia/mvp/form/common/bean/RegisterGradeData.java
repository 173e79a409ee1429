/*
 * Serializable wrapper whose nested class carries one grade name, major name and major id, read
 * through getters; the outer class holds no fields itself.
 */
package com.dalsarex.welvenia.mvp.form.common.bean;

import java.io.Serializable;

/**
 * 选择学生：年级/专业列表。
 */
public class RegisterGradeData implements Serializable {

    /**
     * 一个年级或专业。
     */
    public static class RegisterGradeDatalist implements Serializable {
        private String gradeName;
        private String majorName;
        private String majorId;

        public String getGradeName() {
            return gradeName;
        }

        public String getMajorName() {
            return majorName;
        }

        public String getMajorId() {
            return majorId;
        }
    }
}
