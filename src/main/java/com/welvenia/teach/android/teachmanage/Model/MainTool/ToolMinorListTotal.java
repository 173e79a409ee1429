/*
 * Describes one group of tool entries with a level, a name, an id and its entries, plus flags for
 * showing a title and a help icon with help text. Gson accepts an alternate JSON key for the
 * level, the name and the entries.
 */
package com.welvenia.teach.android.teachmanage.Model.MainTool;

import com.welvenia.basic.Base.ToolMinorList;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ToolMinorListTotal implements Serializable {

    public int showtitle;
    public int showhelp;
    public String helpcontent;

    /**
     * True only for exactly 1, so 2 or -1 give false, while isShowHelpIcon treats any nonzero
     * value as on.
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

    public int getShowhelp(){
        return showhelp;
    }

    @SerializedName(value = "s", alternate = "level")
    public int s;

    @SerializedName(value = "sname", alternate = "groupName")
    public String sname;

    /**
     * Starts as an empty list so addLists works on a new object; after setLists(null), addLists
     * throws NullPointerException.
     */
    @SerializedName(value = "lists", alternate = "items")
    public List<ToolMinorList> lists = new ArrayList<>();

    public String getSname() {
        return sname;
    }

    public List<ToolMinorList> getLists() {
        return lists;
    }

    public void setSname(String sname) {
        this.sname = sname;
    }

    public void setLists(List<ToolMinorList> lists) {
        this.lists = lists;
    }

    public void addLists(ToolMinorList list) {
        lists.add(list);
    }

    public String groupId;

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
