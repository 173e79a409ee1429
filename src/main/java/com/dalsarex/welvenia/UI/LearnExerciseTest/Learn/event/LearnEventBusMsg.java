/*
 * Plain message object that bundles a cover string, a title, a list of chosen LearnCourse
 * chapters, a list of multi-type list rows and an integer action type. Every field is public and
 * also has a getter and setter, so a receiver can read or replace any part of it.
 */
package com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.event;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.bean.LearnCourse;

import java.util.List;

public class LearnEventBusMsg {
    public String cover;
    public String title;
    /**
     * The only constructor always assigns this, so the default of 0 is overwritten on every
     * instance.
     */
    public int actionType = 0;

    public LearnEventBusMsg(String cover, String title, List<LearnCourse> seleLearnList, List<MultiItemEntity> learnResultList, int actionType) {
        this.cover = cover;
        this.title = title;
        // Both lists are stored as given, without copying or null checks.
        this.seleLearnList = seleLearnList;
        this.learnResultList = learnResultList;
        this.actionType=actionType;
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

    public List<LearnCourse> seleLearnList;//爱学章节

    public List<MultiItemEntity> learnResultList;//爱学列表数据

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
