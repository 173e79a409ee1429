/*
 * Describes one award or honor record in detail: many string fields, an image list, and a helper
 * that turns the stype code into a label. Some fields have setters while others, such as img,
 * rname, name and type, have getters only, so this class never assigns them. getStypeName reads
 * stype at call time, so stype must be set before the label is requested.
 */
package com.dalsarex.welvenia_student.Model.MainUser;

import com.welvenia.basic.bean.BaseData;

import java.io.Serializable;
import java.util.List;

public class AwardHonorInfoMold extends BaseData implements Serializable {


    private String otype;
    private String type;
    private String time;

    private String company;
    /**
     * stype is compared as a String in getStypeName, so the code must arrive as text such as "0",
     * not a number.
     */
    private String stype;

    private String wname;
    private String xname;
    private String yname;

    private String zname;
    private String prize;
    private String explanation;
    private String reason;
    private String remark;
    private String rname;
    private String userno;
    private String dname;
    private String cname;
    private String mname;
    private String img;
    private String name;
    /**
     * imgs is a list of image strings kept apart from the single img string; setImgs stores the
     * given list reference as is.
     */
    private List<String> imgs;
    private String no;

    public List<String> getImgs() {
        return imgs;
    }

    public void setImgs(List<String> imgs) {
        this.imgs = imgs;
    }

    public String getMname() {
        return mname;
    }

    public void setMname(String mname) {
        this.mname = mname;
    }

    public String getNo() {
        return no;
    }

    public void setNo(String no) {
        this.no = no;
    }

    public String getPrize() {
        return prize;
    }

    public void setPrize(String prize) {
        this.prize = prize;
    }

    /**
     * Omits otype, prize, mname, no, imgs, sname, oname and users, so those fields never show up
     * in this string.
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

    /**
     * sname, oname and users are declared after their accessors and are used by no other method.
     */
    private String sname;

    public String getOname() {
        return oname;
    }

    public void setOname(String oname) {
        this.oname = oname;
    }

    private String oname;

    public String getUsers() {
        return users;
    }

    public void setUsers(String users) {
        this.users = users;
    }

    private String users;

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
     * Maps stype "0" to 内部荣誉 (internal honor) and "1" to 外部荣誉 (external honor); any other value,
     * such as "2" or "", falls through the switch and returns the empty string. A null stype makes
     * the String switch throw NullPointerException instead of returning "".
     */
    public String getStypeName() {
        // Starts empty so an unmatched code yields "" and not null.
        String s = "";
        switch (stype) {
            case "0":
                s = "内部荣誉";
                break;
            case "1":
                s = "外部荣誉";
                break;
        }
        return s;
    }
}
