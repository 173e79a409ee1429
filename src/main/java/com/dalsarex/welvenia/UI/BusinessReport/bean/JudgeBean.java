/*
 * Holds an isButton int and the rows of paired left and right titles shown in the sample in the
 * field comment.
 */
package com.dalsarex.welvenia.UI.BusinessReport.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**事件详情 圆点后左右的值*/
public class JudgeBean implements MultiItemEntity {

    /**
     * isButton : 1
     * childs : [{"lefttitle":"汇报事件","righttitle":"测试第一次报表提交，testing"},{"lefttitle":"汇报事件","righttitle":"测试第一次报表提交，testing"},{"lefttitle":"汇报事件","righttitle":"测试第一次报表提交，testing"}]
     */

    private int isButton;
    /**
     * Left null when the payload has no childs key.
     */
    private List<LeftAndRightValueBean> childs;

    public int getIsButton() {
        return isButton;
    }

    public void setIsButton(int isButton) {
        this.isButton = isButton;
    }

    public List<LeftAndRightValueBean> getChilds() {
        return childs;
    }

    public void setChilds(List<LeftAndRightValueBean> childs) {
        this.childs = childs;
    }

    /**
     * The constant 5 makes every judge block one fixed view type in the multi-type adapter.
     */
    @Override
    public int getItemType() {
        return 5;
    }
}
