/*
 * An empty class whose instances carry no data, only their type.
 */
package com.dalsarex.welvenia.UI.WorkPlan.Event;

public class UpdateProgressEvent {
}
