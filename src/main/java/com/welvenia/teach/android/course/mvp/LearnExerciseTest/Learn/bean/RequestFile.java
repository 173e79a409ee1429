package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean;

import java.io.Serializable;

/**
 * Body of the media file check: who asks (uid, "-1" for the course player), the file (fid), the
 * kind of request and a flag, sent as JSON.
 */
public class RequestFile implements Serializable {
    private String uid;
    private String fid;
    private int type;
    private int flag;

    /**
     * No getters: the fields are only read when the object is turned into JSON, where the field
     * names become the keys.
     */
    public RequestFile(String uid, String fid, int type, int flag) {
        this.uid = uid;
        this.fid = fid;
        this.type = type;
        this.flag = flag;
    }
}
