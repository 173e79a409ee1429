/*
 * Plain Serializable holder of public fields: a date split into year, month and day strings, a
 * PromoterDataItem, a remark and a GradeTarget.
 */
package com.welvenia.teach.android.teachmanage.dbstorage.personnelExamine;

import com.welvenia.basic.bean.GradeTarget;
import com.welvenia.basic.mvp.common.bean.PromoterDataItem;

import java.io.Serializable;

public class LeaveJobApplyCacheBean implements Serializable {

    public String mYear;
    public String mMonth;
    public String mDay;
    public PromoterDataItem promoterDataItem;
    public String leaveJobApplyRemark ;
    public GradeTarget typeTarget;

}
