/*
 * Event that wraps a single MandatoryDataItem for the approval-forwarding flow. Subscribers read
 * it with getMandatoryDataItem, and the setter lets a holder replace the item after construction.
 */
package com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.selectPerson.mandatory.eventbus;

import com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.selectPerson.mandatory.bean.MandatoryDataItem;

/**
 * 走审批的方式再转发公文
 */
public class MandatoryEventApprovalForward {
    MandatoryDataItem mandatoryDataItem;

    public MandatoryEventApprovalForward(MandatoryDataItem mandatoryDataItem) {
        this.mandatoryDataItem = mandatoryDataItem;
    }

    public MandatoryDataItem getMandatoryDataItem() {
        return mandatoryDataItem;
    }

    public void setMandatoryDataItem(MandatoryDataItem mandatoryDataItem) {
        this.mandatoryDataItem = mandatoryDataItem;
    }
}
