/*
 * Immutable holder pairing a type and a nam string with a float score; all three are fixed by the
 * constructor and only read back through getters or toString.
 */
package com.dalsarex.welvenia.Model.MainUser;

import java.io.Serializable;

/**
 * @描述 改进行为跟评价
 */
public class ImprovedBehaviorMold implements Serializable{

    private String type;
    private String nam;
    /**
     * Kept as a float, so toString shows a score of 80 as 80.0.
     */
    private float score;

    public ImprovedBehaviorMold(String type, String nam, float score) {
        this.type = type;
        this.nam = nam;
        this.score = score;
    }

    @Override
    public String toString() {
        return "ImprovedBehaviorMold{" +
                "type='" + type + '\'' +
                ", nam='" + nam + '\'' +
                ", score=" + score +
                '}';
    }

    public String getType() {
        return type;
    }

    public String getNam() {
        return nam;
    }

    public float getScore() {
        return score;
    }
}
