/*
 * Generic carrier that pairs a payload of any type T with one boolean flag; both are set in the
 * constructor and can be replaced later through the setters.
 */
package com.dalsarex.welvenia_student.mvp.stu_performance_register.bean;

public class EventMajorSearch <T>{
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
