/*
 * Write-only payload for committing homework: rid, aid, asanpid, cid, opts, fn and an int type,
 * all set by callers. Unset strings and lists stay null and type stays 0.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Exercise.bean;

import java.io.Serializable;
import java.util.List;

public class CommitHomeWorkBean implements Serializable {
    private String rid;
    private String aid;
    private String asanpid;
    private String cid;
    /**
     * Raw List, so any element type is accepted; nothing here checks what opts holds.
     */
    private List opts;
    private List<String> fn;
    private int type;

    public void setRid(String rid) {
        this.rid = rid;
    }

    public void setAid(String aid) {
        this.aid = aid;
    }

    public void setAsanpid(String asanpid) {
        this.asanpid = asanpid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public void setOpts(List opts) {
        this.opts = opts;
    }

    public void setFn(List<String> fn) {
        this.fn = fn;
    }

    public void setType(int type) {
        this.type = type;
    }
}
