package com.welvenia.teach.android.teachmanage.mvp.PerformWorkbench.event;

/**
 * Asks the analysis list to filter by a search text ("" clears the search).
 */
public class EventPostSearchRequest {
    private String search;

    public EventPostSearchRequest(String search) {
        this.search = search;
    }

    public String getSearch() {
        return search;
    }
}
