/*
 * Event object for a second-level person selection dialog. It carries selected and full user lists
 * for two ranges, a dormitory result list, a teaching-building list and an int type. Every list
 * field starts as an empty ArrayList, and every field is public and also has a getter and setter.
 * Each constructor sets only the building lists, so the user lists must be filled through their
 * setters or fields after construction.
 */
package com.welvenia.teach.android.teachmanage.mvp.manageSupervise.events;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean.GroupDataBean;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean.PersonItemBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 这里是选择人员二级弹窗的消息通信
 */
public class PlaceEventSecondMessge {

    /**
     * Neither constructor sets type, so it stays 0 until setType is called or the field is
     * assigned.
     */
    public int type;
    //影响范围
    public List<PersonItemBean> selectUserList = new ArrayList<>();
    public List<GroupDataBean> allUserList = new ArrayList<>();
    //人员范围
    public List<PersonItemBean> selectRangeUserList = new ArrayList<>();
    public List<GroupDataBean> allRangeUserList = new ArrayList<>();
    //检查范围
    public List<MultiItemEntity> dormResultList = new ArrayList<>();
    public List<MultiItemEntity> teachBuildList = new ArrayList<>();
    /**
     * Only dormResultList is replaced here, and the other lists keep their empty defaults; passing
     * null leaves dormResultList null rather than empty.
     */
    public PlaceEventSecondMessge(List<MultiItemEntity> dormResultList) {
        this.dormResultList = dormResultList;
    }

    /**
     * Both building lists take the given references as they are; a null argument overwrites that
     * empty default with null.
     */
    public PlaceEventSecondMessge(List<MultiItemEntity> dormResultList, List<MultiItemEntity> teachBuildList) {
        this.dormResultList = dormResultList;
        this.teachBuildList = teachBuildList;
    }


    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public List<PersonItemBean> getSelectUserList() {
        return selectUserList;
    }

    /**
     * Setters store the reference as given, so a null argument replaces the list with null and
     * later reads must allow for it.
     */
    public void setSelectUserList(List<PersonItemBean> selectUserList) {
        this.selectUserList = selectUserList;
    }

    public List<PersonItemBean> getSelectRangeUserList() {
        return selectRangeUserList;
    }

    public void setSelectRangeUserList(List<PersonItemBean> selectRangeUserList) {
        this.selectRangeUserList = selectRangeUserList;
    }

    public List<GroupDataBean> getAllRangeUserList() {
        return allRangeUserList;
    }

    public void setAllRangeUserList(List<GroupDataBean> allRangeUserList) {
        this.allRangeUserList = allRangeUserList;
    }

    public List<GroupDataBean> getAllUserList() {
        return allUserList;
    }

    public void setAllUserList(List<GroupDataBean> allUserList) {
        this.allUserList = allUserList;
    }

    public List<MultiItemEntity> getDormResultList() {
        return dormResultList;
    }

    public void setDormResultList(List<MultiItemEntity> dormResultList) {
        this.dormResultList = dormResultList;
    }

    public List<MultiItemEntity> getTeachBuildList() {
        return teachBuildList;
    }

    public void setTeachBuildList(List<MultiItemEntity> teachBuildList) {
        this.teachBuildList = teachBuildList;
    }
}
