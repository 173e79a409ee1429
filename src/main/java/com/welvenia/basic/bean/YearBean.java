/*
 * Wraps one year string and gives the wheel picker its label by adding the 年 suffix.
 */
package com.welvenia.basic.bean;

import contrarywind.interfaces.IPickerViewData;

import java.io.Serializable;

/**
 * One year of the year picker.
 */
public class YearBean implements IPickerViewData, Serializable {
    private String year;

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    @Override
    public String getPickerViewText() {
        // Plain concatenation, so an unset year shows as null年.
        return year + "年";
    }
}
