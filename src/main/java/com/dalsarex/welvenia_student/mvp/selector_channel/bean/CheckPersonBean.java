/*
 * Carries one person-selection session: list rows, chosen staff keyed by string, a tag, staff
 * already taking part, three string id lists and the isDepartSel flag. Every field is public and
 * also has a getter and setter, so callers may use either. The getters for selUsers, dids, pids
 * and uids store and return a new ArrayList whenever ToolsUtil.isListNull flags the current list,
 * so adds made through those getters land in this bean.
 */
package com.dalsarex.welvenia_student.mvp.selector_channel.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.mvp.common.bean.StaffBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CheckPersonBean implements Serializable {

    /**
     * 临时保存Map
     */
    public List<MultiItemEntity> teacherList = new ArrayList<>();
    /**
     * Put replaces an earlier entry with the same key, so each key holds one chosen StaffBean.
     */
    public Map<String, StaffBean> chooseTeacherMap = new HashMap<>();


    public String tag;
    public List<StaffBean> selUsers;//已存在参与人员
    public List<String> dids = new ArrayList<>();
    public List<String> pids = new ArrayList<>();
    public List<String> uids = new ArrayList<>();
    public boolean isDepartSel = false;


    public List<MultiItemEntity> getTeacherList() {
        return teacherList;
    }

    public void setTeacherList(List<MultiItemEntity> teacherList) {
        // Keeps the caller's list itself, not a copy, so later edits on either side show on both.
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
        // selUsers has no initializer, so it is null until setSelUsers runs or this replacement
        // fires.
        if (ToolsUtil.isListNull(this.selUsers))
            this.selUsers = new ArrayList<>();
        return selUsers;
    }

    public void setSelUsers(List<StaffBean> selUsers) {
        this.selUsers = selUsers;
    }

    public List<String> getDids() {
        // dids, pids and uids start as empty lists, so this replacement matters after a setter has
        // stored something ToolsUtil.isListNull flags.
        if (ToolsUtil.isListNull(this.dids))
            this.dids = new ArrayList<>();
        return dids;
    }

    public void setDids(List<String> dids) {
        this.dids = dids;
    }

    public List<String> getPids() {
        if (ToolsUtil.isListNull(this.pids))
            this.pids = new ArrayList<>();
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
        if (ToolsUtil.isListNull(this.uids))
            this.uids = new ArrayList<>();
        return uids;
    }

    public void setUids(List<String> uids) {
        this.uids = uids;
    }
}
