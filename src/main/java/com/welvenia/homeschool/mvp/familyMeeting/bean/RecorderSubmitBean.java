/*
 * Serializable parameters for submitting a family meeting record: the record id rid, fimg, a
 * written conclusion, lists of audio and video entries, and the committed issues. It only stores
 * values through getters and setters and performs no checks, so unset fields stay null.
 */
package com.welvenia.homeschool.mvp.familyMeeting.bean;

import java.io.Serializable;
import java.util.List;

/*家长会-录入提交参数实体类*/
public class RecorderSubmitBean implements Serializable {
    
    private String rid;
    private String fimg;
    private String conclusion;
    /**
     * Audio and video share FmAudioVideoBean and are told apart only by which list holds them.
     */
    private List<FmAudioVideoBean> audio;
    private List<FmAudioVideoBean> video;
    private List<CommitIssueBean> issue;

    public String getRid() {
        return rid;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }

    public String getFimg() {
        return fimg;
    }

    public void setFimg(String fimg) {
        this.fimg = fimg;
    }

    public String getConclusion() {
        return conclusion;
    }

    public void setConclusion(String conclusion) {
        this.conclusion = conclusion;
    }

    public List<FmAudioVideoBean> getAudio() {
        return audio;
    }

    public void setAudio(List<FmAudioVideoBean> audio) {
        this.audio = audio;
    }

    public List<FmAudioVideoBean> getVideo() {
        return video;
    }

    public void setVideo(List<FmAudioVideoBean> video) {
        this.video = video;
    }

    public List<CommitIssueBean> getIssue() {
        return issue;
    }

    public void setIssue(List<CommitIssueBean> issue) {
        this.issue = issue;
    }

}
