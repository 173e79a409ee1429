/*
 * Describes a title row for a multi-type list, with a title text, a tag string and a sort string,
 * and reports a fixed item type to BaseQuickAdapter.
 */
package com.welvenia.teach.android.teachmanage.mvp.regulation.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class TestTitleBean implements MultiItemEntity {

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
   * Always returns 20, whatever the field values, so a multi-item adapter maps every instance to
   * the layout registered for 20.
   */
  @Override
    public int getItemType() {
        return 20;
    }
}
