/*
 * A plain serializable holder for one entry of a form's list. It keeps an rid, a time string, int
 * reddot and stype values, a statestr string, an img string, FormData rows and a dt map. Nothing
 * here validates or converts them.
 */
package com.welvenia.basic.Widget.commonFormExt.bean;

import com.welvenia.basic.bean.FormData;
import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * One history/notify entry of a form.
 */
public class FormList implements Serializable {
    private String rid;
    /**
     * The field is typed only as Map, so serializing this entry needs the actual map and its
     * values to be serializable too.
     */
    private Map<String, Object> dt;
    private String time;
    /**
     * This is stored as an int. No code in this class reads or interprets its value.
     */
    private int reddot;
    private List<FormData> data;
    private int stype;
    private String statestr;
    private String img;

    public String getRid() {
        return rid;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }

    public Map<String, Object> getDt() {
        return dt;
    }

    public void setDt(Map<String, Object> dt) {
        this.dt = dt;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public int getReddot() {
        return reddot;
    }

    public void setReddot(int reddot) {
        this.reddot = reddot;
    }

    public List<FormData> getData() {
        return data;
    }

    public void setData(List<FormData> data) {
        this.data = data;
    }

    public int getStype() {
        return stype;
    }

    public void setStype(int stype) {
        this.stype = stype;
    }

    public String getStatestr() {
        return statestr;
    }

    public void setStatestr(String statestr) {
        this.statestr = statestr;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }
}
