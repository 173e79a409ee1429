/*
 * Event with no fields; receivers react to its type alone.
 */
package com.dalsarex.welvenia_student.mvp.LessonsSubstitution.eventbus;

/**
 * @describe :关闭dialogfragment的dismiss
 */

public class FinishEvent {
    public FinishEvent() {
    }
}
