/*
 * Event payload holding a list of StuLevelTwo students. The constructor and setter keep the passed
 * list reference itself, and getList returns that same reference.
 */
package com.dalsarex.welvenia.UI.OutBurstEvent.event;

import com.dalsarex.welvenia.UI.OutBurstEvent.bean.StuLevelTwo;

import java.util.List;

public class SearchSelStuEvent {
    List<StuLevelTwo> list;

    public SearchSelStuEvent(List<StuLevelTwo> list) {
        this.list = list;
    }

    public List<StuLevelTwo> getList() {
        return list;
    }

    public void setList(List<StuLevelTwo> list) {
        this.list = list;
    }
}
