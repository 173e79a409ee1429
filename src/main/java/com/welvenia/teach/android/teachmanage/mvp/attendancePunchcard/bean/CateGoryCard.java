/*
 * Groups a list of CateGoryCardDetail entries under a title and a year, the year kept as text
 * rather than a number.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean;

import java.io.Serializable;
import java.util.List;

/** Attendance data: CateGoryCard. */
public class CateGoryCard implements Serializable {
    /**
     * The list reference is kept as passed, not copied, and is null until set.
     */
    private List<CateGoryCardDetail> cardlist;
    private String title;
    private String year;

    public List<CateGoryCardDetail> getCardlist() {
        return cardlist;
    }

    public void setCardlist(List<CateGoryCardDetail> cardlist) {
        this.cardlist = cardlist;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }
}
