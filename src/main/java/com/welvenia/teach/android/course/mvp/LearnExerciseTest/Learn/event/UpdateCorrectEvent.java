package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.event;

/**
 * Posted after a correction is saved ("updateCorrrect") or submitted ("updateCorrrectSubmit"), so
 * the lists showing the corrections reload.
 */
public class UpdateCorrectEvent {
    /**
     * The message is the only payload, so the text alone tells the two cases apart.
     */
    private String message;

    public UpdateCorrectEvent(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
