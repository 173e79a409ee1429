/*
 * Serializable record of three parallel groups, cd, st and dm. Each group has a list of
 * JianDuItemDatalist rows, an int list count and an int total, alongside string score figures and
 * overall increase and decrease totals. Every field has a getter and a setter, and the three lists
 * are also public. Nothing here ties a count to its list's size or a total to its rows, so anyone
 * who replaces a list has to update the matching count separately.
 */
package com.welvenia.teach.android.teachmanage.mvp.Main.Model;

import java.io.Serializable;
import java.util.List;

public class JianDuItemData implements Serializable {

    /**
     * Score figures are Strings that start null and are never parsed here.
     */
    private String stuScore;
    private String stuDecScore;
    private String cdScore;
    private String cdDecScore;
    private String dmScore;
    private String dmDecScore;
    private String increaseTotal;
    private String decreaseTotal;
    /**
     * Counts and totals are ints, so an unset value reads as 0 and cannot be told apart from a
     * real zero.
     */
    private int cdListCount;
    private int stListCount;
    private int cdTotal;
    private int dmListCount;
    private int stTotal;
    private int dmTotal;
    /**
     * The lists are public, reachable both directly and through getters, and each stays null until
     * assigned.
     */
    public List<JianDuItemDatalist> cdList;
    public List<JianDuItemDatalist> stList;
    public List<JianDuItemDatalist> dmList;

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

    /**
     * Returns the stored list itself, so changes a caller makes through it show up in this object.
     */
    public List<JianDuItemDatalist> getCdList() {
        return cdList;
    }

    /**
     * Stores the given reference without copying, so later changes to the caller's list show
     * through here; cdListCount is not updated.
     */
    public void setCdList(List<JianDuItemDatalist> cdList) {
        this.cdList = cdList;
    }

    public List<JianDuItemDatalist> getStList() {
        return stList;
    }

    public void setStList(List<JianDuItemDatalist> stList) {
        this.stList = stList;
    }

    public List<JianDuItemDatalist> getDmList() {
        return dmList;
    }

    public void setDmList(List<JianDuItemDatalist> dmList) {
        this.dmList = dmList;
    }

    /**
     * The increase and decrease totals are plain strings, set separately from the per-group scores
     * and never summed from them.
     */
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

    /**
     * Returns the stored count as given, which may differ from cdList's actual size.
     */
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
