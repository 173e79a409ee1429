/*
 * Describes one indicator category with an id, name, icon, display level and type, plus its child
 * entries and flags for expanded and selected. Gson can fill the id and the name from either of
 * two JSON keys each. The expanded and selected flags start false. They can be changed through the
 * setters or directly, since both fields are public.
 */
package com.welvenia.teach.android.teachmanage.Model.MainTool;

import com.welvenia.basic.bean.IndicatorExplainChild;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class IndicatorExplainSort implements Serializable {
    private static final long serialVersionUID = 1261211378793211251L;
    private String showtype;

    private String showlevel;
    /**
     * Gson fills this field from either "pid" or "targetid"; when serializing it writes "pid".
     */
    @SerializedName(value = "pid",alternate = "targetid")
    private String pid;
    /**
     * Likewise filled from "pname" or "targetname", and returned by getName.
     */
    @SerializedName(value = "pname",alternate = "targetname")
    private String pname;
    private String iconurl;
    private List<IndicatorExplainChild> child;
    public boolean isOpen = false;
    public boolean isSeled = false;

    public boolean isStudenttype() {
        return studenttype;
    }

    public void setStudenttype(boolean studenttype) {
        this.studenttype = studenttype;
    }

    private boolean studenttype;

    public IndicatorExplainSort(String showlevel, String pid, String pname, String iconurl, List<IndicatorExplainChild> child, boolean isOpen) {
        this.showlevel = showlevel;
        this.pid = pid;
        this.pname = pname;
        this.iconurl = iconurl;
        this.child = child;
        this.isOpen = isOpen;
    }

    /**
     * Leaves showlevel null, unlike the six-argument constructor. Neither constructor sets
     * showtype, studenttype or isSeled.
     */
    public IndicatorExplainSort(String pid, String pname, String iconurl, List<IndicatorExplainChild> child, boolean isOpen) {
        this.pid = pid;
        this.pname = pname;
        this.iconurl = iconurl;
        this.child = child;
        this.isOpen = isOpen;
    }

    /**
     * Leaves out showtype, isSeled and studenttype, so two objects that differ only in those
     * fields print the same.
     */
    @Override
    public String toString() {
        return "IndicatorExplainSort{" +
            "showlevel='" + showlevel + '\'' +
            ", pid='" + pid + '\'' +
            ", pname='" + pname + '\'' +
            ", iconurl='" + iconurl + '\'' +
            ", child=" + child +
            ", isOpen=" + isOpen +
            '}';
    }

    public String getShowlevel() {
        return showlevel;
    }

    public String getPid() {
        return pid;
    }

    public String getIconurl() {
        return iconurl;
    }

    public String getName() {
        return pname;
    }

    public List<IndicatorExplainChild> getChild() {
        return child;
    }

    public boolean isOpen() {
        return isOpen;
    }

    public void setOpen(boolean open) {
        isOpen = open;
    }

    public boolean isSeled() {
        return isSeled;
    }

    public void setSeled(boolean seled) {
        isSeled = seled;
    }

    public String getShowtype() {
        return showtype;
    }

    public void setShowtype(String showtype) {
        this.showtype = showtype;
    }
}
