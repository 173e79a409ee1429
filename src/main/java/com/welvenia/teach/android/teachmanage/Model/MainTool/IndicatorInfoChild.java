/*
 * Serializable type with no state or behavior of its own.
 */
package com.welvenia.teach.android.teachmanage.Model.MainTool;

import java.io.Serializable;

public class IndicatorInfoChild implements Serializable {

}
