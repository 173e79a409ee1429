package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Body of the course progress upload: one MediaInfo per media item (rid, media type, sp the
 * position in seconds, iscur 1 for the item being played).
 */
public class MediaUpDataSp implements Serializable {
    /**
     * Starts as an empty list, so getList() returns a list callers can add to directly; only
     * setList(null) makes it null.
     */
    private List<MediaInfo> list = new ArrayList<>();

    public List<MediaInfo> getList() {
        return list;
    }

    public void setList(List<MediaInfo> list) {
        this.list = list;
    }

    /**
     * Setters only: each entry is filled by the app and read back through serialization, so the
     * field names are the keys sent.
     */
    public static class MediaInfo implements Serializable {
        private String rid;
        private int type;
        private int sp;
        private int iscur;

        public void setRid(String rid) {
            this.rid = rid;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setSp(int sp) {
            this.sp = sp;
        }

        public void setIscur(int iscur) {
            this.iscur = iscur;
        }
    }
}
