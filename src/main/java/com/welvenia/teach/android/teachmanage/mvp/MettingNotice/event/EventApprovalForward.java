/*
 * Wraps one PromoterDataItem; the constructor requires the item, and the setter can later replace
 * it.
 */
package com.welvenia.teach.android.teachmanage.mvp.MettingNotice.event;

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
