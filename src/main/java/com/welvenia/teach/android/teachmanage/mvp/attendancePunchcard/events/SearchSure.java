/*
 * An empty serializable marker whose arrival alone carries the signal.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.events;

import java.io.Serializable;
public class SearchSure implements Serializable {
}
