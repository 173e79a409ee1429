/*
 * Wraps a single PromoterDataItem so it can travel as one event object. The item is stored as
 * given and can be replaced later through the setter.
 */
package com.welvenia.homeschool.mvp.MettingNotice.event;

import com.welvenia.homeschool.mvp.old.bean.PromoterDataItem;

public class EventApprovalForward {


    PromoterDataItem promoterDataItem;

    public EventApprovalForward(PromoterDataItem promoterDataItem){
        this.promoterDataItem = promoterDataItem;
    }

    public PromoterDataItem getPromoterDataItem() {
        return promoterDataItem;
    }

    public void setPromoterDataItem(PromoterDataItem promoterDataItem) {
        this.promoterDataItem = promoterDataItem;
    }
}
