/*
 * Mutable holder for one choice: the string ids qbid, bid and cid, the texts bname and amark, an
 * int result and a list of StudentFnsBean attachments. Every accessor reads or writes a field
 * directly, with no checks.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean;

import java.io.Serializable;
import java.util.List;

public class TopicOptBean implements Serializable {
    /**
     * bname : 生即功溺詞、辟两天反首版海、此毎改边猫元米者所将
     * qbid : 99bbaefbe1e54efb52ab58cf8aeaef38
     * fns : [{"ftype":2,"fn":"4dc5d08872b82428902c88906e51c20eTocfIt7T.png","type":3},{"ftype":2,"fn":"87dc767f1652d5f59128c8ac6ffe6b7eRHWEETQJ.png","type":3}]
     * amark : 进化肯者、穿外回海查升自出教宗历通越直拉百时！
     * cid : CITY234323
     * bid : A
     */

    private int result;
    private String bname;
    private String amark;
    private String qbid;
    private String bid;
    /**
     * The sample cid value equals the wcode of option A in the TopicResult sample, and the sample
     * qbid and amark equal that topic's qbid and topicmark, which shows how these fields line up
     * with that feed.
     */
    private String cid;
    /**
     * Attachments are StudentFnsBean, not TeacherFnsBean, although the sample entries carry the
     * same ftype, fn and type keys. The list is null until set and is returned without copying.
     */
    private List<StudentFnsBean> fns;

    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public String getBname() {
        return bname;
    }

    public void setBname(String bname) {
        this.bname = bname;
    }

    public String getAmark() {
        return amark;
    }

    public void setAmark(String amark) {
        this.amark = amark;
    }

    public String getQbid() {
        return qbid;
    }

    public void setQbid(String qbid) {
        this.qbid = qbid;
    }

    public String getBid() {
        return bid;
    }

    public void setBid(String bid) {
        this.bid = bid;
    }

    public List<StudentFnsBean> getFns() {
        return fns;
    }

    public void setFns(List<StudentFnsBean> fns) {
        this.fns = fns;
    }

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }
}
