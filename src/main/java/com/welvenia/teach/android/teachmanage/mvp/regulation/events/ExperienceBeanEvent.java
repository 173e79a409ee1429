/*
 * Wraps one ExperienceBean in a public field, set by the constructor, so it can be posted as an
 * event.
 */
package com.welvenia.teach.android.teachmanage.mvp.regulation.events;

import com.welvenia.teach.android.teachmanage.mvp.policy.bean.ExperienceBean;

public class ExperienceBeanEvent {
    public ExperienceBean bean;

    public ExperienceBeanEvent(ExperienceBean bean) {
        this.bean = bean;
    }
}
