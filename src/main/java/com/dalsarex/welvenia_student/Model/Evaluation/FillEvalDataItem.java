/*
 * Holds one item of FillEvalData.data: an int postion and an int state, a nested data list of
 * FillEvalDataItemSon entries, and String fields including its own score and remark. Nothing is
 * computed or validated; each value comes back exactly as it was set.
 */
package com.dalsarex.welvenia_student.Model.Evaluation;

import java.io.Serializable;
import java.util.List;

public class FillEvalDataItem implements Serializable {
    /**
     * The accessors are getPostion and setPostion, following this spelling, so code looking for
     * getPosition finds nothing.
     */
    private int postion;
    private List<FillEvalDataItemSon> data;
    private String tname;
    private String cname;
    private String img;
    /**
     * 0 until set; no range is enforced.
     */
    private int state;
    /**
     * Separate from the enclosing FillEvalData.score; no code here adds item scores together.
     */
    private String score;
    private String content;
    private String did;
    private String rid;
    private String remark;

    public int getPostion() {
        return postion;
    }

    public void setPostion(int postion) {
        this.postion = postion;
    }

    public List<FillEvalDataItemSon> getData() {
        return data;
    }

    /**
     * Keeps the list by reference, so items added to it later appear here.
     */
    public void setData(List<FillEvalDataItemSon> data) {
        this.data = data;
    }

    public String getTname() {
        return tname;
    }

    public void setTname(String tname) {
        this.tname = tname;
    }

    public String getCname() {
        return cname;
    }

    public void setCname(String cname) {
        this.cname = cname;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getDid() {
        return did;
    }

    public void setDid(String did) {
        this.did = did;
    }

    public String getRid() {
        return rid;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }


    public String getRemark() {
        return remark;
    }

    /**
     * Stores the value as given, including null, with no trimming or length check.
     */
    public void setRemark(String remark) {
        this.remark = remark;
    }
}
