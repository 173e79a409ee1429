/*
 * Extends BaseData and carries one MeetingDetailData in the field data, exposed through a getter
 * and setter; getData returns null if data was never set.
 */
package com.welvenia.homeschool.mvp.MettingNotice.bean;

import com.welvenia.basic.bean.BaseData;

import java.io.Serializable;

public class MeetingDetailBean extends BaseData implements Serializable {
    MeetingDetailData data;

    public MeetingDetailData getData() {
        return data;
    }

    public void setData(MeetingDetailData data) {
        this.data = data;
    }
}
