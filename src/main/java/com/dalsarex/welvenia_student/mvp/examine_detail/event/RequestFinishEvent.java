package com.dalsarex.welvenia_student.mvp.examine_detail.event;

/**
 * Posted when a request of the class examine screens has finished.
 */
public class RequestFinishEvent {
    /**
     * Only the constructor and setter set this flag. ExamineEditClassActivity closes on any
     * non-null event without reading it.
     */
    private boolean finish;

    public boolean isFinish() {
        return finish;
    }

    public void setFinish(boolean finish) {
        this.finish = finish;
    }

    public RequestFinishEvent(boolean finish) {
        this.finish = finish;
    }
}
