/*
 * Wraps a duty arrangement response: an integer state and a list of SanitationMainBean entries.
 */
package com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 被动
 * 值日安排
 */
public class DutyArrangeBean implements Serializable {

    public int state;
    public List<SanitationMainBean> data;
}
