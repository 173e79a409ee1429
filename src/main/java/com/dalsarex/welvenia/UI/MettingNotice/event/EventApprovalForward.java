/*
 * Wraps a single PromoterDataItem passed to the constructor and exposes it through a plain getter
 * and setter, without validating or copying the item.
 */
package com.dalsarex.welvenia.UI.MettingNotice.event;

import com.dalsarex.welvenia.UI.Main.Model.PromoterDataItem;

public class EventApprovalForward {

    PromoterDataItem promoterDataItem;

    public EventApprovalForward(PromoterDataItem promoterDataItem) {
        this.promoterDataItem=promoterDataItem;
    }

    public PromoterDataItem getPromoterDataItem() {
        return promoterDataItem;
    }

    public void setPromoterDataItem(PromoterDataItem promoterDataItem) {
        this.promoterDataItem = promoterDataItem;
    }
}
