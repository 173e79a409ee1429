/*
 * Serializable holder of three dormitory summaries: male, female and the whole. Each is a
 * LivingDormitoryDataItemitem exposed by a getter with no setter, so the fields can only be filled
 * by means that write fields directly.
 */
package com.welvenia.teach.android.teachmanage.mvp.Main.Model;

import java.io.Serializable;

public class LivingDormitoryDataItem implements Serializable {
    /**
     * 男生宿舍
     */
    private LivingDormitoryDataItemitem maleMap;
    /**
     * 女生宿舍
     */
    private LivingDormitoryDataItemitem womanMap;
    /**
     * 总宿舍
     */
    private LivingDormitoryDataItemitem entiretyMap;

    //男生宿舍数据
    public LivingDormitoryDataItemitem getMaleMap() {
        return maleMap;
    }

    //女生宿舍数据
    public LivingDormitoryDataItemitem getWomanMap() {
        return womanMap;
    }

    //总宿舍数据
    public LivingDormitoryDataItemitem getEntiretyMap() {
        return entiretyMap;
    }
}
