/*
 * Serializable record of one punch-card detail, with public fields for time, status codes, place,
 * remark, image list and ctype.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean;

import java.io.Serializable;
import java.util.List;

public class PushCardDetailsBean implements Serializable {
    public String time;
    public String datestr;
    public int stype;
    public String datetitle;
    public String rid;
    public int state;
    public String statusStr;
    public int fastcheck; //0 非快捷打卡，1快捷打卡
    /**
     * checkstatus and the other int fields default to 0 when not set, so an unset value looks the
     * same as the code its note gives for 0.
     */
    public int checkstatus; //-1打卡失败，0应打卡，1实打卡（正常/普通/请假补卡）/异常未处理、2异常已处理
    public String address;
    public String remark;
    public List<String> imgs;
    public int ctype;

}
