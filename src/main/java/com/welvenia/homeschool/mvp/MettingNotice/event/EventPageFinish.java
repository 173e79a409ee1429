/*
 * Event with an int type code and an optional PromoterDataItem. Built with the no-argument
 * constructor, type is 0; the item can only be supplied through its setter.
 */
package com.welvenia.homeschool.mvp.MettingNotice.event;

import com.welvenia.homeschool.mvp.old.bean.PromoterDataItem;

public class EventPageFinish {

    /**
     * The only named type code here; compare getType() against it rather than against the raw
     * number.
     */
    public static final int TYPE_TEACHER_LEARN_AGAIN = 101;

    PromoterDataItem promoterDataItem;

    public int type = 0;

    public EventPageFinish(){}

    public EventPageFinish(int type){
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
