/*
 * Serializable, cloneable record of one seat cell: its grid position, status, occupant and display
 * flags.
 */
package com.dalsarex.welvenia.mvp.seat.bean;

import java.io.Serializable;

public class SeatBean implements Cloneable, Serializable {
    public String sid;

    //座位状态（0-正常，1-不存在）
    public int status;

    //座位所在行数
    public int row;

    //座位所在列数
    public int col;

    //学生拥有人员id
    public String owner;

    //学生名字
    public  String sname;

    //头像链接
    public String img;

    /**
     * 正在调整时，false_未调整，true_调整前告知管理员（用于标识该座位是否已经与目标座位交换位置）
     */
    public boolean isTransferredStatus;


    /**
     * 是否选中
     */
    public boolean isChecked;

    /**
     * Every field is a primitive or a String, so the shallow copy from Object.clone already gives
     * an independent SeatBean.
     */
    @Override
    public Object clone() {
        SeatBean seatBean = null;
        try {
            seatBean = (SeatBean) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return seatBean;
    }
}
