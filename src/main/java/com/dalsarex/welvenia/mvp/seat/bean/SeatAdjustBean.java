/*
 * Serializable seating configuration: grid bounds, adjustment settings, the full seat list and the
 * students without a seat, plus int constants for the mode and type values.
 */
package com.dalsarex.welvenia.mvp.seat.bean;

import java.io.Serializable;
import java.util.List;

/**
 * WHEEL_SEAT_ADJUST_ENABLED and SEAT_ADJUST_autotype_1 are both 1, so a bare value of 1 only has
 * meaning together with the field it was read from.
 */
public class SeatAdjustBean implements Serializable {

    /**
     * 轮换座位未开启
     */
    public static final int WHEEL_SEAT_ADJUST_DISABLE = 0;

    /**
     * 轮换座位已开启
     */
    public static final int WHEEL_SEAT_ADJUST_ENABLED = 1;

    /**
     * 轮换座位自动
     */
    public static final int SEAT_ADJUST_autotype_1 = 1;

    /**
     * 调整座位手动
     */
    public static final int SEAT_ADJUST_autotype_2 = 2;

    public String sid;

    //学生数量
    public int stuCount;

    public int autotype;

    public int autovalue;

    public int maxrow;

    public int maxcol;

    public int notice; // 1_轮换前调整座位，提醒管理员
    public int ptype; // 1_学生调整 2_管理员调整

    public int type;

    public int defaultCol;
    public int defaultRow;

    public int autorank;

    /**
     * 原始数据
     */
    public List<SeatBean> seatlist;

    /**
     * 未指定座位学生名单
     */
    public List<SeatBean> stulist;
}
