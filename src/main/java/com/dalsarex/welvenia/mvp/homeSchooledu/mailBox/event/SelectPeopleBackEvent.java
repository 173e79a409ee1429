/*
 * Event object carrying chosen PeopleBean entries keyed by string; the map is stored by reference,
 * set at construction and replaceable through setMap.
 */
package com.dalsarex.welvenia.mvp.homeSchooledu.mailBox.event;

import com.dalsarex.welvenia.mvp.homeSchooledu.mailBox.bean.PeopleBean;

import java.util.Map;

public class SelectPeopleBackEvent {
    Map<String, PeopleBean> map;

    public SelectPeopleBackEvent(Map<String, PeopleBean> map) {
        this.map = map;
    }

    public Map<String, PeopleBean> getMap() {
        return map;
    }

    public void setMap(Map<String, PeopleBean> map) {
        this.map = map;
    }
}
