/*
 * Serializable payload holding a list of integers under lastweak; it stays null until set or
 * filled during deserialization.
 */
package com.dalsarex.welvenia.UI.MainUser.fragment;

import java.io.Serializable;
import java.util.List;

public class ClassLineChartdata implements Serializable {
    private List<Integer> lastweak;

    public List<Integer> getLastweak() {
        return lastweak;
    }

    public void setLastweak(List<Integer> lastweak) {
        this.lastweak = lastweak;
    }
}
