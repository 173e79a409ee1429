/*
 * Carries four experience lists (track record, education, NVQ and training) plus a status code and
 * msg, all set and read through plain accessors. It extends no base class, so status and msg live
 * here instead of coming from BaseData.
 */
package com.welvenia.teach.android.teachmanage.Model.MainUser;

import java.io.Serializable;
import java.util.List;

public class ExPerienceData implements Serializable{


//    nvq            min  //专业技能nvq证书
//    trainingrecord min // 培训经历  trainingid :培训经历ID
//    edubg          min // 教育背景  eduid :教育背景ID
//    trackRecord    min // 工作轨迹

    private List<Trackrecord> trackRecord;
    /**
     * eduBg and trainingRecord differ in letter case from edubg and trainingrecord in the note
     * above; the field names are the spelling this class uses.
     */
    private List<Edubg> eduBg;
    private List<Nvq> nvq;
    private List<Trainingrecord> trainingRecord;
    private int status;
    private String msg;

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

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

}
