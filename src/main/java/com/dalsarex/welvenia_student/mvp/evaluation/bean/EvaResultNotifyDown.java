/*
 * Holds one ranked row of a result notice as mutable fields and pairs with EvaResultNotifyUp in
 * EvluationResultNofityAdp. This class reports TYPE_DOWN and that one TYPE_UP, so the adapter
 * draws both kinds from one mixed list.
 */
package com.dalsarex.welvenia_student.mvp.evaluation.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import java.io.Serializable;
import com.dalsarex.welvenia_student.mvp.evaluation.adapter.EvluationResultNofityAdp;

/**
 * A ranked row of a result notice (view type 301).
 */
public class EvaResultNotifyDown implements MultiItemEntity, Serializable {
    private String id;
    private String title;
    /**
     * Defaults to 0 and is not read by getItemType, so every instance gets the TYPE_DOWN layout
     * whatever its type.
     */
    private int type;
    /**
     * A String, so ranking by it needs parsing first.
     */
    private String number;
    private String n1;
    private String n2;
    private String v;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getN1() {
        return n1;
    }

    public void setN1(String n1) {
        this.n1 = n1;
    }

    public String getN2() {
        return n2;
    }

    public void setN2(String n2) {
        this.n2 = n2;
    }

    public String getV() {
        return v;
    }

    public void setV(String v) {
        this.v = v;
    }

    @Override
    public int getItemType() {
        return EvluationResultNofityAdp.TYPE_DOWN;
    }
}
