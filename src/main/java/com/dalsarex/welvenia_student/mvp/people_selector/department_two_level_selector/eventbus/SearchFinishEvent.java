/*
 * Event payload carrying one level-two selector entry in the twoBean field; the constructor and
 * setter store whatever reference they get, null included, and the getter returns it.
 */
package com.dalsarex.welvenia_student.mvp.people_selector.department_two_level_selector.eventbus;

import com.dalsarex.welvenia_student.mvp.people_selector.department_two_level_selector.bean.SelectorLevelTwoBean;

public class SearchFinishEvent {
    private SelectorLevelTwoBean twoBean;

    public SearchFinishEvent(SelectorLevelTwoBean twoBean) {
        this.twoBean = twoBean;
    }

    public SelectorLevelTwoBean getTwoBean() {
        return twoBean;
    }

    public void setTwoBean(SelectorLevelTwoBean twoBean) {
        this.twoBean = twoBean;
    }
}
