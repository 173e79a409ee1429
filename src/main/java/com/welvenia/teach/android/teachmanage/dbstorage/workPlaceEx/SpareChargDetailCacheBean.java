package com.welvenia.teach.android.teachmanage.dbstorage.workPlaceEx;

import java.io.Serializable;

/**
 * Draft of the reply typed on a work-charge detail screen, kept as JSON by CacheUtils.
 */
public class SpareChargDetailCacheBean implements Serializable {
    /**
     * Only field; it stays null when no reply has been saved.
     */
    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
