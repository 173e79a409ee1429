/*
 * One entry of a submitted request list: its id, content, numeric type code, start and end date
 * and time, and a time field. getTypeName turns the type code into a label.
 */
package com.welvenia.homeschool.mvp.old.bean;

import java.io.Serializable;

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
        // type is printed inside quotes even though it is an int, for example type='3'.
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
     * Same mapping as AttReportInfoMoldData.getTypeName. Codes 1 to 4 and 101 get labels and every
     * other code returns the empty string; for example 101 gives "其他事由" and 0 gives "".
     */
    public String getTypeName() {
        //1-事假 2-病假 3-留宿 4-外宿  101-其他事由
        String typeName = "";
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

}
