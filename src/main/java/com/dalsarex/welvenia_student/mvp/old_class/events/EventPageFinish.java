/*
 * An event object that carries an int type code and an optional PromoterDataItem to whoever
 * handles a finished page.
 */
package com.dalsarex.welvenia_student.mvp.old_class.events;

import com.dalsarex.welvenia_student.mvp.main.Model.PromoterDataItem;

public class EventPageFinish {

    /**
     * Type code 101; a bare EventPageFinish keeps type 0, which matches no constant defined here.
     */
    public static final int TYPE_TEACHER_LEARN_AGAIN = 101;

    public int type = 0;
    /**
     * Package-private with no constructor argument, so it is null until setPromoterDataItem is
     * called.
     */
    PromoterDataItem promoterDataItem;

    public EventPageFinish() {
    }

    public EventPageFinish(int type) {
        this.type = type;
    }

    public PromoterDataItem getPromoterDataItem() {
        return promoterDataItem;
    }

    public void setPromoterDataItem(PromoterDataItem promoterDataItem) {
        this.promoterDataItem = promoterDataItem;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
