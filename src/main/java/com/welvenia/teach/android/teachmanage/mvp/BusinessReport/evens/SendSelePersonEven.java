/*
 * Bundles the same three values as SeachEvent, a LevelTwo list, a StuTwo list and an int maxSele,
 * with get and set access and no validation.
 */
package com.welvenia.teach.android.teachmanage.mvp.BusinessReport.evens;

import com.welvenia.teach.android.teachmanage.mvp.BusinessReport.bean.LevelTwo;
import com.welvenia.teach.android.teachmanage.mvp.BusinessReport.bean.StuTwo;

import java.util.ArrayList;
import java.util.List;

public class SendSelePersonEven {
    private List<LevelTwo> mTeaList=new ArrayList<>();
    private List<StuTwo>   mStuList=new ArrayList<>();
    private int maxSele=  Integer.MAX_VALUE;

    /**
     * All three fields take the passed values, so the Integer.MAX_VALUE default on maxSele and the
     * empty lists apply to no instance; the lists are shared with the caller.
     */
    public SendSelePersonEven(List<LevelTwo> mTeaList, List<StuTwo> mStuList, int maxSele) {
        this.mTeaList = mTeaList;
        this.mStuList = mStuList;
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

    public int getMaxSele() {
        return maxSele;
    }

    public void setMaxSele(int maxSele) {
        this.maxSele = maxSele;
    }
}
