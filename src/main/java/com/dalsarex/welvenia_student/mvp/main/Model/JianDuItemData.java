/*
 * Holds score figures as strings, three lists of JianDuItemDatalist entries, and a set of int
 * counts and totals. Each field stands alone behind a plain getter and setter with no computation,
 * so nothing here derives a count from a list or a total from the scores.
 */
package com.dalsarex.welvenia_student.mvp.main.Model;

import java.io.Serializable;
import java.util.List;

public class JianDuItemData implements Serializable {
    private String stuScore;   //学生操行分
    /**
     * stuDecScore, cdDecScore and dmDecScore each sit beside a matching score field; a setter
     * updates only its own field.
     */
    private String stuDecScore;
    private String cdScore;
    private String cdDecScore;
    private String dmScore;    //违纪扣分
    private String dmDecScore;

    public List<JianDuItemDatalist> getCdList() {
        return cdList;
    }

    public void setCdList(List<JianDuItemDatalist> cdList) {
        this.cdList = cdList;
    }

    /**
     * Public as well as wrapped by getCdList and setCdList, as are stList and dmList, so direct
     * writes and setter calls replace the same field; the getter returns the list itself, not a
     * copy.
     */
    public List<JianDuItemDatalist> cdList;

    public List<JianDuItemDatalist> getStList() {
        return stList;
    }

    public void setStList(List<JianDuItemDatalist> stList) {
        this.stList = stList;
    }

    public List<JianDuItemDatalist> stList;

    public List<JianDuItemDatalist> getDmList() {
        return dmList;
    }

    public void setDmList(List<JianDuItemDatalist> dmList) {
        this.dmList = dmList;
    }

    public List<JianDuItemDatalist> dmList;
    /**
     * decreaseTotal and increaseTotal are strings while the totals below are ints, so when unset
     * these read null and the ints read 0.
     */
    private String decreaseTotal;
    private String increaseTotal;
    /**
     * Set independently of cdList, so cdListCount need not equal cdList.size(); e.g. setting 5
     * with a three-element list keeps both values as given.
     */
    private int cdListCount;
    private int stTotal;
    private int cdTotal;
    private int dmListCount;
    private int stListCount;
    /**
     * Like stTotal and cdTotal, holds whatever int it is given, negatives included.
     */
    private int dmTotal;


    public String getStuScore() {
        return stuScore;
    }

    public void setStuScore(String stuScore) {
        this.stuScore = stuScore;
    }

    public String getStuDecScore() {
        return stuDecScore;
    }

    public void setStuDecScore(String stuDecScore) {
        this.stuDecScore = stuDecScore;
    }

    public String getCdScore() {
        return cdScore;
    }

    public void setCdScore(String cdScore) {
        this.cdScore = cdScore;
    }

    public String getCdDecScore() {
        return cdDecScore;
    }

    public void setCdDecScore(String cdDecScore) {
        this.cdDecScore = cdDecScore;
    }

    public String getDmScore() {
        return dmScore;
    }

    public void setDmScore(String dmScore) {
        this.dmScore = dmScore;
    }

    public String getDmDecScore() {
        return dmDecScore;
    }

    public void setDmDecScore(String dmDecScore) {
        this.dmDecScore = dmDecScore;
    }

    public String getDecreaseTotal() {
        return decreaseTotal;
    }

    public void setDecreaseTotal(String decreaseTotal) {
        this.decreaseTotal = decreaseTotal;
    }

    public String getIncreaseTotal() {
        return increaseTotal;
    }

    public void setIncreaseTotal(String increaseTotal) {
        this.increaseTotal = increaseTotal;
    }

    public int getCdListCount() {
        return cdListCount;
    }

    public void setCdListCount(int cdListCount) {
        this.cdListCount = cdListCount;
    }

    public int getStTotal() {
        return stTotal;
    }

    public void setStTotal(int stTotal) {
        this.stTotal = stTotal;
    }

    public int getCdTotal() {
        return cdTotal;
    }

    public void setCdTotal(int cdTotal) {
        this.cdTotal = cdTotal;
    }

    public int getDmListCount() {
        return dmListCount;
    }

    public void setDmListCount(int dmListCount) {
        this.dmListCount = dmListCount;
    }

    public int getStListCount() {
        return stListCount;
    }

    public void setStListCount(int stListCount) {
        this.stListCount = stListCount;
    }

    public int getDmTotal() {
        return dmTotal;
    }

    public void setDmTotal(int dmTotal) {
        this.dmTotal = dmTotal;
    }
}
