/*
 * Holds the intoType value for quick verification-code punch-in.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.util;

public class AttendanceConstant {



    /**
     * 快速验证码打卡
     */
    public static final String FASTCHECK = "fastcheck";  //intotype

}
