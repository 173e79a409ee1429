/*
 * Wraps one list of LevelTwo items as a single object, with plain get and set access.
 */
package com.welvenia.teach.android.teachmanage.mvp.BusinessReport.evens;

import com.welvenia.teach.android.teachmanage.mvp.BusinessReport.bean.LevelTwo;

import java.util.ArrayList;
import java.util.List;

public class EvenRefreshTea {

    private List<LevelTwo> mTeaList = new ArrayList<>();
    /**
     * Stores the caller's list, not a copy, so later changes through either reference show in
     * both; a null argument leaves the field null.
     */
    public EvenRefreshTea(List<LevelTwo> mTeaList) {
        this.mTeaList = mTeaList;
    }

    public List<LevelTwo> getTeaList() {
        return mTeaList;
    }

    public void setTeaList(List<LevelTwo> mTeaList) {
        this.mTeaList = mTeaList;
    }
}
