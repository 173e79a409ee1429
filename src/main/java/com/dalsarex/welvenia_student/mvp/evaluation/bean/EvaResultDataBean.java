/*
 * Holds one result row as mutable fields with plain getters and setters, and every instance
 * reports the same content view type.
 */
package com.dalsarex.welvenia_student.mvp.evaluation.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import java.io.Serializable;
import com.dalsarex.welvenia_student.mvp.evaluation.adapter.EvaluationResultAdp;

/**
 * A ranked row of an evaluation result list (view type 301): teacher, class, course or name, rank and score.
 */
public class EvaResultDataBean implements MultiItemEntity, Serializable {
    private String id;
    private String relationid;
    /**
     * Defaults to 0 and does not affect getItemType, so rows of every query type share one layout.
     * A caller that shows them differently must branch on getQueryType.
     */
    private int queryType;
    private String tn;
    private String cn;
    private String courn;
    private String name;
    /**
     * A String, so comparing two values with compareTo orders them as text and puts "10" before
     * "9". Parse it to a number before ranking by it.
     */
    private String number;
    private String v;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getRelationid() {
        return relationid;
    }

    public void setRelationid(String relationid) {
        this.relationid = relationid;
    }

    public int getQueryType() {
        return queryType;
    }

    public void setQueryType(int queryType) {
        this.queryType = queryType;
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

    public String getCourn() {
        return courn;
    }

    public void setCourn(String courn) {
        this.courn = courn;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getV() {
        return v;
    }

    public void setV(String v) {
        this.v = v;
    }

    /**
     * Constant and reads no field, so changing a value through any setter never changes the layout
     * chosen.
     */
    @Override
    public int getItemType() {
        return EvaluationResultAdp.TYPE_CONTENT;
    }
}
