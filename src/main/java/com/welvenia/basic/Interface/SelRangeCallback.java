/*
 * Reports either one year, or a start year with start and end month and day strings.
 */
package com.welvenia.basic.Interface;

public interface SelRangeCallback {
    void onYear(int year);
    void onRange(int startYear, String startMonth, String startDay, String endMonth, String endDay);
}
