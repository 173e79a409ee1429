/*
 * Holds one semester choice: its shown name, a value string, and an int curterm, all read through
 * getters.
 */
package com.welvenia.homeschool.mvp.classAccountBook.bean;

import java.io.Serializable;

public class SemesterBean implements Serializable {
    private String name;
    private int curterm;
    private String value;

    public String getName() {
        return name;
    }

    public int getCurterm() {
        return curterm;
    }

    public String getValue() {
        return value;
    }
}
