/*
 * Holds one person as a selectable leaf row: user id, real name, post id and name, image, parent
 * id, a long index, a showDelete flag, a selection flag, a stored timestamp and a state string. It
 * reports item type 309 and level 1, one level below the type 308 group rows. Every field is set
 * only through its setter; the class computes nothing itself.
 */
package com.welvenia.basic.Widget.commonFormExt.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Widget.commonFormExt.interfaces.ISelectable;
import java.io.Serializable;

/**
 * A person row of the reporter/auditor picker (level 1).
 */
public class ReportUserBean implements MultiItemEntity, ISelectable, Serializable {
    private String userid;
    private String realname;
    private String pid;
    private String pname;
    private String img;
    private String lastLevelId;
    /**
     * Reads 0 until setIndex is called.
     */
    private long index;
    /**
     * An independent flag; nothing in this class links it to isSelected.
     */
    private boolean showDelete;
    private boolean isSelected;
    /**
     * Nothing here reads the clock. It holds whatever long value setCurrentTimeMillis was given,
     * and 0 before that.
     */
    private long currentTimeMillis;
    private String state; // the post's state, carried to a work-plan leader

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public long getCurrentTimeMillis() {
        return currentTimeMillis;
    }

    public void setCurrentTimeMillis(long currentTimeMillis) {
        this.currentTimeMillis = currentTimeMillis;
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

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getLastLevelId() {
        return lastLevelId;
    }

    public void setLastLevelId(String lastLevelId) {
        this.lastLevelId = lastLevelId;
    }

    public long getIndex() {
        return index;
    }

    public void setIndex(long index) {
        this.index = index;
    }

    public boolean isShowDelete() {
        return showDelete;
    }

    public void setShowDelete(boolean showDelete) {
        this.showDelete = showDelete;
    }

    public boolean getSelected() {
        return isSelected;
    }

    public boolean isSelected() {
        return isSelected;
    }

    /**
     * Writes the same field that getSelected and isSelected read.
     */
    public void setSelected(boolean selected) {
        this.isSelected = selected;
    }

    @Override
    public int getItemType() {
        return 309; // REPORT_LEVEL_TWO
    }

    public int getLevel() {
        return 1;
    }
}
