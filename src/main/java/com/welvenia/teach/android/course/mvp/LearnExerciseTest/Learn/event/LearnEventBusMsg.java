/*
 * Message that carries a cover, a title, the selected LearnCourse list, a MultiItemEntity result
 * list and an action code from sender to receiver; the constructor sets all five fields at once.
 * The fields are public and also have setters, so any holder can change them after the message is
 * posted.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.event;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean.LearnCourse;

import java.util.List;

/**
 * FileName: LearnEventBusMsg
 */
public class LearnEventBusMsg {
    public String cover;
    public String title;
    /**
     * Both lists are stored by reference, so a receiver sees any later change the sender makes to
     * them.
     */
    public List<LearnCourse> seleLearnList;
    public List<MultiItemEntity> learnResultList;
    /**
     * The initializer 0 is always overwritten, because this is the only constructor and it takes
     * actionType as an argument; the value is whatever the builder of the message passes.
     */
    public int actionType = 0;  // 0.返回；1.发布；2.删除；

    public LearnEventBusMsg(String cover, String title, List<LearnCourse> seleLearnList, List<MultiItemEntity> learnResultList, int actionType) {
        this.cover = cover;
        this.title = title;
        this.seleLearnList = seleLearnList;
        this.learnResultList = learnResultList;
        this.actionType = actionType;
    }

    public List<LearnCourse> getSeleLearnList() {
        return seleLearnList;
    }

    public void setSeleLearnList(List<LearnCourse> seleLearnList) {
        this.seleLearnList = seleLearnList;
    }

    public List<MultiItemEntity> getLearnResultList() {
        return learnResultList;
    }

    public void setLearnResultList(List<MultiItemEntity> learnResultList) {
        this.learnResultList = learnResultList;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getActionType() {
        return actionType;
    }

    public void setActionType(int actionType) {
        this.actionType = actionType;
    }
}
