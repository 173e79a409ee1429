/*
 * Integer codes for the day, week, month, term and year modes.
 */
package com.dalsarex.welvenia_student.mvp.schedule;

public interface ITimeMode {
    int MODE_DAY = 0;
    int MODE_WEEK = 1;
    int MODE_MONTH = 2;
    int MODE_TERM = 3;
    int MODE_YEAR = 4;
}
