/*
 * Holds no data, so any meaning comes from its type alone.
 */
package com.welvenia.homeschool.dialogs.eventbus;

public class UpdateProgressEvent {
}
