/*
 * Holds one request report as parsed into a BaseData subclass: applicant name and photo, numeric
 * type and review-state codes, start and end date and time, reason, images, and reviewer entries
 * in data, plus childs and crusers lists. getTypeName and getStypeName turn the codes into display
 * labels. getNodeTime joins the four time fields into one bracketed string.
 */
package com.welvenia.homeschool.mvp.old.bean;

import com.welvenia.basic.bean.BaseData;

import java.util.List;

public class AttReportInfoMoldData extends BaseData {


    private List<Childs> childs;
    private String realname;
    private String userimg;
    private int bottomType;
    private List<AttReportCdata> crusers;

    public List<Childs> getChilds() {
        return childs;
    }

    public void setChilds(List<Childs> childs) {
        this.childs = childs;
    }

    public int getBottomType() {
        return bottomType;
    }

    public void setBottomType(int bottomType) {
        this.bottomType = bottomType;
    }

    public List<AttReportCdata> getCrusers() {
        return crusers;
    }

    @Override
    public String toString() {
        // Leaves out childs, bottomType and crusers, so their contents never show in this text.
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

    private String aid;
    private String time;
    private int stype;
    private int type;
    private String sdate;
    private String starttime;
    private String edate;
    private String endtime;
    private String reason;
    private List<String> imgs;
    private List<AttReportInfoReviewerMold> data;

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

    public String getTypeName() {
        // Codes not listed here, 0 included, match no case and return the empty string; for
        // example type 2 gives "病假" and type 5 gives "".
        String typeName = ""; //1-事假 2-病假 3-留宿 4-外宿  101-其他事由

        switch (type) {
            case 1:
                typeName = "事假";
                break;
            case 2:
                typeName = "病假";
                break;
            case 3:
                typeName = "留宿";
                break;
            case 4:
                typeName = "外宿";
                break;
            case 101:
                typeName = "其他事由";
                break;
        }

        return typeName;
    }


    public String getStypeName() {
        String typeName = "";

        // Codes 0 and 1 both give "审核中", and 2 and 3 give the passed and not-passed labels. Any
        // other code, negatives included, returns "".
        switch (stype) {
            case 0:
                typeName="审核中";
                break;
            case 1:
                typeName = "审核中";
                break;
            case 2:
                typeName = "审核通过";
                break;
            case 3:
                typeName = "审核不通过";
                break;

        }

        return typeName;
    }

    public String getNodeTime() {
        return "（" + sdate + "-" + starttime + "\u3127" + edate + "-" + endtime + "）";
    }

}
