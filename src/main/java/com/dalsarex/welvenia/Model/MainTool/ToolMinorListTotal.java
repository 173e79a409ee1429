/*
 * Models one group of tools: a group name, an integer category code, an optional id and the list
 * of ToolMinorList entries shown under it. SerializedName alternates let it read either the menu
 * JSON (groupName, level, items) or the sname, s, lists form. typeName turns the category code
 * into a fixed label.
 */
package com.dalsarex.welvenia.Model.MainTool;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ToolMinorListTotal implements Serializable {


    /**
     * "data：{"groupName":"德育",       组的名称
     * "items":  二级结构：数据内容列表
     * {icon,name,toolId,message}
     */

    public ToolMinorListTotal() {
    }

    @SerializedName(value = "sname", alternate = {"groupName"})
    public String sname;

    @SerializedName(value = "s", alternate = {"level"})
    public int s;

    /**
     * Starts as an empty list so addLists works on a fresh object. Because the class has a
     * no-argument constructor, Gson runs this initializer, and a group whose JSON has no items
     * keeps an empty list rather than null.
     */
    @SerializedName(value = "lists", alternate = {"items"})
    public List<ToolMinorList> lists = new ArrayList<>();

    public String groupId;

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
     * Stores the given list itself, so a later addLists appends into the caller's list.
     */
    public void setLists(List<ToolMinorList> lists) {
        this.lists = lists;
    }

    public void addLists(ToolMinorList bean) {
        lists.add(bean);
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    /**
     * Prints sname and lists only, leaving out s and groupId.
     */
    @Override
    public String toString() {
        return "ToolMinorListTotal{" +
                "sname='" + sname + '\'' +
                ", lists=" + lists +
                '}';
    }

    public int getS() {
        return s;
    }

    public void setS(int s) {
        this.s = s;
    }

    private void addNullDateItem(List<ToolMinorList> temp){

        if(temp.size()==2|| temp.size()==5||temp.size()==8
                ||temp.size()==11 ||temp.size()==14){
            temp.add(new ToolMinorList("","invalid",""));
        }
        if(temp.size()==1||temp.size()==4||temp.size()==7
                ||temp.size()==10||temp.size()==13){
            temp.add(new ToolMinorList("","invalid",""));
            temp.add(new ToolMinorList("","invalid",""));
        }
    }

    /**
     * Maps category codes 1 to 13 to labels, e.g. s = 2 gives "学习督促". A code of 0, which the int
     * field holds when level is absent, gives the empty string, as does any other code outside 1
     * to 13.
     */
    public String typeName(){
        String name="";
        switch (s){
            case 1:{
                name="监督检查";
                break;
            }
            case 2:{
                name="学习督促";
                break;
            }
            case 3:{
                name="德育行为督导";
                break;
            }
            case 4:{
                name="奖励处罚";
                break;
            }
            case 5:{
                name="缴费充值";
                break;
            }
            case 6:{
                name="干部任命";
                break;
            }
            case 7:{
                name="协同办公";
                break;
            }
            case 8:{
                name="教学教研";
                break;
            }
            case 9:{
                name="工作监督";
                break;
            } case 10:{
                name="人力资源";
                break;
            } case 11:{
                name="招生就业";
                break;
            } case 12:{
                name="在线文件柜";
                break;
            }case 13:{
                name="财务系统";
                break;
            }
            default:break;

        }

        return name;
    }
}
