/*
 * Empty serializable class that declares no fields and no methods.
 */
package com.welvenia.teach.android.course.Model.MainUser;

import java.io.Serializable;

public class TeacherDutyBean implements Serializable {

}
