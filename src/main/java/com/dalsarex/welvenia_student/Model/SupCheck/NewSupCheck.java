/*
 * Holds the header of a check record plus its list of NewSupCheckData entries. The fields are
 * private, there are only getters, and no constructor assigns them. They can therefore be filled
 * only by reflection, as a JSON mapper does.
 */
package com.dalsarex.welvenia_student.Model.SupCheck;

import com.welvenia.basic.bean.BaseData;

import java.util.List;

public class NewSupCheck extends BaseData {
    private String aid;
    private String tid;
    private String cname;//模板新增名字
    private String time;//评分时间
    private String mname;
    private String gname;
    private String rname;
    private String type;
    /**
     * Each entry nests further and has its own data list of students.
     */
    private List<NewSupCheckData> data;

    public String getRname() {
        return rname;
    }

    public List<NewSupCheckData> getData() {
        return data;
    }

    public String getCname() {
        return cname;
    }

    public String getTime() {
        return time;
    }

    public String getMname() {
        return mname;
    }

    public String getGname() {
        return gname;
    }

    public String getType() {
        return type;
    }

    public String getAid() {
        return aid;
    }

    public String getTid() {
        return tid;
    }
}
