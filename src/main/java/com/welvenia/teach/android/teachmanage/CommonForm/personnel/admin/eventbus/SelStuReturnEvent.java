/*
 * Same shape as SelStuEvent, a list of MultiItemEntity rows plus a String-keyed map of
 * StuLevelTwo, but it is its own class, so code that matches on the event type can tell the two
 * apart.
 */
package com.welvenia.teach.android.teachmanage.CommonForm.personnel.admin.eventbus;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.teach.android.teachmanage.CommonForm.personnel.admin.bean.StuLevelTwo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

//总的选学生页面传递选中的学生到生成群名称界面
public class SelStuReturnEvent {

    /**
     * Both fields hold the constructor's arguments directly, not copies; the empty defaults are
     * overwritten at construction, so a null argument gives a null field.
     */
    List<MultiItemEntity> mList = new ArrayList<>();
    private Map<String, StuLevelTwo> checkMap = new HashMap<>();

    public SelStuReturnEvent(List<MultiItemEntity> mList, Map<String, StuLevelTwo> checkMap) {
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
