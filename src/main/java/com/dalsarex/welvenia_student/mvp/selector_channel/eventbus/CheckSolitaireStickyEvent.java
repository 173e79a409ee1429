/*
 * Wraps one CheckSolitaireBean reference exactly like CheckSolitaireResultReturnEvent; only the
 * class type tells the two events apart.
 */
package com.dalsarex.welvenia_student.mvp.selector_channel.eventbus;

import com.dalsarex.welvenia_student.mvp.selector_channel.bean.CheckSolitaireBean;

public class CheckSolitaireStickyEvent {

    private CheckSolitaireBean data ;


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
