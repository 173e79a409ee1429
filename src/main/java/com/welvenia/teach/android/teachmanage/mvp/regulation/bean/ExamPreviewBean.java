/*
 * A wrapper around the list of PreviewTopicBean entries held in data, which stays null until set.
 */
package com.welvenia.teach.android.teachmanage.mvp.regulation.bean;

import java.io.Serializable;
import java.util.List;

public class ExamPreviewBean implements Serializable{


    private List<PreviewTopicBean> data;

    public List<PreviewTopicBean> getData() {
        return data;
    }

    public void setData(List<PreviewTopicBean> data) {
        this.data = data;
    }
}
