/*
 * Wraps a list of StuLevelTwo students. It keeps the list reference it is given, so the sender and
 * the receiver share one list object.
 */
package com.dalsarex.welvenia.mvp.form.common.eventbus;

import com.dalsarex.welvenia.mvp.form.common.bean.StuLevelTwo;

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
