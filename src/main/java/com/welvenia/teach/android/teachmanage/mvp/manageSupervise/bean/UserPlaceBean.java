/*
 * Holds the people and place choices of one form: the picked people and the full grouped list they
 * came from, the same pair for a narrower people range, and two place lists for a multi-type
 * adapter. Every list starts as an empty ArrayList, so the getters return non-null unless a setter
 * is given null.
 */
package com.welvenia.teach.android.teachmanage.mvp.manageSupervise.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean.GroupDataBean;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean.PersonItemBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

//用户和地点
public class UserPlaceBean implements Serializable {
    //选中的人员
    private List<PersonItemBean> selectList = new ArrayList<>();
    //全部人员
    private List<GroupDataBean> allUserList = new ArrayList<>();

    //选中的人员 -- 部门
    private List<PersonItemBean> selectRangeList = new ArrayList<>();
    //人员范围的所有人员
    private List<GroupDataBean> allRangeUserList = new ArrayList<>();

    //地点
    private List<MultiItemEntity> buldList = new ArrayList<>();
    /**
     * Kept apart from buldList, so the two place lists hold their tree data independently.
     */
    private List<MultiItemEntity> teachBuldList = new ArrayList<>(); //教学楼

    public List<PersonItemBean> getSelectList() {
        return selectList;
    }

    public void setSelectList(List<PersonItemBean> selectList) {
        this.selectList = selectList;
    }

    public List<GroupDataBean> getAllUserList() {
        return allUserList;
    }

    public void setAllUserList(List<GroupDataBean> allUserList) {
        this.allUserList = allUserList;
    }

    /**
     * Pairs with allRangeUserList the way selectList pairs with allUserList; the setters store the
     * given list object rather than a copy, so later changes the caller makes to it show here.
     */
    public List<PersonItemBean> getSelectRangeList() {
        return selectRangeList;
    }

    public void setSelectRangeList(List<PersonItemBean> selectRangeList) {
        this.selectRangeList = selectRangeList;
    }

    public List<GroupDataBean> getAllRangeUserList() {
        return allRangeUserList;
    }

    public void setAllRangeUserList(List<GroupDataBean> allRangeUserList) {
        this.allRangeUserList = allRangeUserList;
    }

    public List<MultiItemEntity> getBuldList() {
        return buldList;
    }

    public void setBuldList(List<MultiItemEntity> buldList) {
        this.buldList = buldList;
    }

    public List<MultiItemEntity> getTeachBuldList() {
        return teachBuldList;
    }

    public void setTeachBuldList(List<MultiItemEntity> teachBuldList) {
        this.teachBuldList = teachBuldList;
    }
}
