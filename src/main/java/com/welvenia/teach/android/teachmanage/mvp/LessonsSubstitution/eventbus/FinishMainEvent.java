/*
 * Data-free marker event; receivers can act only on its type.
 */
package com.welvenia.teach.android.teachmanage.mvp.LessonsSubstitution.eventbus;

/**
 * 用户关闭请假界面的引导界面（单条数据）
 */
public class FinishMainEvent {
    public FinishMainEvent() {
    }
}
