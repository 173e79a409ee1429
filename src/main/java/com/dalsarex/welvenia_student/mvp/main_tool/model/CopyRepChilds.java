/*
 * Holds an sp and st string pair with plain getters and setters, matching CopyBaseData.ChildsBean
 * field for field.
 */
package com.dalsarex.welvenia_student.mvp.main_tool.model;

import java.io.Serializable;

public class CopyRepChilds implements Serializable {
    private String sp;
    private String st;

    public String getSp() {
        return sp;
    }

    public void setSp(String sp) {
        this.sp = sp;
    }

    public String getSt() {
        return st;
    }

    public void setSt(String st) {
        this.st = st;
    }

}
