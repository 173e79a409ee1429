/*
 * Serializable holder for two lists of DepartLevelBean, models and systems. Both are stored and
 * returned by reference through plain accessors and read as null until set.
 */
package com.welvenia.teach.android.teachmanage.mvp.regulation.bean;

import java.io.Serializable;
import java.util.List;

public class SchoolRegulationBean implements Serializable{

    private List<DepartLevelBean> models;
    private List<DepartLevelBean> systems;

    public List<DepartLevelBean> getModels() {
        return models;
    }

    public void setModels(List<DepartLevelBean> models) {
        this.models = models;
    }

    public List<DepartLevelBean> getSystems() {
        return systems;
    }

    public void setSystems(List<DepartLevelBean> systems) {
        this.systems = systems;
    }
}
