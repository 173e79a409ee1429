/*
 * Holds one scored entry: the constructor fixes type, nam, score and absscore, which have getters
 * but no setters, while name can only be changed through setName.
 */
package com.dalsarex.welvenia_student.Model.MainUser;

import java.io.Serializable;

public class DimensionTotalMold implements Serializable
{
    private String type;
    private String name;
    private String nam;
    private float score;
    private float absscore;

    /**
     * name is not a parameter, so it is null after construction until setName is called.
     */
    public DimensionTotalMold( String type, String nam, float score, float absscore)
    {
        this.type = type;
        this.nam = nam;
        this.score = score;
        this.absscore = absscore;
    }

    /**
     * Prints type, nam, score and absscore only; name is left out, and both floats are wrapped in
     * quotes.
     */
    @Override
    public String toString()
    {
        return "DimensionTotalMold{" +
         "type='" + type + '\'' +
         ", nam='" + nam + '\'' +
         ", score='" + score + '\'' +
         ", absscore='" + absscore + '\'' +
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

    public float getAbsscore()
    {
        return absscore;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
