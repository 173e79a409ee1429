/*
 * Entity for one blank in a list, holding which blank it is, its text, a label flag and a mode
 * number; it reports type 226 to the multi-type adapter.
 */
package com.dalsarex.welvenia.UI.LearnExerciseTest.Exercise.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 *  填空题实体
 */

public class GapDataBean implements MultiItemEntity {
    /**
     * Any int is accepted; the two values in the comment are not enforced, and an unset field
     * reads 0.
     */
    private int type;       // 类型 0.填写答案 1.默写内容
    private int gapPosition;        // 填空下标
    private String gapContent;      // 填写的内容
    private boolean isLabelVisibel;  // 是否显示标签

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
