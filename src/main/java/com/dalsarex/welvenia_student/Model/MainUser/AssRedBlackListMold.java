/*
 * Holds one honour-list or improvement-list entry: its id, notice number, target and rule ids and
 * names, a time and an int type. getTypeName and isRed both derive their result from the single
 * test type == 0. The other fields are read through plain getters, and none has a setter.
 */
package com.dalsarex.welvenia_student.Model.MainUser;

import java.io.Serializable;

public class AssRedBlackListMold implements Serializable {

    /** 光荣榜 和 改进榜 列表数据对象 */

    private String id;              // 唯一ID
    private String rno;             // 文号（发布的通知文号）
    private String targetid;        // 班级ID/学生ID  两者皆有
    private String ruleid;          // 规则ID
    private String time;            // 时间
    private String tarname;         // 班级名称或姓名
    private String tarrulename;     // 规则名称
    private int type;             // 0:光荣榜  1:改进榜

    @Override
    public String toString() {
        return "AssRedBlackListMold{" +
                "id='" + id + '\'' +
                ", rno='" + rno + '\'' +
                ", targetid='" + targetid + '\'' +
                ", ruleid='" + ruleid + '\'' +
                ", time='" + time + '\'' +
                ", tarname='" + tarname + '\'' +
                ", tarrulename='" + tarrulename + '\'' +
                ", type=" + type +
                '}';
    }

    public String getId() {
        return id;
    }

    public String getRno() {
        return rno;
    }

    public String getTargetid() {
        return targetid;
    }

    public String getRuleid() {
        return ruleid;
    }

    public String getTime() {
        return time;
    }

    public String getTarname() {
        return tarname;
    }

    public int getType() {
        return type;
    }

    public String getTarrulename() {
        return tarrulename;
    }

    /**
     * Only 0 gives the honour-list label. Every other value, not just 1, gives the
     * improvement-list label; type 2 also reads as 改进榜.
     */
    public String getTypeName(){
        return type == 0 ? "光荣榜" : "改进榜";
    }

    /**
     * Uses the same test as getTypeName, so isRed is true exactly when that label is 光荣榜.
     */
    public boolean isRed(){
        return type == 0;
    }
}
