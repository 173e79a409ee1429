/*
 * Serializable bundle of five public int fields, each also reachable through a getter and setter,
 * so direct field access and the accessors share the same state. Either constructor starts pageNum
 * at 1, pageSize at 10, and selPosition and scrolledY at 0.
 */
package com.welvenia.homeschool.mvp.old.bean;

import java.io.Serializable;

public class TabNotifyInfo implements Serializable {

    /**
     * These initializers run before either constructor body, so they also apply to the
     * one-argument constructor.
     */
    public int pageNum = 1;
    public int pageSize = 10;
    public int selPosition = 0;
    public int scrolledY = 0;
    public int reportType = 0;

    public TabNotifyInfo(){}

    /**
     * Only reportType differs from the defaults. For example, new TabNotifyInfo(3) gives pageNum
     * 1, pageSize 10, selPosition 0, scrolledY 0 and reportType 3.
     */
    public TabNotifyInfo(int reportType){
        this.reportType = reportType;
    }

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getSelPosition() {
        return selPosition;
    }

    public void setSelPosition(int selPosition) {
        this.selPosition = selPosition;
    }

    public int getReportType() {
        return reportType;
    }

    public void setReportType(int reportType) {
        this.reportType = reportType;
    }

    public int getScrolledY() {
        return scrolledY;
    }

    public void setScrolledY(int scrolledY) {
        this.scrolledY = scrolledY;
    }
}
