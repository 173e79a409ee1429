/*
 * Plain Serializable holder of two ints, type and ctype, both 0 until set; the setters store any
 * value without checks.
 */
package com.dalsarex.welvenia_student.mvp.teaching_educating.bean;

import java.io.Serializable;

public class StuEduIndexEntranceBean implements Serializable {
    private int type;
    private int ctype;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getCtype() {
        return ctype;
    }

    public void setCtype(int ctype) {
        this.ctype = ctype;
    }

}
