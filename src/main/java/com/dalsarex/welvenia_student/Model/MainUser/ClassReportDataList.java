/*
 * Holds one class report row, an image, level, score, name, user id and a type, through getters
 * only.
 */
package com.dalsarex.welvenia_student.Model.MainUser;

import java.io.Serializable;

public class ClassReportDataList implements Serializable {
    private String img;
    private String level;
    private String score;
    private String name;
    /**
     * An int, so it reads 0 when absent, while the String fields read null.
     */
    private int type;
    private String userid;


    public String getImg() {
        return img;
    }

    public String getLevel() {
        return level;
    }

    public String getScore() {
        return score;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }

    public String getUserid() {
        return userid;
    }
}
