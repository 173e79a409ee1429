/*
 * Event with no fields whose type alone is the message to receivers.
 */
package com.dalsarex.welvenia_student.mvp.LessonsSubstitution.eventbus;

public class FinishMainEvent {
    public FinishMainEvent() {
    }
}
