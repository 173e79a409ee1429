package com.dalsarex.welvenia_student.mvp.people_selector.department_two_level_selector.bean;

import java.io.Serializable;

/**
 * Serializable, so lists of it can travel in an Intent or Bundle; typeName stays null, and type
 * and checkState stay 0, until set.
 */
public class SelectorTypeListBean implements Serializable {
    private String typeName;
    private int type;
    private int checkState;

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getCheckState() {
        return checkState;
    }

    public void setCheckState(int checkState) {
        this.checkState = checkState;
    }
}
