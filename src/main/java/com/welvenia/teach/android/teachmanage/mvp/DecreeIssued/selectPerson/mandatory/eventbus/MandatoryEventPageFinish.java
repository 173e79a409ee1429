/*
 * Event telling subscribed pages to close, carrying a type code and an optional item. The
 * no-argument constructor leaves type at 0, while passing TYPE_TEACHER_LEARN_AGAIN selects the 101
 * case. The item stays null unless it is set.
 */
package com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.selectPerson.mandatory.eventbus;

import com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.selectPerson.mandatory.bean.MandatoryDataItem;

/***********************
 * 公文发布结束等事件需求
 ************************/
public class MandatoryEventPageFinish {
    public static final int TYPE_TEACHER_LEARN_AGAIN = 101;
    MandatoryDataItem mandatoryDataItem;
    public int type = 0;//0，默认主动取消所有页面  101：结束页面后跳转查讲义页面

    public MandatoryEventPageFinish() {
    }

    public MandatoryEventPageFinish(int type) {
        this.type = type;
    }

    public MandatoryDataItem getMandatoryDataItem() {
        return mandatoryDataItem;
    }

    public void setMandatoryDataItem(MandatoryDataItem mandatoryDataItem) {
        this.mandatoryDataItem = mandatoryDataItem;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
