/*
 * Holds an optional PromoterDataItem and an int type. The no-argument constructor leaves type at
 * 0, while the int constructor stores a value the caller supplies, such as
 * TYPE_TEACHER_LEARN_AGAIN.
 */
package com.welvenia.teach.android.teachmanage.mvp.MettingNotice.event;

import com.welvenia.basic.mvp.common.bean.PromoterDataItem;

/**
 * 审批页面页面关闭事件
 */
public class EventPageFinish {
    public static final int TYPE_TEACHER_LEARN_AGAIN = 101;

    public EventPageFinish() {
    }

    public EventPageFinish(int type) {
        this.type = type;
    }

    /**
     * Neither constructor sets this field; it stays null until setPromoterDataItem is called.
     */
    PromoterDataItem promoterDataItem;
    //附加type
    public int type = 0;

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
