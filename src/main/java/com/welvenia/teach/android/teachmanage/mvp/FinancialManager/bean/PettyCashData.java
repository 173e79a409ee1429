/*
 * An empty serializable class with no fields or methods.
 */
package com.welvenia.teach.android.teachmanage.mvp.FinancialManager.bean;

import java.io.Serializable;
public class PettyCashData implements Serializable {
}
