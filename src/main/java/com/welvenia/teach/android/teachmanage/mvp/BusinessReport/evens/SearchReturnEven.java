/*
 * Carries a LevelTwo list, a StuTwo list and an int type together; what each type value means is
 * decided by whoever reads it, not by this class.
 */
package com.welvenia.teach.android.teachmanage.mvp.BusinessReport.evens;

import com.welvenia.teach.android.teachmanage.mvp.BusinessReport.bean.LevelTwo;
import com.welvenia.teach.android.teachmanage.mvp.BusinessReport.bean.StuTwo;

import java.util.ArrayList;
import java.util.List;

public class SearchReturnEven {
    private List<LevelTwo> mTeaList = new ArrayList<>();
    private List<StuTwo>   mStuList = new ArrayList<>();
    private int type=0;

    /**
     * The lists are stored by reference, not copied, and type overwrites its initial 0, so every
     * instance holds exactly what was passed in.
     */
    public SearchReturnEven(List<LevelTwo> mTeaList, List<StuTwo> mStuList, int type) {
        this.mTeaList = mTeaList;
        this.mStuList = mStuList;
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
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
