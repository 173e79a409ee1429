package com.welvenia.homeschool.mvp.MettingNotice.event;

import java.util.List;

/** A meeting group was saved; carries the ids to check once the list reloads. */
public class EventGroupChange {
    private String did;
    private List<String> checkIds;

    /**
     * checkIds is kept by reference, so changes made to that list after posting show through to
     * receivers.
     */
    public EventGroupChange(String did, List<String> checkIds) {
        this.did = did;
        this.checkIds = checkIds;
    }

    public String getDid() {
        return did;
    }

    public List<String> getCheckIds() {
        return checkIds;
    }
}
