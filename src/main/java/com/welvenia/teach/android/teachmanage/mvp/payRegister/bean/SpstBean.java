/*
 * Empty serializable type with no fields or methods.
 */
package com.welvenia.teach.android.teachmanage.mvp.payRegister.bean;

import java.io.Serializable;
public class SpstBean implements Serializable {
}
