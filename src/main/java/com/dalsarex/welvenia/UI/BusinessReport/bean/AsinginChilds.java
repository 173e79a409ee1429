/*
 * Serializable, read-only child entry: a person's name, image and time, with a title, an int type
 * code and several string fields.
 */
package com.dalsarex.welvenia.UI.BusinessReport.bean;

import java.io.Serializable;

public class AsinginChilds implements Serializable {
    private  String realname ;   //真是姓名
    private  String userImg ;
    private  String times ;   //时间
    /**
     * stype is a String here but an int in ASingDetails.
     */
    private  String stype ;
    private  String relationid ;

    private  String title;
    private  int type;

    /**
     * rTitle and title are separate fields, read by getrTitle and getTitle.
     */
    private  String rTitle;
    private  String st ;
    private  String sp;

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
