/*
 * Holds a page number, a page size, a type value and an optional SOMPeopleChangerItem, and reports
 * itself to a multi-item list adapter as view type 2.
 */
package com.welvenia.teach.android.teachmanage.mvp.Main.Model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class LookMoreBean implements MultiItemEntity  {
    /**
     * Page starts at 2 and page size at 10; both fields are public, so they can be changed
     * directly or through the setters.
     */
    public int mPage=2;
    public  int mPageSize=10;
    private int type = 1;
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

    private SOMPeopleChangerItem mChangerItem;

    public SOMPeopleChangerItem getChangerItem() {
        return mChangerItem;
    }

    public void setChangerItem(SOMPeopleChangerItem changerItem) {
        mChangerItem = changerItem;
    }


    @Override
    public int getItemType() {
        // Always 2, whatever the type field holds.
        return 2;
    }
}
