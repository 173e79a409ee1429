/*
 * Event that wraps one HabitTriggerSetBean, fixed at construction and exposed only through its
 * getter.
 */
package com.welvenia.homeschool.mvp.habit_sponsorship.eventbus;

import com.welvenia.homeschool.mvp.habit_sponsorship.bean.HabitTriggerSetBean;

public class HabitTriggerResultEventBus {
    private HabitTriggerSetBean bean;

    public HabitTriggerResultEventBus(HabitTriggerSetBean bean) {
        this.bean = bean;
    }

    public HabitTriggerSetBean getBean() {
        return bean;
    }
}
