/*
 * Message that carries one StuBean and one TeaBean whose state changed. Either may be null, since
 * the constructor takes both and checks neither.
 */
package com.dalsarex.welvenia.UI.Evaluation.events;

import com.dalsarex.welvenia.UI.Evaluation.bean.StuBean;
import com.dalsarex.welvenia.UI.Evaluation.bean.TeaBean;

public class RefreshStateEvent {
    private StuBean mStu;
    private TeaBean mTea;

    public RefreshStateEvent(StuBean stu, TeaBean tea) {
        mStu = stu;
        mTea = tea;
    }

    public StuBean getStu() {
        return mStu;
    }

    public void setStu(StuBean stu) {
        mStu = stu;
    }

    public TeaBean getTea() {
        return mTea;
    }

    public void setTea(TeaBean tea) {
        mTea = tea;
    }
}
