/*
 * An empty type: an instance carries nothing beyond its class.
 */
package com.welvenia.teach.android.teachmanage.mvp.WorkPlan.Event;

public class UpdateProgressEvent {
}
