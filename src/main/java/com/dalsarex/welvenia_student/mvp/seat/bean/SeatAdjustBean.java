/*
 * Carries a class's seat layout to and from the server. The presenters read seatlist, maxrow,
 * maxcol and ptype to build list entries, pass stulist to setUndistributedStudent, and overwrite
 * seatlist before posting the object back.
 */
package com.dalsarex.welvenia_student.mvp.seat.bean;

import java.io.Serializable;
import java.util.List;

public class SeatAdjustBean implements Serializable {


    public static final int SEAT_ADJUST_autotype_1 = 1;
    public static final int SEAT_ADJUST_autotype_2 = 2;
    public static final int WHEEL_SEAT_ADJUST_DISABLE = 0;
    public static final int WHEEL_SEAT_ADJUST_ENABLED = 1;

    public  String sid;

    /**
     * Seats in row-major order with maxcol seats per row: the presenters read the seat at
     * zero-based row r, column c from index r × maxcol + c.
     */
    public List<SeatBean> seatlist;

    /*===================== 调座周期设置字段=========================*/
    public int type;
    public int autotype;
    public int autovalue;
    public int autorank;
    public  int maxrow;
    public  int  maxcol;
    public  int  notice;
    /**
     * When this is 1, the presenters mirror every row of the grid left to right before showing it.
     */
    public int ptype;
    public List<SeatBean> stulist;
    public  int defaultCol,defaultRow,stuCount;




}
