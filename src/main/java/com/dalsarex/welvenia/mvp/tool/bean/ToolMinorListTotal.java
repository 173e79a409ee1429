/*
 * Holds one named group of ToolMinorList entries that Gson fills from either key set: sname or
 * groupName, s or level, lists or items. Its help and title flags are exposed as booleans, and
 * entries can be added to the group one at a time.
 */
package com.dalsarex.welvenia.mvp.tool.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ToolMinorListTotal implements Serializable {
    @SerializedName(value = "sname", alternate = "groupName")
    public String sname;
    @SerializedName(value = "s", alternate = "level")
    public int s;
    public String groupId;
    public String helpcontent; // 帮助文字
    public int showhelp;// 是否显示帮助图标 0 不显示 1 显示
    public int showtitle; // 是否显示title
    @SerializedName(value = "lists", alternate = "items")
    public List<ToolMinorList> lists = new ArrayList<>();

    /**
     * Title shows only for 1, while isShowHelpIcon accepts any non-zero value: with both flags at
     * 2 the icon shows but the title does not.
     */
    public boolean isShowTitle() {
        return showtitle == 1;
    }

    public boolean isShowHelpIcon() {
        return showhelp != 0;
    }

    public String getHelpContent() {
        return helpcontent;
    }

    public int getShowhelp() {
        return showhelp;
    }

    public String getSname() {
        return sname;
    }

    public List<ToolMinorList> getLists() {
        return lists;
    }

    public void setSname(String sname) {
        this.sname = sname;
    }

    /**
     * Stores the given list reference itself, so later addLists calls append to the caller's list.
     */
    public void setLists(List<ToolMinorList> lists) {
        this.lists = lists;
    }

    public void addLists(ToolMinorList toolMinorList) {
        this.lists.add(toolMinorList);
    }


    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public int getS() {
        return s;
    }

    public void setS(int s) {
        this.s = s;
    }
}
