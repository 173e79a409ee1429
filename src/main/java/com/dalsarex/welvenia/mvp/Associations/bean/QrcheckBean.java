/*
 * Carries one QR check result: a string, two int codes and a nested QrcheckParam, each with a
 * plain getter and setter.
 */
package com.dalsarex.welvenia.mvp.Associations.bean;

import java.io.Serializable;

public class QrcheckBean implements Serializable {

    private String burl;
    /**
     * Both int codes default to 0 when never set, so a 0 cannot be told apart from an absent
     * value.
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
