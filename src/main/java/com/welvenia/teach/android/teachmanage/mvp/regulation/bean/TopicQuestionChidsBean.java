/*
 * Serializable row for one option in a multi-type list: an id, two name strings, and int type,
 * flag and state. Through MultiItemEntity it tells the list adapter which layout to use, and none
 * of its own fields affect that choice.
 */
package com.welvenia.teach.android.teachmanage.mvp.regulation.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.teach.android.teachmanage.mvp.regulation.adapter.TopicDetailAdapter;

import java.io.Serializable;

/** One option row of a topic detail (flag 1 chosen). */
public class TopicQuestionChidsBean implements MultiItemEntity, Serializable {
    private String oid;
    private String oname;
    private String xname;
    /**
     * Plain stored value; getItemType below does not read it.
     */
    private int type;
    private int flag;
    private int state;

    public String getOid() {
        return oid;
    }

    public void setOid(String oid) {
        this.oid = oid;
    }

    public String getOname() {
        return oname;
    }

    public void setOname(String oname) {
        this.oname = oname;
    }

    public String getXname() {
        return xname;
    }

    public void setXname(String xname) {
        this.xname = xname;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    @Override
    public int getItemType() {
        // Always TYPE_OPTION, whatever type, flag or state hold, so every instance is drawn with
        // the adapter's option layout.
        return TopicDetailAdapter.TYPE_OPTION;
    }
}
