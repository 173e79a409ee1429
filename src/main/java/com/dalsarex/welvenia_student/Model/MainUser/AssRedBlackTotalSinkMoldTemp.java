/*
 * Groups two lists of AssRedBlackTotalSinkMold counts, one for the honour list and one for the
 * improvement list. Each list is read through its own getter and has no setter, and toString
 * prints both.
 */
package com.dalsarex.welvenia_student.Model.MainUser;

import java.io.Serializable;
import java.util.List;

public class AssRedBlackTotalSinkMoldTemp implements Serializable {

    /** 光荣榜 和 改进榜  中间数据层 */

    private List<AssRedBlackTotalSinkMold> redList;
    private List<AssRedBlackTotalSinkMold> blackList;

    @Override
    public String toString() {
        return "AssRedBlackTotalSinkMoldTemp{" +
                "redList=" + redList +
                ", blackList=" + blackList +
                '}';
    }

    public List<AssRedBlackTotalSinkMold> getRedList() {
        return redList;
    }

    public List<AssRedBlackTotalSinkMold> getBlackList() {
        return blackList;
    }
}
