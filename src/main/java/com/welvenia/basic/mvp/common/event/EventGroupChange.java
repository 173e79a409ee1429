package com.welvenia.basic.mvp.common.event;

import java.util.List;

/**
 * Posted when a frequent meeting group was saved: the id of the changed group (empty when not
 * known) and the ids of the groups that were checked, to check again after the list reloads.
 */
public class EventGroupChange {
    private String did;
    /**
     * This may be null. The receiving fragment takes this reference as its own id list, so a later
     * change to this list shows there too.
     */
    private List<String> checkIds;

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
