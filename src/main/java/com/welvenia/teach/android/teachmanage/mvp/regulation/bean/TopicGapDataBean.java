/*
 * Holds one gap entry for a list row (its text, an int position, a label-visibility flag and an
 * int type), all with plain accessors.
 */
package com.welvenia.teach.android.teachmanage.mvp.regulation.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class TopicGapDataBean  implements MultiItemEntity {

  private boolean isLabelVisibel;

  private String gapContent;

  private int gapPosition;

  /**
   * This field is stored and returned but never feeds getItemType, which is fixed at 226, so
   * changing it does not change the layout the adapter picks.
   */
  private int type;

  public boolean isLabelVisibel() {
    return isLabelVisibel;
  }

  public void setLabelVisibel(boolean labelVisibel) {
    isLabelVisibel = labelVisibel;
  }

  public String getGapContent() {
    return gapContent;
  }

  public void setGapContent(String gapContent) {
    this.gapContent = gapContent;
  }

  public int getGapPosition() {
    return gapPosition;
  }

  public void setGapPosition(int gapPosition) {

    this.gapPosition = gapPosition;
  }

  public int getType() {
    return type;
  }

  public void setType(int type) {
    this.type = type;
  }

  @Override
    public int getItemType() {
        return 226;
    }
}
