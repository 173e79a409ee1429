package com.welvenia.teach.android.teachmanage.mvp.BusinessReport.interfaces;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;

import java.util.List;

/**
 * An expandable tree node whose children live in the field childs (the name the beans read and
 * write); the adapter's sub items are that same list.
 */
public abstract class AbstractChildExpandableItem<T> extends AbstractExpandableItem<T> {
    /**
     * Null until setSubItems or deserialization fills it; getSubItems returns this same list, not
     * a copy.
     */
    protected List<T> childs;

    @Override
    public List<T> getSubItems() {
        return childs;
    }

    @Override
    public void setSubItems(List<T> list) {
        childs = list;
    }
}
