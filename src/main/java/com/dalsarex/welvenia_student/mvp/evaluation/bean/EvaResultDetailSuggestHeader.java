/*
 * Wraps a title as a list row for a multi-type adapter and reports view type 303, so the adapter
 * can pick the header layout.
 */
package com.dalsarex.welvenia_student.mvp.evaluation.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import java.io.Serializable;

/**
 * Header row above the suggestions of an evaluation detail.
 */
public class EvaResultDetailSuggestHeader implements MultiItemEntity, Serializable {
    private String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * This is the only constructor, so the class has no no-arg constructor.
     */
    public EvaResultDetailSuggestHeader(String title) {
        this.title = title;
    }

    @Override
    public int getItemType() {
        return 303;
    }
}
