/*
 * Groups three lists of Punishlist, Honorlist and Awardlist entries, each paired with its own int
 * count, plus an overall int total. Counts are stored apart from the lists, and nothing here ties
 * a count to its list's size.
 */
package com.welvenia.teach.android.teachmanage.mvp.Main.Model;

import java.util.List;

/**
 * Does not implement Serializable, so, unlike LouDongDatas, it cannot be put into a Bundle or
 * Intent extra as a Serializable.
 */
public class PunishmentsHonorItemData  {
    private List<Punishlist> punishList;
    /**
     * Each list total is an independent int that defaults to 0 until a setter assigns it.
     */
    private int punishListTotal;
    private List<Honorlist> honorList;
    private int honorListTotal;
    private List<Awardlist> awardList;
    private int awardListTotal;
    /**
     * total is not computed from the three list totals; it holds only what setTotal last wrote.
     */
    private int total;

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
