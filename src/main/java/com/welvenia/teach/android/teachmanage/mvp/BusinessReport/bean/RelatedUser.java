/*
 * Serializable type that declares no fields or methods, so instances carry no data.
 */
package com.welvenia.teach.android.teachmanage.mvp.BusinessReport.bean;

import java.io.Serializable;

public class RelatedUser implements Serializable {
}
