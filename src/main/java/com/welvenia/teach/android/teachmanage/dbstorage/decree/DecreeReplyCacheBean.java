package com.welvenia.teach.android.teachmanage.dbstorage.decree;

import com.welvenia.basic.dbstorage.base.BaseFileCacheBean;

import java.io.Serializable;

/**
 * Cached reply draft of a decree: the text, and the picked pictures in imagelist.
 */
public class DecreeReplyCacheBean extends BaseFileCacheBean<String, String> implements Serializable {
    /**
     * Null until a reply text has been set.
     */
    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
