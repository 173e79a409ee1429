/*
 * A titled group of banner entries for a multi-type list adapter. getItemType always returns
 * CourseCloudHomeAdp.ITEM_MAIN, so every instance gets the view type registered for that constant.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.CourseCloud.bean;

import com.welvenia.teach.android.course.mvp.LearnExerciseTest.CourseCloud.adapter.CourseCloudHomeAdp;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import java.io.Serializable;
import java.util.List;

public class BannerRecommendBean implements MultiItemEntity, Serializable {
    private List<BannerListBean> childs;
    private String title;

    public List<BannerListBean> getChilds() {
        return childs;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public int getItemType() {
        return CourseCloudHomeAdp.ITEM_MAIN;
    }
}
