/*
 * Holds an identifier string, a list of ExerciseBean entries and one flag, with no logic beyond
 * getters and setters.
 */
package com.dalsarex.welvenia.UI.LearnExerciseTest.Exercise.bean;

import java.util.List;

public class ExerciseDataBean {

    private String rid;
    private List<ExerciseBean> list;
    /**
     * A primitive boolean, so it reads false until setWrite(true) is called.
     */
    private boolean isWrite;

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
