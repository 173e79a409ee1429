/*
 * Holds one staff member both as a picker row and as a row that DBFlow can save through BaseModel.
 * MeetingGroupDataBean lists these as group members, and item type 2 puts them on the second row
 * level of multi-type lists. The strings are unchecked, and nothing here ties checkState to the
 * pickers' selection maps.
 */
package com.welvenia.basic.mvp.common.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.raizlabs.android.dbflow.structure.BaseModel;

import java.io.Serializable;

/**
 * A staff member in the people pickers (second row level): userid, realname, img, post pid/pname,
 * department did/departname; checkState 0 not chosen, 1 chosen before (can be removed), 2 chosen.
 * Kept in the staff_bean table (id, userid) through StaffBean_Table.
 */
public class StaffBean extends BaseModel implements Serializable, MultiItemEntity {
    /**
     * Public, so direct writes and setId change the same value; it reads 0 until set or loaded.
     */
    public int id;
    public String userid;
    private String realname;
    private String img;
    private String pid;
    private String pname;
    private String did;
    private String departname;
    /**
     * Stored as any int; 0, 1 and 2 are the states described above, and a new bean starts at 0.
     */
    private int checkState;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getRealname() {
        return realname;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public String getPname() {
        return pname;
    }

    public void setPname(String pname) {
        this.pname = pname;
    }

    public String getDid() {
        return did;
    }

    public void setDid(String did) {
        this.did = did;
    }

    public String getDepartname() {
        return departname;
    }

    public void setDepartname(String departname) {
        this.departname = departname;
    }

    public int getCheckState() {
        return checkState;
    }

    public void setCheckState(int checkState) {
        this.checkState = checkState;
    }

    @Override
    public int getItemType() {
        return 2;
    }
}
