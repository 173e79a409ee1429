/*
 * Empty serializable class that declares no fields or methods at all.
 */
package com.welvenia.teach.android.course.Model.UserBaseInfo;

import java.io.Serializable;

public class EduBgDataBean implements Serializable {

}
