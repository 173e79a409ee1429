/*
 * Serializable holder for the result of checking a scanned QR code. It carries two int codes
 * (turntype and type), a QrcheckParam with parameters such as an sid, and burl, which names the
 * data the code refers to. Every field has a plain getter and setter with no checks. QrcheckResult
 * carries it as its data.
 */
package com.dalsarex.welvenia.UI.OrganizationManage.bean;

import java.io.Serializable;

public class QrcheckBean implements Serializable {
    /**
     * turntype : 5
     * type : 13
     * param : {"sid":"20170516141448178466"}
     */

    private int turntype;
    private int type;
    private QrcheckParam param;
    private String burl; // 二维码所对应的资料：一般为qrcode，意见反馈二维码对应qrfeedback,通用二维码为空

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
