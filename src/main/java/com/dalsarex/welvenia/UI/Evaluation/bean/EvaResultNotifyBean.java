/*
 * Response that holds two lists, up of EvaResultNotifyUp and down of EvaResultNotifyDown, next to
 * the BaseData fields. Each getter returns its stored list directly, and each is null until set.
 */
package com.dalsarex.welvenia.UI.Evaluation.bean;

import com.dalsarex.welvenia.Model.Base.BaseData;

import java.io.Serializable;
import java.util.List;

public class EvaResultNotifyBean extends BaseData implements Serializable {
    private List<EvaResultNotifyUp> up;
    private List<EvaResultNotifyDown> down;

    public List<EvaResultNotifyUp> getUp() {
        return up;
    }

    public void setUp(List<EvaResultNotifyUp> up) {
        this.up = up;
    }

    public List<EvaResultNotifyDown> getDown() {
        return down;
    }

    public void setDown(List<EvaResultNotifyDown> down) {
        this.down = down;
    }
}
