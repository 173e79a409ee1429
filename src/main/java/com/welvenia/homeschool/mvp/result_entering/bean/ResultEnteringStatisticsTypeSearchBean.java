/*
 * Holds one flat search result. It has the same eight fields as
 * ResultEnteringStatisticsTypeMultiLevelBean.DataInfo but no child list, so code that shows a node
 * can show a search hit the same way.
 */
package com.welvenia.homeschool.mvp.result_entering.bean;

import java.io.Serializable;

public class ResultEnteringStatisticsTypeSearchBean implements Serializable {
    private String rid;
    private String name;
    private String userimg;
    private String number;
    private String des;
    private String num;
    private String gid;
    private String gname;

    public String getRid() {
        return rid;
    }

    public String getName() {
        return name;
    }

    public String getUserimg() {
        return userimg;
    }

    public String getNumber() {
        return number;
    }

    public String getDes() {
        return des;
    }

    public String getNum() {
        return num;
    }

    public String getGid() {
        return gid;
    }

    public String getGname() {
        return gname;
    }
}
