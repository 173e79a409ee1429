/*
 * Bundles the selected teachers and the selected students into one object so both choices travel
 * together. The constructor stores both lists as given, and the setters replace either one
 * independently.
 */
package com.dalsarex.welvenia_student.mvp.evaluation.events;

import com.dalsarex.welvenia_student.mvp.evaluation.bean.StuBean;
import com.dalsarex.welvenia_student.mvp.evaluation.bean.TeaBean;

import java.util.List;

public class TeaAndStuSeleEvent {

    private List<TeaBean> mSeleTeaList;
    private List<StuBean> mSeleStuList;

    /**
     * Either list may be passed as null; nothing here checks it.
     */
    public TeaAndStuSeleEvent(List<TeaBean> mSeleTeaList, List<StuBean> mSeleStuList) {
        this.mSeleTeaList = mSeleTeaList;
        this.mSeleStuList = mSeleStuList;
    }

    public List<TeaBean> getSeleTeaList() {
        return mSeleTeaList;
    }

    public void setSeleTeaList(List<TeaBean> mSeleTeaList) {
        this.mSeleTeaList = mSeleTeaList;
    }

    public List<StuBean> getSeleStuList() {
        return mSeleStuList;
    }

    public void setSeleStuList(List<StuBean> mSeleStuList) {
        this.mSeleStuList = mSeleStuList;
    }

}
