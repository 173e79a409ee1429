package com.welvenia.homeschool.mvp.habit_sponsorship.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Body of "deleted/habit/mood": the habit and the ids of the mood records to delete.
 */
public class DelHabitRoomBean implements Serializable {
    /**
     * Filled by HabitRoomMecordActivity.deleteChecked, which sends only a non-empty id list.
     */
    private String rid;           //习惯id
    private List<String> moodids; //心情记录id

    public void setRid(String rid) {
        this.rid = rid;
    }

    public void setMoodids(List<String> moodids) {
        this.moodids = moodids;
    }
}
