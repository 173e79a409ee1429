/*
 * Message that carries only the student side: the selected StuBean list and the rows to show. Both
 * are stored by reference with no null check.
 */
package com.dalsarex.welvenia.UI.Evaluation.events;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dalsarex.welvenia.UI.Evaluation.bean.StuBean;

import java.util.List;

public class StuCheckListEvent {
    private List<StuBean> mSeleStuList;
    private List<MultiItemEntity> mStuShowList;

    public StuCheckListEvent(List<StuBean> seleStuList, List<MultiItemEntity> stuShowList) {
        mSeleStuList = seleStuList;
        mStuShowList = stuShowList;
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
}
