package com.welvenia.homeschool.mvp.mailBox.bean;

import java.io.Serializable;

/**
 * A file attached to a letter: the uploaded file name (fn) and its source name.
 */
public class FileBean implements Serializable {
    private String fn;
    private String source;

    /**
     * Both names are stored as given, with no check for null.
     */
    public FileBean(String fn, String source) {
        this.fn = fn;
        this.source = source;
    }
}
