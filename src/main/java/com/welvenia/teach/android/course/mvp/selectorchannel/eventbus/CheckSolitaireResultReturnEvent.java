/*
 * Wraps one CheckSolitaireBean reference so a whole selection state travels as a single event; the
 * bean is shared, not copied.
 */
package com.welvenia.teach.android.course.mvp.selectorchannel.eventbus;

import com.welvenia.teach.android.course.mvp.selectorchannel.bean.CheckSolitaireBean;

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
