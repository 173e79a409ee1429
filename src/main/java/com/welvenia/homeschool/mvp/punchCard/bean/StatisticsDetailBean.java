/*
 * Read-only statistics record combining the strings title, content, ruser, anum, bnum and per, the
 * ints type and canClose, and five lists: alist and blist of StaticClassBean, childs1 and childs2
 * of SpStBean, and reportUsers.
 */
package com.welvenia.homeschool.mvp.punchCard.bean;

import com.welvenia.homeschool.mvp.old.bean.SpStBean;
import java.io.Serializable;
import java.util.List;

public class StatisticsDetailBean implements Serializable {
    private List<StaticClassBean> blist;
    /**
     * A plain int, so it reads 0 when never assigned.
     */
    private int canClose;
    private List<StatisticUserBean> reportUsers;
    private String ruser;
    private int type;
    private List<SpStBean> childs2;
    private String content;
    private String anum;
    /**
     * Kept as a String; nothing here derives it from other fields or parses it.
     */
    private String per;
    private String title;
    private String bnum;
    private List<SpStBean> childs1;
    private List<StaticClassBean> alist;

    public List<StaticClassBean> getBlist() {
        return blist;
    }

    public int getCanClose() {
        return canClose;
    }

    public List<StatisticUserBean> getReportUsers() {
        return reportUsers;
    }

    public String getRuser() {
        return ruser;
    }

    public int getType() {
        return type;
    }

    public List<SpStBean> getChilds2() {
        return childs2;
    }

    public String getContent() {
        return content;
    }

    public String getAnum() {
        return anum;
    }

    public String getPer() {
        return per;
    }

    public String getTitle() {
        return title;
    }

    public String getBnum() {
        return bnum;
    }

    public List<SpStBean> getChilds1() {
        return childs1;
    }

    public List<StaticClassBean> getAlist() {
        return alist;
    }

}
