/*
 * Serializable data row for the same multi-type list, always reporting TUITION_TYPE_ITEM. Only
 * check and reason have setters; the other fields are read-only and come in through
 * deserialization or reflection.
 */
package com.welvenia.teach.android.teachmanage.mvp.payRegister.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.teach.android.teachmanage.mvp.payRegister.adapter.TuitionStatisticsAdapter;

import java.io.Serializable;
import java.util.List;
public class TuitionItemBean implements MultiItemEntity, Serializable {
    /**
     * The only boolean field; it is false until setCheck is called and, with reason, the only
     * state a caller can change.
     */
    private boolean check;
    private List<StSpBean> childs;
    /**
     * feestate is an int here but a String in TuitionHeadBean, so the two cannot be compared
     * directly.
     */
    private int feestate;
    private String paid;
    private String pay;
    private String payable;
    private String reason;
    private String recordid;
    private String sid;
    private String sname;
    private String userimg;

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    /**
     * Returns the stored list itself, which is null if nothing filled it.
     */
    public List<StSpBean> getChilds() {
        return childs;
    }

    public int getFeestate() {
        return feestate;
    }

    public String getPaid() {
        return paid;
    }

    public String getPay() {
        return pay;
    }

    public String getPayable() {
        return payable;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getRecordid() {
        return recordid;
    }

    public String getSid() {
        return sid;
    }

    public String getSname() {
        return sname;
    }

    public String getUserimg() {
        return userimg;
    }

    @Override
    public int getItemType() {
        return TuitionStatisticsAdapter.TUITION_TYPE_ITEM;
    }
}
