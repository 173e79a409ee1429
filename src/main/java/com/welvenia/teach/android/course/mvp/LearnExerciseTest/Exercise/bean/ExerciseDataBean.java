/*
 * Holds one exercise payload: a write flag, an id, and a list of ExerciseBean entries shaped like
 * the sample above.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Exercise.bean;

import java.util.List;

public class ExerciseDataBean {

    /**
     * isWrite : false
     * rid : 2863445856
     * list : [{"fns":[{"utime":"","fn":"0903/第四单元检测题.docx","type":2,"tfn":"","tviedolen":"","ftype":1}],"qs":"","sname":"","isdel":0,"exerciseType":11,"isok":0,"redoTime":"","eid":"","vtime":0,"ftype":1,"parentId":2716961472,"isfinish":0,"qsnapId":2716961473}]
     */

    private boolean isWrite;
    private String rid;
    private List<ExerciseBean> list;

    /**
     * Under the JavaBeans convention, isWrite and setWrite name the property "write", not
     * "isWrite".
     */
    public boolean isWrite() {
        return isWrite;
    }

    public void setWrite(boolean write) {
        isWrite = write;
    }

    public String getRid() {
        return rid;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }

    public List<ExerciseBean> getList() {
        return list;
    }

    public void setList(List<ExerciseBean> list) {
        this.list = list;
    }

}
