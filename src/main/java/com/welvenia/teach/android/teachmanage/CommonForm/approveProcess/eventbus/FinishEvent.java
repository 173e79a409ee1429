/*
 * Carries no data; the event's type alone is its meaning.
 */
package com.welvenia.teach.android.teachmanage.CommonForm.approveProcess.eventbus;

/**
 * 功能描述: 关闭该界面
 */

public class FinishEvent {
    public FinishEvent() {
    }
}
