/*
 * Event payload carrying one level-two selector entry, read back with getDeleLevelTwoBean; the
 * setter replaces the entry on an existing event, and a null entry is stored as given.
 */
package com.dalsarex.welvenia_student.mvp.people_selector.department_two_level_selector.eventbus;

import com.dalsarex.welvenia_student.mvp.people_selector.department_two_level_selector.bean.SelectorLevelTwoBean;

public class DeleEvent {
    private SelectorLevelTwoBean deleLevelTwoBean;

    public DeleEvent(SelectorLevelTwoBean deleLevelTwoBean) {
        this.deleLevelTwoBean = deleLevelTwoBean;
    }

    public SelectorLevelTwoBean getDeleLevelTwoBean() {
        return deleLevelTwoBean;
    }

    public void setDeleLevelTwoBean(SelectorLevelTwoBean deleLevelTwoBean) {
        this.deleLevelTwoBean = deleLevelTwoBean;
    }
}
