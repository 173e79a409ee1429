/*
 * Holds one report result read-only, with start and end each split into a date string and a time
 * string, and turns its numeric type into a display label.
 */
package com.dalsarex.welvenia_student.Model.AttReport;

import java.io.Serializable;

/**
 * There are no setters or constructors, so fields stay null or 0 unless set by reflection.
 */
public class AttReportResultMold implements Serializable {
    private String aid;
    private String content;
    private int type;
    private String sdate;
    private String starttime;
    private String edate;
    private String endtime;
    private String time;

    @Override
    public String toString() {
        return "AttReportResultMold{" +
                "aid='" + aid + '\'' +
                ", content='" + content + '\'' +
                ", type='" + type + '\'' +
                ", sdate='" + sdate + '\'' +
                ", starttime='" + starttime + '\'' +
                ", edate='" + edate + '\'' +
                ", endtime='" + endtime + '\'' +
                ", time='" + time + '\'' +
                '}';
    }

    public String getTime() {
        return time;
    }

    public String getAid() {
        return aid;
    }

    public String getContent() {
        return content;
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

    /**
     * Maps type to a Chinese leave label by switch: 1 personal leave, 2 sick leave, 3 staying in,
     * 4 staying out, 101 other reason. Any other value, such as 0 or 5, matches no case and
     * returns the empty string, so callers must handle a blank label.
     */
    public String getTypeName(){
        String name = "";
        switch (type){
            case 1:
                name = "事假";
                break;
            case 2:
                name = "病假";
                break;
            case 3:
                name = "留宿";
                break;
            case 4:
                name = "外宿";
                break;
            case 101:
                name = "其他事由";
                break;
        }
        return name;
    }
}
