/*
 * Top row of an expandable list: getLevel returns 0 and getItemType returns
 * SeleSelfTestAdapter.ITEM_LEVEL_ONE. It holds sname, sid and a childs list of SelfTestLevelTwo;
 * childs is its own field, apart from the sub-item list kept by AbstractExpandableItem.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Exercise.bean;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Exercise.adapter.SeleSelfTestAdapter;

import java.io.Serializable;
import java.util.List;

public class SelfTestLevelOne extends AbstractExpandableItem<SelfTestLevelTwo> implements MultiItemEntity, Serializable {
    private String sname;
    private String sid;
    private List<SelfTestLevelTwo> childs;

    public String getSname() {
        return sname;
    }

    public String getSid() {
        return sid;
    }

    public List<SelfTestLevelTwo> getChilds() {
        return childs;
    }

    @Override
    public int getLevel() {
        return 0;
    }

    @Override
    public int getItemType() {
        return SeleSelfTestAdapter.ITEM_LEVEL_ONE;
    }
}
