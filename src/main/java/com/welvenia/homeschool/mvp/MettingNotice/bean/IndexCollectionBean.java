/*
 * Serializable record of a name with studentscore and classscore, all held as Strings.
 */
package com.welvenia.homeschool.mvp.MettingNotice.bean;

import java.io.Serializable;

public class IndexCollectionBean implements Serializable {
    public String name;
    public String studentscore, classscore;
}
