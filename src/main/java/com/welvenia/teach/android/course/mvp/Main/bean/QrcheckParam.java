/*
 * Declares no fields or methods; it only gives the type Serializable.
 */
package com.welvenia.teach.android.course.mvp.Main.bean;

import java.io.Serializable;

public class QrcheckParam implements Serializable {

}
