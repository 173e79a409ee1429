/*
 * Wraps a CheckSolitaireBean by reference. Its shape matches CheckSolitaireResultReturnEvent, so
 * only the class type tells the two apart.
 */
package com.welvenia.teach.android.teachmanage.mvp.selectorchannel.eventbus;

import com.welvenia.teach.android.teachmanage.mvp.selectorchannel.bean.CheckSolitaireBean;

public class CheckSolitaireStickyEvent {
    private CheckSolitaireBean data;

    public CheckSolitaireStickyEvent(CheckSolitaireBean solitaireBean) {
        this.data = solitaireBean;
    }

    public CheckSolitaireBean getData() {
        return data;
    }

    public void setData(CheckSolitaireBean data) {
        this.data = data;
    }
}
