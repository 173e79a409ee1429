package com.welvenia.homeschool.mvp.family_sketch.bean;

import java.io.Serializable;

/**
 * Holds int flags for sketch, atmosphere and tradition plus an overall state, read and written
 * only through plain accessors.
 */
public class FamilyGuideBean implements Serializable {
    /**
     * sketch : 0
     * atmosphere : 0
     * state : 0
     */

    private int sketch;// 1 进度保留  2 表示创建tab
    /**
     * Only sketch has its values documented. The other flags carry whatever int they are given,
     * and all read 0 when never set, which matches neither documented sketch value.
     */
    private int atmosphere;
    private int state;
    private int tradition;

    public int getSketch() {
        return sketch;
    }

    public void setSketch(int sketch) {
        this.sketch = sketch;
    }

    public int getAtmosphere() {
        return atmosphere;
    }

    public void setAtmosphere(int atmosphere) {
        this.atmosphere = atmosphere;
    }

    public int getTradition() {
        return tradition;
    }

    public void setTradition(int tradition) {
        this.tradition = tradition;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
