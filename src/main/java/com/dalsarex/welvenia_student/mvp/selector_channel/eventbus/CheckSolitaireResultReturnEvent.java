/*
 * Wraps one CheckSolitaireBean as an event payload; the bean reference is held as given, so the
 * receiver sees later edits made by the sender.
 */
package com.dalsarex.welvenia_student.mvp.selector_channel.eventbus;

import com.dalsarex.welvenia_student.mvp.selector_channel.bean.CheckSolitaireBean;

public class CheckSolitaireResultReturnEvent {


    public CheckSolitaireResultReturnEvent(CheckSolitaireBean data) {
        this.data = data;
    }

    public CheckSolitaireBean getData() {
        return data;
    }

    public void setData(CheckSolitaireBean data) {
        this.data = data;
    }


    private CheckSolitaireBean data ;

}
