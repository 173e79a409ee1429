/*
 * Wraps one list of StuTwo items as a single object, with plain get and set access.
 */
package com.welvenia.teach.android.teachmanage.mvp.BusinessReport.evens;

import com.welvenia.teach.android.teachmanage.mvp.BusinessReport.bean.StuTwo;

import java.util.ArrayList;
import java.util.List;

public class EvenRefreshStuList {

    private List<StuTwo> mStuList = new ArrayList<>();
    /**
     * Stores the caller's list, not a copy, so later changes through either reference show in
     * both; a null argument leaves the field null.
     */
    public EvenRefreshStuList(List<StuTwo> mStuList) {
        this.mStuList = mStuList;
    }

    public List<StuTwo> getStuList() {
        return mStuList;
    }

    public void setStuList(List<StuTwo> mStuList) {
        this.mStuList = mStuList;
    }
}
