/*
 * Event object that carries an int action code together with a PartolDetail, its list position and
 * a modify flag. The constructor fills all four, and the public fields can also be read or changed
 * directly or through the accessors.
 */
package com.dalsarex.welvenia_student.mvp.examine.event;

import com.dalsarex.welvenia_student.Model.Target.PartolDetail;

public class FlowPartolEvent {


    public int action;
    public int partolDetailPosition;
    public boolean isModify = false;
    public PartolDetail partolDetail;

    /**
     * Parameters come in the order action, detail, position, flag, which is not the field order.
     */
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
