/*
 * Holds a single int request code constant, 10001.
 */
package com.dalsarex.welvenia_student.mvp.Notification_Students_Parents;

public class RequestCodeUtils {
    public static final  int REQUESR_TASK = 10001;
}
