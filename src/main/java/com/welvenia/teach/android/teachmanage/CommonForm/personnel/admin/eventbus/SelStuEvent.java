/*
 * Event carrying two views of one student selection: a list of adapter rows of any MultiItemEntity
 * type, and a map from String keys to StuLevelTwo entries.
 */
package com.welvenia.teach.android.teachmanage.CommonForm.personnel.admin.eventbus;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.teach.android.teachmanage.CommonForm.personnel.admin.bean.StuLevelTwo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

//总的选学生页面传递选中的学生
public class SelStuEvent {

    /**
     * Callers never see the empty defaults, because the only constructor overwrites both fields
     * with its arguments; a null argument leaves the field null, and later changes the sender
     * makes are seen by the receiver.
     */
    List<MultiItemEntity> mList = new ArrayList<>();
    private Map<String, StuLevelTwo> checkMap = new HashMap<>();

    public SelStuEvent(List<MultiItemEntity> mList, Map<String, StuLevelTwo> checkMap) {
        this.mList = mList;
        this.checkMap = checkMap;
    }

    public List<MultiItemEntity> getList() {
        return mList;
    }

    public void setList(List<MultiItemEntity> list) {
        this.mList = list;
    }

    public Map<String, StuLevelTwo> getCheckMap() {
        return checkMap;
    }

    public void setCheckMap(Map<String, StuLevelTwo> checkMap) {
        this.checkMap = checkMap;
    }
}
