/*
 * Models one template item as an expandable row holding its options, and getLevel and getItemType
 * both return 0 for the library adapter. It is Serializable, so writing an item also writes its
 * options.
 */
package com.dalsarex.welvenia_student.mvp.evaluation.bean;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import java.io.Serializable;
import java.util.List;

/**
 * Item of an evaluation template; itemChild holds its options.
 */
public class ExamModeItemBean extends AbstractExpandableItem<ExamModeItemOptionBean> implements MultiItemEntity, Serializable {
    private String id;
    private String num;
    private String name;
    private String score;
    /**
     * Options as set. AbstractExpandableItem keeps its own sub-item list, which is the one the
     * library expands, so the two agree only where code copies this list into it.
     */
    private List<ExamModeItemOptionBean> itemChild;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public List<ExamModeItemOptionBean> getItemChild() {
        return itemChild;
    }

    public void setItemChild(List<ExamModeItemOptionBean> itemChild) {
        this.itemChild = itemChild;
    }

    @Override
    public int getLevel() {
        return 0;
    }

    @Override
    public int getItemType() {
        return 0;
    }
}
