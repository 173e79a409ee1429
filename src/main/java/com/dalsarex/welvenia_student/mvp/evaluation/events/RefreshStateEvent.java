/*
 * Carries a StuBean and a TeaBean together; the constructor checks neither, so either may be null,
 * and getStu and getTea return the same references that were passed in.
 */
package com.dalsarex.welvenia_student.mvp.evaluation.events;

import com.dalsarex.welvenia_student.mvp.evaluation.bean.StuBean;
import com.dalsarex.welvenia_student.mvp.evaluation.bean.TeaBean;

public class RefreshStateEvent {

    private StuBean mStu;
    private TeaBean mTea;

    public RefreshStateEvent(StuBean mStu, TeaBean mTea) {

        this.mStu = mStu;
        this.mTea = mTea;
    }

    public StuBean getStu() {
        return mStu;
    }

    public void setStu(StuBean mStu) {
        this.mStu = mStu;
    }

    public TeaBean getTea() {
        return mTea;
    }

    public void setTea(TeaBean mTea) {
        this.mTea = mTea;
    }
}
