/*
 * Holds one template type tab built in a single constructor call; the flag is changed afterwards
 * with setCheck.
 */
package com.dalsarex.welvenia_student.mvp.evaluation.bean;

import java.io.Serializable;

/**
 * Template type tab: id, name and whether it is checked.
 */
public class ExamTopModeBean implements Serializable {
    private String type;
    private String typeName;
    private boolean check;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    /**
     * This is the only constructor, so no no-arg constructor exists; for example, new
     * ExamTopModeBean(type, name, false) makes an unchecked tab.
     */
    public ExamTopModeBean(String type, String typeName, boolean check) {
        this.type = type;
        this.typeName = typeName;
        this.check = check;
    }
}
