/*
 * Groups three record lists, for punishments, honors and awards, each next to its own int total,
 * plus an overall total. The totals are stored apart from the lists and nothing keeps them in
 * step, so a count such as 105 need not match the size of the list beside it.
 */
package com.dalsarex.welvenia_student.mvp.main.Model;

import java.util.List;

public class PunishmentsHonorItemData {

    /**
     * punishListTotal : 105
     * honorListTotal : 109
     * awardListTotal : 0
     * awardList : []
     * total : 2
     */

    private int punishListTotal;//处罚
    private int honorListTotal;//表彰
    private int awardListTotal;//获奖
    /**
     * Not derived from the other counts: in the sample above it is 2, while 105 + 109 + 0 gives
     * 214, so do not treat total as their sum.
     */
    private int total;
    private List<Punishlist> punishList;
    private List<Honorlist> honorList;
    private List<Awardlist> awardList;

    public List<Punishlist> getPunishList() {
        return punishList;
    }

    public void setPunishList(List<Punishlist> punishList) {
        this.punishList = punishList;
    }

    public int getPunishListTotal() {
        return punishListTotal;
    }

    public void setPunishListTotal(int punishListTotal) {
        this.punishListTotal = punishListTotal;
    }

    public int getHonorListTotal() {
        return honorListTotal;
    }

    public void setHonorListTotal(int honorListTotal) {
        this.honorListTotal = honorListTotal;
    }

    public List<Honorlist> getHonorList() {
        return honorList;
    }

    public void setHonorList(List<Honorlist> honorList) {
        this.honorList = honorList;
    }

    public int getAwardListTotal() {
        return awardListTotal;
    }

    public void setAwardListTotal(int awardListTotal) {
        this.awardListTotal = awardListTotal;
    }

    public List<Awardlist> getAwardList() {
        return awardList;
    }

    public void setAwardList(List<Awardlist> awardList) {
        this.awardList = awardList;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
