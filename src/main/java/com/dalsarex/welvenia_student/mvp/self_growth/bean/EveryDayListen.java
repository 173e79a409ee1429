/*
 * Holds one entry's text fields, two identifiers, a list named fns and two boolean flags,
 * serializable with plain accessors; no method validates or converts a value.
 */
package com.dalsarex.welvenia_student.mvp.self_growth.bean;

import java.io.Serializable;
import java.util.List;

public class EveryDayListen implements Serializable {
    /**
     * Both boolean fields start false.
     */
    private boolean collapsed;
    private String days;
    private String content;
    private String time;
    private String name;
    private String img;
    /**
     * Null until set; the getter returns this same list rather than a copy.
     */
    private List<String> fns;
    private boolean showLine;
    /**
     * id and rid are separate String fields, each set on its own; nothing keeps them in step.
     */
    private String id;
    private String rid;
    private String mday;
    /**
     * date and time are both plain Strings with no parsing here.
     */
    private String date;

    public boolean isCollapsed() {
        return collapsed;
    }

    public void setCollapsed(boolean collapsed) {
        this.collapsed = collapsed;
    }

    public String getDays() {
        return days;
    }

    public void setDays(String days) {
        this.days = days;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public List<String> getFns() {
        return fns;
    }

    public void setFns(List<String> fns) {
        this.fns = fns;
    }

    public boolean isShowLine() {
        return showLine;
    }

    public void setShowLine(boolean showLine) {
        this.showLine = showLine;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getRid() {
        return rid;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }

    public String getMday() {
        return mday;
    }

    public void setMday(String mday) {
        this.mday = mday;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

}
