/*
 * Mutable, Serializable holder of ten string values: a work target, a real finish count, an
 * achieving rate and seven numbered items. Each has a plain getter and setter.
 */
package com.welvenia.teach.android.teachmanage.mvp.Main.Model;

import java.io.Serializable;

public class GrowthDimensionDataitem implements Serializable {
    /**
     * Target, count and rate are all text, so comparing or dividing them needs parsing first. The
     * class does not derive the rate from the other two; it stores whatever it is given.
     */
    private String workTarget;
    private String realFinishCount;
    private String achievingRate;
    /**
     * item1 to item7 are independent slots with no meaning fixed by this class. Each starts as
     * null, so a caller reading all seven should handle nulls.
     */
    private String item1;
    private String item2;
    private String item3;
    private String item4;
    private String item5;
    private String item6;
    private String item7;

    public String getWorkTarget() {
        return workTarget;
    }

    public void setWorkTarget(String workTarget) {
        this.workTarget = workTarget;
    }

    public String getRealFinishCount() {
        return realFinishCount;
    }

    public void setRealFinishCount(String realFinishCount) {
        this.realFinishCount = realFinishCount;
    }

    public String getAchievingRate() {
        return achievingRate;
    }

    public void setAchievingRate(String achievingRate) {
        this.achievingRate = achievingRate;
    }

    public String getItem1() {
        return item1;
    }

    public void setItem1(String item1) {
        this.item1 = item1;
    }

    public String getItem2() {
        return item2;
    }

    public void setItem2(String item2) {
        this.item2 = item2;
    }

    public String getItem3() {
        return item3;
    }

    public void setItem3(String item3) {
        this.item3 = item3;
    }

    public String getItem4() {
        return item4;
    }

    public void setItem4(String item4) {
        this.item4 = item4;
    }

    public String getItem5() {
        return item5;
    }

    public void setItem5(String item5) {
        this.item5 = item5;
    }

    public String getItem6() {
        return item6;
    }

    public void setItem6(String item6) {
        this.item6 = item6;
    }

    public String getItem7() {
        return item7;
    }

    public void setItem7(String item7) {
        this.item7 = item7;
    }
}
