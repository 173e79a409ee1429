/*
 * Declares an empty serializable type with no fields or methods.
 */
package com.welvenia.teach.android.course.mvp.selectorchannel.bean;

import java.io.Serializable;

public class RandTypeBean implements Serializable {

}
