/*
 * Wraps one LevelTwoBean as an event payload; the constructor stores it and the setter can replace
 * it later.
 */
package com.welvenia.teach.android.teachmanage.mvp.OutBurstEvent.event;

import com.welvenia.teach.android.teachmanage.mvp.MainTool.bean.LevelTwoBean;

public class SelectSearchTeacherEvent {
    LevelTwoBean bean;

    public SelectSearchTeacherEvent(LevelTwoBean bean) {
        this.bean = bean;
    }

    public LevelTwoBean getBean() {
        return bean;
    }

    public void setBean(LevelTwoBean bean) {
        this.bean = bean;
    }
}
