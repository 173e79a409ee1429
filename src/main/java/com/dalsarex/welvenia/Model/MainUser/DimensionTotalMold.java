/*
 * Holds a type, a name, a score and an absscore, all set once by the constructor. There are no
 * setters, so within this class the values stay as constructed.
 */
package com.dalsarex.welvenia.Model.MainUser;

import java.io.Serializable;

public class DimensionTotalMold implements Serializable {
    private String type;
    private String name;
    private float score;
    private float absscore;


    /**
     * The name argument is called nam, and the getter getNam and the toString label also say nam,
     * while the field itself is name.
     */
    public DimensionTotalMold(String type, String nam, float score,float absscore) {
        this.type = type;
        this.name = nam;
        this.score = score;
        this.absscore = absscore;
    }

    @Override
    public String toString() {
        return "DimensionTotalMold{" +
                "type='" + type + '\'' +
                ", nam='" + name + '\'' +
                ", score='" + score + '\'' +
                ", absscore='" + absscore + '\'' +
                '}';
    }

    public String getType() {
        return type;
    }

    public String getNam() {
        return name;
    }

    public float getScore() {
        return score;
    }

    public float getAbsscore() {
        return absscore;
    }
}
