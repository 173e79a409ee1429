/*
 * Carries the state of a person-selection flow: the row tree shown in the list, a map of chosen
 * staff keyed by string, and lists of selected ids and users. The getters for selUsers, dids, pids
 * and uids reassign the field to a new ArrayList whenever ToolsUtil.isListNull reports it, then
 * return that field. As a result, whatever list a getter hands back is the one the bean holds, and
 * additions made through it are kept in the bean.
 */
package com.welvenia.basic.mvp.common.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Utils.ToolsUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CheckPersonBean implements Serializable {

    public List<MultiItemEntity> teacherList = new ArrayList<>();//行政架构的teacher结果集

    /**
     * A HashMap, so putting a second staff entry under the same key replaces the first.
     */
    public Map<String, StaffBean> chooseTeacherMap = new HashMap<>();
    public String tag;


    /**
     * Unlike the id lists it starts out null; getSelUsers creates it on first read.
     */
    public List<StaffBean> selUsers;//已选择的人员
    public List<String> dids = new ArrayList<>();//已选院系的id集合
    public List<String> pids = new ArrayList<>();//已选院系行政人员的id集合
    public List<String> uids = new ArrayList<>();//已选择的人员id集合

    // 是否是部门的人员
    public boolean isDepartSel = false;

    public List<MultiItemEntity> getTeacherList() {
        return teacherList;
    }

    public void setTeacherList(List<MultiItemEntity> teacherList) {
        this.teacherList = teacherList;
    }

    public Map<String, StaffBean> getChooseTeacherMap() {
        return chooseTeacherMap;
    }

    public void setChooseTeacherMap(Map<String, StaffBean> chooseTeacherMap) {
        this.chooseTeacherMap = chooseTeacherMap;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public List<StaffBean> getSelUsers() {
        if(ToolsUtil.isListNull(selUsers)){
            selUsers = new ArrayList<>();
        }
        return selUsers;
    }

    public void setSelUsers(List<StaffBean> selUsers) {
        this.selUsers = selUsers;
    }

    /**
     * The getter reassigns the field before returning it, so the caller and the bean share one
     * list afterwards; a list passed to the setter is stored as given.
     */
    public List<String> getDids() {
        if(ToolsUtil.isListNull(dids)){
            dids = new ArrayList<>();
        }
        return dids;
    }

    public void setDids(List<String> dids) {
        this.dids = dids;
    }

    public List<String> getPids() {
        if(ToolsUtil.isListNull(pids)){
            pids = new ArrayList<>();
        }
        return pids;
    }

    public void setPids(List<String> pids) {
        this.pids = pids;
    }

    public boolean isDepartSel() {
        return isDepartSel;
    }

    public void setDepartSel(boolean departSel) {
        isDepartSel = departSel;
    }

    public List<String> getUids() {
        if(ToolsUtil.isListNull(uids)){
            uids = new ArrayList<>();
        }
        return uids;
    }

    public void setUids(List<String> uids) {
        this.uids = uids;
    }
}
