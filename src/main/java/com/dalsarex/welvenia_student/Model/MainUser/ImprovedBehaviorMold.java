/*
 * Three-field score item set once by the constructor; it has getters only, so the values cannot
 * change through this class.
 */
package com.dalsarex.welvenia_student.Model.MainUser;

import java.io.Serializable;

public class ImprovedBehaviorMold implements Serializable
{
    private String type;  // 项目大类名称
    private String nam;   // 项目名称
    private float score;   // 项目分数
    public ImprovedBehaviorMold(String type, String nam, float score)
    {
        this.type = type;
        this.nam = nam;
        this.score = score;
    }

    /**
     * score is printed without quotes, unlike the two strings.
     */
    @Override
    public String toString()
    {
        return "ImprovedBehaviorMold{" +
         "type='" + type + '\'' +
         ", nam='" + nam + '\'' +
         ", score=" + score +
         '}';
    }
    public String getType()
    {
        return type;
    }
    public String getNam()
    {
        return nam;
    }

    public float getScore()
    {
        return score;
    }
}
