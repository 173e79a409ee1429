/*
 * Serializable bean of a title, a content String, an int type and seven further Strings for
 * scores, counts and a total, each with a plain getter and setter.
 */
package com.dalsarex.welvenia_student.Model.Task;

import java.io.Serializable;

public class RankTopRec implements Serializable {
    private String title;
    private String content;
    /**
     * type is an int that reads 0 when unset.
     */
    private int type;
    /**
     * ascore, bscore and cscore are Strings, and total is not computed from them here. Whatever
     * the caller stores in total is returned as is, even if it disagrees with their sum.
     */
    private String ascore;
    private String bscore;
    private String cscore;
    private String total;
    /**
     * acount, bcount and ccount are Strings too, so numeric use needs parsing, and an unset count
     * is null rather than 0.
     */
    private String acount;
    private String bcount;
    private String ccount;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getAscore() {
        return ascore;
    }

    public void setAscore(String ascore) {
        this.ascore = ascore;
    }

    public String getBscore() {
        return bscore;
    }

    public void setBscore(String bscore) {
        this.bscore = bscore;
    }

    public String getCscore() {
        return cscore;
    }

    public void setCscore(String cscore) {
        this.cscore = cscore;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getAcount() {
        return acount;
    }

    public void setAcount(String acount) {
        this.acount = acount;
    }

    public String getBcount() {
        return bcount;
    }

    public void setBcount(String bcount) {
        this.bcount = bcount;
    }

    public String getCcount() {
        return ccount;
    }

    public void setCcount(String ccount) {
        this.ccount = ccount;
    }

}
