/*
 * Holds one child entry: title and rTitle, a real name, a time string, a relation id, stype, an
 * int type, a user image, and the st and sp strings. Every field is read through getters only.
 */
package com.welvenia.teach.android.teachmanage.mvp.BusinessReport.bean;

import java.io.Serializable;

public class AsinginChilds implements Serializable{
    private String  title ;
    private String  rTitle ;
    private String realname ;
    private String times;
    private String relationid;
    /**
     * stype is a String here but an int in ASingDetails and HistryDetails, so values cannot be
     * moved between them without conversion.
     */
    private String stype;
    private int type ;
    private String userImg ;
    private String st;
    private String sp ;


    public String getUserImg() {
        return userImg;
    }

    public String getTimes() {
        return times;
    }

    public String getStype() {
        return stype;
    }

    public String getRelationid() {
        return relationid;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public String getRealname() {
        return realname;
    }

    public String getrTitle() {
        return rTitle;
    }

    public String getSt() {
        return st;
    }

    public String getSp() {
        return sp;
    }
}
