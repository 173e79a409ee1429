/*
 * Response model extending BaseData that carries one report's name, image, time, real name and
 * state, together with lists of copied users, report data, child entries and liking users. Only
 * getters are defined, so this class never changes its own fields.
 */
package com.dalsarex.welvenia_student.mvp.main_tool.model;

import com.welvenia.basic.bean.BaseData;
import com.dalsarex.welvenia_student.Model.MainData.AttReportCdata;

import java.util.List;

public class CcopyReported extends BaseData {
    private String rname;
    private String img;

    private List<AttReportCdata> crusers;   //抄送人 与班主任

    private List<CopyReportData> data;
    /**
     * A primitive int, so it reads 0 when never set, while the other getters return null for
     * fields left unset.
     */
    private int state;

    private String time;
    private String realname;

    private List<CopyRepChilds> childs;
    private List<CopyRepUsers> users;       //点赞人

    public String getRname() {
        return rname;
    }

    public String getImg() {
        return img;
    }

    public List<CopyReportData> getData() {
        return data;
    }

    public int getState() {
        return state;
    }

    public String getTime() {
        return time;
    }

    public List<CopyRepChilds> getChilds() {
        return childs;
    }

    public List<CopyRepUsers> getUsers() {
        return users;
    }

    public List<AttReportCdata> getCrusers() {
        return crusers;
    }

    public String getRealname() {
        return realname;
    }
}
