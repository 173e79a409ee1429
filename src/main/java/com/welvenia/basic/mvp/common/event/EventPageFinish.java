/*
 * Event with an int type that defaults to 0, plus an optional PromoterDataItem set through its
 * setter.
 */
package com.welvenia.basic.mvp.common.event;

import com.welvenia.basic.mvp.common.bean.PromoterDataItem;

public class EventPageFinish {

    /**
     * Type value 101, passed to the int constructor; the no-argument constructor keeps type at 0.
     */
    public static final int TYPE_TEACHER_LEARN_AGAIN = 101;

    PromoterDataItem promoterDataItem;
    public int type = 0;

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
