/*
 * Carries a request status code together with up to three untyped payload objects that callers
 * must cast themselves. The public int constants are the status codes callers compare
 * getRequStatus against.
 */
package com.dalsarex.welvenia.UI.LearnExerciseTest.Learn;

public class RequStatus {

    //请求系统文件地址
    public final static int REQUEST_MEDIA = 1;
    public final static int REQUEST_MUSIC = 3;
    public final static int REQUEST_VIDEO = 4;
    public final static int COURSE_CLOUD_HEAD_IMG = 9;
    public final static int REQUEST_FILE_CHECK_SUCCESS = 6;
    public final static int CUR_PLAY_COURSE_POSITION = 8;
    public final static int REFRESH_LEARN_COURSE_LIST = 10;
    /**
     * -1 is only an initial value; every constructor replaces it with the code passed in.
     */
    private int requStatus = -1;
    private Object obj;
    /**
     * obj2 and obj3 stay null unless the three- or four-argument constructor or their setters are
     * used.
     */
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
