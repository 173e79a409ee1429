/*
 * Wraps either a list of StuLevelTwo entries or a string-keyed map of them as an event payload.
 */
package com.welvenia.teach.android.teachmanage.mvp.OutBurstEvent.event;

import com.welvenia.teach.android.teachmanage.mvp.OutBurstEvent.bean.StuLevelTwo;

import java.util.List;
import java.util.Map;

public class SearchStuReturnEvent {
    List<StuLevelTwo> list;
    Map<String, StuLevelTwo> stuCheckMap;


    /**
     * After this constructor the map stays null; the other constructor leaves the list null
     * instead, so readers must test both getters.
     */
    public SearchStuReturnEvent(List<StuLevelTwo> list) {
        this.list = list;
    }

    public SearchStuReturnEvent(Map<String, StuLevelTwo> stuCheckMap) {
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
