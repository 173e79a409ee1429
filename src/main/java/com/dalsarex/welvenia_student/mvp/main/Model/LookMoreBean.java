/*
 * Holds the paging state for a "look more" row in a multi-type list: the next page number, a page
 * size, a free type value and an attached SOMPeopleChangerItem.
 */
package com.dalsarex.welvenia_student.mvp.main.Model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class LookMoreBean implements MultiItemEntity {
    /**
     * Starts at 2, one past the first page, with a page size of 10; both are public, so callers
     * can change them directly or through the setters.
     */
    public int mPage = 2;
    public int mPageSize = 10;
    private int type = 1;
    private SOMPeopleChangerItem mChangerItem;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getPage() {
        return mPage;
    }

    public void setPage(int mPage) {
        this.mPage = mPage;
    }

    public int getPageSize() {
        return mPageSize;
    }

    public void setPageSize(int mPageSize) {
        this.mPageSize = mPageSize;
    }

    public SOMPeopleChangerItem getChangerItem() {
        return mChangerItem;
    }

    public void setChangerItem(SOMPeopleChangerItem mChangerItem) {
        this.mChangerItem = mChangerItem;
    }

    /**
     * Always returns 2, whatever the type field holds, so setType never changes the view type the
     * adapter sees.
     */
    @Override
    public int getItemType() {
        return 2;
    }

}
