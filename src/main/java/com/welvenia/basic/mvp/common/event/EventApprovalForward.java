/*
 * Event that carries one PromoterDataItem reference from the sender to the receiver; the setter
 * can replace it.
 */
package com.welvenia.basic.mvp.common.event;

import com.welvenia.basic.mvp.common.bean.PromoterDataItem;

public class EventApprovalForward {

    PromoterDataItem promoterDataItem;

    public EventApprovalForward(PromoterDataItem promoterDataItem) {
        this.promoterDataItem = promoterDataItem;
    }

    public PromoterDataItem getPromoterDataItem() {
        return promoterDataItem;
    }

    public void setPromoterDataItem(PromoterDataItem promoterDataItem) {
        this.promoterDataItem = promoterDataItem;
    }
}
