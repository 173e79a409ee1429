/*
 * Holds one deduction record as public fields: time, the user's image, id, department and name,
 * shift time, description, related id and extra strings.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 扣分记录
 */
public class StatisticsRecordBean  implements Serializable{

    public String  time ;
    public String  img ;
    public String  userid ;
    public String  departid ;
    public String  username ;
    public String  shittime ;
    public String  describe ;
    public String  relationid ;
    public  List<String> strList ;

}
