/*
 * Plain mutable holder of paging and tab state: page number and size, selected tab, vertical
 * scroll offset and report type.
 */
package com.welvenia.basic.Widget.commonFormExt.bean;

/**
 * 接收列表切换事件 加载数据
 */
public class FormTabNotify {

    /**
     * Defaults start paging at page 1 with 10 rows, tab 0, scroll 0 and report type 0, so the
     * no-argument constructor describes the first page of the first tab.
     */
    public int pageNum = 1;
    public int pageSize = 10;
    public int selPosition = 0;  // 当前选中tab
    public int scrolledY = 0;  // 列表滚动位置
    public int reportType = 0; // 0 = 全部    1 = 工作     2 = 学习     3 = 生活

    public FormTabNotify() {
    }

    /**
     * Sets only the report type; every other field keeps its default.
     */
    public FormTabNotify(int reportType) {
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
