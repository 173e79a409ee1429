/*
 * Serializable type that declares no fields or methods, so an instance carries no data of its own.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean;

import java.io.Serializable;

public class InChargeOrTermBean implements Serializable {
}
