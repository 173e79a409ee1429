/*
 * Holds two read-only ints, type and frequency, which stay 0 when not supplied.
 */
package com.welvenia.homeschool.mvp.family_rules.bean;

import java.io.Serializable;

public class SettingEchoBean implements Serializable {
    private int type;
    private int frequency;

    public int getType() {
        return type;
    }

    public int getFrequency() {
        return frequency;
    }
}
