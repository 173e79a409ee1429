/*
 * Two-level model of classes and their students: MajorClassData holds a list of MajorClassDataList
 * entries, each naming a class and holding its Childs, and each Childs carries one student's ids,
 * names, image and grade, class and major data. Both nested types keep UI state flags beside the
 * data: a class entry has ischeck and isOpen, and a student has check. The nested types are
 * Serializable, so they can be passed on as whole objects.
 */
package com.welvenia.teach.android.teachmanage.CommonForm.personnel.admin.bean;

import com.welvenia.basic.bean.BaseData;

import java.io.Serializable;
import java.util.List;

public class MajorClassData extends BaseData {

    /**
     * Package-private and read only through getData, which returns the list itself, so changes a
     * caller makes to it show up in this object.
     */
    List<MajorClassDataList> data;

    public List<MajorClassDataList> getData() {
        return data;
    }

    public static class MajorClassDataList implements Serializable {

        private List<Childs> childs;

        public void setChilds(List<Childs> childs) {
            this.childs = childs;
        }

        private String className;
        /**
         * Public as well as reachable through ischeck and setIscheck, so code may set it directly
         * or through the setter with the same effect.
         */
        public boolean ischeck;

        public boolean ischeck() {
            return ischeck;
        }

        public void setIscheck(boolean ischeck) {
            this.ischeck = ischeck;
        }

        /**
         * Starts false for each new entry until setOpen(true) is called; like ischeck, it is
         * public.
         */
        public boolean isOpen = false;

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

        /**
         * Selection flag for one student, false by default; it is separate from the class-level
         * ischeck, and no code here keeps the two in step.
         */
        private boolean check;
        private String gradeName;
        private String gradeId;
        private String classId;
        private String img;
        private String majorId;
        private String studentName;
        private String className;

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }

        private String majorName;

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
