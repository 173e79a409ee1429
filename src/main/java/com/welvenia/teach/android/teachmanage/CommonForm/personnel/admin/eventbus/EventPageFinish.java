/*
 * Event object carrying an int type code and an optional PromoterDataItem; the no-argument
 * constructor leaves type at 0, and promoterDataItem stays null until setPromoterDataItem is
 * called.
 */
package com.welvenia.teach.android.teachmanage.CommonForm.personnel.admin.eventbus;

import com.welvenia.basic.mvp.common.bean.PromoterDataItem;

//一个页面完成后通过eventbus通知另一个页面退出
public class EventPageFinish {

    public static final int TYPE_TEACHER_LEARN_AGAIN = 101;//提交考核后跳转到第二步再学习
    /**
     * 0 is the value when no type is given; 101 is the only named code here.
     */
    public int type = 0;

    PromoterDataItem promoterDataItem;//选人页面返回的对象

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
