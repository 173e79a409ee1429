/*
 * Serializable request body built through setters and read back through getters. Every field is
 * stored as given, and lists are kept by reference, with no check that the students or files lists
 * are non-null or non-empty.
 */
package com.dalsarex.welvenia_student.Model.PerForError;

import java.io.Serializable;
import java.util.List;

/**
 * A performance fault registration as sent: range and severity levels, linked record, reason, remark, the students responsible and the uploaded pictures.
 */
public class SubmitPerforError implements Serializable {
    private String naturetype;
    private String severity;
    private String relationid;
    /**
     * type is an int and reads 0 if it is never set.
     */
    private int type;
    /**
     * The reason text is held in suggestion, since no field named reason exists.
     */
    private String suggestion;
    private String remark;
    /**
     * Each PerErrorStu pairs a studentid with a postid, one element per student listed.
     */
    private List<PerErrorStu> spMistakestudentsModels;
    /**
     * The files are plain Strings, and the class does not check their form.
     */
    private List<String> files;

    public String getNaturetype() {
        return naturetype;
    }

    public void setNaturetype(String naturetype) {
        this.naturetype = naturetype;
    }

    public String getSeverity() {
        return severity;
    }

    public void setSeverity(String severity) {
        this.severity = severity;
    }

    public String getRelationid() {
        return relationid;
    }

    public void setRelationid(String relationid) {
        this.relationid = relationid;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getSuggestion() {
        return suggestion;
    }

    public void setSuggestion(String suggestion) {
        this.suggestion = suggestion;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public List<PerErrorStu> getSpMistakestudentsModels() {
        return spMistakestudentsModels;
    }

    public void setSpMistakestudentsModels(List<PerErrorStu> spMistakestudentsModels) {
        this.spMistakestudentsModels = spMistakestudentsModels;
    }

    public List<String> getFiles() {
        return files;
    }

    public void setFiles(List<String> files) {
        this.files = files;
    }
}
