/*
 * Serializable payload nested in ClassLineChart that holds a single integer list, lastweak, with a
 * plain getter and setter.
 */
package com.dalsarex.welvenia_student.mvp.main_user.view;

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
