/*
 * Marker event with no fields; its class alone is the whole message.
 */
package com.welvenia.teach.android.teachmanage.mvp.LessonsSubstitution.eventbus;

/**
 * 用于关闭上报界面的全部界面（多条数据）
 */
public class FinishEvent {
    public FinishEvent() {

    }
}
