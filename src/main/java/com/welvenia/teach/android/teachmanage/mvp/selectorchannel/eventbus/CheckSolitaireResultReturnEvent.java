/*
 * Wraps a CheckSolitaireBean by reference as an event payload. getData returns that same bean, so
 * changes a receiver makes appear in the sender's instance.
 */
package com.welvenia.teach.android.teachmanage.mvp.selectorchannel.eventbus;

import com.welvenia.teach.android.teachmanage.mvp.selectorchannel.bean.CheckSolitaireBean;

public class CheckSolitaireResultReturnEvent {

    private CheckSolitaireBean data;

    public CheckSolitaireResultReturnEvent(CheckSolitaireBean solitaireBean) {
        this.data = solitaireBean;
    }

    public CheckSolitaireBean getData() {
        return data;
    }

    public void setData(CheckSolitaireBean data) {
        this.data = data;
    }
}
