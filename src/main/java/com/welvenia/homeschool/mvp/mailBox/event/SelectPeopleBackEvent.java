/*
 * Event carrying a selection of PeopleBean objects, either as a list or as a map keyed by string.
 * Each constructor sets only one of the two fields, so the other stays null until its setter is
 * called. Receivers must check which form they were given.
 */
package com.welvenia.homeschool.mvp.mailBox.event;

import com.welvenia.homeschool.mvp.mailBox.bean.PeopleBean;

import java.util.List;
import java.util.Map;

public class SelectPeopleBackEvent {

    List<PeopleBean> checkList;
    Map<String, PeopleBean> map;

    public SelectPeopleBackEvent(List<PeopleBean> checkList) {
        this.checkList = checkList;
    }

    public List<PeopleBean> getCheckList() {
        return checkList;
    }

    public void setCheckList(List<PeopleBean> checkList) {
        this.checkList = checkList;
    }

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
