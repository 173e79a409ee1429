/*
 * Empty serializable type with no fields or methods.
 */
package com.welvenia.teach.android.teachmanage.mvp.notify.bean;

import java.io.Serializable;

public class ParentNotifyBean implements Serializable {

}
