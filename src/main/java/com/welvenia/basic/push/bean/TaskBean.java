package com.welvenia.basic.push.bean;

import java.io.Serializable;
import java.util.Map;

/**
 * One entry of the task list (任务): id of the task, cid of the record it opens, flag which screen
 * opens it (above 20000 a form), dt the form parameters; title, exp, icon, num, time and type are
 * what the list shows.
 */
public class TaskBean implements Serializable {
    public String id;
    public String cid;
    public int flag;
    public Map<String, Object> dt;
    private String title;
    private String exp;
    private String icon;
    private int num;
    private int time;
    private int type;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public Map<String, Object> getDt() {
        return dt;
    }

    public void setDt(Map<String, Object> dt) {
        this.dt = dt;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getExp() {
        return exp;
    }

    public void setExp(String exp) {
        this.exp = exp;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
