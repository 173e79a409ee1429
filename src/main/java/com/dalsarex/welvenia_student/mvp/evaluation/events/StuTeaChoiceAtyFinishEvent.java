/*
 * An event with no fields; receiving its type is the whole signal.
 */
package com.dalsarex.welvenia_student.mvp.evaluation.events;

/**
 * 关闭老师/学生选择页面
 */
public class StuTeaChoiceAtyFinishEvent {

    public StuTeaChoiceAtyFinishEvent() {
    }

}
