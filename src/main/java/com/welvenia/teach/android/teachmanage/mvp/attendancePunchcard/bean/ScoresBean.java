/*
 * Holds one deduction item: a day number, score text and a count.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean;

import java.io.Serializable;

//扣分项
public class ScoresBean implements Serializable {
    public int day;
    public String score;
    public int num;

}
