package com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean;

import java.io.Serializable;

/**
 * Whether the user has already commented on a work charging record (data.commented: 0 no, 1 yes).
 */
public class CommentStateResult implements Serializable {
    /**
     * Null if the response has no data object; check it before calling getCommented.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private int commented;

        public int getCommented() {
            return commented;
        }
    }
}
