/*
 * One row of a summary table: a name, up to four column values, and optional maxid and minid. The
 * value columns default to "0", so a row built with fewer values still shows zeros rather than
 * null.
 */
package com.dalsarex.welvenia_student.mvp.evaluation.bean;

import java.io.Serializable;

public class SummaryTableItemBean implements Serializable {

    private String columnName  ;
    private String columnValue1="0";
    private String columnValue2="0";
    private String columnValue3="0";
    /**
     * Only the five-argument constructor or setColumnValue4 changes this value; the other
     * constructors leave it at "0".
     */
    private String columnValue4="0";//用于列表的底部
    /**
     * maxid and minid stay null unless the six-argument constructor or a setter supplies them.
     */
    private String  maxid;
    private String  minid;

    /**
     * new SummaryTableItemBean("Total") yields columns "0", "0", "0", "0" with maxid and minid
     * null.
     */
    public  SummaryTableItemBean(String columnName){
        this.columnName=columnName;
    }
    public  SummaryTableItemBean(String columnName,String columnValue1,String columnValue2,String columnValue3){
        this.columnName=columnName;
        this.columnValue1=columnValue1;
        this.columnValue2=columnValue2;
        this.columnValue3=columnValue3;
    }

    public  SummaryTableItemBean(String columnName,String columnValue1,String columnValue2,String columnValue3,String columnValue4){
        this.columnName=columnName;
        this.columnValue1=columnValue1;
        this.columnValue2=columnValue2;
        this.columnValue3=columnValue3;
        this.columnValue4=columnValue4;
    }

    /**
     * The fifth and sixth String arguments here are maxid and minid, not columnValue4. A call with
     * ("a","1","2","3","9","1") sets maxid to "9" and minid to "1" and leaves columnValue4 at "0",
     * and adding or dropping one argument silently switches to another constructor.
     */
    public  SummaryTableItemBean(String columnName,String columnValue1,String columnValue2,String columnValue3,String maxid,String minid){
        this.maxid=maxid;
        this.minid=minid;
        this.columnName=columnName;
        this.columnValue1=columnValue1;
        this.columnValue2=columnValue2;
        this.columnValue3=columnValue3;
    }


    public String getMaxid() {
        return maxid;
    }

    public void setMaxid(String maxid) {
        this.maxid = maxid;
    }

    public String getMinid() {
        return minid;
    }

    public void setMinid(String minid) {
        this.minid = minid;
    }

    public String getColumnName() {
        return columnName;
    }

    public void setColumnName(String columnName) {
        this.columnName = columnName;
    }

    public String getColumnValue1() {
        return columnValue1;
    }

    public void setColumnValue1(String columnValue1) {
        this.columnValue1 = columnValue1;
    }

    public String getColumnValue2() {
        return columnValue2;
    }

    public void setColumnValue2(String columnValue2) {
        this.columnValue2 = columnValue2;
    }

    public String getColumnValue3() {
        return columnValue3;
    }

    public void setColumnValue3(String columnValue3) {
        this.columnValue3 = columnValue3;
    }

    public String getColumnValue4() {
        return columnValue4;
    }

    public void setColumnValue4(String columnValue4) {
        this.columnValue4 = columnValue4;
    }
}
