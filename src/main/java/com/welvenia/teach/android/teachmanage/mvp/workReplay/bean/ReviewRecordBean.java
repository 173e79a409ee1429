/*
 * Public-field record of a cid, several text fields, and lists of files, childs, imgs and plans.
 */
package com.welvenia.teach.android.teachmanage.mvp.workReplay.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ReviewRecordBean implements Serializable {
    public String cid;
    public String content;
    public String summary;
    public String planback;
    public String reason;
    public String result;
    public List<FilesBean> files;
    public List<ChildBean> childs;
    public List<String> imgs;
    /**
     * Only plans starts as an empty list, so adding to it needs no null check, while files, childs
     * and imgs start null.
     */
    public List<PlansBean> plans = new ArrayList<>();
}
