/*
 * Generic event holder that pairs a payload of any type T with one boolean flag; the constructor
 * sets both, and each can be read or replaced later through its getter and setter.
 */
package com.welvenia.teach.android.teachmanage.CommonForm.personnel.admin.bean;

public class EventMajorSearch<T> {

    private T data;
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
