/*
 * Mutable, Serializable record of an image, user and school names, content, time, a list of
 * strings, a rid and several int codes, plus a collapsed boolean, all with getters and setters.
 */
package com.welvenia.teach.android.teachmanage.mvp.Main.Model;

import java.io.Serializable;
import java.util.List;

public class ResultListData implements Serializable {
    /**
     * empty is an int, not a boolean. It defaults to 0, and any meaning of other values is left to
     * the readers.
     */
    private int empty;
    /**
     * collapsed starts false and has a setter, so it can be toggled on an existing instance. As a
     * non-transient field, it is also written by Java serialization.
     */
    private boolean collapsed;
    private String img;
    private String username;
    private String schoolname;
    private String content;
    private String time;
    /**
     * goods and flag are ints that default to 0, and nothing here keeps goods non-negative.
     */
    private int goods;
    private int flag;
    /**
     * fns is stored and returned by reference and may be null, so check it before iterating.
     */
    private List<String> fns;
    private String rid;

    public int getEmpty() {
        return empty;
    }

    public void setEmpty(int empty) {
        this.empty = empty;
    }

    public boolean isCollapsed() {
        return collapsed;
    }

    public void setCollapsed(boolean collapsed) {
        this.collapsed = collapsed;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getSchoolname() {
        return schoolname;
    }

    public void setSchoolname(String schoolname) {
        this.schoolname = schoolname;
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

    public int getGoods() {
        return goods;
    }

    public void setGoods(int goods) {
        this.goods = goods;
    }

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public List<String> getFns() {
        return fns;
    }

    public void setFns(List<String> fns) {
        this.fns = fns;
    }

    public String getRid() {
        return rid;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }
}
