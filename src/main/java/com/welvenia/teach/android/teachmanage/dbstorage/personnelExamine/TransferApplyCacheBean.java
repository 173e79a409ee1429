/*
 * Serializable holder of public fields: two TeaSondata values, departOut and departIn, three
 * PromoterDataItem values, text reasons, a flag and a date split into strings.
 */
package com.welvenia.teach.android.teachmanage.dbstorage.personnelExamine;

import com.welvenia.teach.android.teachmanage.Model.ClassExamine.TeaSondata;
import com.welvenia.basic.mvp.common.bean.PromoterDataItem;

import java.io.Serializable;

public class TransferApplyCacheBean implements Serializable {

    public TeaSondata departOut;
    public TeaSondata departIn;
    public PromoterDataItem selMan; //选择管理员
    public String adjustableDutyReasons;  //调动理由
    public String transferPositionType;  //调动岗位
    /**
     * A primitive boolean, so it reads as false when never set.
     */
    public boolean isTry;  //是否试用
    public PromoterDataItem selLeader; //选择直接领导
    public PromoterDataItem selJob; //选择工作职责

    public String mYear;
    public String mMonth;
    public String mDay;

}
