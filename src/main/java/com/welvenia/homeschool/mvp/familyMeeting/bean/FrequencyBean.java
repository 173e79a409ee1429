/*
 * Pairs a numeric meeting-frequency code with its display name so it can serve as a picker option;
 * the picker shows the name, while the code is the value the caller reads back.
 */
package com.welvenia.homeschool.mvp.familyMeeting.bean;

import contrarywind.interfaces.IPickerViewData;

/**
 * FM发布会议频率实体类
 * */
public class FrequencyBean implements IPickerViewData {
    private int frequecyType;
    private String frequecyName;

    public FrequencyBean(int frequecyType, String frequecyName) {
        this.frequecyType = frequecyType;
        this.frequecyName = frequecyName;
    }

    public int getFrequecyType() {
        return frequecyType;
    }

    public void setFrequecyType(int frequecyType) {
        this.frequecyType = frequecyType;
    }

    public String getFrequecyName() {
        return frequecyName;
    }

    public void setFrequecyName(String frequecyName) {
        this.frequecyName = frequecyName;
    }

    /**
     * Required by IPickerViewData; the picker uses this text as the option label.
     */
    @Override
    public String getPickerViewText() {
        return frequecyName;
    }


}
