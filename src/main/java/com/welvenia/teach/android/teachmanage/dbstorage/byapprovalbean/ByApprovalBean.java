/*
 * Caches an approval request: an apply type and its id, a title and content, two ApprovesData
 * lists, and two string lists. It builds on BaseFileCacheBean parameterised with String and
 * FileEntity. Each getter returns the stored reference and each setter replaces it, so nothing is
 * copied, checked or derived.
 */
package com.welvenia.teach.android.teachmanage.dbstorage.byapprovalbean;

import com.welvenia.basic.Filepicker.model.FileEntity;
import com.welvenia.basic.dbstorage.base.BaseFileCacheBean;
import com.welvenia.teach.android.teachmanage.mvp.GmApproval.bean.ApprovesData;

import java.util.List;

public class ByApprovalBean extends BaseFileCacheBean<String, FileEntity> {

    /**
     * Both type values are free strings and are set independently.
     */
    private String applytype;
    private String applytypemid;
    private String title;
    private String content;
    private List<ApprovesData> approvelists;
    private List<ApprovesData> relationslists;
    /**
     * These string lists are separate from approvelists and relationslists. Setting one pair never
     * fills or clears the other, so the caller must update both when they should match.
     */
    private List<String> uploadapprovelists;
    private List<String> uoloadrelationslists;

    public String getApplytype() {
        return applytype;
    }

    public void setApplytype(String applytype) {
        this.applytype = applytype;
    }

    public String getApplytypemid() {
        return applytypemid;
    }

    public void setApplytypemid(String applytypemid) {
        this.applytypemid = applytypemid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List<ApprovesData> getApprovelists() {
        return approvelists;
    }

    public void setApprovelists(List<ApprovesData> approvelists) {
        this.approvelists = approvelists;
    }

    public List<ApprovesData> getRelationslists() {
        return relationslists;
    }

    public void setRelationslists(List<ApprovesData> relationslists) {
        this.relationslists = relationslists;
    }

    public List<String> getUploadapprovelists() {
        return uploadapprovelists;
    }

    public void setUploadapprovelists(List<String> uploadapprovelists) {
        this.uploadapprovelists = uploadapprovelists;
    }

    public List<String> getUoloadrelationslists() {
        return uoloadrelationslists;
    }

    /**
     * The accessor keeps the field's own spelling, uoloadrelationslists.
     */
    public void setUoloadrelationslists(List<String> uoloadrelationslists) {
        this.uoloadrelationslists = uoloadrelationslists;
    }
}
