/*
 * Holds one regulation record as a plain Serializable data holder: a title, a list of SpstBean
 * children, two RefSingleReadBean parts in read and test, one RegSingleRactionBean, three
 * RegSingleOrganationBean lists (depart, level, post), three RegTeacherModItemBean lists (teacher,
 * first, later) and a RegPushBean list in total. Every accessor reads or writes its field
 * directly, with no copying, defaulting or validation. So a getter returns null for any part never
 * set, and callers share the same list instances they store or receive.
 */
package com.welvenia.teach.android.teachmanage.mvp.regulation.bean;

import com.welvenia.teach.android.teachmanage.mvp.vote.bean.SpstBean;

import java.io.Serializable;
import java.util.List;

/**
 * Implements Serializable so an instance can go through Java serialization; any non-null
 * referenced bean or list element that is not itself serializable makes writing the object fail
 * with NotSerializableException.
 */
public class SingleRegulationBean implements Serializable {

    private String title;
    private List<SpstBean> childs;
    private RefSingleReadBean read;
    private RefSingleReadBean test;
    private RegSingleRactionBean reaction;
    private List<RegSingleOrganationBean> depart;
    private List<RegSingleOrganationBean> level;
    private List<RegSingleOrganationBean> post;
    private List<RegTeacherModItemBean> teacher;
    private List<RegPushBean> total;
    private List<RegTeacherModItemBean> first;
    private List<RegTeacherModItemBean> later;

    /**
     * Leaves every field null; callers fill the record afterwards through the setters.
     */
    public SingleRegulationBean() {
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<SpstBean> getChilds() {
        return childs;
    }

    public void setChilds(List<SpstBean> childs) {
        this.childs = childs;
    }

    public RefSingleReadBean getRead() {
        return read;
    }

    public void setRead(RefSingleReadBean read) {
        this.read = read;
    }

    public RefSingleReadBean getTest() {
        return test;
    }

    public void setTest(RefSingleReadBean test) {
        this.test = test;
    }

    public RegSingleRactionBean getReaction() {
        return reaction;
    }

    public void setReaction(RegSingleRactionBean reaction) {
        this.reaction = reaction;
    }

    public List<RegSingleOrganationBean> getDepart() {
        return depart;
    }

    public void setDepart(List<RegSingleOrganationBean> depart) {
        this.depart = depart;
    }

    public List<RegSingleOrganationBean> getLevel() {
        return level;
    }

    public void setLevel(List<RegSingleOrganationBean> level) {
        this.level = level;
    }

    public List<RegSingleOrganationBean> getPost() {
        return post;
    }

    public void setPost(List<RegSingleOrganationBean> post) {
        this.post = post;
    }

    public List<RegTeacherModItemBean> getTeacher() {
        return teacher;
    }

    public void setTeacher(List<RegTeacherModItemBean> teacher) {
        this.teacher = teacher;
    }

    public List<RegPushBean> getTotal() {
        return total;
    }

    public void setTotal(List<RegPushBean> total) {
        this.total = total;
    }

    public List<RegTeacherModItemBean> getFirst() {
        return first;
    }

    public void setFirst(List<RegTeacherModItemBean> first) {
        this.first = first;
    }

    public List<RegTeacherModItemBean> getLater() {
        return later;
    }

    public void setLater(List<RegTeacherModItemBean> later) {
        this.later = later;
    }
}
