/*
 * Describes one leave or stay request in detail: applicant, integer type and review codes, start
 * and end dates and times, reason, images, reviewer entries and the childs node list. getTypeName
 * and getStypeName turn the codes into Chinese labels, and getNodeTime joins the four date and
 * time strings into one bracketed range for display.
 */
package com.dalsarex.welvenia.Model.AttReport;

import com.dalsarex.welvenia.Model.Base.BaseData;

import java.util.List;

public class AttReportInfoMoldData extends BaseData{

    private String aid;
    private String realname;
    private String userimg;
    private String time;
    private int stype;
    private int type;
    private String sdate;
    private String starttime;
    private String edate;
    private String endtime;
    private String reason;
    private List<String> imgs;
    /**
     * Each reviewer entry also implements SimpleBean, so this list can be passed to code that only
     * knows that interface.
     */
    private List<AttReportInfoReviewerMold> data;
    private List<Childs> childs;//节点状态

    public List<Childs> getChilds() {
        return childs;
    }

    public void setChilds(List<Childs> childs) {
        this.childs = childs;
    }

    @Override
    public String toString() {
        // childs is left out of this string, so logged output does not show the node list.
        return "AttReportInfoMoldData{" +
                "aid='" + aid + '\'' +
                ", realname='" + realname + '\'' +
                ", userimg='" + userimg + '\'' +
                ", time='" + time + '\'' +
                ", stype=" + stype +
                ", type=" + type +
                ", sdate='" + sdate + '\'' +
                ", starttime='" + starttime + '\'' +
                ", edate='" + edate + '\'' +
                ", endtime='" + endtime + '\'' +
                ", reason='" + reason + '\'' +
                ", imgs=" + imgs +
                ", data=" + data +
                '}';
    }

    public String getRealname() {
        return realname;
    }

    public String getUserimg() {
        return userimg;
    }

    public String getAid() {
        return aid;
    }

    public String getTime() {
        return time;
    }

    public int getStype() {
        return stype;
    }

    public int getType() {
        return type;
    }

    public String getSdate() {
        return sdate;
    }

    public String getStarttime() {
        return starttime;
    }

    public String getEdate() {
        return edate;
    }

    public String getEndtime() {
        return endtime;
    }

    public String getReason() {
        return reason;
    }

    public List<String> getImgs() {
        return imgs;
    }

    public List<AttReportInfoReviewerMold> getData() {
        return data;
    }

    /*1.事假，2.病假，3.留宿，4.外宿，101其他事由*/
    public String getTypeName(){
        // Maps 1 to 事假 (personal leave), 2 to 病假 (sick leave), 3 to 留宿 (staying in), 4 to 外宿
        // (staying out) and 101 to 其他事由 (other reason); any other code, 0 included, falls through
        // the switch and returns an empty string.
        String t = "";
        switch (type){
            case 1:
                t = "事假";
                break;
            case 2:
                t = "病假";
                break;
            case 3:
                t = "留宿";
                break;
            case 4:
                t = "外宿";
                break;
            case 101:
                t = "其他事由";
                break;
        }
        return t;
    }

    /* 审核状态  【0、1审核中，2 审核通过，3审核不通过*/
    public String getStypeName(){
        // Both 0 and 1 give 审核中 (under review), 2 gives 审核通过 (approved) and 3 gives 审核不通过
        // (rejected); any other value returns an empty string rather than null.
        String t = "";
        switch (stype){
            case 0:
                t = "审核中";
                break;
            case 1:
                t = "审核中";
                break;
            case 2:
                t = "审核通过";
                break;
            case 3:
                t = "审核不通过";
                break;
        }
        return t;
    }


    public String getNodeTime(){
        String string = "（" + sdate + "-" + starttime +"\u3127"+ edate + "-"+ endtime + "）";
        return string;
    }

}
