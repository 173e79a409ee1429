/*
 * Carries the selected teacher list and student list together as one event object. The constructor
 * stores both list references and each setter replaces one of them, so a receiver sees whatever
 * lists the sender built.
 */
package com.dalsarex.welvenia.UI.Evaluation.events;

import com.dalsarex.welvenia.UI.Evaluation.bean.StuBean;
import com.dalsarex.welvenia.UI.Evaluation.bean.TeaBean;

import java.util.List;

/**
 * 老师和学生被选中的Event
 */
public class TeaAndStuSeleEvent {
    private List<TeaBean> mSeleTeaList;
    private List<StuBean> mSeleStuList;
    public TeaAndStuSeleEvent(List<TeaBean> seleTeaList, List<StuBean> seleStuList) {
        mSeleTeaList = seleTeaList;
        mSeleStuList = seleStuList;
    }

    public List<TeaBean> getSeleTeaList() {
        return mSeleTeaList;
    }

    public void setSeleTeaList(List<TeaBean> seleTeaList) {
        mSeleTeaList = seleTeaList;
    }

    public List<StuBean> getSeleStuList() {
        return mSeleStuList;
    }

    public void setSeleStuList(List<StuBean> seleStuList) {
        mSeleStuList = seleStuList;
    }
}
