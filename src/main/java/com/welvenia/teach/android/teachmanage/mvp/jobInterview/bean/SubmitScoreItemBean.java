package com.welvenia.teach.android.teachmanage.mvp.jobInterview.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A heading of the score template sent with an interview arrangement, with its points.
 */
public class SubmitScoreItemBean implements Serializable {
    private String name;
    /**
     * The points under this heading; each one's score is an int.
     */
    private List<ScoreItemChildBean> itemChild;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<ScoreItemChildBean> getItemChild() {
        return itemChild;
    }

    public void setItemChild(List<ScoreItemChildBean> itemChild) {
        this.itemChild = itemChild;
    }
}
