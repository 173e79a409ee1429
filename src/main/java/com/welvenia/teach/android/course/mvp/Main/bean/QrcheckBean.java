/*
 * Serializable result of a QR check: a URL string burl, two integer codes turntype and type, and a
 * nested QrcheckParam.
 */
package com.welvenia.teach.android.course.mvp.Main.bean;

import java.io.Serializable;

public class QrcheckBean implements Serializable {

    private String burl;
    /**
     * turntype and type are plain ints with no range check here, and both read 0 if never set.
     */
    private int turntype;
    private int type;
    private QrcheckParam param;

    public String getBurl() {
        return burl;
    }

    public void setBurl(String burl) {
        this.burl = burl;
    }

    public int getTurntype() {
        return turntype;
    }

    public void setTurntype(int turntype) {
        this.turntype = turntype;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public QrcheckParam getParam() {
        return param;
    }

    public void setParam(QrcheckParam param) {
        this.param = param;
    }

   
}
