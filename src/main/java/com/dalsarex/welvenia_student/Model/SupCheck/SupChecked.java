/*
 * Serializable bean of four Strings and two lists of Strings, each exposed through a plain getter
 * and setter with no checks.
 */
package com.dalsarex.welvenia_student.Model.SupCheck;

import java.io.Serializable;
import java.util.List;

public class SupChecked implements Serializable {
    private String leader;
    private String remark;
    /**
     * name is a List<String>, not a single String, so a caller reading it gets all entries at
     * once, or null when it was never set.
     */
    private List<String> name;
    /**
     * naturetype and severity mirror the String fields of the same names in SubmitSupCheck, with
     * matching accessor names.
     */
    private String naturetype;
    private String severity;
    /**
     * imgs is kept by reference, so later edits to the caller's list show through.
     */
    private List<String> imgs;

    public String getLeader() {
        return leader;
    }

    public void setLeader(String leader) {
        this.leader = leader;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public List<String> getName() {
        return name;
    }

    public void setName(List<String> name) {
        this.name = name;
    }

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

    public List<String> getImgs() {
        return imgs;
    }

    public void setImgs(List<String> imgs) {
        this.imgs = imgs;
    }

}
