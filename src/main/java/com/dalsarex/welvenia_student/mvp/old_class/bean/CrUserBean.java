/*
 * An empty Serializable type with no state and no behaviour of its own.
 */
package com.dalsarex.welvenia_student.mvp.old_class.bean;

import java.io.Serializable;

public class CrUserBean implements Serializable {
}
