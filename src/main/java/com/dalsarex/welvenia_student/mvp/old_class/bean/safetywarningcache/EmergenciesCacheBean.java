/*
 * Holds the two input texts of the emergency-flow form as a serializable file-cache entry, built
 * on BaseFileCacheBean.
 */
package com.dalsarex.welvenia_student.mvp.old_class.bean.safetywarningcache;

import com.welvenia.basic.dbstorage.base.BaseFileCacheBean;

import java.io.Serializable;

/**
 * 突发事件流程启动器缓存类
 */
public class EmergenciesCacheBean extends BaseFileCacheBean<String,Object> implements Serializable {

    /**
     * Each text stays null until its setter is called, so readers must allow for null.
     */
    private String  closeInputText;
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
