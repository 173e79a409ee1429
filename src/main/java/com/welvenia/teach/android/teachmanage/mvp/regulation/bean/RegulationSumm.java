/*
 * Serializable summary with six public int counts for reading, tests and sleep reports, each given
 * as a total and a this-week value. getItemType always returns RegulatHistoryAdp.TYPE_1, so every
 * instance falls into the same adapter view type.
 */
package com.welvenia.teach.android.teachmanage.mvp.regulation.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import com.welvenia.teach.android.teachmanage.mvp.regulation.adapter.RegulatHistoryAdp;

/**
 * 学生概况
 */
public class RegulationSumm implements Serializable, MultiItemEntity {

    /**
     * The fields are public and also have getters and setters, so a write through either path
     * reaches the same value; all start at 0.
     */
    public int total;       //总阅读量
    public int weektotal;   //本周阅读量
    public int stotal;      //总测试量
    public int sweektotal;  //本周测试量
    public int atotal;      //总睡眠报告量
    public int aweektotal;  //本周睡眠报告量

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getWeektotal() {
        return weektotal;
    }

    public void setWeektotal(int weektotal) {
        this.weektotal = weektotal;
    }

    public int getStotal() {
        return stotal;
    }

    public void setStotal(int stotal) {
        this.stotal = stotal;
    }

    public int getSweektotal() {
        return sweektotal;
    }

    public void setSweektotal(int sweektotal) {
        this.sweektotal = sweektotal;
    }

    public int getAtotal() {
        return atotal;
    }

    public void setAtotal(int atotal) {
        this.atotal = atotal;
    }

    public int getAweektotal() {
        return aweektotal;
    }

    public void setAweektotal(int aweektotal) {
        this.aweektotal = aweektotal;
    }

    /**
     * No field stands behind the type, so it cannot be changed per instance; showing this entry in
     * another view needs a change here.
     */
    @Override
    public int getItemType() {
        return RegulatHistoryAdp.TYPE_1;
    }
}
