/*
 * List-row form of a result header. It has the same course name and String fields as
 * EvaResultDetailBean and is made a MultiItemEntity so a multi-type adapter can show it. It also
 * implements Serializable.
 */
package com.dalsarex.welvenia.UI.Evaluation.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

public class EvaluationDetailHead implements Serializable,MultiItemEntity{

    private String courn;
    private String r;
    private String obj;
    private String v;
    private String tn;
    private String cn;
    private String real;
    private String plan;

    public String getCourn() {
        return courn;
    }

    public void setCourn(String courn) {
        this.courn = courn;
    }

    public String getR() {
        return r;
    }

    public void setR(String r) {
        this.r = r;
    }

    public String getObj() {
        return obj;
    }

    public void setObj(String obj) {
        this.obj = obj;
    }

    public String getV() {
        return v;
    }

    public void setV(String v) {
        this.v = v;
    }

    public String getTn() {
        return tn;
    }

    public void setTn(String tn) {
        this.tn = tn;
    }

    public String getCn() {
        return cn;
    }

    public void setCn(String cn) {
        this.cn = cn;
    }

    public String getReal() {
        return real;
    }

    public void setReal(String real) {
        this.real = real;
    }

    public String getPlan() {
        return plan;
    }

    public void setPlan(String plan) {
        this.plan = plan;
    }

    /**
     * Every instance reports the fixed view type 300, so all heads bind to one layout. The value
     * must not clash with other types registered in the same adapter.
     */
    @Override
    public int getItemType() {
        return 300;
    }
}
