/*
 * Serializable holder for four independent strings: sketch, atmosphere, tradition and a separate
 * state. Each setter stores its value with no checks and each getter returns it; all are null
 * until set.
 */
package com.welvenia.homeschool.mvp.family_rules.bean;

import java.io.Serializable;

public class GuideStateBean implements Serializable {

    private String sketch;
    private String atmosphere;
    private String tradition;

    /**
     * state is kept apart from the three text fields, and nothing here ties its value to them.
     */
    private String state;


    public String getSketch() {
        return sketch;
    }

    public void setSketch(String sketch) {
        this.sketch = sketch;
    }

    public String getAtmosphere() {
        return atmosphere;
    }

    public void setAtmosphere(String atmosphere) {
        this.atmosphere = atmosphere;
    }

    public String getTradition() {
        return tradition;
    }

    public void setTradition(String tradition) {
        this.tradition = tradition;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }
}
