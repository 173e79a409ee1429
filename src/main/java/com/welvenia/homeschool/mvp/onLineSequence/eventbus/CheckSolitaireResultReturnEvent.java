/*
 * Wraps one CheckSolitaireBean so a selection result travels as a single object. The bean is held
 * by reference, so receivers see any later changes made to it.
 */
package com.welvenia.homeschool.mvp.onLineSequence.eventbus;

import com.welvenia.homeschool.mvp.onLineSequence.bean.CheckSolitaireBean;

/**
 * 描述：選擇老師/學(xué)生/家長(zhǎng) 結(jié)果返回Event
 */

public class CheckSolitaireResultReturnEvent {
    private CheckSolitaireBean data;
    public CheckSolitaireResultReturnEvent(CheckSolitaireBean data) {
        this.data = data;
    }

    public CheckSolitaireBean getData() {
        return data;
    }

    public void setData(CheckSolitaireBean data) {
        this.data = data;
    }
}
