/*
 * Pairs a content string with a cid string as a serializable value holder.
 */
package com.welvenia.teach.android.teachmanage.mvp.workReplay.bean;

import java.io.Serializable;

public class ContentBean implements Serializable {
    public String content;
    public String cid;
}
