/*
 * Wraps an AudioDetailBean payload in a BaseData response so callers read it through getData.
 */
package com.dalsarex.welvenia.UI.FacultyPerforError.bean;

import com.dalsarex.welvenia.Model.Base.BaseData;

public class AudioDetailData extends BaseData {
    AudioDetailBean data;

    public AudioDetailBean getData() {
        return data;
    }

    public void setData(AudioDetailBean data) {
        this.data = data;
    }
}
