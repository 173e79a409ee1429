/*
 * Holds one record's summary strings and maps its type code to a label. The constructor sets only
 * rid and type. time, name, rname, company and owner have no setter, so within this class they
 * stay null after construction.
 */
package com.dalsarex.welvenia.Model.MainUser;

import java.io.Serializable;

public class AwardHonorMold implements Serializable {
    private String rid;   //编号
    private String type;
    private String time;  //时间
    private String name; //名称
    private String rname;//标题
    private String company; //收发单位
    private String owner; //责任人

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
     * Labels type codes "1" to "4" as 行政惩戒 (administrative discipline), 行政嘉奖 (administrative
     * commendation), 个人荣誉 (personal honor) and 集体荣誉 (collective honor). For example, "3" returns
     * 个人荣誉, and any other code returns the empty string. A null type throws NullPointerException
     * at the switch.
     */
    public String getTypeName(){
        String typeName = "";
        switch (type){
            case "1":typeName = "行政惩戒";break;
            case "2":typeName = "行政嘉奖";break;
            case "3":typeName = "个人荣誉";break;
            case "4":typeName = "集体荣誉";break;
        }
        return typeName;
    }


}
