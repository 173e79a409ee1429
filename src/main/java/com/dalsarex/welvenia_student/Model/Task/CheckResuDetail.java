/*
 * Serializable bean that holds a time String, a sum String, two int codes, a list of RecordChild,
 * a list of CheckTarget and a class name String.
 */
package com.dalsarex.welvenia_student.Model.Task;

import java.io.Serializable;
import java.util.List;
import com.welvenia.basic.Widget.commonFormExt.bean.RecordChild;

public class CheckResuDetail implements Serializable {
    private String stime;
    /**
     * sum is a String, so any total read from it needs parsing before arithmetic.
     */
    private String sum;
    /**
     * ctype and type are ints that start at 0, so an unset code reads the same as an explicit 0.
     */
    private int ctype;
    private int type;
    /**
     * Java serialization of this bean succeeds only if each RecordChild element is serializable;
     * CheckTarget already implements Serializable.
     */
    private List<RecordChild> childs;
    private List<CheckTarget> data;
    private String classname;

    public String getStime() {
        return stime;
    }

    public void setStime(String stime) {
        this.stime = stime;
    }

    public String getSum() {
        return sum;
    }

    public void setSum(String sum) {
        this.sum = sum;
    }

    public int getCtype() {
        return ctype;
    }

    public void setCtype(int ctype) {
        this.ctype = ctype;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public List<RecordChild> getChilds() {
        return childs;
    }

    public void setChilds(List<RecordChild> childs) {
        this.childs = childs;
    }

    public List<CheckTarget> getData() {
        return data;
    }

    public void setData(List<CheckTarget> data) {
        this.data = data;
    }

    public String getClassname() {
        return classname;
    }

    public void setClassname(String classname) {
        this.classname = classname;
    }

}
