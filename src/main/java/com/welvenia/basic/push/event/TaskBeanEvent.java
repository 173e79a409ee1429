/*
 * Holds one TaskBean, set at construction, so it can be passed as a single event object.
 */
package com.welvenia.basic.push.event;

import com.welvenia.basic.push.bean.TaskBean;

public class TaskBeanEvent {

    public TaskBean taskBean;

    public TaskBeanEvent(TaskBean taskBean) {
        this.taskBean = taskBean;
    }
}
