/*
 * Mutable Serializable settings holder: every field has a plain getter and setter that stores the
 * value with no checks. Several fields start with non-zero defaults, so an instance made with the
 * no-argument constructor already has usable values. showType, title and url are also public, so
 * callers can bypass the accessors for those three.
 */
package com.welvenia.basic.Widget.commonFormExt.bean;

import java.io.Serializable;

public class PersonBuild implements Serializable {
    public int showType = 0;
    /**
     * Starts at Integer.MAX_VALUE until setmMaxSeleSize replaces it; zero or negative values are
     * stored as given.
     */
    private int mMaxSeleSize = Integer.MAX_VALUE;
    /**
     * Holds 100 unless setRequCode is called.
     */
    private int requCode = 100;
    /**
     * True by default, as is mPersonSelLimit; only their setters change them.
     */
    private boolean isSingle = true;
    public String title;
    public String url;
    private int type;
    private boolean mPersonSelLimit = true;


    public int getShowType() {
        return showType;
    }

    public void setShowType(int showType) {
        this.showType = showType;
    }

    public int getmMaxSeleSize() {
        return mMaxSeleSize;
    }

    public void setmMaxSeleSize(int mMaxSeleSize) {
        this.mMaxSeleSize = mMaxSeleSize;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getRequCode() {
        return requCode;
    }

    public void setRequCode(int requCode) {
        this.requCode = requCode;
    }

    public boolean isSingle() {
        return isSingle;
    }

    public void setSingle(boolean single) {
        isSingle = single;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public boolean ismPersonSelLimit() {
        return mPersonSelLimit;
    }

    public void setmPersonSelLimit(boolean mPersonSelLimit) {
        this.mPersonSelLimit = mPersonSelLimit;
    }
}
