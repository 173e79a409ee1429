/*
 * Event that wraps one HabitLibraryBean, given at construction and returned unchanged by the
 * getter; there is no setter.
 */
package com.welvenia.homeschool.mvp.habit_sponsorship.eventbus;

import com.welvenia.homeschool.mvp.habit_sponsorship.bean.HabitLibraryBean;

public class HabitLibraryResultEventBus {
    private HabitLibraryBean bean;

    public HabitLibraryResultEventBus(HabitLibraryBean bean) {
        this.bean = bean;
    }

    public HabitLibraryBean getBean() {
        return bean;
    }
}
