/*
 * List entry for a multi-type adapter that carries paging state, a page number and a page size,
 * plus an optional SOMPeopleChangerItem.
 */
package com.welvenia.teach.android.course.mvp.Main.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class LookMoreBean implements MultiItemEntity {

    /**
     * type defaults to 1 and is separate from getItemType, which always returns 2.
     */
    private int type = 1;
    /**
     * Paging starts at page 2 with 10 items. These fields are public, and the getters and setters
     * read and write the same values.
     */
    public int mPage = 2;
    public int mPageSize = 10;
    private SOMPeopleChangerItem mChangerItem;

    /**
     * Returns the constant 2 whatever type holds, so every instance maps to the same adapter view
     * type.
     */
    @Override
    public int getItemType() {
        return 2;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getPage() {
        return mPage;
    }

    public void setPage(int page) {
        this.mPage = page;
    }

    public int getPageSize() {
        return mPageSize;
    }

    public void setPageSize(int pageSize) {
        this.mPageSize = pageSize;
    }

    public SOMPeopleChangerItem getChangerItem() {
        return mChangerItem;
    }

    public void setChangerItem(SOMPeopleChangerItem changerItem) {
        this.mChangerItem = changerItem;
    }

}
