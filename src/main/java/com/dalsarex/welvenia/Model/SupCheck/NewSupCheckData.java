/*
 * Holds one entry of a check record: many string fields, two image lists, an int cid and a nested
 * list of NewSupCheckStudentData. The class has only getters and never assigns a field, so each
 * value stays null, or 0 for cid, until it is filled from outside.
 */
package com.dalsarex.welvenia.Model.SupCheck;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable, so Java serialization can carry it. The nested element type NewSupCheckStudentData
 * is Serializable too, which serializing the data list requires.
 */
public class NewSupCheckData implements Serializable {

    private String type;
    private String sname;
    private List<String> fimgs;
    private String content;
    private String state;
    private String source;
    private String num;
    private String handle;
    private String remark;
    private String rname;
    private String rnum;
    private String etime;
    private String euser;
    private String scoreid;
    private String userid;
    private String accid;
    private List<NewSupCheckStudentData> data;
    /**
     * The only primitive field here, so it reads 0 rather than null when never filled.
     */
    private int cid;

    public String getEtime() {
        return etime;
    }


    public String getEuser() {
        return euser;
    }


    public String getScoreid() {
        return scoreid;
    }

    public String getRnum() {
        return rnum;
    }


    public List<NewSupCheckStudentData> getData() {
        return data;
    }

    public String getRname() {
        return rname;
    }


    public String getNum() {
        return num;
    }

    public String getRemark() {
        return remark;
    }


    public String getHandle() {
        return handle;
    }

    public String getSource() {
        return source;
    }

    public String getType() {
        return type;
    }

    public String getUserid() {
        return userid;
    }

    public String getContent() {
        return content;
    }

    public String getSname() {
        return sname;
    }

    public List<String> getFimgs() {
        return fimgs;
    }


    public String getAccid() {
        return accid;
    }


    /**
     * Kept apart from fimgs; no code in this class copies one list into the other.
     */
    private List<String> imgList;

    public String getState() {
        return state;
    }

    public List<String> getImgList() {
        return imgList;
    }

    public int getCid() {
        return cid;
    }
}
