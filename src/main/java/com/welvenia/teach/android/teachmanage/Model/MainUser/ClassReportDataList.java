/*
 * Read-only class report row of image, level, name and a double score; an unset score reads 0.0,
 * and the other fields read null.
 */
package com.welvenia.teach.android.teachmanage.Model.MainUser;

import java.io.Serializable;

public class ClassReportDataList implements Serializable {

    private String img;

    public String getImg() {
        return img;
    }

    private String level;

    public String getLevel() {
        return level;
    }

    private double score;

    public double getScore() {
        return score;
    }

    private String name;

    public String getName() {
        return name;
    }
}
