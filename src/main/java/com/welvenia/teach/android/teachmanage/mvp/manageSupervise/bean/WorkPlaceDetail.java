/*
 * One day row of the work place list: cid, targetid, images, score, type, tname, and the month and
 * day as strings. A WorkPlaceYear holds these rows in its data list. As a MultiItemEntity, the row
 * reports the fixed TYPE_LIST of WorkPlaceShowAdp.
 */
package com.welvenia.teach.android.teachmanage.mvp.manageSupervise.bean;

import com.welvenia.teach.android.teachmanage.mvp.manageSupervise.adapter.WorkPlaceShowAdp;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import java.util.List;
import java.io.Serializable;
public class WorkPlaceDetail implements MultiItemEntity, Serializable {
    private String cid;

    public String getCid() {
        return cid;
    }

    private String targetid;

    public String getTargetid() {
        return targetid;
    }

    private List<String> imgs;

    public List<String> getImgs() {
        return imgs;
    }

    private String score;

    public String getScore() {
        return score;
    }

    /**
     * This type field is separate from getItemType. getItemType ignores it and always returns
     * TYPE_LIST.
     */
    private int type;

    public int getType() {
        return type;
    }

    private String tname;

    public String getTname() {
        return tname;
    }

    private String month;

    public String getMonth() {
        return month;
    }

    private String day;

    public String getDay() {
        return day;
    }

    /** A day row of the work place list. */
    @Override
    public int getItemType() {
        return WorkPlaceShowAdp.TYPE_LIST;
    }
}
