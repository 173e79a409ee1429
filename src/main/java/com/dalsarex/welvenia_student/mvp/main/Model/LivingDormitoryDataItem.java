/*
 * Serializable group of three LivingDormitoryDataItemitem figure sets, named maleMap, womanMap and
 * entiretyMap, exposed through getters only.
 */
package com.dalsarex.welvenia_student.mvp.main.Model;

import java.io.Serializable;

public class LivingDormitoryDataItem implements Serializable {
    /**
     * With no setters here, each of the three may be null, so a caller should check before reading
     * its figures.
     */
    private LivingDormitoryDataItemitem maleMap;
    private LivingDormitoryDataItemitem womanMap;
    private LivingDormitoryDataItemitem entiretyMap;


    public LivingDormitoryDataItemitem getMaleMap() {
        return maleMap;
    }

    public LivingDormitoryDataItemitem getWomanMap() {
        return womanMap;
    }

    public LivingDormitoryDataItemitem getEntiretyMap() {
        return entiretyMap;
    }
}
