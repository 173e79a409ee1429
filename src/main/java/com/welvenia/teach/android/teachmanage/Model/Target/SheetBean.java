/*
 * Serializable holder of one int flag, read and replaced through its getter and setter.
 */
package com.welvenia.teach.android.teachmanage.Model.Target;

import java.io.Serializable;

public class SheetBean implements Serializable {
    private int flag;

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }
}
