/*
 * Message object that carries a search outcome: an int type and, for students and teachers each,
 * the list of selected beans and the list of rows to show. The constructor keeps the caller's list
 * references, so a receiver that edits a list also changes the sender's list. The setters replace
 * references in the same way.
 */
package com.dalsarex.welvenia.UI.Evaluation.events;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dalsarex.welvenia.UI.Evaluation.bean.StuBean;
import com.dalsarex.welvenia.UI.Evaluation.bean.TeaBean;

import java.util.List;

public class EvaSeachEvent {
    /**
     * Nothing here limits this value, so sender and receiver must agree on what each number means.
     */
    private int type;
    private List<StuBean> mSeleStuList;
    private List<MultiItemEntity> mStuShowList;
    private List<TeaBean> mSeleTeaList;
    private List<MultiItemEntity> mTeaShowList;

    public EvaSeachEvent(int type, List<StuBean> seleStuList, List<MultiItemEntity> stuShowList, List<TeaBean> seleTeaList, List<MultiItemEntity> teaShowList) {
        this.type = type;
        mSeleStuList = seleStuList;
        mStuShowList = stuShowList;
        mSeleTeaList = seleTeaList;
        mTeaShowList = teaShowList;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public List<StuBean> getSeleStuList() {
        return mSeleStuList;
    }

    public void setSeleStuList(List<StuBean> seleStuList) {
        mSeleStuList = seleStuList;
    }

    public List<MultiItemEntity> getStuShowList() {
        return mStuShowList;
    }

    public void setStuShowList(List<MultiItemEntity> stuShowList) {
        mStuShowList = stuShowList;
    }

    public List<TeaBean> getSeleTeaList() {
        return mSeleTeaList;
    }

    public void setSeleTeaList(List<TeaBean> seleTeaList) {
        mSeleTeaList = seleTeaList;
    }

    public List<MultiItemEntity> getTeaShowList() {
        return mTeaShowList;
    }

    public void setTeaShowList(List<MultiItemEntity> teaShowList) {
        mTeaShowList = teaShowList;
    }
}
