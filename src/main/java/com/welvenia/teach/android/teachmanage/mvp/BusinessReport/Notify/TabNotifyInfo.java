/*
 * Plain holder of list values for one tab: page number and page size, selected position, vertical
 * scroll offset and a report type. It starts at page 1 with 10 items per page and zero position
 * and offset. The fields are public and are also reachable through setters that do no checking.
 */
package com.welvenia.teach.android.teachmanage.mvp.BusinessReport.Notify;

/**
 * 头部菜单信息
 */
public class TabNotifyInfo {
    public int pageNum = 1;
    public int pageSize = 10;
    public int selPosition = 0;
    public int scrolledY = 0;
    public int reportType =0;

    public TabNotifyInfo(){}

    /**
     * Sets only reportType; the other fields keep their defaults.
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
