/*
 * Holds the detail of one evaluation result as strings kept as given, plus a list of score entries
 * and a list of suggestion strings. The base response fields come from BaseData, and no getter
 * computes or defaults anything.
 */
package com.dalsarex.welvenia_student.mvp.evaluation.bean;

import com.welvenia.basic.bean.BaseData;

import java.io.Serializable;
import java.util.List;

public class EvaResultDetailBean extends BaseData implements Serializable {

    /**
     * data : [{"wid":"5b0994e090d8","valuetype":2,"wc":3}]
     * suggest : []
     * r : 天地轮回
     * real : 已结束
     * obj :  我是对象
     * v : 楚楚可怜
     * tn : 大乖乖
     * cn : 我和我的祖国
     * plan : 2018-02-01 00:00:00 至 2018-03-01 00:00:00
     */

    private String r;
    private String real;
    private String obj;
    private String v;
    private String tn;
    /**
     * courn has no key in the sample above and stays null unless its setter is called.
     */
    private String courn;
    private String cn;
    /**
     * plan keeps the whole period as one string, with start and end joined as in the sample, and
     * nothing here parses it into times.
     */
    private String plan;
    /**
     * Each score entry in the sample carries wid, valuetype and wc.
     */
    private List<EvaResultDetailScore> data;
    /**
     * The sample shows an empty array here, but the getter returns null, not an empty list, when
     * the field was never set.
     */
    private List<String> suggest;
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
