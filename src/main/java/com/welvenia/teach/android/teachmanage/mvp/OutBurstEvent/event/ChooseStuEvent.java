/*
 * Pairs a list of adapter entities with a string-keyed map of StuLevelTwo entries as one EventBus
 * payload. SelectStudentFrag posts it sticky, with either empty collections or its stored
 * selection.
 */
package com.welvenia.teach.android.teachmanage.mvp.OutBurstEvent.event;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.teach.android.teachmanage.mvp.OutBurstEvent.bean.StuLevelTwo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChooseStuEvent {

    List<MultiItemEntity> mList = new ArrayList<>();
    private Map<String, StuLevelTwo> checkMap = new HashMap<>();

    /**
     * Stores the given references unchanged and replaces both field defaults, so a null argument
     * leaves that field null.
     */
    public ChooseStuEvent(List<MultiItemEntity> list, Map<String, StuLevelTwo> checkMap) {
        mList = list;
        this.checkMap = checkMap;
    }

    public List<MultiItemEntity> getList() {
        return mList;
    }

    public void setList(List<MultiItemEntity> list) {
        mList = list;
    }

    public Map<String, StuLevelTwo> getCheckMap() {
        return checkMap;
    }

    public void setCheckMap(Map<String, StuLevelTwo> checkMap) {
        this.checkMap = checkMap;
    }
}
