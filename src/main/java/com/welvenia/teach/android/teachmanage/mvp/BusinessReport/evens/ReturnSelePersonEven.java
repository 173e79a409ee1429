/*
 * Bundles a LevelTwo list, a StuTwo list and an int maxSele into one object, with a get and set
 * for each; nothing ties maxSele to the list sizes.
 */
package com.welvenia.teach.android.teachmanage.mvp.BusinessReport.evens;

import com.welvenia.teach.android.teachmanage.mvp.BusinessReport.bean.LevelTwo;
import com.welvenia.teach.android.teachmanage.mvp.BusinessReport.bean.StuTwo;

import java.util.ArrayList;
import java.util.List;

public class ReturnSelePersonEven {

    private List<LevelTwo> mTeaList = new ArrayList<>();
    private List<StuTwo>   mStuList = new ArrayList<>();
    /**
     * Has no default of its own, so it holds whatever the constructor receives; nothing here
     * limits its range.
     */
    private int            maxSele;

    /**
     * Keeps both lists by reference and replaces the initial empty lists, so a null argument
     * leaves that field null.
     */
    public ReturnSelePersonEven(List<LevelTwo> mTeaList, List<StuTwo> mStuList, int maxSele) {
        this.mTeaList = mTeaList;
        this.mStuList = mStuList;
        this.maxSele = maxSele;
    }

    public int getMaxSele() {
        return maxSele;
    }

    public void setMaxSele(int maxSele) {
        this.maxSele = maxSele;
    }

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

}
