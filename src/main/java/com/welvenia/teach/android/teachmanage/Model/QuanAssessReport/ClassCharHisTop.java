/*
 * Mutable row holding a name, a class name, an image, several score values, rank, count, ratio and
 * an int focus. Every numeric-looking value except focus is a String, so callers must parse before
 * comparing: as text, rank "10" sorts before "9" because '1' precedes '9'.
 */
package com.welvenia.teach.android.teachmanage.Model.QuanAssessReport;

import java.io.Serializable;

public class ClassCharHisTop implements Serializable {
    private String name;
    private String weighingScore;
    private String count;
    private String rank;
    /**
     * fName has its own getfName and setfName pair and is separate from name and className.
     */
    private String fName;
    /**
     * avgScore, weighingScore and score are separate strings, and nothing here computes one from
     * another.
     */
    private String avgScore;
    /**
     * Ratio is stored as given, with no range check.
     */
    private String ratio;
    /**
     * focus is the only int field and reads 0 until set.
     */
    private int focus;
    private String score;
    private String img;
    private String className;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getWeighingScore() {
        return weighingScore;
    }

    public void setWeighingScore(String weighingScore) {
        this.weighingScore = weighingScore;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getRank() {
        return rank;
    }

    public void setRank(String rank) {
        this.rank = rank;
    }

    public String getfName() {
        return fName;
    }

    public void setfName(String fName) {
        this.fName = fName;
    }

    public String getAvgScore() {
        return avgScore;
    }

    public void setAvgScore(String avgScore) {
        this.avgScore = avgScore;
    }

    public String getRatio() {
        return ratio;
    }

    public void setRatio(String ratio) {
        this.ratio = ratio;
    }

    public int getFocus() {
        return focus;
    }

    public void setFocus(int focus) {
        this.focus = focus;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }
}
