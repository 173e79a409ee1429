/*
 * Holds a name, two int values (checkState and showType) and a text lastLevelId, each with a
 * getter and setter; Serializable so it can go into a Bundle.
 */
package com.dalsarex.welvenia_student.mvp.old_class.bean;

import java.io.Serializable;

public class TextLevelTwoBean implements Serializable {
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }


    /**
     * Both ints default to 0 until set; no allowed range is enforced.
     */
    private int checkState;
    private int showType;
    private String lastLevelId;

    public int getCheckState() {
        return checkState;
    }

    public void setCheckState(int checkState) {
        this.checkState = checkState;
    }

    public int getShowType() {
        return showType;
    }

    public void setShowType(int showType) {
        this.showType = showType;
    }

    public String getLastLevelId() {
        return lastLevelId;
    }

    public void setLastLevelId(String lastLevelId) {
        this.lastLevelId = lastLevelId;
    }
}
