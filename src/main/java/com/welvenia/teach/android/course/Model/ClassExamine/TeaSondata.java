/*
 * Empty serializable bean with no fields and no methods.
 */
package com.welvenia.teach.android.course.Model.ClassExamine;

import java.io.Serializable;

public class TeaSondata implements Serializable {

}
