/*
 * Groups ToolMinorList entries under a named heading and reads either naming scheme
 * (groupName/sname, items/lists, level/s). The two display flags follow different rules: the title
 * needs exactly 1, while the help icon shows for any nonzero value.
 */
package com.welvenia.basic.Base;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 模板对象 多个list
 */
public class ToolMinorListTotal implements Serializable {

    @SerializedName(alternate = {"groupName"}, value = "sname")
    public String sname;
    public String helpcontent; //帮助信息内容

    public String groupId;
    public int showhelp; //非0时展示帮助图标
    public int showtitle; //1展示文字

    @SerializedName(alternate = {"items"},value = "lists")
    public List<ToolMinorList> lists = new ArrayList<>();
    @SerializedName(alternate = {"level"},value = "s")
    public int s;

    public boolean isShowTitle(){
        return this.showtitle ==1;
    }
    public boolean isShowHelpIcon(){
        // For example, a showhelp of 2 or -1 shows the icon.
        return this.showhelp !=0;
    }

    public String getHelpContent(){
        return  helpcontent;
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
