/*
 * Read-only question entry with a number, name, type, choose value and options. It has no setters
 * or constructor, so its fields are filled only by reflection, such as Gson or Java
 * deserialization.
 */
package com.welvenia.teach.android.teachmanage.mvp.vote.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

public class IssueBean implements Serializable, MultiItemEntity {
    private int choose;
    private String quenum;
    private List<FormOptionsBean> options;
    private String qname;
    private int type;

    public int getChoose() {
        return choose;
    }

    public String getQuenum() {
        return quenum;
    }

    public List<FormOptionsBean> getOptions() {
        return options;
    }

    public String getQname() {
        return qname;
    }

    public int getType() {
        return type;
    }


    @Override
    public int getItemType() {
        // Every instance reports the same item type, 203, so a multi-type list draws all of these
        // rows with the one layout registered for that type.
        return 203;
    }
}
