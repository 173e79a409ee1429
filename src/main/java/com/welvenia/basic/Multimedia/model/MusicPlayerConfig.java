package com.welvenia.basic.Multimedia.model;

/**
 * Settings of MusicPlayerManager: the play model (how the list goes on) and the alarm model
 * (when playing stops by itself).
 */
public class MusicPlayerConfig {
    private int defaultPlayModel;
    private int defaultAlarmModel;

    /**
     * Both models stay 0 until set. The setters return this so that calls can be chained after
     * Build().
     */
    public static MusicPlayerConfig Build() {
        return new MusicPlayerConfig();
    }

    public MusicPlayerConfig setDefaultPlayModel(int defaultPlayModel) {
        this.defaultPlayModel = defaultPlayModel;
        return this;
    }

    public MusicPlayerConfig setDefaultAlarmModel(int defaultAlarmModel) {
        this.defaultAlarmModel = defaultAlarmModel;
        return this;
    }

    public int getDefaultPlayModel() {
        return defaultPlayModel;
    }

    public int getDefaultAlarmModel() {
        return defaultAlarmModel;
    }
}
