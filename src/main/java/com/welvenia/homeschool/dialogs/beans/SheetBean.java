/*
 * Read-only item carrying one int flag, which defaults to 0.
 */
package com.welvenia.homeschool.dialogs.beans;

import java.io.Serializable;

public class SheetBean implements Serializable {
    private int flag;

    public int getFlag() {
        return flag;
    }
}
