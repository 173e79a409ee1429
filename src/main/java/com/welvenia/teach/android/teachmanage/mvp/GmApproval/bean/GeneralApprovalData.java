package com.welvenia.teach.android.teachmanage.mvp.GmApproval.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The general approval request sent as JSON (APPRESS_APPLE_SAVE): title, category ids, content,
 * uploaded pictures and attachments, and the approvers and report-to people as "uid,pid" strings.
 */
public class GeneralApprovalData implements Serializable {
    private String applytext;
    private String applytypes;
    private String approvetext;
    private List<String> pics;
    private List<Files> files;
    private List<String> approves;
    private List<String> relations;

    public void setApplytext(String applytext) {
        this.applytext = applytext;
    }

    public void setApplytypes(String applytypes) {
        this.applytypes = applytypes;
    }

    public void setApprovetext(String approvetext) {
        this.approvetext = approvetext;
    }

    /**
     * The list is stored by reference, not copied, so changes the caller makes afterwards still
     * reach the request when it is serialized.
     */
    public void setPics(List<String> pics) {
        this.pics = pics;
    }

    public void setFiles(List<Files> files) {
        this.files = files;
    }

    /**
     * Only approves and relations have getters; the other fields are written in code and read only
     * when the object is serialized.
     */
    public List<String> getApproves() {
        return approves;
    }

    public void setApproves(List<String> approves) {
        this.approves = approves;
    }

    public List<String> getRelations() {
        return relations;
    }

    public void setRelations(List<String> relations) {
        this.relations = relations;
    }

    /** One uploaded attachment: its stored name and its original name. */
    public static class Files implements Serializable {
        /**
         * No getters here either, so both values are read only through serialization.
         */
        private String url;
        private String oriname;

        public void setUrl(String url) {
            this.url = url;
        }

        public void setOriname(String oriname) {
            this.oriname = oriname;
        }
    }
}
