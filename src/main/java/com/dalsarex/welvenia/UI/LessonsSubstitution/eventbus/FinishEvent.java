/*
 * Carries no data; a subscriber acts on the event type alone.
 */
package com.dalsarex.welvenia.UI.LessonsSubstitution.eventbus;

/**
 * 发布，审批，修改结束broke，刷新到调课或调停代办
 */

public class FinishEvent {
    public FinishEvent() {
    }
}
