/*
 * Adds one MeetingDetailData, under the name data, to whatever BaseData holds.
 */
package com.dalsarex.welvenia.UI.MettingNotice.bean;

import com.dalsarex.welvenia.Model.Base.BaseData;

import java.io.Serializable;

public class MeetingDetailBean extends BaseData implements Serializable{

    public MeetingDetailData getData() {
        return data;
    }

    public void setData(MeetingDetailData data) {
        this.data = data;
    }

    /**
     * Stays null until setData is called.
     */
    MeetingDetailData data;

}
