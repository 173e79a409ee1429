/*
 * Holds one tab's paging and scroll state for the notification screen. The activity creates one
 * per visible tab with its report type, advances pageNum on pull-up, and widens pageSize to cover
 * every loaded page on reload. It also stores the list position and offset from scroll events,
 * which are restored after a load.
 */
package com.dalsarex.welvenia.UI.BusinessReport.Notify;

public class TabNotifyInfo {
    public int pageNum = 1;
    /**
     * One page's size; it only exceeds 10 between onResume and the reply to its request.
     */
    public int pageSize = 10;
    public int selPosition = 0;
    public int scrolledY = 0;
    public int reportType = 0;  //0-提交汇报 1-审阅汇报

    public TabNotifyInfo() {
    }

    public TabNotifyInfo(int reportType) {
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
