package com.welvenia.basic.bean;

import java.io.Serializable;

/**
 * A file to upload or uploaded: url (local path or address), fn (name on the server), sourceName
 * (original name).
 */
public class UpLoadFileInfo implements Serializable {
    /**
     * url may hold either a local path or an address; nothing here tells which one.
     */
    private String url;
    /**
     * fn stays null until set.
     */
    private String fn;
    private String sourceName;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getFn() {
        return fn;
    }

    public void setFn(String fn) {
        this.fn = fn;
    }

    public String getSourceName() {
        return sourceName;
    }

    public void setSourceName(String sourceName) {
        this.sourceName = sourceName;
    }
}
