/*
 * Response wrapper that adds one AudioDetailBean payload, held in data, to what BaseData carries.
 */
package com.welvenia.teach.android.teachmanage.mvp.FacultyPerforError.bean;

import com.welvenia.basic.bean.BaseData;

public class AudioDetailData extends BaseData {
    AudioDetailBean data;

    public AudioDetailBean getData() {
        return data;
    }

    public void setData(AudioDetailBean  data) {
        this.data = data;
    }
}
