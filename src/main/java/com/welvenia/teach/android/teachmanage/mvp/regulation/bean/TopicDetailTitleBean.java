/*
 * Holds a title row with the same three string fields as TestTitleBean (title, tag, sort), but
 * reports its own item type to BaseQuickAdapter's multi-item support.
 */
package com.welvenia.teach.android.teachmanage.mvp.regulation.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class TopicDetailTitleBean implements MultiItemEntity {



    private String mExerciseTitle;      //标题名称

    private String mTag;

    private String sort;    //大题题序

  public String getTag() {
    return mTag;
  }

  public void setTag(String mTag) {
    this.mTag = mTag;
  }

  public String getSort() {
    return sort;
  }

  public void setSort(String sort) {
    this.sort = sort;
  }

  public String getExerciseTitle() {
    return mExerciseTitle;
  }

  public void setExerciseTitle(String mExerciseTitle) {
    this.mExerciseTitle = mExerciseTitle;
  }

  /**
   * Fixed at 220, so a multi-type adapter can lay this row out differently from TestTitleBean's 20
   * within the same list.
   */
  @Override
    public int getItemType() {
        return 220;
    }
}
