/*
 * Carries an int close type that defaults to 0, and an optional PromoterDataItem that only the
 * setter fills.
 */
package com.dalsarex.welvenia.UI.MettingNotice.event;

import com.dalsarex.welvenia.UI.Main.Model.PromoterDataItem;

public class EventPageFinish {
    /**
     * This is the only named type value declared here, but any other int is accepted too.
     */
    public final static int TYPE_TEACHER_LEARN_AGAIN= 101;//重新学习、练习

    PromoterDataItem promoterDataItem;
    public int type = 0;//页面关闭类型
    /**
     * The no-argument form keeps type at 0 and promoterDataItem at null.
     */
    public EventPageFinish(){}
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
