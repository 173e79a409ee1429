/*
 * Serializable holder for four lists of DepartLevelBean (departs, levels, posts and teachers).
 * Each has a plain getter and setter that store and return the list by reference, so an unset list
 * reads as null.
 */
package com.welvenia.teach.android.teachmanage.mvp.regulation.bean;

import java.io.Serializable;
import java.util.List;

public class RegSchoolOganationBean implements Serializable{

    /**
     * All four lists share one element type, so only the field tells them apart.
     */
    private List<DepartLevelBean> departs;
    private List<DepartLevelBean> levels;
    private List<DepartLevelBean> posts;
    private List<DepartLevelBean> teachers;

    public List<DepartLevelBean> getDeparts() {
        return departs;
    }

    public void setDeparts(List<DepartLevelBean> departs) {
        this.departs = departs;
    }

    public List<DepartLevelBean> getLevels() {
        return levels;
    }

    public void setLevels(List<DepartLevelBean> levels) {
        this.levels = levels;
    }

    public List<DepartLevelBean> getPosts() {
        return posts;
    }

    public void setPosts(List<DepartLevelBean> posts) {
        this.posts = posts;
    }

    public List<DepartLevelBean> getTeachers() {
        return teachers;
    }

    public void setTeachers(List<DepartLevelBean> teachers) {
        this.teachers = teachers;
    }
}
