/*
 * Declares a serializable type with no fields or methods of its own.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean;

import java.io.Serializable;

public class AttendanceRulesBean implements Serializable {

}
