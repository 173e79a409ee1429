/*
 * Holds one named group of tool entries within a tab, read from JSON by Gson with alternative keys
 * such as "groupName" for sname and "items" for lists. Integer flags decide whether the group's
 * title and help icon are shown.
 */
package com.welvenia.teach.android.course.Model.MainTool;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ToolMinorListTotal implements Serializable {

    @SerializedName(alternate = {"groupName"}, value = "sname")
    public String sname;

    /**
     * Starts as an empty list so that addLists works on a new instance. setLists replaces the list
     * outright.
     */
    @SerializedName(alternate = {"items"}, value = "lists")
    public List<ToolMinorList> lists = new ArrayList<>();

    public int showtitle;
    public int showhelp;

    public String helpcontent;

    public boolean isShowTitle() {
        return showtitle == 1;
    }

    public boolean isShowHelpIcon() {
        // Unlike isShowTitle, which needs exactly 1, any nonzero value counts here. A value of 2
        // therefore shows the help icon but would hide the title.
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

    public void setSname(String name) {
        this.sname = name;
    }

    public void setLists(List<ToolMinorList> lists) {
        this.lists = lists;
    }

    public void addLists(ToolMinorList obj) {
        this.lists.add(obj);
    }

    public String groupId;

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    @SerializedName(alternate = {"level"}, value = "s")
    public int s;

    public int getS() {
        return s;
    }

    public void setS(int s) {
        this.s = s;
    }
}
