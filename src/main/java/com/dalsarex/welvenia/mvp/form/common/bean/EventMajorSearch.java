/*
 * Generic holder that pairs a payload of any type with a boolean flag. Both can be replaced
 * through setters after construction.
 */
package com.dalsarex.welvenia.mvp.form.common.bean;

public class EventMajorSearch<T> {
    private T data;
    /**
     * The getter is named isIsidentification, following the field name as it stands.
     */
    private boolean isidentification;

    public EventMajorSearch(T data, boolean isidentification) {
        this.data = data;
        this.isidentification = isidentification;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public boolean isIsidentification() {
        return isidentification;
    }

    public void setIsidentification(boolean isidentification) {
        this.isidentification = isidentification;
    }
}
