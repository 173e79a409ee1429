/*
 * Event holding the chosen TeaBean list together with the MultiItemEntity list used for display.
 * Both are kept as the references given, and each setter swaps one list without touching the
 * other, so a receiver can take the picks and the display rows from one object.
 */
package com.dalsarex.welvenia.UI.Evaluation.events;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dalsarex.welvenia.UI.Evaluation.bean.TeaBean;

import java.util.List;

/**
 * 打分老师选择返回的事件总线
 */
public class TeaCheckListEvent {
    private List<TeaBean> mSeleTeaList;
    private List<MultiItemEntity> mTeacherShowList;

    public TeaCheckListEvent(List<TeaBean> seleTeaList, List<MultiItemEntity> teacherShowList) {
        mSeleTeaList = seleTeaList;
        mTeacherShowList = teacherShowList;
    }

    public List<TeaBean> getSeleTeaList() {
        return mSeleTeaList;
    }

    public void setSeleTeaList(List<TeaBean> seleTeaList) {
        mSeleTeaList = seleTeaList;
    }

    public List<MultiItemEntity> getTeacherShowList() {
        return mTeacherShowList;
    }

    public void setTeacherShowList(List<MultiItemEntity> teacherShowList) {
        mTeacherShowList = teacherShowList;
    }
}
