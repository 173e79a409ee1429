/*
 * One seat of the grid, with its row and column, occupant fields and two flags; it can be cloned
 * and serialized as a whole.
 */
package com.dalsarex.welvenia_student.mvp.seat.bean;

import java.io.Serializable;

public class SeatBean implements Cloneable, Serializable {

    public String owner;
    public String img;
    public int row;
    public int col;
    public int status;

    public boolean isChecked;
    public boolean isTransferredStatus;
    public String sid;
    public String sname;

    @Override
    public Object clone() {
        SeatBean cloneJavaBean=null;
        try {
            cloneJavaBean = (SeatBean) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return cloneJavaBean;
    }
}
