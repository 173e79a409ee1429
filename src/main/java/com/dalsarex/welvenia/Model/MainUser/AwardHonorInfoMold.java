/*
 * Holds the details of one honor entry as strings on top of the BaseData fields, and turns the
 * stype code into a label. The seventeen fields from img to zname have getters only. mname, sname,
 * oname, users and otype also have setters, so only these five can be changed through this class.
 */
package com.dalsarex.welvenia.Model.MainUser;

import com.dalsarex.welvenia.Model.Base.BaseData;

import java.io.Serializable;

public class AwardHonorInfoMold extends BaseData implements Serializable {
    private String img;
    private String rname;
    private String name;
    private String type;
    private String userno;
    private String dname;
    private String cname;
    private String time;
    private String remark;
    private String explanation;
    private String reason;
    private String company;
    private String stype;
    private String wname;
    private String xname;
    private String yname;

    private String zname;
    private String mname;
    private String sname;//主讲老师
    private String oname;//责任人
    private String users;//参与老师
    private String otype;

    public String getMname() {
        return mname;
    }

    public void setMname(String mname) {
        this.mname = mname;
    }

    /**
     * toString prints img through zname only. mname, sname, oname, users and otype are left out,
     * so they must be read through their getters when checking logged values.
     */
    @Override
    public String toString() {
        return "AwardHonorInfoMold{" +
                "img='" + img + '\'' +
                ", rname='" + rname + '\'' +
                ", name='" + name + '\'' +
                ", type='" + type + '\'' +
                ", userno='" + userno + '\'' +
                ", dname='" + dname + '\'' +
                ", cname='" + cname + '\'' +
                ", time='" + time + '\'' +
                ", remark='" + remark + '\'' +
                ", explanation='" + explanation + '\'' +
                ", reason='" + reason + '\'' +
                ", company='" + company + '\'' +
                ", stype='" + stype + '\'' +
                ", wname='" + wname + '\'' +
                ", xname='" + xname + '\'' +
                ", yname='" + yname + '\'' +
                ", zname='" + zname + '\'' +
                '}';
    }

    public String getSname() {
        return sname;
    }

    public void setSname(String sname) {
        this.sname = sname;
    }

    public String getOname() {
        return oname;
    }

    public void setOname(String oname) {
        this.oname = oname;
    }

    public String getUsers() {
        return users;
    }

    public void setUsers(String users) {
        this.users = users;
    }

    public String getOtype() {
        return otype;
    }

    public void setOtype(String otype) {
        this.otype = otype;
    }

    public String getImg() {
        return img;
    }

    public String getRname() {
        return rname;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public String getUserno() {
        return userno;
    }

    public String getDname() {
        return dname;
    }

    public String getCname() {
        return cname;
    }

    public String getTime() {
        return time;
    }

    public String getRemark() {
        return remark;
    }

    public String getExplanation() {
        return explanation;
    }

    public String getReason() {
        return reason;
    }

    public String getCompany() {
        return company;
    }

    public String getStype() {
        return stype;
    }

    public String getWname() {
        return wname;
    }

    public String getXname() {
        return xname;
    }

    public String getYname() {
        return yname;
    }

    public String getZname() {
        return zname;
    }

    /**
     * Maps the stype code to a fixed label: "0" gives 内部荣誉 (internal honor) and "1" gives 外部荣誉
     * (external honor). Any other code, e.g. "2", leaves the empty string. stype must be non-null,
     * because a switch on a null String throws NullPointerException.
     */
    public String getStypeName(){
        String stypeName = "";
        switch (stype){
            case "0":stypeName = "内部荣誉";break;
            case "1":stypeName = "外部荣誉";break;
        }
        return stypeName;
    }
}
