/*
 * Second-level node of an expandable self-test list. It holds the server's list of third-level
 * children and reports level 1. Its item type is always ITEM_LEVEL_TWO, which is how the
 * multi-type adapter picks this row's layout.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Exercise.bean;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Exercise.adapter.SeleSelfTestAdapter;

import java.io.Serializable;
import java.util.List;

public class SelfTestLevelTwo extends AbstractExpandableItem<SelfTestLevelThree> implements MultiItemEntity, Serializable {
    private String sid;
    private List<SelfTestLevelThree> childs;

    public String getSid() {
        return sid;
    }

    public List<SelfTestLevelThree> getChilds() {
        return childs;
    }

    @Override
    public int getLevel() {
        return 1;
    }

    @Override
    public int getItemType() {
        return SeleSelfTestAdapter.ITEM_LEVEL_TWO;
    }
}
