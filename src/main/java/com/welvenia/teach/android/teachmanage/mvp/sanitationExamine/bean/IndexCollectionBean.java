/*
 * Holds one named score total, with the class score and the student score kept as Strings, not
 * numbers.
 */
package com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.bean;

import java.io.Serializable;

/**
 * 卫生检查 各项总和
 */
public class IndexCollectionBean implements Serializable {
    /**
     * name : 纪律
     * classscore : 35
     * studentscore : 16
     */

    public String name;
    public String classscore;
    public String studentscore;

}
