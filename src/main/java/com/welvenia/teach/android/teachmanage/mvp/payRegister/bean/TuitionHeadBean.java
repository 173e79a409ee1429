/*
 * Serializable head row for a multi-type list. It reports
 * TuitionStatisticsAdapter.TUITION_TYPE_HEAD as its item type, which BaseQuickAdapter's multi-item
 * support uses to pick the row layout. All fields are strings except the int state.
 */
package com.welvenia.teach.android.teachmanage.mvp.payRegister.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.teach.android.teachmanage.mvp.payRegister.adapter.TuitionStatisticsAdapter;

import java.io.Serializable;
public class TuitionHeadBean implements MultiItemEntity, Serializable {
    private String feestate;
    private String info_01;
    private String info_02;
    private String major;
    private int state;
    private String title;

    /**
     * feestate can be set but has no getter, so only serialization or reflection reads it.
     */
    public void setFeestate(String feestate) {
        this.feestate = feestate;
    }

    public String getInfo_01() {
        return info_01;
    }

    public void setInfo_01(String info_01) {
        this.info_01 = info_01;
    }

    public String getInfo_02() {
        return info_02;
    }

    public void setInfo_02(String info_02) {
        this.info_02 = info_02;
    }

    public String getMajor() {
        return major;
    }

    public void setMajor(String major) {
        this.major = major;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * The same for every instance, whatever its fields hold.
     */
    @Override
    public int getItemType() {
        return TuitionStatisticsAdapter.TUITION_TYPE_HEAD;
    }
}
