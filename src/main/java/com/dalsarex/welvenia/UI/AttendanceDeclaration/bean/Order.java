/*
 * Comparator that sorts ReportUserBean items in ascending order by their index value.
 */
package com.dalsarex.welvenia.UI.AttendanceDeclaration.bean;

import com.dalsarex.welvenia.UI.LessonsSubstitution.bean.MultiItems.ReportUserBean;

import java.util.Comparator;

public class Order implements Comparator<ReportUserBean> {
    @Override
    public int compare(ReportUserBean lfs, ReportUserBean rfs) {
        // The result is negative, zero or positive from plain subtraction; for example, indexes 2
        // and 5 give -3, so the item with index 2 comes first.
        return lfs.getIndex() - rfs.getIndex();
    }
}
