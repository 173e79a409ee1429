/*
 * Carries no data. Only the arrival of an object of this class signals the receiver.
 */
package com.dalsarex.welvenia.mvp.form.common.eventbus;

/**
 * 选择页面关闭 触发event
 */
public class FinishSeleAtyEvent {
    public FinishSeleAtyEvent() {
    }
}
