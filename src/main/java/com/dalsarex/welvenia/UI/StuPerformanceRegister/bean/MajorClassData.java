/*
 * Holds class groups, each with its students, in data; the nested types also carry the UI state
 * that the two adapters read and change. MajorClassDataList keeps a group's open and select-all
 * flags, which NewMigorClassAdp reads and flips in place. Childs keeps each student's names, ids,
 * image and a check flag that NewChildMigorAdapter toggles. Both kinds of flag start false, so
 * every group starts collapsed and unselected, and every student unchecked.
 */
package com.dalsarex.welvenia.UI.StuPerformanceRegister.bean;

import com.dalsarex.welvenia.Model.Base.BaseData;

import java.io.Serializable;
import java.util.List;

/**
 * 根据专业查找班级学生
 */
public class MajorClassData extends BaseData {
    /**
     * There is no setter; getData returns null until the field is assigned.
     */
    List<MajorClassDataList> data;

    public List<MajorClassDataList> getData() {
        return data;
    }

    public static class MajorClassDataList implements Serializable {
        /**
         * Public, so NewMigorClassAdp reads it directly; isOpen() and setOpen work on this same
         * field.
         */
        public boolean isOpen = false;
        private String className;
        private List<Childs> childs;
        /**
         * The group's select-all flag, flipped by the parent adapter's icon tap; setting it does
         * not change any student's check flag.
         */
        public boolean ischeck;
        public boolean ischeck() {
            return ischeck;
        }

        public void setIscheck(boolean ischeck) {
            this.ischeck = ischeck;
        }

        public boolean isOpen() {
            return isOpen;
        }

        public void setOpen(boolean open) {
            isOpen = open;
        }

        public void setChilds(List<Childs> childs) {
            this.childs = childs;
        }

        public String getClassName() {
            return className;
        }

        /**
         * May return null, in which case NewChildMigorAdapter falls back to an empty list.
         */
        public List<Childs> getChilds() {
            return childs;
        }
    }

    public static class Childs implements Serializable {
        private String studentId;

        public void setStudentId(String studentId) {
            this.studentId = studentId;
        }

        public void setGradeName(String gradeName) {
            this.gradeName = gradeName;
        }

        public void setGradeId(String gradeId) {
            this.gradeId = gradeId;
        }

        public void setClassId(String classId) {
            this.classId = classId;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public void setMajorId(String majorId) {
            this.majorId = majorId;
        }

        public void setStudentName(String studentName) {
            this.studentName = studentName;
        }

        public void setClassName(String className) {
            this.className = className;
        }

        public void setMajorName(String majorName) {
            this.majorName = majorName;
        }

        private String gradeName;
        private String gradeId;

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }

        /**
         * Per-student selection, toggled by NewChildMigorAdapter and used to draw its arrow; false
         * by default.
         */
        private boolean check;

        public String getStudentId() {
            return studentId;
        }

        public String getGradeName() {
            return gradeName;
        }

        public String getGradeId() {
            return gradeId;
        }

        public String getClassId() {
            return classId;
        }

        public String getImg() {
            return img;
        }

        public String getMajorId() {
            return majorId;
        }

        public String getStudentName() {
            return studentName;
        }

        public String getClassName() {
            return className;
        }

        public String getMajorName() {
            return majorName;
        }

        private String classId;
        private String img;
        private String majorId;
        private String studentName;
        private String className;
        private String majorName;
    }
}
