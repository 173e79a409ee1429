/*
 * Holds the text, an int kind and a ticked flag for one check list row; a new row starts unticked,
 * with type 0 and a null name.
 */
package com.welvenia.basic.bean;

import java.io.Serializable;

/**
 * One row of a check list: name, type; check whether ticked.
 */
public class TextBean implements Serializable {
    private String name;
    private int type;
    private boolean check;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
