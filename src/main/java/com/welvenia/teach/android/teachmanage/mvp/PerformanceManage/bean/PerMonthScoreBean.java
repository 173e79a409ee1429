/*
 * Empty Serializable type with no fields or methods.
 */
package com.welvenia.teach.android.teachmanage.mvp.PerformanceManage.bean;

import java.io.Serializable;
public class PerMonthScoreBean implements Serializable {
}
