/*
 * Serializable bean of four Strings and two lists, one of target Strings and one of
 * SubmitPartolDetail entries. Each setter stores its argument as is.
 */
package com.dalsarex.welvenia_student.Model.Target;

import java.io.Serializable;
import java.util.List;

public class SubmitPartol implements Serializable {
    private String name;
    /**
     * starttime and endtime are Strings; nothing here parses them or checks that the start comes
     * before the end.
     */
    private String starttime;
    private String endtime;
    private String postId;
    /**
     * targets is null until set and keeps the caller's list reference.
     */
    private List<String> targets;
    /**
     * data is null until setData runs and is kept by reference, so the caller's later edits show
     * through.
     */
    private List<SubmitPartolDetail> data;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getStarttime() {
        return starttime;
    }

    public void setStarttime(String starttime) {
        this.starttime = starttime;
    }

    public String getEndtime() {
        return endtime;
    }

    public void setEndtime(String endtime) {
        this.endtime = endtime;
    }

    public String getPostId() {
        return postId;
    }

    public void setPostId(String postId) {
        this.postId = postId;
    }

    public List<String> getTargets() {
        return targets;
    }

    public void setTargets(List<String> targets) {
        this.targets = targets;
    }

    public List<SubmitPartolDetail> getData() {
        return data;
    }

    public void setData(List<SubmitPartolDetail> data) {
        this.data = data;
    }

}
