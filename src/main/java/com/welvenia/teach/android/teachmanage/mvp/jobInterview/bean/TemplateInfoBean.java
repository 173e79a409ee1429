/*
 * Wraps the headings of one score template in one serializable list named data, which stays null
 * until set.
 */
package com.welvenia.teach.android.teachmanage.mvp.jobInterview.bean;

import java.util.List;
import java.io.Serializable;

public class TemplateInfoBean implements Serializable {
    private List<ScoreTemplateBean> data;

    public List<ScoreTemplateBean> getData() {
        return data;
    }

    public void setData(List<ScoreTemplateBean> data) {
        this.data = data;
    }
}
