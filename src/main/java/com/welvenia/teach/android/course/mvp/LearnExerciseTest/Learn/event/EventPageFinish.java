/*
 * Event carrying an int type; the no-arg constructor leaves type 0, and TYPE_TEACHER_LEARN_AGAIN
 * (101) is the only named value.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.event;

public class EventPageFinish {

    public final static int TYPE_TEACHER_LEARN_AGAIN = 101;//老师教案重新学习一次
    public int type=0;
    public EventPageFinish() {

    }

    public EventPageFinish(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
