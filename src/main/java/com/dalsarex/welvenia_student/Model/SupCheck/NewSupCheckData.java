/*
 * Describes one entry of a check record: who entered it and when, score and count strings, text
 * fields, two image lists and the students in data. Nothing here assigns the private fields, so
 * values arrive only through reflection.
 */
package com.dalsarex.welvenia_student.Model.SupCheck;

import java.io.Serializable;
import java.util.List;

public class NewSupCheckData implements Serializable {

    private String etime;
    private String euser;
    private String scoreid;
    private String rnum;
    /**
     * This is the list of students attached to this entry, and it is null when the key is absent
     * from the reply.
     */
    private List<NewSupCheckStudentData> data;
    private String rname;
    private String num;
    private String remark;
    private String handle;
    private String source;
    private String type;
    private String userid;
    private String content;
    private String sname;
    /**
     * fimgs and imgList are separate image lists, each read from its own key, and neither falls
     * back to the other.
     */
    private List<String> fimgs;
    private String accid;
    private String state;
    private List<String> imgList;
    /**
     * cid is the only primitive field, so it reads as 0 when absent while every other field reads
     * as null.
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
