/*
 * One indicator group with a level, a type, an id, a name, an icon and child entries, plus open
 * and selected flags for display. Gson can fill pid and pname from either of two keys, while the
 * constructors let callers build groups directly.
 */
package com.dalsarex.welvenia_student.Model.MainTool;

import com.google.gson.annotations.SerializedName;
import com.welvenia.basic.bean.IndicatorExplainChild;

import java.io.Serializable;
import java.util.List;

public class IndicatorExplainSort implements Serializable{

    private static final long serialVersionUID = 1261211378793211251L;
    private String showlevel;
    private String showtype;
    /**
     * Not set by either constructor, so it is false until setStudenttype or deserialization
     * assigns it.
     */
    private boolean studenttype;
    /**
     * Gson reads this from either the "pid" or the "targetid" key and writes it as "pid"; pname
     * works the same way with "pname" and "targetname".
     */
    @SerializedName(value = "pid", alternate = { "targetid" })
    private String pid;
    @SerializedName(value = "pname", alternate = { "targetname" })
    private String pname;
    private String iconurl;
    private List<IndicatorExplainChild> child;
    /**
     * Public fields as well as accessors, so callers may change them either way; both start false.
     */
    public boolean isOpen = false;
    public boolean isSeled = false;

    public boolean isStudenttype() {
        return studenttype;
    }

    public void setStudenttype(boolean studenttype) {
        this.studenttype = studenttype;
    }

    public IndicatorExplainSort(String showlevel, String id, String name, String iconurl, List<IndicatorExplainChild> child, boolean isOpen) {
        this.showlevel = showlevel;
        this.pid = id;
        this.pname = name;
        this.iconurl = iconurl;
        this.child = child;
        this.isOpen = isOpen;
    }

    /**
     * Same as the six-argument form but leaves showlevel null.
     */
    public IndicatorExplainSort(String id, String name, String iconurl, List<IndicatorExplainChild> child, boolean isOpen) {
        this.pid = id;
        this.pname = name;
        this.iconurl = iconurl;
        this.child = child;
        this.isOpen = isOpen;
    }

    /**
     * showtype, studenttype and isSeled are not printed.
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

    /**
     * Returns pname.
     */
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
