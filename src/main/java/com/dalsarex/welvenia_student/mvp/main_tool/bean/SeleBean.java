package com.dalsarex.welvenia_student.mvp.main_tool.bean;


import java.io.Serializable;
import java.util.List;

/**
 * Reply of the people picker: status 200 is success, data the departments with their people.
 */
public class SeleBean implements Serializable {
    private int status;
    /**
     * Stays null when the reply has no data list, so check it before iterating the departments.
     */
    private List<LevelOneBean> data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public List<LevelOneBean> getData() {
        return data;
    }

    public void setData(List<LevelOneBean> data) {
        this.data = data;
    }
}
