/*
 * Holds one entry of the list named in the note below, with ids and names as Strings and an int
 * type from which both the label and the red flag are derived.
 */
package com.welvenia.teach.android.teachmanage.Model.MainUser;

import java.io.Serializable;

//加减分列表
public class AssRedBlackListMold implements Serializable {
    private String  id;
    private String rno;
    private String targetid;
    private String ruleid;
    private String time;
    private String tarname;
    private String tarrulename;
    private int type;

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
     * Only type 0 gives the 光荣榜 label; every other value, such as 1, 2 or -1, gives 改进榜, so
     * unknown codes fall into the second list.
     */
    public String getTypeName() {
        return type == 0 ? "光荣榜" : "改进榜";
    }

    /**
     * Agrees with getTypeName: it is true exactly when type is 0, so isRed() and the 光荣榜 label
     * always go together.
     */
    public boolean isRed() {
        return type == 0 ? true : false;
    }

}
