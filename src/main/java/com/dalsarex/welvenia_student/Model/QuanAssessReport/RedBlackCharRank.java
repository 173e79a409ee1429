/*
 * Holds a black list and a red list of CharHisTop rows. Gson fills each from the key matching its
 * field name and leaves it null when that key is missing.
 */
package com.dalsarex.welvenia_student.Model.QuanAssessReport;

import java.io.Serializable;
import java.util.List;

public class RedBlackCharRank  implements Serializable {
    public List<CharHisTop> blackList;
    public List<CharHisTop> redList;

    public List<CharHisTop> getBlackList() {
        return blackList;
    }

    public void setBlackList(List<CharHisTop> blackList) {
        this.blackList = blackList;
    }

    public List<CharHisTop> getRedList() {
        return redList;
    }

    public void setRedList(List<CharHisTop> redList) {
        this.redList = redList;
    }
}
