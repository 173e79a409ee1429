/*
 * Extends BaseFileCacheBean<String, Object> with two text values, stored and returned unchanged by
 * their accessors; both are null until set.
 */
package com.welvenia.teach.android.teachmanage.dbstorage.safetywarningcache;

import com.welvenia.basic.dbstorage.base.BaseFileCacheBean;

import java.io.Serializable;

public class EmergenciesCacheBean extends BaseFileCacheBean<String, Object> implements Serializable {

    /**
     * Kept apart from inputText, so saving one never overwrites the other.
     */
    private String closeInputText;
    private String inputText;

    public String getCloseInputText() {
        return closeInputText;
    }

    public void setCloseInputText(String closeInputText) {
        this.closeInputText = closeInputText;
    }

    public String getInputText() {
        return inputText;
    }

    public void setInputText(String inputText) {
        this.inputText = inputText;
    }
}
