/*
 * Serializable experience summary holding its own msg and status along with four lists: track
 * records, education background, training records and nvq entries. It does not extend BaseData,
 * unlike the wrapper classes around it. All fields have plain getters and setters that hand lists
 * out by reference.
 */
package com.welvenia.teach.android.course.Model.MainUser;

import java.io.Serializable;
import java.util.List;

public class ExPerienceData implements Serializable
{

    /**
     * trackRecord : [{"stime":1435075200000,"etime":1527868800000,"sname":"","tchname":"教师","rname":"副校长","uid":"1655","id":"186","level":0}]
     * eduBg : [{"typ":1,"name":"大专","major":"理科","uid":"1655","mname":"计算机应用"}]
     * trainingRecord : []
     * nvq : []
     * msg :
     * status : 0
     */

    private String msg;
    /**
     * status is a primitive int, so an unset value reads 0, the same as the sample's status.
     */
    private int status;
    /**
     * Each of the four lists can legitimately be empty, as trainingRecord and nvq are in the
     * sample, or null if never set.
     */
    private List<Trackrecord> trackRecord;
    private List<Edubg> eduBg;
    private List<Trainingrecord> trainingRecord;
    private List<Nvq> nvq;



    /**
     * Returns the stored list itself, so edits through it change this object.
     */
    public List<Trackrecord> getTrackRecord() {
        return trackRecord;
    }

    public void setTrackRecord(List<Trackrecord> trackRecord) {
        this.trackRecord = trackRecord;
    }

    public List<Edubg> getEduBg() {
        return eduBg;
    }

    public void setEduBg(List<Edubg> eduBg) {
        this.eduBg = eduBg;
    }

    public List<Trainingrecord> getTrainingRecord() {
        return trainingRecord;
    }

    public void setTrainingRecord(List<Trainingrecord> trainingRecord) {
        this.trainingRecord = trainingRecord;
    }

    public List<Nvq> getNvq() {
        return nvq;
    }

    public void setNvq(List<Nvq> nvq) {
        this.nvq = nvq;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Returns the status exactly as stored, with no mapping to a message.
     */
    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }


}
