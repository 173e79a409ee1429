/*
 * Carries a LevelTwo list, a StuTwo list and an int maxSele together, with a getter and setter for
 * each; it holds the same three values as ReturnSelePersonEven.
 */
package com.welvenia.teach.android.teachmanage.mvp.BusinessReport.evens;

import com.welvenia.teach.android.teachmanage.mvp.BusinessReport.bean.LevelTwo;
import com.welvenia.teach.android.teachmanage.mvp.BusinessReport.bean.StuTwo;

import java.util.ArrayList;
import java.util.List;

public class SeachEvent {
    /**
     * The field initializers below run before this body despite their later position, so these
     * assignments always win: the Integer.MAX_VALUE default and the empty lists never survive
     * construction.
     */
    public SeachEvent(List<LevelTwo> mTeaList, List<StuTwo> mStuList, int maxSele) {
        this.mTeaList = mTeaList;
        this.mStuList = mStuList;
        this.maxSele = maxSele;
    }

    private List<LevelTwo> mTeaList = new ArrayList<>();
    private List<StuTwo>   mStuList = new ArrayList<>();
    private int maxSele=Integer.MAX_VALUE;

    public List<LevelTwo> getTeaList() {
        return mTeaList;
    }

    public void setTeaList(List<LevelTwo> mTeaList) {
        this.mTeaList = mTeaList;
    }

    public List<StuTwo> getStuList() {
        return mStuList;
    }

    public void setStuList(List<StuTwo> mStuList) {
        this.mStuList = mStuList;
    }

    public int getMaxSele() {
        return maxSele;
    }

    public void setMaxSele(int maxSele) {
        this.maxSele = maxSele;
    }
}
