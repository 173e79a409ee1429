/*
 * Detail response for one result. It holds a course name, several String properties, a list of
 * EvaResultDetailScore entries and a list of suggestion strings, on top of BaseData. Its scalar
 * fields match those of EvaluationDetailHead.
 */
package com.dalsarex.welvenia.UI.Evaluation.bean;

import com.dalsarex.welvenia.Model.Base.BaseData;

import java.io.Serializable;
import java.util.List;

public class EvaResultDetailBean extends BaseData implements Serializable {
    private String courn;

    public String getCourn() {
        return courn;
    }

    public void setCourn(String courn) {
        this.courn = courn;
    }

    /**
     * All scalar properties are kept as Strings, with no conversion or validation in this class.
     */
    private String r;
    private String obj;
    private String v;
    private String tn;
    private String cn;
    private String real;
    private String plan;
    /**
     * The getters return these lists themselves, so a caller's changes alter this bean. Each list
     * is null until set.
     */
    private List<EvaResultDetailScore> data;
    private List<String> suggest;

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

    public List<EvaResultDetailScore> getData() {
        return data;
    }

    public void setData(List<EvaResultDetailScore> data) {
        this.data = data;
    }

    public List<String> getSuggest() {
        return suggest;
    }

    public void setSuggest(List<String> suggest) {
        this.suggest = suggest;
    }
}
