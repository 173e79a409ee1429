/*
 * Empty event class with no fields; only its type carries meaning.
 */
package com.dalsarex.welvenia_student.mvp.report_suggestion.event;

public class RefreshHistoryDataEvent {
}
