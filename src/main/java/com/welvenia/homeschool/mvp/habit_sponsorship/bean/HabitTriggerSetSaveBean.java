/*
 * Serializable wrapper around a list of HabitTriggerConditionIsDeleteBean items. The getter
 * returns the stored list itself, so changes made to it show through the wrapper.
 */
package com.welvenia.homeschool.mvp.habit_sponsorship.bean;

import java.io.Serializable;
import java.util.List;

public class HabitTriggerSetSaveBean implements Serializable {
    List<HabitTriggerConditionIsDeleteBean> bean;

    public List<HabitTriggerConditionIsDeleteBean> getBean() {
        return bean;
    }

    public void setBean(List<HabitTriggerConditionIsDeleteBean> bean) {
        this.bean = bean;
    }
}
