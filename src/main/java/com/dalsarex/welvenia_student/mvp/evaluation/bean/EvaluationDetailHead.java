/*
 * Carries the strings for one row that EvluationDetailNotifyAdp renders as its TYPE_UP kind:
 * course, result, obj, v, teacher name, class name and the real and plan values. It is
 * Serializable so the whole row can be passed as one object, and as a MultiItemEntity it reports
 * its row kind through getItemType.
 */
package com.dalsarex.welvenia_student.mvp.evaluation.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import com.dalsarex.welvenia_student.mvp.evaluation.adapter.EvluationDetailNotifyAdp;

public class EvaluationDetailHead  implements Serializable, MultiItemEntity {
    /**
     * 科目
     */
    private String courn;
    /**
     * 结果
     */
    private String r;

    private String obj;

    private String v;
    /**
     * 老师名
     */
    private String tn;
    /**
     * 班级名
     */
    private String cn;

    private String real;//实际

    private String plan;//计划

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
     * The kind is fixed: every instance returns EvluationDetailNotifyAdp.TYPE_UP whatever its
     * fields hold, so this class never shows up as another row kind in that adapter.
     */
    @Override
    public int getItemType() {
        return EvluationDetailNotifyAdp.TYPE_UP;
    }
}
