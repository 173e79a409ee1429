/*
 * Event payload carrying a list of level-two selector entries. The list reference is kept as given
 * rather than copied, so later changes by the sender are visible to receivers.
 */
package com.dalsarex.welvenia_student.mvp.people_selector.department_two_level_selector.eventbus;

import com.dalsarex.welvenia_student.mvp.people_selector.department_two_level_selector.bean.SelectorLevelTwoBean;

import java.util.List;

public class SeleListStickyEvent {
    private List<SelectorLevelTwoBean> seleList;

    public SeleListStickyEvent(List<SelectorLevelTwoBean> seleList) {
        this.seleList = seleList;
    }

    public List<SelectorLevelTwoBean> getSeleList() {
        return seleList;
    }

    public void setSeleList(List<SelectorLevelTwoBean> seleList) {
        this.seleList = seleList;
    }
}
