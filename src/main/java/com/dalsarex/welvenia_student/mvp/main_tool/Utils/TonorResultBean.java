/*
 * Holds integer constants; ALREADLY_AUTONOMOUS is defined as CLASS_DORMITORY, so both equal 31 and
 * compare equal.
 */
package com.dalsarex.welvenia_student.mvp.main_tool.Utils;

public class TonorResultBean {

    public static final int TISSUE = 30;
    public static final int CLASS_DORMITORY = 31;//宿舍自主评价
    public static final int ALREADLY_AUTONOMOUS = CLASS_DORMITORY;
    public static final int STUDENT_AUTONOMOUS = 1;
}
