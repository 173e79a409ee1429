/*
 * Holds one patrol detail, its position in a list, an action code and a modify flag, passed as a
 * single object between screens. All four fields are public and set together by the only
 * constructor, so isModify's default of false is always overwritten.
 */
package com.dalsarex.welvenia.UI.Examine.Event;

import com.dalsarex.welvenia.Model.Target.PartolDetail;

public class FlowPartolEvent {

    //添加事件 或者修改事件
    public int action;
    public PartolDetail partolDetail;
    /**
     * Position of partolDetail in the caller's list; its meaning depends on action and isModify,
     * which the receiver reads together.
     */
    public int partolDetailPosition;
    public boolean isModify = false;


    public FlowPartolEvent(int action, PartolDetail partolDetail, int partolDetailPosition, boolean isModify) {
        this.action = action;
        this.partolDetail = partolDetail;
        this.partolDetailPosition = partolDetailPosition;
        this.isModify = isModify;
    }

    public PartolDetail getPartolDetail() {
        return partolDetail;
    }

    public void setPartolDetail(PartolDetail partolDetail) {
        this.partolDetail = partolDetail;
    }

    public int getPartolDetailPosition() {
        return partolDetailPosition;
    }

    public void setPartolDetailPosition(int partolDetailPosition) {
        this.partolDetailPosition = partolDetailPosition;
    }

    public boolean isModify() {
        return isModify;
    }

    public void setModify(boolean modify) {
        isModify = modify;
    }

    public int getAction() {
        return action;
    }

    public void setAction(int action) {
        this.action = action;
    }
}
