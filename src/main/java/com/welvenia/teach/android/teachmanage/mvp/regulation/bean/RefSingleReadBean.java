/*
 * Holds reading statistics as text. They are a total; ftotal and ltotal; itotal with iftotal and
 * iltotal; ototal with oftotal and oltotal; ntotal with nftotal and nltotal; two ratios with their
 * average scores; and two int trend codes. Getters return what was set without checks, and text
 * fields are null until set.
 */
package com.welvenia.teach.android.teachmanage.mvp.regulation.bean;

import java.io.Serializable;

public class RefSingleReadBean implements Serializable{

    /**
     * ftotal : 25
     * ltotal : 26
     *
     * itotal : 15
     * iftotal : 8
     * iltotal : 16
     *
     * ototal : 25
     * oftotal : 17
     * oltotal : 18
     *
     * ntotal : 15
     * nftotal : 14
     * nltotal : 17
     *
     * ratio : 11 阅读率  平均阅读率
     * avgscore : 5
     * schoolratio : 6  班级阅读率
     * schoolavgscore : 9
     *
     * updown : 1标识<上期  0标识>上期  2标识===上期
     * scoreupdown : 1标识<上期  0标识>上期  2标识===上期

     */

    private String total;
    /**
     * total has no entry in the sample above, and ftotal and ltotal follow it with no group
     * prefix.
     */
    private String ftotal;
    private String ltotal;

    /**
     * Each prefixed group has the same three-field shape, as in the sample's itotal 15, iftotal 8
     * and iltotal 16. There iftotal plus iltotal is 24, more than itotal, so the two are not a
     * split of it.
     */
    private String itotal;
    private String iftotal;
    private String iltotal;

    private String ototal;
    private String oftotal;
    private String oltotal;

    private String ntotal;
    private String nftotal;
    private String nltotal;

    /**
     * ratio and avgscore pair with schoolratio and schoolavgscore; the sample gives 11 and 5
     * against 6 and 9, all kept as text.
     */
    private String ratio;
    private String avgscore;
    private String schoolratio;
    private String schoolavgscore;

    /**
     * When unset, either code reads 0, the value for above the previous period, so an absent code
     * cannot be told apart from a real rise.
     */
    private int updown;
    private int scoreupdown;

    /**
     * Returns total as set, or null if it was never set.
     */
    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getFtotal() {
        return ftotal;
    }

    public void setFtotal(String ftotal) {
        this.ftotal = ftotal;
    }

    public String getLtotal() {
        return ltotal;
    }

    public void setLtotal(String ltotal) {
        this.ltotal = ltotal;
    }

    public String getItotal() {
        return itotal;
    }

    public void setItotal(String itotal) {
        this.itotal = itotal;
    }

    public String getIftotal() {
        return iftotal;
    }

    public void setIftotal(String iftotal) {
        this.iftotal = iftotal;
    }

    public String getIltotal() {
        return iltotal;
    }

    public void setIltotal(String iltotal) {
        this.iltotal = iltotal;
    }

    public String getOtotal() {
        return ototal;
    }

    public void setOtotal(String ototal) {
        this.ototal = ototal;
    }

    public String getOftotal() {
        return oftotal;
    }

    public void setOftotal(String oftotal) {
        this.oftotal = oftotal;
    }

    public String getOltotal() {
        return oltotal;
    }

    public void setOltotal(String oltotal) {
        this.oltotal = oltotal;
    }

    public String getNtotal() {
        return ntotal;
    }

    public void setNtotal(String ntotal) {
        this.ntotal = ntotal;
    }

    public String getNftotal() {
        return nftotal;
    }

    public void setNftotal(String nftotal) {
        this.nftotal = nftotal;
    }

    public String getNltotal() {
        return nltotal;
    }

    public void setNltotal(String nltotal) {
        this.nltotal = nltotal;
    }

    /**
     * The ratio is text such as "11", so any numeric use needs parsing first.
     */
    public String getRatio() {
        return ratio;
    }

    public void setRatio(String ratio) {
        this.ratio = ratio;
    }

    public String getAvgscore() {
        return avgscore;
    }

    public void setAvgscore(String avgscore) {
        this.avgscore = avgscore;
    }

    public String getSchoolratio() {
        return schoolratio;
    }

    public void setSchoolratio(String schoolratio) {
        this.schoolratio = schoolratio;
    }

    public String getSchoolavgscore() {
        return schoolavgscore;
    }

    public void setSchoolavgscore(String schoolavgscore) {
        this.schoolavgscore = schoolavgscore;
    }

    /**
     * Returns the code unchecked, so values outside 0 to 2 pass straight through.
     */
    public int getUpdown() {
        return updown;
    }

    public void setUpdown(int updown) {
        this.updown = updown;
    }

    public int getScoreupdown() {
        return scoreupdown;
    }

    public void setScoreupdown(int scoreupdown) {
        this.scoreupdown = scoreupdown;
    }
}
