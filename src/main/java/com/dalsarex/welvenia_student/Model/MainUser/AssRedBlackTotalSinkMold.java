/*
 * Holds a single int count, cnt, which defaults to 0 and has no setter.
 */
package com.dalsarex.welvenia_student.Model.MainUser;

import java.io.Serializable;

public class AssRedBlackTotalSinkMold implements Serializable {

    /** 汇总数据对象 */

    private int cnt;

    @Override
    public String toString() {
        return "AssRedBlackTotalSinkMold{" +
                "cnt='" + cnt + '\'' +
                '}';
    }

    public int getCnt() {
        return cnt;
    }
}
