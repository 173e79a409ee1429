/*
 * Carries an integer status code together with up to three untyped payloads, with one constructor
 * for each payload count. Payload slots a shorter constructor leaves out stay null. Every field
 * has a setter, so an instance can be amended after it is created. The status constants are spaced
 * unevenly: 1, 3, 4, 6, 8, 9 and 10.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn;

public class RequStatus {

    public static final int REQUEST_MEDIA=1;
    public static final int REQUEST_MUSIC=3;
    public static final int REQUEST_VIDEO=4;
    public static final int REQUEST_FILE_CHECK_SUCCESS = 6;
    public static final int CUR_PLAY_COURSE_POSITION=8;
    public static final int COURSE_CLOUD_HEAD_IMG = 9;
    public static final int REFRESH_LEARN_COURSE_LIST=10;

    /**
     * The -1 initializer is always replaced, since every constructor assigns the status.
     */
    private int requStatus = -1;

    /**
     * Payloads are typed as Object, so a reader must cast each one to the type the sender used for
     * that status code.
     */
    private Object obj;

    private Object obj2;
    private Object obj3;

    public RequStatus(int status, Object obj) {
        this.requStatus = status;
        this.obj = obj;
    }

    public RequStatus(int status, Object obj,Object obj2) {
        this.requStatus = status;
        this.obj = obj;
        this.obj2=obj2;
    }

    public RequStatus(int status, Object obj,Object obj2,Object obj3) {
        this.requStatus = status;
        this.obj = obj;
        this.obj2=obj2;
        this.obj3=obj3;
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
