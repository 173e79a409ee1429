/*
 * Orders ReportUserBean items by ascending index: for indexes 5 and 2, compare returns 5 - 2 = 3,
 * placing index 2 first.
 */
package com.welvenia.basic.Widget.commonFormExt.bean;

import java.util.Comparator;

public class Order implements Comparator<ReportUserBean> {

    @Override
    public int compare(ReportUserBean o1, ReportUserBean o2) {
        long s1 = o1.getIndex();
        long s2 = o2.getIndex();
        return (int) (s1 - s2);
    }
}
