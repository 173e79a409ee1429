package com.welvenia.teach.android.teachmanage.Model.PerForError;

import java.io.Serializable;
import java.util.List;

/**
 * A performance-error report as submitted: nature (range) and severity levels, remark, suggestion,
 * the linked record (relationid, type; "0" and 0 when none), the students named and the uploaded files.
 */
public class SubmitPerforError implements Serializable {
    /**
     * Setters only: nothing in this class reads the fields back.
     */
    private String naturetype;
    private String severity;
    private String remark;
    private String suggestion;
    private String relationid;
    /**
     * A primitive int, so it goes out as 0 unless setType is called.
     */
    private int type;
    private List<PerErrorStu> spMistakestudentsModels;
    private List<String> files;

    public void setNaturetype(String naturetype) {
        this.naturetype = naturetype;
    }

    public void setSeverity(String severity) {
        this.severity = severity;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSuggestion(String suggestion) {
        this.suggestion = suggestion;
    }

    public void setRelationid(String relationid) {
        this.relationid = relationid;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setSpMistakestudentsModels(List<PerErrorStu> spMistakestudentsModels) {
        this.spMistakestudentsModels = spMistakestudentsModels;
    }

    /**
     * Keeps the caller's list itself, so later changes to it are included.
     */
    public void setFiles(List<String> files) {
        this.files = files;
    }
}
