/*
 * Describes one listed record: a boolean check flag plus img, rid, time, title, tname and an int
 * type, each with a getter and setter.
 */
package com.welvenia.teach.android.teachmanage.mvp.schoolCalendar.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
public class RidsBean implements Serializable, MultiItemEntity {

    /** The related records' list (SelectItemView) shows them in one layout. */
    @Override
    public int getItemType() {
        return 0;
    }

    /**
     * Uses the boolean getter naming form. check starts false, so a new bean reads as unchecked
     * until setCheck is called.
     */
    public boolean isCheck() {
        return check;
    }

    /**
     * Declared below the methods that use it, which Java allows for fields.
     */
    private boolean check;
    private String img;
    private String rid;
    private String time;
    private String title;
    private String tname;
    /**
     * type is an ordinary int field; getItemType ignores it and returns 0 whatever type holds.
     */
    private int type;

    public void setCheck(boolean check) {
        this.check = check;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getRid() {
        return rid;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTname() {
        return tname;
    }

    public void setTname(String tname) {
        this.tname = tname;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
