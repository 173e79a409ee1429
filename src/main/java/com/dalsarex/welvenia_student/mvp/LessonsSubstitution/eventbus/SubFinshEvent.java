/*
 * Event with no fields; only its class carries meaning to a receiver.
 */
package com.dalsarex.welvenia_student.mvp.LessonsSubstitution.eventbus;

/**
 * @describe : 当前界面finish的eventbus信息
 */

public class SubFinshEvent {
    public SubFinshEvent() {
    }
}
