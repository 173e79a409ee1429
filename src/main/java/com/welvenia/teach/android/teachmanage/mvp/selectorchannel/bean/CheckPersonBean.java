/*
 * Carries the state of a staff picker: the rows shown in the list, the chosen StaffBean entries
 * keyed by string, three separate string id lists and a selUsers list. The getters for selUsers
 * and the three id lists swap in a new, stored ArrayList when ToolsUtil.isListNull flags the
 * field, so callers can add straight to what they get back. Setting the tag empties the shown
 * rows, so the row list has to be refilled after every setTag call.
 */
package com.welvenia.teach.android.teachmanage.mvp.selectorchannel.bean;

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
     * Starts as an empty ArrayList, but setTeacherList can replace it with any list, including
     * null. cleanShowList only clears it when ToolsUtil.isListNull does not flag it.
     */
    public List<MultiItemEntity> teacherList = new ArrayList<>();

    public Map<String, StaffBean> chooseTeacherMap = new HashMap<>();

    //部门ID记录
    public List<String> dids = new ArrayList<>();

    //职位ID记录
    public List<String> pids = new ArrayList<>();

    //人ID记录
    public List<String> uids = new ArrayList<>();

    /**
     * Has no initializer, unlike the id lists. It stays null until setSelUsers runs or getSelUsers
     * creates it.
     */
    public List<StaffBean> selUsers;

    public boolean isDepartSel = false;//是否是班级中子部门选中事件

    public String tag;

    public static final int WORK_PLACE_SHOW = 0x01;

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
        // The tag is stored before the rows are cleared, and the clear always runs, even when the
        // new tag equals the old one.
        this.tag = tag;
        cleanShowList();
    }

    public List<StaffBean> getSelUsers() {
        if (ToolsUtil.isListNull(selUsers)) {
            selUsers = new ArrayList<>();
        }
        return selUsers;
    }

    public void setSelUsers(List<StaffBean> selUsers) {
        this.selUsers = selUsers;
    }

    public List<String> getDids() {
        if (ToolsUtil.isListNull(dids)) {
            dids = new ArrayList<>();
        }
        return dids;
    }

    public void setDids(List<String> dids) {
        this.dids = dids;
    }

    public List<String> getPids() {
        if (ToolsUtil.isListNull(pids)) {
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
        if (ToolsUtil.isListNull(uids)) {
            uids = new ArrayList<>();
        }
        return uids;
    }

    public void setUids(List<String> uids) {
        this.uids = uids;
    }

    /**
     * Empties the same list object in place, so any other holder of that reference sees it emptied
     * too. chooseTeacherMap and the id lists keep their contents.
     */
    public void cleanShowList(){
        if (!ToolsUtil.isListNull(teacherList)){
            teacherList.clear();
        }
    }
}
