/*
 * Response body whose data field lists MajorClassDataList groups, each with a class name, a list
 * of Childs records and two flags. Each Childs record carries grade, major, class and student ids
 * and names, an image string and a check flag. data has only a getter, so it is filled by
 * deserialization or same-package code rather than a setter.
 */
package com.welvenia.basic.Widget.commonFormExt.bean;

import com.welvenia.basic.bean.BaseData;

import java.io.Serializable;
import java.util.List;

public class MajorClassData extends BaseData implements Serializable {

    List<MajorClassDataList> data;

    public List<MajorClassDataList> getData() {
        return data;
    }

    /**
     * One group; className has a getter but no setter, while childs can be replaced through
     * setChilds.
     */
    public static class MajorClassDataList implements Serializable{
        private String className;
        private List<Childs> childs;
        /**
         * Both flags are public fields with matching accessors, so writes through either path hit
         * the same value; both start false.
         */
        public boolean ischeck;
        public boolean isOpen = false;
        public void setChilds(List<Childs> childs) {
            this.childs = childs;
        }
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

        public String getClassName() {
            return className;
        }

        public List<Childs> getChilds() {
            return childs;
        }

    }

    /**
     * One record under a group; the string fields stay null and check stays false until
     * deserialization or the setters fill them.
     */
    public static class Childs implements Serializable{
        private String gradeId;
        private String gradeName;
        private String majorId;
        private String majorName;
        private String classId;
        private String className;
        private String studentId;
        private String studentName;
        private String img;
        /**
         * Selection flag for this record alone; nothing in this class links it to the group's
         * ischeck.
         */
        private boolean check;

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

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }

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
    }

}
