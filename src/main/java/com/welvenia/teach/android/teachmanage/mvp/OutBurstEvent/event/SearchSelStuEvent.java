/*
 * Holds either a list of StuLevelTwo entries or a string-keyed map of them, to be passed through
 * an event bus.
 */
package com.welvenia.teach.android.teachmanage.mvp.OutBurstEvent.event;

import com.welvenia.teach.android.teachmanage.mvp.OutBurstEvent.bean.StuLevelTwo;

import java.util.List;
import java.util.Map;

public class SearchSelStuEvent {
    List<StuLevelTwo> list;
    Map<String, StuLevelTwo> stuCheckMap;

    /**
     * Each constructor fills one field only and the other stays null, so a receiver must check
     * which one was set.
     */
    public SearchSelStuEvent(List<StuLevelTwo> list) {
        this.list = list;
    }

    public SearchSelStuEvent(Map<String, StuLevelTwo> stuCheckMap) {
        this.stuCheckMap = stuCheckMap;
    }

    public List<StuLevelTwo> getList() {
        return list;
    }

    public void setList(List<StuLevelTwo> list) {
        this.list = list;
    }

    public Map<String, StuLevelTwo> getStuCheckMap() {
        return stuCheckMap;
    }

    public void setStuCheckMap(Map<String, StuLevelTwo> stuCheckMap) {
        this.stuCheckMap = stuCheckMap;
    }

}
