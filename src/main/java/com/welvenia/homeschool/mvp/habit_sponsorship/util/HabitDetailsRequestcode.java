/*
 * Holds two mutable static int codes, 1001 and 1002.
 */
package com.welvenia.homeschool.mvp.habit_sponsorship.util;

public class HabitDetailsRequestcode {

    public static int Code=1001;
    public static int CODE_1=1002;
}
