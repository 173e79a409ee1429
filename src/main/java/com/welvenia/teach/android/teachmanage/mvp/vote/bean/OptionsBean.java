/*
 * One option of a question being saved: its id, text, image and three integer codes. Each field
 * carries @Expose so it is still written when Gson is set to serialize only exposed fields.
 * Integer codes that are never set are sent as 0.
 */
package com.welvenia.teach.android.teachmanage.mvp.vote.bean;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class OptionsBean implements Serializable {
    @Expose
    private String oid;
    @Expose
    private String option;
    @Expose
    private int type;
    @Expose
    private int special;
    @Expose
    private int otype;
    @Expose
    private String img;

    public String getOid() {
        return oid;
    }

    public void setOid(String oid) {
        this.oid = oid;
    }

    public String getOption() {
        return option;
    }

    public void setOption(String option) {
        this.option = option;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getSpecial() {
        return special;
    }

    public void setSpecial(int special) {
        this.special = special;
    }

    public int getOtype() {
        return otype;
    }

    public void setOtype(int otype) {
        this.otype = otype;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }
}
