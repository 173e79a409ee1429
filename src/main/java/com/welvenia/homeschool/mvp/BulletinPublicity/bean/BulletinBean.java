/*
 * Bulletin form content: a range list plus three numbered content/text pairs. content1 to text3
 * are public and also have getters and setters, so both routes share one value, while rangeList is
 * private.
 */
package com.welvenia.homeschool.mvp.BulletinPublicity.bean;

import com.welvenia.basic.Widget.commonFormExt.bean.ButtetinRange;
import java.io.Serializable;
import java.util.List;

public class BulletinBean implements Serializable {
    /**
     * Keeps the given list reference and stays null until set.
     */
    private List<ButtetinRange> rangeList;
    /**
     * Three fixed slots, not a list, so a fourth pair means new fields and accessors; unset slots
     * stay null.
     */
    public String content1;
    public String text1;
    public String content2;
    public String text2;
    public String content3;
    public String text3;

    public List<ButtetinRange> getRangeList() {
        return rangeList;
    }

    public void setRangeList(List<ButtetinRange> rangeList) {
        this.rangeList = rangeList;
    }

    public String getContent1() {
        return content1;
    }

    public void setContent1(String content1) {
        this.content1 = content1;
    }

    public String getText1() {
        return text1;
    }

    public void setText1(String text1) {
        this.text1 = text1;
    }

    public String getContent2() {
        return content2;
    }

    public void setContent2(String content2) {
        this.content2 = content2;
    }

    public String getText2() {
        return text2;
    }

    public void setText2(String text2) {
        this.text2 = text2;
    }

    public String getContent3() {
        return content3;
    }

    public void setContent3(String content3) {
        this.content3 = content3;
    }

    public String getText3() {
        return text3;
    }

    public void setText3(String text3) {
        this.text3 = text3;
    }
}
