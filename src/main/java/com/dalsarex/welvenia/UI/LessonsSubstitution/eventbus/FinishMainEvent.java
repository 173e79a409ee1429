/*
 * A second data-less signal type, distinct from FinishEvent so each reaches its own subscribers.
 */
package com.dalsarex.welvenia.UI.LessonsSubstitution.eventbus;

/**
 * 发布，修改结束，刷新到教务管理
 */

public class FinishMainEvent {
    public FinishMainEvent() {
    }
}
