/*
 * Wraps a single CheckSolitaireBean reference; a receiver calling getData sees, and can change,
 * the sender's own bean.
 */
package com.welvenia.teach.android.course.mvp.selectorchannel.eventbus;

import com.welvenia.teach.android.course.mvp.selectorchannel.bean.CheckSolitaireBean;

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
