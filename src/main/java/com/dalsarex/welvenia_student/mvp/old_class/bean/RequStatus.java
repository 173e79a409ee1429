/*
 * Message object pairing an int request code with up to three untyped payloads. The constructors
 * set requStatus plus one, two or three of obj, obj2 and obj3, leaving the rest null. Nothing
 * records the payload types, so a reader must cast each object to whatever type its sender put in.
 */
package com.dalsarex.welvenia_student.mvp.old_class.bean;

public class RequStatus {
    public static final int REQUEST_MEDIA = 1;
    public static final int REQUEST_MUSIC = 3;
    public static final int REQUEST_VIDEO = 4;
    public static final int REQUEST_FILE_CHECK_SUCCESS = 6;
    public static final int CUR_PLAY_COURSE_POSITION = 8;
    public static final int COURSE_CLOUD_HEAD_IMG = 9;
    public static final int REFRESH_LEARN_COURSE_LIST = 10;

    /**
     * The -1 initialiser is overwritten by every constructor, so an instance holds -1 only if -1
     * was passed in or set later.
     */
    private int requStatus = -1;
    private Object obj;
    private Object obj2;
    private Object obj3;

    public RequStatus(int requStatus, Object obj) {
        this.requStatus = requStatus;
        this.obj = obj;
    }

    public RequStatus(int requStatus, Object obj, Object obj2) {
        this.requStatus = requStatus;
        this.obj = obj;
        this.obj2 = obj2;
    }

    public RequStatus(int requStatus, Object obj, Object obj2, Object obj3) {
        this.requStatus = requStatus;
        this.obj = obj;
        this.obj2 = obj2;
        this.obj3 = obj3;
    }

    public Object getObj() {
        return obj;
    }

    public void setObj(Object obj) {
        this.obj = obj;
    }

    public Object getObj2() {
        return obj2;
    }

    public void setObj2(Object obj2) {
        this.obj2 = obj2;
    }

    public int getRequStatus() {
        return requStatus;
    }

    public Object getObj3() {
        return obj3;
    }

    public void setObj3(Object obj3) {
        this.obj3 = obj3;
    }

    public void setRequStatus(int requStatus) {
        this.requStatus = requStatus;
    }
}
