/*
 * Wraps one CheckSolitaireBean by reference and holds no other state, so whoever reads it later
 * gets the same bean with its current contents.
 */
package com.welvenia.homeschool.mvp.onLineSequence.eventbus;

import com.welvenia.homeschool.mvp.onLineSequence.bean.CheckSolitaireBean;

/**
 * @note：
 * 注：事件要粘性，activity中restore需要獲取！
 */
public class CheckSolitaireStickyEvent {
    private CheckSolitaireBean data;
    public CheckSolitaireStickyEvent(CheckSolitaireBean data) {
        this.data = data;
    }

    public CheckSolitaireBean getData() {
        return data;
    }

    public void setData(CheckSolitaireBean data) {
        this.data = data;
    }
}
