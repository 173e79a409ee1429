/*
 * Holds one appraisal detail: four lists of Stu_FamilyCommunincationChildBean, a list of strings
 * and a list of image strings. Each list has a plain getter and setter with no null checks, so
 * callers share the stored list itself. The class is Serializable, so serializing an instance also
 * serializes every list element, and the child bean type must be serializable for that to succeed.
 */
package com.dalsarex.welvenia_student.mvp.stu_school_perform.student.bean;

import java.io.Serializable;
import java.util.List;

public class Stu_AppraiseDetailBean implements Serializable {
    private List<Stu_FamilyCommunincationChildBean> array1;
    private List<Stu_FamilyCommunincationChildBean> array2;
    private List<Stu_FamilyCommunincationChildBean> array3;
    private List<Stu_FamilyCommunincationChildBean> array4;
    private List<String> array5;
    private List<String> imgs;

    public List<String> getImgs() {
        return imgs;
    }

    public void setImgs(List<String> imgs) {
        this.imgs = imgs;
    }

    public List<Stu_FamilyCommunincationChildBean> getArray1() {
        return array1;
    }

    public void setArray1(List<Stu_FamilyCommunincationChildBean> array1) {
        this.array1 = array1;
    }

    public List<Stu_FamilyCommunincationChildBean> getArray2() {
        return array2;
    }

    public void setArray2(List<Stu_FamilyCommunincationChildBean> array2) {
        this.array2 = array2;
    }

    public List<Stu_FamilyCommunincationChildBean> getArray3() {
        return array3;
    }

    public void setArray3(List<Stu_FamilyCommunincationChildBean> array3) {
        this.array3 = array3;
    }

    public List<Stu_FamilyCommunincationChildBean> getArray4() {
        return array4;
    }

    public void setArray4(List<Stu_FamilyCommunincationChildBean> array4) {
        this.array4 = array4;
    }

    public List<String> getArray5() {
        return array5;
    }

    public void setArray5(List<String> array5) {
        this.array5 = array5;
    }
}
