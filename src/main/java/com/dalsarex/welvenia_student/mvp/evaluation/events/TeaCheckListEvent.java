/*
 * Teacher counterpart of the student check-list event: it keeps the chosen TeaBean items beside
 * the MultiItemEntity rows shown for teachers, stores both as given and lets each be replaced
 * through its setter.
 */
package com.dalsarex.welvenia_student.mvp.evaluation.events;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dalsarex.welvenia_student.mvp.evaluation.bean.TeaBean;

import java.util.List;

public class TeaCheckListEvent {

    private List<TeaBean> mSeleTeaList;
    /**
     * Typed as MultiItemEntity so one list can hold rows of more than one item type.
     */
    private List<MultiItemEntity> mTeacherShowList;

    public TeaCheckListEvent(List<TeaBean> mSeleTeaList, List<MultiItemEntity> mTeacherShowList) {
        this.mSeleTeaList = mSeleTeaList;
        this.mTeacherShowList = mTeacherShowList;
    }


    public List<TeaBean> getSeleTeaList() {
        return mSeleTeaList;
    }

    public void setSeleTeaList(List<TeaBean> mSeleTeaList) {
        this.mSeleTeaList = mSeleTeaList;
    }

    public List<MultiItemEntity> getTeacherShowList() {
        return mTeacherShowList;
    }

    public void setTeacherShowList(List<MultiItemEntity> mTeacherShowList) {
        this.mTeacherShowList = mTeacherShowList;
    }


}
