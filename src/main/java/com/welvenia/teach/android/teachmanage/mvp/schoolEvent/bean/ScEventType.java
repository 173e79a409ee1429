package com.welvenia.teach.android.teachmanage.mvp.schoolEvent.bean;

/**
 * A choice of the school event type / cycle dialogs: its code, title and optional hint.
 */
public class ScEventType {
    /**
     * All fields are fixed at construction; there are no setters.
     */
    private String type;
    private String mainTitle;
    private String subTitle;

    /**
     * Leaves subTitle null, which is how a choice without a hint is held.
     */
    public ScEventType(String type, String mainTitle) {
        this.type = type;
        this.mainTitle = mainTitle;
    }

    public ScEventType(String type, String mainTitle, String subTitle) {
        this.type = type;
        this.mainTitle = mainTitle;
        this.subTitle = subTitle;
    }

    public String getType() {
        return type;
    }

    public String getMainTitle() {
        return mainTitle;
    }

    public String getSubTitle() {
        return subTitle;
    }
}
