/*
 * Serializable value holding a year, its display text and a selection flag; all three are public
 * and stay mutable after construction.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean;

import java.io.Serializable;

public class YearBean implements Serializable {

    public int year;
    public String showYear;
    public boolean isSelect;

    public YearBean(int year, String showYear,boolean isSelect) {
        this.year = year;
        this.showYear = showYear;
        this.isSelect = isSelect;
    }

}
