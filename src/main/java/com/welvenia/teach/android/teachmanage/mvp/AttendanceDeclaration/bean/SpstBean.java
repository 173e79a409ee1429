/*
 * Empty Serializable type; the beans here that use SpstBean import the vote package's class
 * instead.
 */
package com.welvenia.teach.android.teachmanage.mvp.AttendanceDeclaration.bean;

import java.io.Serializable;
public class SpstBean implements Serializable {
}
