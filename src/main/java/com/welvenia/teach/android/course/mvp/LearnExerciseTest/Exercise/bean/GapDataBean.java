/*
 * Describes one gap: its text, its position, a kind (0 for left-side text, 1 for entry text, per
 * the field note), and whether its label shows. The fixed view type is 226.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Exercise.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class GapDataBean implements MultiItemEntity {
    private String gapContent;
    private int gapPosition;
    private int type;//（0左边文字 1条目文字 ）

    private boolean isLabelVisibel;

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
        // 226 must differ from the other types mixed into the same adapter, such as 227 in
        // NoAnswerBean.
        return 226;
    }
}
