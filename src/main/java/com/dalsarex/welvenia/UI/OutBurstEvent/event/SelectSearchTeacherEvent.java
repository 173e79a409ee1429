/*
 * Event wrapping one LevelTwoBean. The constructor, getter and setter pass the same bean reference
 * through without copying or checks.
 */
package com.dalsarex.welvenia.UI.OutBurstEvent.event;

import com.dalsarex.welvenia.UI.MainTool.bean.LevelTwoBean;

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
