/*
 * Summary entry for an award, honor or penalty: built from an id and a type code, read through
 * getters, and labelled through getTypeName.
 */
package com.dalsarex.welvenia_student.Model.MainUser;

import java.io.Serializable;

public class AwardHonorMold implements Serializable {


    private String time;
    private String name;
    private String rname;
    private String rid;
    private String company;
    private String type;
    private String owner;


    /**
     * The only constructor assigns rid and type from its arguments; time, name, rname, company and
     * owner stay null unless assigned by other means.
     */
    public AwardHonorMold(String rid, String type) {
        this.rid = rid;
        this.type = type;
    }

    @Override
    public String toString() {
        return "AwardHonorMold{" +
                "rid='" + rid + '\'' +
                ", type='" + type + '\'' +
                ", time='" + time + '\'' +
                ", name='" + name + '\'' +
                ", rname='" + rname + '\'' +
                ", company='" + company + '\'' +
                ", owner='" + owner + '\'' +
                '}';
    }

    public String getRid() {
        return rid;
    }

    public String getType() {
        return type;
    }

    public String getTime() {
        return time;
    }

    public String getName() {
        return name;
    }

    public String getRname() {
        return rname;
    }

    public String getCompany() {
        return company;
    }

    public String getOwner() {
        return owner;
    }

    /**
     * Maps type "1" to 行政惩戒 (administrative discipline), "2" to 行政嘉奖 (administrative
     * commendation), "3" to 个人荣誉 (personal honor) and "4" to 集体荣誉 (collective honor); any other
     * code returns "", and a null type throws NullPointerException.
     */
    public String getTypeName() {
        String s = "";
        switch (type) {
            case "1":
                s = "行政惩戒";
                break;
            case "2":
                s = "行政嘉奖";
                break;
            case "3":
                s = "个人荣誉";
                break;
            case "4":
                s = "集体荣誉";
                break;
        }
        return s;
    }

}
