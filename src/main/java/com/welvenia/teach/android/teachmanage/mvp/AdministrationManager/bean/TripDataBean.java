/*
 * An empty serializable type with no fields or methods.
 */
package com.welvenia.teach.android.teachmanage.mvp.AdministrationManager.bean;

import java.io.Serializable;
public class TripDataBean implements Serializable {
}
