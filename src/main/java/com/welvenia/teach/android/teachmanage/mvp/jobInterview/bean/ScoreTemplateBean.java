/*
 * Holds one heading of a score template: its title, a full score kept as a double and the list of
 * its scored points.
 */
package com.welvenia.teach.android.teachmanage.mvp.jobInterview.bean;

import com.welvenia.teach.android.teachmanage.mvp.jobInterview.bean.ScoreTemplateChildBean;

import com.welvenia.teach.android.teachmanage.mvp.jobInterview.bean.ScoreTemplateChildBean;

import java.io.Serializable;
import java.util.List;

public class ScoreTemplateBean implements Serializable {
    private String title;
    /**
     * EditTemplateAty overwrites this with the sum of the item scores, so there it is a derived
     * value that must be recomputed after the items change.
     */
    private double score;
    /**
     * Null until set; EditTemplateAty replaces null with an empty list before binding.
     */
    private List<ScoreTemplateChildBean> item;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public double getScore() {
        return score;
    }

    public void setScore(double score) {
        this.score = score;
    }

    public List<ScoreTemplateChildBean> getItem() {
        return item;
    }

    public void setItem(List<ScoreTemplateChildBean> item) {
        this.item = item;
    }
}
