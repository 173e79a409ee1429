/*
 * Read-only holder for one check record: string header fields plus a list of NewSupCheckData
 * entries, on top of BaseData. Nothing in the class assigns a field, so every getter returns null
 * until the fields are filled from outside.
 */
package com.dalsarex.welvenia.Model.SupCheck;

import com.dalsarex.welvenia.Model.Base.BaseData;

import java.util.List;

public class NewSupCheck extends BaseData {

    private String rname;
    private String cname;
    private String mname;
    private String gname;
    private String type;
    private String time;
    private String aid;
    private String tid;
    /**
     * Nested entries; each NewSupCheckData can carry its own list of NewSupCheckStudentData.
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
