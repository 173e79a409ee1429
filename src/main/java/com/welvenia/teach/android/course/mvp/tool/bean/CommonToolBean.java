/*
 * Carries one tool's fields as a serializable value with getters. Every field except rid also has
 * a setter.
 */
package com.welvenia.teach.android.course.mvp.tool.bean;

import java.io.Serializable;

/**
 * 一个常用/最近使用的工具。
 */
public class CommonToolBean implements Serializable {

    /**
     * rid has a getter only; nothing in this class assigns it.
     */
    private String rid;
    /**
     * tid and toolId are separate fields with separate accessors, and neither is derived from the
     * other.
     */
    private String tid;
    private String toolId;
    private String name;
    private String icon;
    /**
     * opened, online and authtype are plain ints that are read back unchanged; each is 0 until
     * set.
     */
    private int opened;
    private int online;
    private int authtype;
    private String moduleid;
    /**
     * tooltip, like the other String fields, is null until set.
     */
    private String tooltip;

    public String getRid() {
        return rid;
    }

    public String getTid() {
        return tid;
    }

    public String getToolId() {
        return toolId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIcon() {
        return icon;
    }

    public int getOpened() {
        return opened;
    }

    public int getOnline() {
        return online;
    }

    public int getAuthtype() {
        return authtype;
    }

    public String getModuleid() {
        return moduleid;
    }

    public String getTooltip() {
        return tooltip;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    public void setToolId(String toolId) {
        this.toolId = toolId;
    }

    public void setOpened(int opened) {
        this.opened = opened;
    }

    public void setOnline(int online) {
        this.online = online;
    }

    public void setAuthtype(int authtype) {
        this.authtype = authtype;
    }

    public void setModuleid(String moduleid) {
        this.moduleid = moduleid;
    }

    public void setTooltip(String tooltip) {
        this.tooltip = tooltip;
    }
}
